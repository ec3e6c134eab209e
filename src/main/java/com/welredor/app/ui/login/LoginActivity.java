package com.welredor.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.Settings2;
import network.ApiClient;
import network.Resource;

/**
 * Sign-in with email and password. Each attempt's outcome is posted to loginResult as a
 * Resource; its observer stores the login and calls onLoginSucceeded, or brings the form back.
 */
public class LoginActivity extends AppCompatActivity {
    /** Read by this screen's listeners and observers before they act; never consulted. */
    public static int INIT_FLAG;
    public static int code;

    public Binding binding;
    public Settings2 settings;
    public ApiClient client;
    public final MutableLiveData<Resource> loginResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        binding = new Binding(this);
        settings = new Settings2(this);
        client = ApiClient.create(this);
        loginResult.observe(this, new app.ui.main.LiveDataObserver2(this, 3));
        binding.loginButton.setOnClickListener(v -> login());
        binding.forgotButton.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        binding.phoneButton.setOnClickListener(v -> startActivity(new Intent(this, com.welredor.app.ui.users.PhoneAuthActivity.class)));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Sends the form's email and password; the answer, or the failure, goes to loginResult. The
     * signed-in user (id and token) is kept for the screens that read it.
     */
    void login() {
        binding.formLayout.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        disposables.add(new repository.AuthRepository(client.service, settings, new managers.AuthManager(this))
                .login(binding.email.getText().toString().trim(), binding.password.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> loginResult.setValue(Resource.success(response)),
                        error -> loginResult.setValue(Resource.error(error))));
    }

    /** The attempt is over, whatever its outcome: the keyboard goes away. */
    public void onLoginFinished() {
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            input.hideSoftInputFromWindow(binding.password.getWindowToken(), 0);
        }
    }

    /**
     * The login is stored: the account is loaded, and an account with profiles picks one first
     * (UserProfiles, which then opens the main screen, whose profile panel reads the pick);
     * otherwise the main screen opens in place of this one.
     */
    public void onLoginSucceeded() {
        new repository.AuthRepository(client.service, settings, new managers.AuthManager(this)).refreshAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openHome, error -> openHome(null));
    }

    void openHome(account.SubscriptionCode account) {
        boolean pickProfile = account != null && account.getProfiles() != null && !account.getProfiles().isEmpty()
                && new managers.AuthManager(this).getProfile() == null;
        startActivity(new Intent(this, pickProfile ? com.welredor.app.ui.users.UserProfiles.class : BaseActivity.class));
        finish();
    }

    /** Runs a sign-in step for its activity (the pay-sheet account sign-in answers here). */
    public static final class LoginActivityTask {
        public final LoginActivity activity;

        public LoginActivityTask(LoginActivity activity) {
            this.activity = activity;
        }
    }

    /** The views of R.layout.activity_login. */
    public static final class Binding {
        public final View formLayout;
        public final View loader;
        public final EditText email;
        public final EditText password;
        public final Button loginButton;
        public final Button forgotButton;
        public final Button phoneButton;

        Binding(AppCompatActivity activity) {
            formLayout = activity.findViewById(R.id.login_form);
            loader = activity.findViewById(R.id.login_loader);
            email = activity.findViewById(R.id.login_email);
            password = activity.findViewById(R.id.login_password);
            loginButton = activity.findViewById(R.id.login_button);
            forgotButton = activity.findViewById(R.id.login_forgot);
            phoneButton = activity.findViewById(R.id.login_phone);
        }
    }
}
