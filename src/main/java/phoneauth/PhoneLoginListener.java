package phoneauth;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.users.PhoneAuthActivity;

/**
 * End of the phone sign-in: a signed-in user goes on to the main screen and the phone screen
 * closes; a refused code shows the reason and the screen stays.
 */
public final class PhoneLoginListener implements OnCompleteListener<AuthResult> {
    public final PhoneAuthActivity activity;

    public PhoneLoginListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        } else {
            Exception error = task.getException();
            Toast.makeText(activity, error != null ? error.getMessage() : "Sign-in failed", Toast.LENGTH_SHORT).show();
        }
    }
}
