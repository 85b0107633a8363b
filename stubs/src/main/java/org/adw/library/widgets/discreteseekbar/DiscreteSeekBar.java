package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the DiscreteSeekBar library (org.adw.library:discreteseekbar, not served by Maven
 * Central): a platform SeekBar with the library's listener, its value transformer and its colour
 * setters (track, scrubber, thumb, ripple); only the members the app calls.
 */
public class DiscreteSeekBar extends SeekBar {

    /** Told of progress changes and of the start and end of a drag. */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    /** Turns the value into the number or text shown for it. */
    public abstract static class NumericTransformer {
        public abstract int transform(int value);

        public String transformToString(int value) {
            return String.valueOf(value);
        }

        public boolean useStringTransform() {
            return false;
        }
    }

    private NumericTransformer numericTransformer;

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    public void setNumericTransformer(NumericTransformer transformer) {
        numericTransformer = transformer;
        setStateDescription(transformer == null ? null : transformer.useStringTransform()
                ? transformer.transformToString(getProgress()) : String.valueOf(transformer.transform(getProgress())));
    }

    public NumericTransformer getNumericTransformer() {
        return numericTransformer;
    }

    public void setTrackColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setScrubberColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setThumbColor(int color, int disabledColor) {
        setThumbTintList(new ColorStateList(new int[][] {{android.R.attr.state_enabled}, {}},
                new int[] {color, disabledColor}));
    }

    public void setRippleColor(int color) {
        setForegroundTintList(ColorStateList.valueOf(color));
    }
}
