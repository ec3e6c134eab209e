// Stand-in for the Facebook Android SDK (com.facebook.gamingservices): the shared part of the gaming-context
// dialogs ContextChooseDialog, ContextCreateDialog and ContextSwitchDialog. There is no Facebook service, so a
// dialog only ever gets the responses a test hands it. b(dialog, response) is the shrunk response handler: an
// error fails the dialog, otherwise the context id from the response becomes its result.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class GamingContextDialog {
    public String contextId;
    public String error;

    public static void b(GamingContextDialog dialog, GraphResponse response) {
        if (response == null || response.getError() != null || response.getJSONObject() == null) {
            dialog.error = response == null ? "No response" : String.valueOf(response.getError());
            dialog.contextId = null;
        } else {
            dialog.error = null;
            dialog.contextId = response.getJSONObject().optString("id", null);
        }
    }
}
