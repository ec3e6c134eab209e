// Stands in for BubbleSeekBar (com.xw.repo:bubbleseekbar), which no registry serves: a plain
// SeekBar with the members the first commit calls. The listener keeps the shrunk name k_2 and its
// methods a() (progress changed), b() (touch released) and c() (progress settled) as the first
// commit's listeners implement them.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    public interface k_2 {
        void a();

        void b();

        void c();
    }

    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(final k_2 listener) {
        if (listener == null) {
            setOnSeekBarChangeListener(null);
            return;
        }
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b();
                listener.c();
            }
        });
    }
}
