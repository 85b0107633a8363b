/*
 * Fills a longer output buffer by interleaving the input frames with random noise frames. At each
 * step it writes from whichever stream has the larger fraction of its frames still left, so both
 * streams spread evenly over the output.
 */
package unnamed;

import java.nio.ShortBuffer;
import java.util.Random;

/**
 * Stretches audio by interleaving the input samples with low-level random noise.
 */
public final class AudioStretchInserter implements com.otaliastudios.transcoder.stretch.AudioStretcher {

	public static final Random random = new Random();

	@Override
	public final void stretch(ShortBuffer input, ShortBuffer output, int channels) {
		if (input.remaining() >= output.remaining()) {
			throw new IllegalArgumentException("Illegal use of AudioStretcher.INSERT");
		}
		if (channels == 1 || channels == 2) {
			int remainingInput = input.remaining() / channels;
			// Counts are per frame. For example, 100 input and 150 output stereo samples give 50
			// input frames and (150-100)/2 = 25 noise frames.
			int remainingNoise = (int) Math.floor(((double) (output.remaining() - input.remaining())) / channels);
			float inputTotal = (float) remainingInput;
			float noiseTotal = (float) remainingNoise;
			float inputRatio = 1.0f;
			float noiseRatio = 1.0f;
			// Both ratios start at 1.0, so input is written first, and the loop ends as soon as
			// either count reaches zero.
			while (remainingInput > 0 && remainingNoise > 0) {
				if (inputRatio >= noiseRatio) {
					output.put(input.get());
					if (channels == 2) {
						output.put(input.get());
					}
					remainingInput--;
					inputRatio = ((float) remainingInput) / inputTotal;
				} else {
					Random rng = random;
					// Each noise sample lies in 0 to 299.
					output.put((short) rng.nextInt(300));
					if (channels == 2) {
						output.put((short) rng.nextInt(300));
					}
					remainingNoise--;
					noiseRatio = ((float) remainingNoise) / noiseTotal;
				}
			}
			return;
		}
		throw new IllegalArgumentException("Illegal use of AudioStretcher.INSERT. Channels:" + channels);
	}
}
