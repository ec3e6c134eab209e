// Stand-in for the Facebook Android SDK (com.facebook.gamingservices): the gaming-context dialog
// ContextSwitchDialog. There is no Facebook service, so it only ever gets the responses a test hands it.
// b(dialog, response) is the shrunk response handler: an error fails the dialog, otherwise the context
// id from the response becomes its result.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public String contextId;
    public String error;

    public static void b(ContextSwitchDialog dialog, GraphResponse response) {
        if (response == null || response.getError() != null || response.getJSONObject() == null) {
            dialog.error = response == null ? "No response" : String.valueOf(response.getError());
            dialog.contextId = null;
        } else {
            dialog.error = null;
            dialog.contextId = response.getJSONObject().optString("id", null);
        }
    }
}
