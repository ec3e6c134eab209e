// Stand-in for Facebook Login (com.facebook.login.widget): the "Continue with Facebook" button.
// b(text, button) is the shrunk step that shows the tool tip once the app settings name one.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

public class LoginButton extends Button {
    public ToolTipPopup toolTipPopup;

    public LoginButton(Context context) {
        super(context);
    }

    public static void b(String toolTipText, LoginButton button) {
        if (toolTipText == null || toolTipText.isEmpty()) {
            return;
        }
        if (button.toolTipPopup != null) {
            button.toolTipPopup.dismiss();
        }
        button.toolTipPopup = new ToolTipPopup(toolTipText);
        button.toolTipPopup.show();
    }
}
