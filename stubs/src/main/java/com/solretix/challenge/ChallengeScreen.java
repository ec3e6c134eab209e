// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the challenge screen the submit
// and resend listeners read. Besides the native screen's views it has the option rows (their tags
// are the option values), the consent box and the pending request. There is no issuer (ACS) to
// answer a request: sendRequest() keeps it as the last request sent and ends the screen with
// RESULT_CANCELED, so a challenge never authenticates a payment here. stateCode and stateIndex are the
// shrunk counters the listeners update.
package com.solretix.challenge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ChallengeScreen extends NativeChallengeActivity {
    public static int stateCode;
    public static int stateIndex;

    public AbstractList options;
    public String selectedOptionName;
    public ChallengeRequest lastSentRequest;

    protected OptionGroup optionGroup;
    protected final List<View> selectionViews = new ArrayList<>();
    protected ConsentCheckBox consentCheckBox;
    private ChallengeRequest pendingRequest;

    /** The single-select option rows; selectedIndex is the picked row or -1. */
    public static class OptionGroup extends LinearLayout {
        public int selectedIndex = -1;

        public OptionGroup(Context context) {
            super(context);
        }
    }

    /** The consent box; checkState is 0 while unchecked. */
    public static class ConsentCheckBox extends CheckBox {
        public int checkState;

        public ConsentCheckBox(Context context) {
            super(context);
            setOnCheckedChangeListener((button, checked) -> checkState = checked ? 1 : 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("02".equals(challengeConfig.uiType)) {
            optionGroup = new OptionGroup(this);
            root.addView(optionGroup, 0);
        }
        String consent = challengeConfig.consentInfoText;
        if (consent != null && !consent.isEmpty()) {
            consentCheckBox = new ConsentCheckBox(this);
            consentCheckBox.setText(consent);
            root.addView(consentCheckBox);
        }
    }

    public static String getUiType(ChallengeScreen screen) {
        return screen.challengeConfig.uiType;
    }

    public static EditText getTextInput(ChallengeScreen screen) {
        return screen.inputField;
    }

    public static ChallengeButton getSubmitButton(ChallengeScreen screen) {
        return screen.submitButton;
    }

    public static OptionGroup getOptionGroup(ChallengeScreen screen) {
        return screen.optionGroup;
    }

    public static List<View> getSelectionViews(ChallengeScreen screen) {
        return screen.selectionViews;
    }

    /** Lets the option rows be clicked again (or not). */
    public static void refreshSelection(ChallengeScreen screen, List<View> views, boolean clickable) {
        for (View view : views) {
            view.setClickable(clickable);
        }
    }

    /** The value of the first selected row, or "" when none is selected. */
    public static String getSelectionData(ChallengeScreen screen) {
        for (View view : screen.selectionViews) {
            if (view.isSelected() && view.getTag() != null) {
                return view.getTag().toString();
            }
        }
        return "";
    }

    /** The values of all selected rows, comma-separated, or "" when none is selected. */
    public static String getMultiSelectData(ChallengeScreen screen) {
        StringBuilder data = new StringBuilder();
        for (View view : screen.selectionViews) {
            if (view.isSelected() && view.getTag() != null) {
                if (data.length() > 0) {
                    data.append(',');
                }
                data.append(view.getTag());
            }
        }
        return data.toString();
    }

    public static boolean allowsEmptyEntry(ChallengeScreen screen) {
        return screen.challengeConfig.allowEmptyEntry;
    }

    public static ConsentCheckBox getConsentCheckBox(ChallengeScreen screen) {
        return screen.consentCheckBox;
    }

    public static ChallengeConfig getChallengeConfig(ChallengeScreen screen) {
        return screen.challengeConfig;
    }

    public static void setPendingRequest(ChallengeScreen screen, ChallengeRequest request) {
        screen.pendingRequest = request;
    }

    public static ChallengeRequest getPendingRequest(ChallengeScreen screen) {
        return screen.pendingRequest;
    }

    public static void sendRequest(ChallengeScreen screen, ChallengeRequest request) {
        screen.lastSentRequest = request;
        screen.pendingRequest = null;
        screen.setResult(Activity.RESULT_CANCELED);
        screen.finish();
    }
}
