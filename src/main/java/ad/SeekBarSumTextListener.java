/*
 * Keeps a text view showing the average of four bubble seek bars. Of the three callbacks the seek
 * bar library calls, only a() does anything: it reads each bar's float progress, averages the
 * values through ViewUtils.calculateAverage and shows the whole-number part. b() and c() are
 * empty.
 */
package ad;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.ViewUtils;

public final class SeekBarSumTextListener
    implements BubbleSeekBar.k_2
{

  // ============================================================================
  // Fields
  // ============================================================================

  private final TextView text;
  
  /**
   * The bars whose values are averaged; all four must be non-null, because each is read on every
   * a() call.
   */
  private final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;
  
  // ============================================================================
  // Constructor
  // ============================================================================
  
  public SeekBarSumTextListener(
    TextView text,
    BubbleSeekBar seekBar1,
    BubbleSeekBar seekBar2,
    BubbleSeekBar seekBar3,
    BubbleSeekBar seekBar4
  ) {
    this.text = text;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
  }
  
  // ============================================================================
  // Methods
  // ============================================================================

  @Override
  public void a() {
    double average = ViewUtils.calculateAverage(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(),
            seekBar4.getProgressFloat(), true);
    // The int cast drops the fraction toward zero, so 7.9 shows as 7 and -0.5 as 0.
    String roundedAverage = Integer.toString((int) average);
    text.setText(roundedAverage);
  }

  @Override
  public void b() {

  }

  @Override
  public void c() {

  }
}
