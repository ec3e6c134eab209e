/*
 * Routes clicks from several screens through one View.OnClickListener keyed by an action index,
 * with target holding the activity, fragment, adapter or state object that branch needs. Cases 0
 * to 6 navigate, pick a photo, start a loader, add a profile or exit. Cases 7 to 10 and the
 * default hand the target and the clicked view to static methods of payment library classes. An
 * instance runs the same branch on every click, and the target must match the type that branch
 * casts to.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import picker.PhotoPickerBuilder;

import pickersource.ImageSource;

import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.devices.UserDevicesManagement;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.payment.Payment;
import com.welredor.app.ui.profile.EditProfileActivity;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity.Loader;
import com.welredor.app.ui.splash.SplashActivity;
import com.welredor.app.ui.users.UserProfiles;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Cast per branch. The default, taken by 11 and every other unlisted index, expects a
     * PaymentMethodsAdapter.
     */
    public final Object target;
    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action){ case 0:
                 {
                int code = UserDevicesManagement.code;
                UserDevicesManagement userDevicesManagement = (UserDevicesManagement) target;
                // This branch does not finish the devices screen, so it stays on the back stack,
                // unlike cases 1 and 2.
                userDevicesManagement.startActivity(new Intent(userDevicesManagement, BaseActivity.class));
                     return; }
            case 1:
                 {
                int code = LoginActivity.code;
                LoginActivity activity = (LoginActivity) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                activity.finish();
                     return; }
            case 2:
                 {
                int code = Payment.code;
                Payment activity = (Payment) target;
                // Restarts through the splash screen and finishes the payment screen so back
                // cannot return to it.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                     return; }
            case 3:
                 {
                int code = EditProfileActivity.code;
                EditProfileActivity activity = (EditProfileActivity) target;
                // Configured before launch: gallery only, PNG or JPEG, a 1:1 crop, maxWidth 1080
                // and maxHeight 1920.
                PhotoPickerBuilder picker = new PhotoPickerBuilder(activity);
                picker.cropEnabled = true;
                picker.source = ImageSource.GALLERY;
                picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                picker.maxWidth = 1080;
                picker.maxHeight = 1920;
                picker.aspectX = 1.0f;
                picker.aspectY = 1.0f;
                picker.cropEnabled = true;
                picker.launch();
                     return; }
            case 4:
                 {
                int code = EpisodeDetailsActivity.code;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                // Keeps the value returned by start() in activity.task.
                activity.task = new Loader(activity).start();
                     return; }
            case 5:
                 {
                UserProfiles activity = (UserProfiles) target;
                // More than four adapter items blocks creation. With 4 items a fifth can be added;
                // with 5 the toast shows.
                if(activity.adapter.getItemCount() > 4){
                    Toast.makeText(activity, "You cannot Create More than 5 profiles ",Toast.LENGTH_SHORT).show();
                }else{
                    // The request is posted as an event on the view model, not acted on here.
                    activity.viewModel.addProfileEvent.post(Boolean.TRUE);
                }
                     return; }
            case 6:
                 {
                SplashActivity activity = (SplashActivity) target;
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                activity.finishAffinity();
                     return; }
            case 7:
                // Cases 7 to 10 and the default pass the target and clicked view on unchanged. The
                // target's runtime type must match the cast in each call.
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) target, v);
                return;
            case 8:
                BaseSheetActivity.x((PrimaryButton.UIState) target, v);
                return;
            case 9:
                BaseSheetActivity.A((BaseSheetActivity) target, v);
                return;
            case 10:
                ChallengeFragment.n((ChallengeFragment) target, v);
                return;
            default:
                 {
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) target, v); } }
    }

    public ActivityClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }
}
