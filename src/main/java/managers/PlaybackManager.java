package managers;

import app.managers.TokenManager;

/**
 * Runs before a premium title plays: it reads the stored token, so the player's requests go out
 * with the current one.
 */
public class PlaybackManager {
    private final TokenManager tokenManager;

    public PlaybackManager(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    public TokenManager.Token prepare() {
        return tokenManager.getToken();
    }
}
