/*
 * Turns a submit press on a challenge screen into an AuthRequest and sends it. The screen's UI
 * type picks how data is filled: text input for "01", the chosen option for "02", multi-select
 * data for "03", and only submitState for "04"; any other type fills nothing. If the submit button
 * is then enabled, the consent choice is set when consent text exists, and the request is stored
 * as the screen's pending request and sent. The counters here and the screen's stateIndex and
 * stateCode are static and shared, and most updates add a constant to a counter modulo 128.
 */
package com.solretix.challenge;

import android.view.View;

import java.util.AbstractList;

public final class SubmitClickListener implements TypedActionListener {
    // Scrambling counters; the parity of each update selects the fault paths below.
    public static int stepIndex;
    public static int stepCode = 1;
    /**
     * Source of all UI state read here, and holder of the pending request that gets sent.
     */
    public final ChallengeScreen screen;

    public SubmitClickListener(ChallengeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Logged before any check, so presses that end without sending a request are logged too.
        BaseLogger.getInstance().logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        // A fresh request for each press. Fields that no branch sets keep their AuthRequest
        // defaults, so a request can go out with no data.
        AuthRequest authRequest = new AuthRequest();
        ChallengeScreen screen = this.screen;
        String uiType = ChallengeScreen.getUiType(screen);
        // uiType must not be null, since hashCode is called on it directly.
        int hashCode = uiType.hashCode();
        int zero = 0;
        int uiCase;
        // The cases are String.hashCode of "01" to "04": '0' is 48 and '1' is 49, so "01" gives 48
        // * 31 + 49 = 1537, and each later code adds one.
        switch (hashCode) {
            case 1537:
                {
                    // equals guards against another string that shares the hash. A mismatch maps
                    // to -1, the same as an unknown type.
                    if ((uiType.equals("01") ? 24 : 17) != 24) {
                        uiCase = -1;
                        break;
                    }
                    int index = stepIndex;
                    int xorPart = index & ~0x75 | ~index & 0x75;
                    int carry = (index & 0x75) << 1;
                    // Equals index + 0x75. The value written to stepCode is then replaced by index
                    // + 125 before anything reads it.
                    int sum = (xorPart ^ carry) + ((xorPart & carry) << 1);
                    stepCode = sum % 128;
                    int parity = sum % 2;
                    int next = index + 125;
                    stepCode = next % 128;
                    int nextParity = next % 2;
                    uiCase = 0;
                    break;
                }
            case 1538:
                if ((uiType.equals("02") ? 91 : 8) != 8) {
                    int index = stepIndex;
                    int andPart = index & 5;
                    int shifted = (index ^ 5 | andPart) << 1;
                    int negated = -(~andPart & (index | 5));
                    // Equals index + 5. next then works out to index + 33, because ~raised + 2 *
                    // raised is raised - 1; for example, index 0 leaves stepCode at 33.
                    int sum = ((shifted | negated) << 1) - (shifted ^ negated);
                    stepCode = sum % 128;
                    int parity = sum % 2;
                    int raised = index + 34;
                    int next = ~raised + ((raised & ~0) << 1);
                    stepCode = next % 128;
                    int nextParity = next % 2;
                    uiCase = 1;
                    break;
                }
                uiCase = -1;
                break;
            case 1539:
                if ((uiType.equals("03") ? 12 : 30) != 30) {
                    int code = stepCode;
                    int xorPart = code & ~0x17 | ~code & 0x17;
                    int carry = (code & 0x17) << 1;
                    // Equals code + 0x17 and becomes stepIndex. The following lines raise it by
                    // 0x4b into stepCode.
                    int sum = ((xorPart | carry) << 1) - (carry ^ xorPart);
                    int index = sum % 128;
                    stepIndex = index;
                    int parity = sum % 2;
                    int andPart = index & 0x4b;
                    int orPart = index ^ 0x4b | andPart;
                    int next = ((andPart | orPart) << 1) - (orPart ^ andPart);
                    stepCode = next % 128;
                    int nextParity = next % 2;
                    uiCase = 2;
                    break;
                }
                uiCase = -1;
                break;
            case 1540:
                {
                    if ((uiType.equals("04") ? 2 : 39) != 2) {
                        uiCase = -1;
                        break;
                    }
                    int code = stepCode;
                    int andPart = code & 9;
                    // Both this sum and next equal code + 9, so stepIndex ends as (code + 9) % 128
                    // either way.
                    int sum = (code & ~9 | ~code & 9) + (andPart << 1);
                    stepIndex = sum % 128;
                    int parity = sum % 2;
                    int next = andPart + (code ^ 9 | andPart);
                    stepIndex = next % 128;
                    int nextParity = next % 2;
                    uiCase = 3;
                    break;
                }
            // Unknown types leave uiCase at -1, which no branch of buildData handles. The request
            // then goes out without data if the button is enabled.
            default:
                uiCase = -1;
                break;
        }
        // Labelled so that branches which have filled data can leave at once and skip the
        // empty-entry fallbacks further down.
        buildData: {
            if (uiCase != 0) {
                int mixed;
                if (uiCase != 1) {
                    if (uiCase == 2) {
                        // Non-empty multi-select data becomes the request data. Otherwise, data is
                        // set to an empty value only when the screen allows empty entry.
                        if ((!ChallengeScreen.getMultiSelectData(screen).isEmpty() ? 15 : 40) != 40) {
                            int counter = androidx.appcompat.widget.m1_2.c(stepIndex, 92, 0, 1);
                            stepCode = counter % 128;
                            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                                authRequest.data = CharArrayUtil.toCharArray(ChallengeScreen.getMultiSelectData(screen));
                                throw null;
                            }
                            authRequest.data = CharArrayUtil.toCharArray(ChallengeScreen.getMultiSelectData(screen));
                            int next = stepIndex + 63;
                            stepCode = next % 128;
                            int parity = next % 2;
                        } else if (ChallengeScreen.allowsEmptyEntry(screen)) {
                            int code = stepCode;
                            int andPart = code & 0x1d;
                            int orPart = -(-(code ^ 0x1d | andPart));
                            int sum = (andPart ^ orPart) + ((orPart & andPart) << 1);
                            stepIndex = sum % 128;
                            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                                authRequest.data = CharArrayUtil.toCharArray("");
                                throw null;
                            }
                            authRequest.data = CharArrayUtil.toCharArray("");
                            int nextCode = stepCode;
                            int nextAnd = nextCode & 0x65;
                            int nextOr = nextCode ^ 0x65 | nextAnd;
                            int next = (nextAnd & nextOr) + (nextOr | nextAnd);
                            stepIndex = next % 128;
                            int parity = next % 2;
                        }
                    } else if (uiCase == 3) {
                        // This type sends no data; submitState alone marks the request.
                        authRequest.submitState = true;
                        int index = stepIndex;
                        int andPart = index & 0x39;
                        int shifted = (index ^ 0x39 | andPart) << 1;
                        int negated = -((index | 0x39) & ~andPart);
                        mixed = (shifted ^ negated) + ((negated & shifted) << 1);
                        stepCode = mixed % 128;
                        int parity = mixed % 2;
                    }
                } else {
                    singleSelect: {
                        // Single select needs an option group. Without one, or with selectedIndex
                        // -1, control leaves singleSelect for the empty-entry handling below.
                        if ((ChallengeScreen.getOptionGroup(screen) != null ? 1 : 0) == 1) {
                            int index = stepIndex;
                            int xorPart = index ^ 0x59;
                            int shifted = (index & 0x59 | xorPart) << 1;
                            int negated = -xorPart;
                            // Equals index + 0x59, since 2 * (index | 0x59) minus (index ^ 0x59)
                            // is their sum.
                            int sum = (shifted & negated) + (shifted | negated);
                            stepCode = sum % 128;
                            if ((sum % 2 == 0 ? 37 : 42) != 42) {
                                int selected = ChallengeScreen.getOptionGroup(screen).selectedIndex;
                                int fault = 46 / 0;
                                if ((selected != -1 ? 1 : 0) == 0) {
                                    break singleSelect;
                                }
                            } else if ((ChallengeScreen.getOptionGroup(screen).selectedIndex != -1 ? 0 : 1) != 0) {
                                break singleSelect;
                            }
                            int nextIndex = stepIndex;
                            int next = (nextIndex & 0xf) + (nextIndex | 0xf);
                            stepCode = next % 128;
                            int parity = next % 2;
                            // The selection views are refreshed before the chosen option is read
                            // and sent.
                            ChallengeScreen.refreshSelection(screen, ChallengeScreen.getSelectionViews(screen), true);
                            int screenCode = ChallengeScreen.stateCode;
                            int screenAnd = screenCode & 0x61;
                            // These lines update the screen's shared counters, not this class's.
                            // stateIndex becomes stateCode + 0x61, and the next update makes
                            // stateCode equal stateIndex + 0x5b.
                            int screenSum = ((screenCode ^ 0x61 | screenAnd) << 1) - ((screenCode | 0x61) & ~screenAnd);
                            int screenIndex = screenSum % 128;
                            ChallengeScreen.stateIndex = screenIndex;
                            int evenFlag = screenSum % 2 != 0 ? 0 : 1;
                            AbstractList options = screen.options;
                            if (evenFlag != 1) {
                                throw null;
                            }
                            int raised = (screenIndex & 0x5c) + (screenIndex | 0x5c) - 1;
                            ChallengeScreen.stateCode = raised % 128;
                            if ((raised % 2 == 0 ? 1 : 0) == 1) {
                                throw null;
                            }
                            // selectedIndex indexes the screen's options list, so it must be in
                            // range there. The matching name is kept on the screen.
                            String name = ((NamePair) options.get(ChallengeScreen.getOptionGroup(screen).selectedIndex)).name;
                            int codeAfter = ChallengeScreen.stateCode;
                            int andAfter = codeAfter & 0x5f;
                            int orAfter = -(-(codeAfter ^ 0x5f | andAfter));
                            int sumAfter = ((andAfter | orAfter) << 1) - (orAfter ^ andAfter);
                            int indexAfter = sumAfter % 128;
                            ChallengeScreen.stateIndex = indexAfter;
                            int parityAfter = sumAfter % 2;
                            screen.selectedOptionName = name;
                            int andLast = indexAfter & 9;
                            int sumLast = (~andLast & (indexAfter | 9)) - ~(andLast << 1) - 1;
                            ChallengeScreen.stateCode = sumLast % 128;
                            int parityLast = sumLast % 2;
                            // Data comes from the screen's selection data, not from the name. When
                            // that data is empty, data stays unset, and the break below still
                            // skips the empty-entry fallback.
                            if ((!ChallengeScreen.getSelectionData(screen).isEmpty() ? 74 : 65) != 65) {
                                int dataIndex = stepIndex;
                                int dataAnd = dataIndex & 0x39;
                                int dataSum = ((dataIndex | 0x39) & ~dataAnd) - ~(dataAnd << 1) - 1;
                                stepCode = dataSum % 128;
                                int dataParity = dataSum % 2;
                                authRequest.data = CharArrayUtil.toCharArray(ChallengeScreen.getSelectionData(screen));
                                int dataNext = stepIndex + 99;
                                stepCode = dataNext % 128;
                                int dataNextParity = dataNext % 2;
                            }
                            break buildData;
                        }
                    }
                    // Reached with no option group or no selection. Empty data is sent only if the
                    // screen allows it.
                    if (ChallengeScreen.allowsEmptyEntry(screen)) {
                        int next = stepIndex + 97;
                        stepCode = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) != 0) {
                            authRequest.data = CharArrayUtil.toCharArray("");
                            int fault = 36 / 0;
                        } else {
                            authRequest.data = CharArrayUtil.toCharArray("");
                        }
                        int code = stepCode;
                        int orPart = code | 0x71;
                        int shifted = orPart << 1;
                        int negated = -(~(code & 0x71) & orPart);
                        int sum = (shifted & negated) + (negated | shifted);
                        stepIndex = sum % 128;
                        int parity = sum % 2;
                    } else {
                        // The enabled check after buildData reads this state. With the button off,
                        // that check turns it back on and returns without sending anything for an
                        // empty selection.
                        ChallengeScreen.getSubmitButton(screen).setEnabled(false);
                        int code = stepCode;
                        int andPart = code & 0xb;
                        int orPart = code | 0xb;
                        mixed = ((andPart | orPart) << 1) - (orPart ^ andPart);
                        stepIndex = mixed % 128;
                        int parity = mixed % 2;
                    }
                }
            } else {
                // A non-null, non-empty text is sent as data. Null or empty text falls through to
                // the empty-entry check.
                if ((ChallengeScreen.getTextInput(screen).getText() != null ? 75 : 10) != 10) {
                    int index = stepIndex;
                    int andPart = index & 0x69;
                    int sum = ((index | 0x69) & ~andPart) + (andPart << 1);
                    stepCode = sum % 128;
                    if ((sum % 2 == 0 ? 45 : 49) != 49) {
                        ChallengeScreen.getTextInput(screen).getText().length();
                        throw null;
                    }
                    if ((ChallengeScreen.getTextInput(screen).getText().length() > 0 ? 40 : 91) == 40) {
                        int nextIndex = stepIndex;
                        int nextAnd = nextIndex & 0x3f;
                        int shifted = (nextIndex ^ 0x3f | nextAnd) << 1;
                        int negated = -((nextIndex | 0x3f) & ~nextAnd);
                        int next = (shifted & negated) + (negated | shifted);
                        stepCode = next % 128;
                        int parity = next % 2;
                        authRequest.data = CharArrayUtil.toCharArray(ChallengeScreen.getTextInput(screen).getText().toString());
                        int code = stepCode;
                        // Equals code + 5.
                        int last = ((code | 5) << 1) - (~code & 5 | code & ~5);
                        stepIndex = last % 128;
                        int lastParity = last % 2;
                        break buildData;
                    }
                }
                // Unlike single select, a disallowed empty text leaves the button enabled, so the
                // request is still sent without data.
                if (ChallengeScreen.allowsEmptyEntry(screen)) {
                    int code = stepCode;
                    int sum = (code & 0x23) + (code | 0x23);
                    stepIndex = sum % 128;
                    int parity = sum % 2;
                    authRequest.data = CharArrayUtil.toCharArray("");
                    int index = stepIndex;
                    int xorPart = index & ~9 | ~index & 9;
                    int carry = (index & 9) << 1;
                    int next = (xorPart ^ carry) + ((carry & xorPart) << 1);
                    stepCode = next % 128;
                    int nextParity = next % 2;
                }
            }
        }
        // The button state decides whether anything is sent. It is off here if it was off before
        // the press or was turned off by the single-select branch.
        boolean enabled = ChallengeScreen.getSubmitButton(screen).isEnabled();
        int noConsentMark = 19;
        if (!enabled) {
            // Re-enables the button and returns without recording consent or sending, so the press
            // has no other effect.
            ChallengeScreen.getSubmitButton(screen).setEnabled(true);
            int code = stepCode;
            int xorPart = code ^ 0x13;
            int carry = -(-((code & 0x13) << 1));
            int sum = (xorPart ^ carry) + ((carry & xorPart) << 1);
            stepIndex = sum % 128;
            if ((sum % 2 == 0 ? 1 : zero) != 1) {
                throw null;
            }
            return;
        }
        int code = stepCode;
        int oddMark = 67;
        // Equals code + 0x43, because (code & 0x43) + (code | 0x43) is their sum.
        int sum = (code & 0x43) + (code | 0x43);
        stepIndex = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) != 1) {
            String consentText = ChallengeScreen.getChallengeConfig(screen).consentInfoText;
            throw null;
        }
        consent: {
            // Consent is recorded only when the consent text is non-null and non-empty; otherwise
            // consentChoice keeps its default.
            if ((ChallengeScreen.getChallengeConfig(screen).consentInfoText != null ? 22 : 89) != 89) {
                int index = stepIndex;
                int next = (index & 0x69) + (index | 0x69);
                stepCode = next % 128;
                int parity = next % 2;
                if ((!ChallengeScreen.getChallengeConfig(screen).consentInfoText.isEmpty() ? 50 : noConsentMark) == 50) {
                    int currentCode = stepCode;
                    int counter = androidx.appcompat.widget.m1_2.c(currentCode & 2, currentCode | 2, 0, 1);
                    stepIndex = counter % 128;
                    int counterParity = counter % 2;
                    // ACCEPTED needs a consent checkbox with a non-zero checkState. A missing or
                    // unchecked box falls through to DECLINED.
                    if ((ChallengeScreen.getConsentCheckBox(screen) != null ? 0 : 1) == 0) {
                        int checkIndex = stepIndex;
                        int checkSum = (checkIndex ^ 0x6f) + ((checkIndex & 0x6f) << 1);
                        stepCode = checkSum % 128;
                        int checkParity = checkSum % 2;
                        if ((ChallengeScreen.getConsentCheckBox(screen).checkState != 0 ? 29 : 94) == 29) {
                            int acceptCode = stepCode;
                            int acceptSum = ((acceptCode | 0x5f) << 1) - (acceptCode ^ 0x5f);
                            stepIndex = acceptSum % 128;
                            if ((acceptSum % 2 == 0 ? 30 : oddMark) != 30) {
                                authRequest.consentChoice = ConsentChoice.ACCEPTED;
                                int fault = 6 / 0;
                                break consent;
                            }
                            authRequest.consentChoice = ConsentChoice.ACCEPTED;
                            break consent;
                        }
                    }
                    authRequest.consentChoice = ConsentChoice.DECLINED;
                    int declineCode = stepCode;
                    int declineAnd = declineCode & 0x27;
                    int declineXor = (declineCode | 0x27) & ~declineAnd;
                    int declineCarry = -(-(declineAnd << 1));
                    int declineSum = ((declineXor | declineCarry) << 1) - (declineXor ^ declineCarry);
                    stepIndex = declineSum % 128;
                    int declineParity = declineSum % 2;
                }
            }
        }
        // The request is stored as the pending one before sending, and sendRequest is passed that
        // stored value, so the two always match.
        ChallengeScreen.setPendingRequest(screen, new ChallengeRequest(ChallengeScreen.getChallengeConfig(screen), authRequest));
        ChallengeScreen.sendRequest(screen, ChallengeScreen.getPendingRequest(screen));
        // The last counter update, made after sending; it only sets stepCode to (stepIndex + 0x25)
        // % 128.
        int index = stepIndex;
        int shifted = (index ^ 0x25 | index & 0x25) << 1;
        int negated = -(~index & 0x25 | index & ~0x25);
        int next = (shifted ^ negated) + ((negated & shifted) << 1);
        stepCode = next % 128;
        int parity = next % 2;
    }
}
