// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the challenge the issuer asked for: its UI type ("01" text, "02" single select, "03" multi
// select, "04" out of band), the consent text and whether an empty answer may be sent.
package com.solretix.challenge;

import java.io.Serializable;

public class ChallengeConfig implements Serializable {
    public final String uiType;
    public final String consentInfoText;
    public final boolean allowEmptyEntry;

    public ChallengeConfig(String uiType, String consentInfoText, boolean allowEmptyEntry) {
        this.uiType = uiType;
        this.consentInfoText = consentInfoText;
        this.allowEmptyEntry = allowEmptyEntry;
    }
}
