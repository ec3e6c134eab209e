/*
 * Drives SubmitClickListener and ResendClickListener against a ChallengeScreen that Robolectric
 * builds from a ChallengeConfig extra, then reads the last request the screen sent. By the tests'
 * own names, the first config argument picks the challenge kind: "01" text entry, "02" single
 * select, "04" out-of-band. The second argument is a consent label or null, and the third allows
 * an empty choice to be sent.
 */
package com.solretix.challenge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubmitClickListenerTest {

    /**
     * Each press starts from the branch counters' initial values: the counters drift from press
     * to press, and later presses can reach the shrunk code's throwing branches.
     */
    @Before
    public void resetCounters() {
        // These counters are static, so without this reset their values would carry over from one
        // test to the next in the same class loader.
        SubmitClickListener.stepIndex = 0;
        SubmitClickListener.stepCode = 1;
        ChallengeScreen.stateCode = 0;
        ChallengeScreen.stateIndex = 0;
    }

    private static ChallengeScreen screen(ChallengeConfig config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeScreen.class)
                .putExtra(NativeChallengeActivity.EXTRA_CONFIG, config);
        // setup runs create, start and resume, so the screen's views exist before a listener is
        // clicked.
        return Robolectric.buildActivity(ChallengeScreen.class, intent).setup().get();
    }

    @Test
    public void textEntryIsSent() {
        ChallengeScreen screen = screen(new ChallengeConfig("01", null, false));
        // The typed text is sent as a char array in data, not as a String.
        ChallengeScreen.getTextInput(screen).setText("123456");
        new SubmitClickListener(screen).onClick(ChallengeScreen.getSubmitButton(screen));
        AuthRequest sent = screen.lastSentRequest.authRequest;
        assertArrayEquals("123456".toCharArray(), sent.data);
        assertNull(sent.consentChoice);
        // Sending the request also finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void outOfBandSubmitCarriesTheSubmitStateAndAnUncheckedConsentIsDeclined() {
        // A consent label is given and nothing is ticked, so the request carries DECLINED.
        ChallengeScreen screen = screen(new ChallengeConfig("04", "Remember this device", false));
        new SubmitClickListener(screen).onClick(ChallengeScreen.getSubmitButton(screen));
        AuthRequest sent = screen.lastSentRequest.authRequest;
        // An out-of-band submit sends no data; it sets only submitState.
        assertTrue(sent.submitState);
        assertNull(sent.data);
        assertEquals(ConsentChoice.DECLINED, sent.consentChoice);
    }

    @Test
    public void outOfBandSubmitCarriesOnlyTheSubmitState() {
        ChallengeScreen screen = screen(new ChallengeConfig("04", null, false));
        new SubmitClickListener(screen).onClick(ChallengeScreen.getSubmitButton(screen));
        AuthRequest sent = screen.lastSentRequest.authRequest;
        assertTrue(sent.submitState);
        assertNull(sent.data);
        // Without a consent label, consentChoice stays null rather than DECLINED.
        assertNull(sent.consentChoice);
    }

    @Test
    public void singleSelectWithNothingChosenSendsNothingUnlessEmptyIsAllowed() {
        ChallengeScreen strict = screen(new ChallengeConfig("02", null, false));
        new SubmitClickListener(strict).onClick(ChallengeScreen.getSubmitButton(strict));
        // Nothing is selected and empty is not allowed, so no request is sent. The submit button
        // stays enabled so the user can choose and press again.
        assertNull(strict.lastSentRequest);
        assertTrue(ChallengeScreen.getSubmitButton(strict).isEnabled());

        ChallengeScreen lenient = screen(new ChallengeConfig("02", null, true));
        new SubmitClickListener(lenient).onClick(ChallengeScreen.getSubmitButton(lenient));
        // When empty is allowed, an empty char array is sent rather than null.
        assertArrayEquals(new char[0], lenient.lastSentRequest.authRequest.data);
    }

    @Test
    public void resendSendsY() {
        ChallengeScreen screen = screen(new ChallengeConfig("01", null, false));
        // The view passed to onClick only acts as the click source. The resend request puts Y in
        // message, not in data.
        new ResendClickListener(screen).onClick(ChallengeScreen.getSubmitButton(screen));
        assertArrayEquals("Y".toCharArray(), screen.lastSentRequest.authRequest.message);
    }
}
