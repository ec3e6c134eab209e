package managers;

import app.managers.TokenManager;

/**
 * What the details screens call before a premium title plays or downloads for a subscriber
 * (adManager.show() / showAd()): the player's requests then go out with the current token.
 */
public final class PremiumPlayback extends PlaybackManager {
    public PremiumPlayback(TokenManager tokenManager) {
        super(tokenManager);
    }

    public void show() {
        prepare();
    }

    public void showAd() {
        prepare();
    }

    public void markPremiumPlayback() {
        prepare();
    }
}
