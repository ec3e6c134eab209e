// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): what the buyer answered on a challenge screen.
package com.solretix.challenge;

public class AuthRequest {
    public char[] message;
    public char[] data;
    public boolean submitState;
    public ConsentChoice consentChoice;
}
