// Stand-in for the Stripe Android SDK (com.stripe.android.stripe3ds2.views): the 3-D Secure challenge
// screen. n(...) is the submit click, o(...) keeps the challenge text, q(...) shows a brand logo.
package com.stripe.android.stripe3ds2.views;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

public class ChallengeFragment extends Fragment {
    public String challengeText;
    public boolean submitted;

    public static void n(ChallengeFragment fragment, View clicked) {
        fragment.submitted = true;
    }

    public static void o(ChallengeFragment fragment, String text) {
        fragment.challengeText = text;
    }

    public static void q(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
