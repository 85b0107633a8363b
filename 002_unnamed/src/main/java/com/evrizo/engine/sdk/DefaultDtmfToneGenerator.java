/*
 * Builds one ToneGenerator lazily and reuses it for each tone until release frees it; both methods
 * lock the instance, so creating, playing and releasing never interleave.
 */
package com.evrizo.engine.sdk;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the tone of each DTMF digit the engine reports, on the voice call stream.
 */
public class DefaultDtmfToneGenerator implements CallDtmfToneListener {
    private static final int TONE_LENGTH_MS = 150;
    private ToneGenerator toneGenerator;

    @Override
    public synchronized void onDtmfTone(Call call, Call.DtmfTones tone) {
        // If the generator can't be made, this tone is skipped and creation is tried again on the
        // next tone.
        if (toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
            } catch (RuntimeException e) {
                return;
            }
        }
        int value = tone.getValue();
        // Values 0 to 9 map onto the consecutive digit tones, e.g. 7 gives TONE_DTMF_7; 10 gives
        // the star-key tone and 11 the pound-key tone.
        int toneType = value == 10 ? ToneGenerator.TONE_DTMF_S : value == 11 ? ToneGenerator.TONE_DTMF_P : ToneGenerator.TONE_DTMF_0 + value;
        toneGenerator.startTone(toneType, TONE_LENGTH_MS);
    }

    /**
     * After release, the next tone builds a fresh generator.
     */
    public synchronized void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
