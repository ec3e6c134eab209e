// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the buyer's answer to the consent question of a challenge.
package com.solretix.challenge;

public enum ConsentChoice {
    ACCEPTED,
    DECLINED
}
