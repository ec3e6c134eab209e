// Stand-in for Facebook Login (com.facebook.login.widget): the tool tip under the login button. It keeps
// its text and whether it shows; b(popup) is the shrunk auto-dismiss runnable body.
package com.facebook.login.widget;

public class ToolTipPopup {
    public final String text;
    private boolean showing;

    public ToolTipPopup(String text) {
        this.text = text;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public static void b(ToolTipPopup popup) {
        popup.dismiss();
    }
}
