// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a challenge answer ready to be sent to the issuer.
package com.solretix.challenge;

public class ChallengeRequest {
    public final ChallengeConfig config;
    public final AuthRequest authRequest;

    public ChallengeRequest(ChallengeConfig config, AuthRequest authRequest) {
        this.config = config;
        this.authRequest = authRequest;
    }
}
