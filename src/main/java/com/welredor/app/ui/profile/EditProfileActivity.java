/*
 * Lets the signed-in account change its name and email, and its password when one is typed.
 * onCreate fills the fields from the account that AuthManager has stored and wires the save button
 * and the photo tap. save sends one of two Retrofit calls. Its callback turns the response into a
 * Resource on updateResult, which is handled by the LiveDataObserver2 registered in onCreate.
 */
package com.welredor.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.welredor.app.R;

import account.SubscriptionCode;
import listeners.ActivityClickListener;
import managers.AuthManager;
import network.ApiClient;
import network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the account's name and email (and password, when one is typed). The outcome is posted to
 * updateResult as a Resource; its observer opens Settings on success or brings the save button back.
 */
public class EditProfileActivity extends AppCompatActivity {
    /** Read by this screen's listeners and observers before they act; never consulted. */
    public static int INIT_FLAG;
    public static int code;

    public Binding binding;
    public ApiClient client;
    public final MutableLiveData<Resource> updateResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding finds its views with findViewById, so it must be built after setContentView;
        // before that every field would be null.
        binding = new Binding(this);
        client = ApiClient.create(this);
        // The activity is the lifecycle owner, so a result posted while the screen is stopped
        // reaches the observer when the screen is visible again.
        updateResult.observe(this, new app.ui.main.LiveDataObserver2(this, 5));
        SubscriptionCode account = new AuthManager(this).getAccount();
        // With no stored account the fields stay empty and the user types everything.
        if (account != null) {
            binding.name.setText(account.getName());
            binding.email.setText(account.getEmail());
        }
        binding.saveButton.setOnClickListener(v -> save());
        binding.photo.setOnClickListener(new ActivityClickListener(this, 3));
    }

    void save() {
        // Hiding the button stops a second request while one is pending; only the observer brings
        // it back.
        binding.saveButton.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        String name = binding.name.getText().toString().trim();
        String email = binding.email.getText().toString().trim();
        // The password is not trimmed, because spaces can be part of it; an empty field selects
        // the call that sends no password.
        String password = binding.password.getText().toString();
        Call<SubscriptionCode> call = password.isEmpty() ? client.service.updateAccount(name, email)
                : client.service.updateAccountWithPassword(name, email, password);
        call.enqueue(new Callback<SubscriptionCode>() {
            @Override
            public void onResponse(@NonNull Call<SubscriptionCode> c, @NonNull Response<SubscriptionCode> response) {
                // Retrofit delivers this callback on the main thread, so setValue is allowed here.
                // A non-2xx status, such as 422, becomes an error that carries only the HTTP code.
                updateResult.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<SubscriptionCode> c, @NonNull Throwable t) {
                // Network and parsing failures pass the Throwable itself to the observer.
                updateResult.setValue(Resource.error(t));
            }
        });
    }

    /** The views of R.layout.activity_edit_profile. */
    public static final class Binding {
        public final ImageView photo;
        public final EditText name;
        public final EditText email;
        public final EditText password;
        public final Button saveButton;
        public final View loader;

        Binding(AppCompatActivity activity) {
            photo = activity.findViewById(R.id.edit_profile_photo);
            name = activity.findViewById(R.id.edit_profile_name);
            email = activity.findViewById(R.id.edit_profile_email);
            password = activity.findViewById(R.id.edit_profile_password);
            saveButton = activity.findViewById(R.id.edit_profile_save);
            loader = activity.findViewById(R.id.edit_profile_loader);
        }
    }
}
