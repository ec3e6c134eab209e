// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a button of the challenge screen.
package com.solretix.challenge;

import android.content.Context;
import android.widget.Button;

public class ChallengeButton extends Button {
    public ChallengeButton(Context context) {
        super(context);
    }
}
