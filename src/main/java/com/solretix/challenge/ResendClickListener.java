/*
 * Requests a new challenge: on click it logs the press and builds an AuthRequest with message "Y"
 * and nothing else set. It wraps that request with the screen's config, stores it as the screen's
 * pending request and sends the stored value.
 */
package com.solretix.challenge;

import android.view.View;

public final class ResendClickListener implements TypedActionListener {
    public final ChallengeScreen screen;

    public ResendClickListener(ChallengeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        BaseLogger.getInstance().logEvent("Native Challenge Screen", "Resend challenge pressed", null);
        AuthRequest authRequest = new AuthRequest();
        authRequest.message = CharArrayUtil.toCharArray("Y");
        ChallengeScreen screen = this.screen;
        ChallengeConfig config = ChallengeScreen.getChallengeConfig(screen);
        ChallengeScreen.setPendingRequest(screen, new ChallengeRequest(config, authRequest));
        ChallengeScreen.sendRequest(screen, ChallengeScreen.getPendingRequest(screen));
    }
}
