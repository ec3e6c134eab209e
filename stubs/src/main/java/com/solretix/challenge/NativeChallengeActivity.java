// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the native challenge screen. It
// builds its views in code from the ChallengeConfig passed as the "challenge_config" extra (UI type
// "01" text if none). The static accessors are the shrunk getters the first-commit listeners use.
// Cancelling ends the screen with RESULT_CANCELED.
package com.solretix.challenge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class NativeChallengeActivity extends Activity {
    public static final String EXTRA_CONFIG = "challenge_config";

    protected ChallengeConfig challengeConfig;
    protected LinearLayout root;
    protected EditText inputField;
    protected ChallengeButton submitButton;
    protected ChallengeButton optionalButton;
    protected boolean optionalButtonActive;
    protected TextView expandLabel;
    protected View expandContent;
    protected TextView toggleLabel;
    protected View toggleContent;
    protected View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object config = getIntent() == null ? null : getIntent().getSerializableExtra(EXTRA_CONFIG);
        challengeConfig = config instanceof ChallengeConfig ? (ChallengeConfig) config : new ChallengeConfig("01", null, false);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        inputField = new EditText(this);
        submitButton = new ChallengeButton(this);
        optionalButton = new ChallengeButton(this);
        optionalButtonActive = true;
        expandLabel = new TextView(this);
        expandContent = new TextView(this);
        expandContent.setVisibility(View.GONE);
        toggleLabel = new TextView(this);
        toggleContent = new TextView(this);
        toggleContent.setVisibility(View.GONE);
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.GONE);
        if (!"01".equals(challengeConfig.uiType)) {
            inputField.setVisibility(View.GONE);
        }
        root.addView(inputField);
        root.addView(submitButton);
        root.addView(optionalButton);
        root.addView(expandLabel);
        root.addView(expandContent);
        root.addView(toggleLabel);
        root.addView(toggleContent);
        root.addView(progressView);
        setContentView(root);
    }

    public static void cancelChallenge(NativeChallengeActivity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public static String getUiType(NativeChallengeActivity activity) {
        return activity.challengeConfig.uiType;
    }

    public static EditText getInputField(NativeChallengeActivity activity) {
        return activity.inputField;
    }

    public static ChallengeButton getSubmitButton(NativeChallengeActivity activity) {
        return activity.submitButton;
    }

    public static ChallengeButton getOptionalButton(NativeChallengeActivity activity) {
        return activity.optionalButton;
    }

    public static boolean isOptionalButtonActive(NativeChallengeActivity activity) {
        return activity.optionalButtonActive;
    }

    public static TextView getExpandLabel(NativeChallengeActivity activity) {
        return activity.expandLabel;
    }

    public static View getExpandContent(NativeChallengeActivity activity) {
        return activity.expandContent;
    }

    public static TextView getToggleLabel(NativeChallengeActivity activity) {
        return activity.toggleLabel;
    }

    public static View getToggleContent(NativeChallengeActivity activity) {
        return activity.toggleContent;
    }

    public static View getProgressView(NativeChallengeActivity activity) {
        return activity.progressView;
    }
}
