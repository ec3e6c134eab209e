// Stand-in for the Vungle 6 SDK's analytics handler: sends analytics bodies and tracking URLs.
package actions;

import com.google.gson.JsonObject;

public interface ActionHandler {
    /** Sends one analytics body. */
    void processBody(JsonObject body);

    /** Sends tracking URLs; returns those that could not be sent. */
    String[] processUrls(String[] urls);

    /** Sends the stored URLs; returns those that could not be sent. */
    String[] processPending();

    /** Stores URLs to be sent later. */
    void storeUrls(String[] urls);
}
