/*
 * Reacts to the signed-in user's SubscriptionCode by filling CommentsFragment's profile panel. For
 * premium users it starts a payment-status check chosen by payment method. It loads the avatar,
 * name, email and verification state, stores the user through authManager, and sets the
 * subscription and logout click listeners. When settings require email verification and the user
 * is unverified, it also shows a notice dialog filling the window from the bottom. onError turns
 * the panel back to its signed-out look.
 */
package app.dialog;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import app.actions.ActionClickListener;
import androidx.core.content.ContextCompat;
import app.reactive.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import account.SubscriptionCode;
import utils.ViewUtils;
import dialogs.DialogUtils;

public final class ProfileStateSubscriber implements CallbackWrapper {
    public final CommentsFragment fragment;

    @Override
    public final void onNext(Object value) {
        SubscriptionCode subscriptionCode = (SubscriptionCode) value;
        // getPremium() is unboxed here and again below, so a null value throws
        // NullPointerException.
        if (subscriptionCode.getPremium() == 1) {
            int flag = CommentsFragment.initFlag;
            CommentsFragment commentsFragment = this.fragment;
            commentsFragment.getClass();
            // A missing or empty payment method uses HomeSectionObserver case 3, while an
            // unrecognised method uses SectionObserver case 3. Both check the PayPal status and
            // cancel on "expired". "paypal" uses HomePlansObserver, and "stripe" initialises
            // Stripe before checking its own status.
            if (subscriptionCode.getPaymentMethod() == null || subscriptionCode.getPaymentMethod().isEmpty()) {
                commentsFragment.subscriptionViewModel.checkPaypalStatus();
                // observe is called with a new observer on each onNext, so repeated values add
                // more observers to the same status LiveData.
                commentsFragment.subscriptionViewModel.paypalStatus.observe(commentsFragment.getViewLifecycleOwner(), new HomeSectionObserver(commentsFragment, 3));
            } else if ("paypal".equals(subscriptionCode.getPaymentMethod())) {
                commentsFragment.subscriptionViewModel.checkPaypalStatus();
                commentsFragment.subscriptionViewModel.paypalStatus.observe(commentsFragment.getViewLifecycleOwner(), new HomePlansObserver(commentsFragment, 2));
            } else if ("stripe".equals(subscriptionCode.getPaymentMethod())) {
                commentsFragment.subscriptionViewModel.initStripe();
                commentsFragment.subscriptionViewModel.checkStripeStatus();
                commentsFragment.subscriptionViewModel.stripeStatus.observe(commentsFragment.getViewLifecycleOwner(), new HomeRowsObserver(commentsFragment, 2));
            } else {
                commentsFragment.subscriptionViewModel.checkPaypalStatus();
                commentsFragment.subscriptionViewModel.paypalStatus.observe(commentsFragment.getViewLifecycleOwner(), new SectionObserver(commentsFragment, 3));
            }
            // The subscription section is shown here and set again below from the premium value.
            commentsFragment.profileBinding.subscriptionLayout.setVisibility(0);
        }
        // With profiles, the avatar and name come from authManager's current profile, which must
        // then be non-null. Without profiles, the account's own avatar and name are used.
        if (!subscriptionCode.getProfiles().isEmpty()) {
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.profileBinding.avatarImage, this.fragment.authManager.getProfile().getAvatar());
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.binding.toolbar.avatar, this.fragment.authManager.getProfile().getAvatar());
        } else {
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.profileBinding.avatarImage, subscriptionCode.getAvatar());
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.binding.toolbar.avatar, subscriptionCode.getAvatar());
        }
        // The user is saved before the text fields are filled, so authManager holds the latest
        // account even if a later step throws.
        this.fragment.authManager.saveUser(subscriptionCode);
        this.fragment.profileBinding.loginLayout.setVisibility(8);
        this.fragment.profileBinding.nameText.setVisibility(0);
        this.fragment.profileBinding.emailText.setVisibility(0);
        this.fragment.profileBinding.emailText.setVisibility(0);
        this.fragment.profileBinding.profileDetails.setVisibility(0);
        this.fragment.profileBinding.logoutButton.setVisibility(0);
        if (!subscriptionCode.getProfiles().isEmpty()) {
            this.fragment.profileBinding.nameText.setText(this.fragment.authManager.getProfile().getName());
        } else {
            this.fragment.profileBinding.nameText.setText(subscriptionCode.getName());
        }
        this.fragment.profileBinding.emailText.setText(subscriptionCode.getEmail());
        // A null verification time means unverified and gets a red label; any value means verified
        // and gets a green one.
        if (subscriptionCode.getEmailVerifiedAt() == null) {
            this.fragment.profileBinding.verifiedText.setText(R.string.non_verified);
            this.fragment.profileBinding.verifiedText.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.red_A700));
        } else {
            this.fragment.profileBinding.verifiedText.setText(R.string.verified);
            this.fragment.profileBinding.verifiedText.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.light_green_400));
        }
        // The notice appears only when it is not disabled (value other than 1), email verification
        // is on (1) and the user is unverified. For example, settings 0 and 1 with a null time
        // show it.
        if (this.fragment.settingsManager.getSettings().getVerifyNoticeDisabled() != 1 && this.fragment.settingsManager.getSettings().getEmailVerification() == 1 && subscriptionCode.getEmailVerifiedAt() == null) {
            Dialog dialog = new Dialog(this.fragment.requireActivity());
            WindowManager.LayoutParams attributes = android.support.v4.media.a_2.g(0,
                    android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_email_verify_notice, false));
            DialogUtils.copyAttributes(dialog, attributes);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window from the
            // bottom.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            TextView resendToken = (TextView) dialog.findViewById(R.id.mailTitle);
            LinearLayout resend = (LinearLayout) dialog.findViewById(R.id.resendTokenButton);
            ImageButton buttonCloseDialog = (ImageButton) dialog.findViewById(R.id.bt_close);
            Button btnRestart = (Button) dialog.findViewById(R.id.btnRestart);
            // The resend listener receives the dialog's views and attributes so it can change
            // them. The restart button uses ActionClickListener case 2.
            resend.setOnClickListener(new ReviewDialogListener(this, btnRestart, resend, buttonCloseDialog, dialog, resendToken, attributes));
            btnRestart.setOnClickListener(new ActionClickListener(this, 2));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            DialogUtils.bindCloseButton(dialog, 3, dialog.findViewById(R.id.bt_close), attributes);
        }
        // 0 shows the upgrade prompt and hides the subscription section; any other value does the
        // reverse.
        if (subscriptionCode.getPremium().intValue() == 0) {
            this.fragment.profileBinding.upgradeLayout.setVisibility(0);
            this.fragment.profileBinding.subscriptionLayout.setVisibility(8);
        } else {
            this.fragment.profileBinding.upgradeLayout.setVisibility(8);
            this.fragment.profileBinding.subscriptionLayout.setVisibility(0);
        }
        // Both click listeners are replaced on every onNext.
        this.fragment.profileBinding.subscriptionLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(4, this, subscriptionCode));
        this.fragment.profileBinding.logoutButton.setOnClickListener(new com.facebook.d_2(this, 4));
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        this.fragment.binding.toolbar.badge.setVisibility(8);
        this.fragment.profileBinding.upgradeLayout.setVisibility(8);
        this.fragment.profileBinding.loginLayout.setVisibility(0);
        this.fragment.profileBinding.nameText.setVisibility(8);
        this.fragment.profileBinding.emailText.setVisibility(8);
        this.fragment.profileBinding.emailText.setVisibility(8);
        this.fragment.profileBinding.profileDetails.setVisibility(8);
        this.fragment.profileBinding.avatarImage.setVisibility(8);
        this.fragment.profileBinding.nameText.setText("");
        this.fragment.profileBinding.nameText.setText("");
        this.fragment.profileBinding.verifiedText.setVisibility(8);
        this.fragment.profileBinding.logoutButton.setVisibility(8);
    }

    public ProfileStateSubscriber(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }
}
