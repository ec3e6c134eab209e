/*
 * Recomputes a combined rating from four seek bars whenever a() is invoked, writing its integer
 * part to a TextView; b() and c() do nothing.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.ViewUtils;

public final class RatingSliderListener implements BubbleSeekBar.k_2 {
    public final TextView output;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar fourthBar;

    public RatingSliderListener(TextView output, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.output = output;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        float seekbarValue = ViewUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true);
        // The cast truncates toward zero, so a combined value of 7.8 shows as "7".
        int seekbarValueInt = (int) seekbarValue;
        String reviewText = Integer.toString(seekbarValueInt);
        this.output.setText(reviewText);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
