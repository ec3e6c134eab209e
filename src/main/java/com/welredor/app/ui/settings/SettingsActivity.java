package com.welredor.app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.SettingsViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import account.SubscriptionCode;
import app.ads.ListDialogClickListener;
import app.player.callbacks.PlayerDialogClickListener;
import db.MediaDatabase;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * The settings screen: the player's subtitle background colour and aspect ratio, clearing My List,
 * and the account's subscription.
 */
public class SettingsActivity extends AppCompatActivity {
    /** Read by the listeners of this screen before they act; the values are never consulted. */
    public static int REQUEST_CODE;
    public static int STATE;
    public static int initToken;

    public Binding binding;
    /** The app's preferences, where the player settings ("subs_background", "player_aspect_ratio") live. */
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor preferencesEditor;
    public ApiClient apiClient;
    public MediaRepository mediaRepository;
    public SettingsViewModel settingsViewModel;
    /** The same view model under the name the expiry check uses. */
    public SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        binding = new Binding(this);
        sharedPreferences = getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        editor = sharedPreferences.edit();
        preferencesEditor = editor;
        apiClient = ApiClient.create(this);
        mediaRepository = new MediaRepository(apiClient.service, MediaDatabase.getInstance(this), new SettingsManager(this));
        settingsViewModel = new SettingsViewModel(mediaRepository);
        viewModel = settingsViewModel;
        binding.subsBackgroundText.setText(String.format(getString(R.string.current_color),
                sharedPreferences.getString("subs_background", "Transparent")));
        binding.aspectRatioText.setText(String.format(getString(R.string.current_aspect_ratio),
                sharedPreferences.getString("player_aspect_ratio", "default")));
        // Clearing My List asks first; OK clears it (ClickHandler 16).
        binding.clearMyList.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.clear_my_list_message)
                    .setPositiveButton(android.R.string.ok, null).setNegativeButton(R.string.cancel, null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new app.ui.listeners.ClickHandler(16, this, dialog));
        });
        findViewById(R.id.manage_devices).setOnClickListener(v -> startActivity(
                new android.content.Intent(this, com.welredor.app.ui.devices.UserDevicesManagement.class)));
        // A paid account can cancel its plan: the row asks first (DispatchClickListener 13), OK cancels it.
        // Its plan is also checked: once ended it is cancelled and the app restarts at the splash
        // screen. Card plans are read by their days left (LiveDataDispatcher 13), the others by the
        // expiry status (LiveDataRouter 8).
        SubscriptionCode account = new managers.AuthManager(this).getAccount();
        if (account != null && Integer.valueOf(1).equals(account.getPremium())) {
            findViewById(R.id.cancel_subscription_row).setOnClickListener(
                    new app.ui.listeners.DispatchClickListener(13, new subscription.SubscriptionDialog(this), account));
            if ("stripe".equals(account.getPaymentMethod())) {
                settingsViewModel.daysLeft.observe(this, new app.ui.listeners.LiveDataDispatcher(this, 13));
                settingsViewModel.checkDaysLeft();
            } else {
                settingsViewModel.expiry.observe(this, new app.ui.main.LiveDataRouter(this, 8));
                settingsViewModel.checkExpiry();
            }
        } else {
            findViewById(R.id.cancel_subscription_row).setVisibility(android.view.View.GONE);
        }
        // The aspect ratio and subtitle background rows list the player's ratios and colours; the
        // pick is saved and shown on the row.
        ArrayList<String> ratios = new ArrayList<>(Arrays.asList("default", "fit", "fill", "zoom"));
        listChoices(binding.aspectRatioText, ratios, new PlayerDialogClickListener(3, this, ratios));
        ArrayList<String> colours = new ArrayList<>(Arrays.asList("Transparent", "Black", "White", "Grey", "Yellow"));
        listChoices(binding.subsBackgroundText, colours, new ListDialogClickListener(1, this, colours));
    }

    /** A tap on row lists the choices; listener takes the pick. */
    private void listChoices(TextView row, ArrayList<String> choices, DialogInterface.OnClickListener listener) {
        row.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(choices.toArray(new String[0]), listener).show());
    }

    /**
     * Applies a confirmed subscription change for account: with cancel, the backend cancels the
     * subscription (through PayPal's route when the account paid with PayPal) and the account it
     * answers with is stored. Failures only show a message.
     */
    public static void applySubscription(Activity activity, SubscriptionCode account, boolean cancel) {
        if (!cancel) {
            new AdManager(activity).setCode(account);
            return;
        }
        network.ApiService service = ApiClient.create(activity).service;
        Observable<SubscriptionCode> request = "paypal".equalsIgnoreCase(account.getPaymentMethod())
                ? service.cancelPaypalSubscription() : service.cancelSubscription();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    new AdManager(activity).setCode(updated);
                    Toast.makeText(activity, R.string.subscription_cancelled, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(activity, R.string.subscription_cancel_error, Toast.LENGTH_SHORT).show());
    }

    /** The views of R.layout.activity_settings. */
    public static final class Binding {
        public final TextView subsBackgroundText;
        public final TextView aspectRatioText;
        public final TextView clearMyList;

        Binding(Activity activity) {
            subsBackgroundText = activity.findViewById(R.id.subs_background_text);
            aspectRatioText = activity.findViewById(R.id.aspect_ratio_text);
            clearMyList = activity.findViewById(R.id.clear_my_list);
        }
    }
}
