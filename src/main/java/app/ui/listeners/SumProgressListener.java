/*
 * Seek-bar listener that keeps a text view showing the combined value of four bars: the first
 * callback recomputes it from all four current progress values, and the other two callbacks do
 * nothing.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.ViewUtils;

public final class SumProgressListener implements BubbleSeekBar.k_2 {

    public final BubbleSeekBar seekBar4;
    public final TextView sumView;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;

    // Shows the combined value of the four seek bars.
    @Override
    public final void a() {
        // The total from computeTotal is truncated by the int cast, so 12.7 shows as 12.
        int sum = (int) ViewUtils.computeTotal(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true);
        sumView.setText(Integer.toString(sum));
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

    }

    public SumProgressListener(TextView sumView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.sumView = sumView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }
 }
