/*
 * Keeps a score label in step with four seek bars. Each call to a() recomputes calculateRating
 * from the four bar values with the true flag and shows the result truncated to an int, so 7.9
 * shows as 7. The b() and c() callbacks do nothing.
 */
package app.callbacks;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.ViewUtils;

public final class ScoreTextUpdater implements BubbleSeekBar.k_2 {
    public final TextView scoreView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public ScoreTextUpdater(TextView scoreView, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.scoreView = scoreView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // The int cast truncates instead of rounding, unlike the submit path, which applies
        // Math.round to the same calculation with the false flag.
        String s = Integer.toString((int) ViewUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true));
        this.scoreView.setText(s);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
