/*
 * Provides a seek bar label transformer that leaves the numeric value unchanged and shows it as
 * text formatted by AudioPlayerManager.formatTime.
 */
package unnamed;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DiscreteSeekBarTransformer
        extends DiscreteSeekBar.NumericTransformer {
    public final AudioPlayerManager formatter;

    public DiscreteSeekBarTransformer(AudioPlayerManager formatter) {
        this.formatter = formatter;
    }

    @Override
    public final boolean useStringTransform() {
        return true;
    }

    @Override
    public final int transform(int i) {
        return i;
    }

    @Override
    public final String transformToString(int i) {
        return AudioPlayerManager.formatTime(i);
    }
}
