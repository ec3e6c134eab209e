// Stand-in for Facebook Login (com.facebook.login): the fragment that hosts a login. m(fragment, result)
// is the shrunk completion step: it finishes the host activity with OK only for a successful result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class LoginFragment extends Fragment {
    public static final String RESULT_KEY = "com.facebook.LoginFragment:Result";

    public static void m(LoginFragment fragment, LoginClient.Result result) {
        Activity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded()) {
            return;
        }
        boolean ok = result != null && result.code == LoginClient.Result.Code.SUCCESS;
        Intent data = new Intent();
        if (ok) {
            data.putExtra(RESULT_KEY, result.token);
        }
        activity.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
