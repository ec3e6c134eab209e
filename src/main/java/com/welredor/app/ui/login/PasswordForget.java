/*
 * Builds the views and an API client once in onCreate, and each tap on the send button then runs
 * send. Send swaps the button for the progress bar and enqueues the reset call. On Android,
 * Retrofit calls back on the main thread, so the callback can set resetResult directly for the
 * observer to handle.
 */
package com.welredor.app.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.welredor.app.R;

import account.AuthResponse;
import network.ApiClient;
import network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the backend to mail a password-reset link to the given email. The outcome is posted to
 * resetResult as a Resource; its observer shows the success layout or brings the send button back.
 */
public class PasswordForget extends AppCompatActivity {
    public Binding binding;
    public ApiClient client;
    public final MutableLiveData<Resource> resetResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        binding = new Binding(this);
        client = ApiClient.create(this);
        // Bound to this activity's lifecycle, so results arrive only while it is started, and the
        // observer is dropped on destroy.
        resetResult.observe(this, new app.ui.listeners.LiveDataDispatcher(this, 6));
        binding.buttonSend.setOnClickListener(v -> send());
    }

    void send() {
        // Hiding the button blocks a second request while one is pending; the result's observer
        // brings it back.
        binding.buttonSend.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Spaces around the typed email are stripped before it is sent.
        client.service.requestPasswordReset(binding.email.getText().toString().trim()).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(@NonNull Call<AuthResponse> call, @NonNull Response<AuthResponse> response) {
                // A non-2xx answer, such as 404, becomes an error carrying that status code.
                resetResult.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<AuthResponse> call, @NonNull Throwable t) {
                // A call with no HTTP answer at all, from a network or parsing failure, becomes an
                // error carrying the throwable.
                resetResult.setValue(Resource.error(t));
            }
        });
    }

    /** The views of R.layout.activity_password_forget. */
    public static final class Binding {
        public final EditText email;
        public final Button buttonSend;
        /** The same button, under the name the reset-result observer uses. */
        public final Button submitButton;
        public final View progressBar;
        public final View successLayout;

        Binding(AppCompatActivity activity) {
            email = activity.findViewById(R.id.forget_email);
            buttonSend = activity.findViewById(R.id.forget_send);
            // An alias, not a second view: showing or hiding either one changes the same button.
            submitButton = buttonSend;
            progressBar = activity.findViewById(R.id.forget_progress);
            successLayout = activity.findViewById(R.id.forget_success);
        }
    }
}
