package unnamed;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Shows the seek bar's value, a position in milliseconds, as the player's mm:ss text.
 */
public final class DurationTransformer extends DiscreteSeekBar.NumericTransformer {
    public final AudioPlayerManager player;

    public DurationTransformer(AudioPlayerManager player) {
        this.player = player;
    }

    @Override
    public int transform(int value) {
        return value;
    }

    @Override
    public boolean useStringTransform() {
        return true;
    }

    @Override
    public String transformToString(int value) {
        return AudioPlayerManager.formatTime(value);
    }
}
