package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.DismissDialogListener;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * Static dialog helpers: canned alerts (premium required, no stream, errors) and the window
 * helpers of the app's custom dialogs (copy the window attributes into layout parameters, wire
 * the close button and show, put the User-Agent header into a Bundle). The same helper was
 * recovered under several names, one per call site; each name is kept and calls one of them.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    // ---- window helpers ----

    /**
     * Requests the window feature (1 is no title) before the content, as the platform requires,
     * sets the layout and whether back or an outside touch cancels; returns the dialog's window.
     */
    public static Window setUpWindow(Dialog dialog, int feature, int layoutId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** Gives window a background of color (0 is transparent) and returns new layout parameters. */
    public static WindowManager.LayoutParams newParamsWithBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /**
     * Copies the dialog window's current attributes into params, so the caller can change size
     * and gravity and set them back.
     */
    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    public static void applyDialogParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyLayout(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void prepareLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void setWindowParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void setupDialogParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    /**
     * The close button dismisses the dialog; the dialog is shown, then the layout parameters are
     * applied (the window exists only once it is shown). kind only tells the callers apart.
     */
    public static void bindCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        if (closeButton != null) {
            closeButton.setOnClickListener(new DismissDialogListener(dialog, kind));
        }
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void attachCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        bindCloseButton(dialog, kind, closeButton, params);
    }

    public static void bindClose(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        bindCloseButton(dialog, kind, closeButton, params);
    }

    public static void setupCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        bindCloseButton(dialog, kind, closeButton, params);
    }

    public static void showDialogWithAction(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        bindCloseButton(dialog, kind, closeButton, params);
    }

    public static void showDialogWithClickAlt(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        bindCloseButton(dialog, kind, closeButton, params);
    }

    public static void showWithCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        bindCloseButton(dialog, kind, closeButton, params);
    }

    // ---- headers ----

    /** Puts the value under key (the callers use "User-Agent") into the headers bundle. */
    public static void putHeader(String value, Bundle headers, String key) {
        headers.putString(key, value);
    }

    /** Puts the Referer or User-Agent of the stream being opened, as the server choice stored them. */
    public static void putHeader(SettingsManager settingsManager, Bundle headers, String key) {
        headers.putString(key, "Referer".equals(key) ? AppConfig.referer : AppConfig.userAgent);
    }

    public static void addHeader(String value, Bundle headers, String key) {
        putHeader(value, headers, key);
    }

    public static void addHeaders(String value, Bundle headers, String key) {
        putHeader(value, headers, key);
    }

    public static void putString(String value, Bundle headers, String key) {
        putHeader(value, headers, key);
    }

    public static void putUserAgentHeader(String value, Bundle headers, String key) {
        putHeader(value, headers, key);
    }

    // ---- alerts ----

    /** A short alert with one OK button. */
    public static void showMessage(Context context, String message) {
        showAlert(context, null, message);
    }

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    private static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showAccessDialog(Context context) {
        showAlert(context, "Access denied", "This content is not available for your account.");
    }

    public static void showError(Context context) {
        showAlert(context, "Error", "Something went wrong. Please try again.");
    }

    public static void showErrorDialog(Context context) {
        showAlert(context, "Error", "Something went wrong. Please try again.");
    }

    public static void showRequestError(Context context) {
        showAlert(context, "Error", "The request failed. Please try again.");
    }

    public static void showPaymentError(Context context) {
        showAlert(context, "Payment", "The payment could not be completed.");
    }

    public static void showNoLinkDialog(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showNoLinks(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showNoSourcesDialog(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showNoStreamAvailable(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showNoStreamDialog(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showNoStreams(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showNoStreamsDialog(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showUnavailable(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showUnavailableDialog(Context context) {
        showAlert(context, "No stream", "No stream is available for this title at the moment.");
    }

    public static void showStreamError(Context context) {
        showAlert(context, "Error", "The stream could not be loaded.");
    }

    public static void showTrailerError(Context context) {
        showAlert(context, "Trailer", "The trailer could not be loaded.");
    }

    public static void showTrailerUnavailable(Context context) {
        showAlert(context, "Trailer", "No trailer is available for this title.");
    }

    public static void showPremiumDialog(Context context) {
        showAlert(context, "Premium", "This title is for premium members. Subscribe to watch it.");
    }

    public static void showPremiumOnly(Context context) {
        showAlert(context, "Premium", "This title is for premium members. Subscribe to watch it.");
    }

    public static void showPremiumRequired(Context context) {
        showAlert(context, "Premium", "This title is for premium members. Subscribe to watch it.");
    }

    public static void showSubscribeDialog(Context context) {
        showAlert(context, "Premium", "This title is for premium members. Subscribe to watch it.");
    }

    public static void showSubscribeRequired(Context context) {
        showAlert(context, "Premium", "This title is for premium members. Subscribe to watch it.");
    }

    public static void showWifiRequired(Context context) {
        showAlert(context, "Wi-Fi only", "Streaming is set to Wi-Fi only. Connect to a Wi-Fi network or change the setting.");
    }


    /** Item id of the Cast queue entry offset places after the one at position. */
    public static int itemIdAfter(int position, int offset, cast.CastSessionManager manager) {
        return queueutil.QueueMath.itemIdAt(position, offset, manager);
    }
}
