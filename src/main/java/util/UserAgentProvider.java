package util;

import utils.AppConfig;

/**
 * User-Agent the app sends to its backend: the one of the stream being opened when a stream set
 * one, otherwise the platform's own (the "http.agent" property).
 */
public final class UserAgentProvider {
    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        if (AppConfig.userAgent != null && !AppConfig.userAgent.isEmpty()) {
            return AppConfig.userAgent;
        }
        String agent = System.getProperty("http.agent");
        return agent == null ? "Android" : agent;
    }
}
