/*
 * Sends a one-time code to a typed phone number through Firebase phone auth and checks the code
 * typed back. The send and verify buttons pass the trimmed text to shared listener classes.
 * Firebase answers through verificationCallbacks, whose onCodeSent keeps the verificationId and
 * resend token and starts the resend timer. countDownTimer is null while no wait is running;
 * onFinish and onDestroy are the two places that end a wait.
 */
package com.welredor.app.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welredor.app.R;

/**
 * Phone sign-in: a code is sent to the number, at most once a minute (countDownTimer runs while a
 * resend must wait), and the code typed back is checked with verificationId.
 */
public class PhoneAuthActivity extends AppCompatActivity {
    public Binding binding;
    public FirebaseAuth firebaseAuth;
    public CountDownTimer countDownTimer;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String verificationId;

    /**
     * Firebase calls these after a send request; a failure only shows Firebase's own message in a
     * toast.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toast.makeText(PhoneAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
            // The verify step must pair this id with the typed code; each new send replaces it,
            // together with the resend token.
            verificationId = id;
            resendToken = token;
            // 60_000 ms in total with a 1_000 ms tick, so sixty one-second ticks pass before
            // onFinish runs.
            countDownTimer = new CountDownTimer(60_000L, 1_000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Clearing the field marks the wait as over, so onDestroy finds no timer to
                    // cancel.
                    countDownTimer = null;
                }
            }.start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        binding = new Binding(this);
        firebaseAuth = FirebaseAuth.getInstance();
        // Send asks for a code for the typed number (ClickDispatcher2 kind 8); verify signs in with
        // the typed code (listeners.ActionClickListener kind 14).
        binding.sendCode.setOnClickListener(v -> new app.ui.listeners.ClickDispatcher2(8, this,
                binding.phone.getText().toString().trim()).onClick(v));
        // The code is read when verify is tapped, not when the screen is built, so the latest
        // typed text is used.
        binding.verify.setOnClickListener(v -> new listeners.ActionClickListener(14, this,
                binding.code.getText().toString().trim()).onClick(v));
    }

    @Override
    protected void onDestroy() {
        // The timer is null before any code is sent and after it finishes; cancelling stops
        // onFinish from running after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** The views of R.layout.activity_phone_auth. */
    public static final class Binding {
        public final EditText phone;
        public final EditText code;
        public final android.widget.Button sendCode;
        public final android.widget.Button verify;

        /**
         * Each view is looked up in the activity's content view, so setContentView must run before
         * a Binding is built.
         */
        Binding(AppCompatActivity activity) {
            phone = activity.findViewById(R.id.phone_number);
            code = activity.findViewById(R.id.phone_code);
            sendCode = activity.findViewById(R.id.phone_send_code);
            verify = activity.findViewById(R.id.phone_verify);
        }
    }
}
