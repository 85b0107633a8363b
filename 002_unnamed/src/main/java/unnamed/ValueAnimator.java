/*
 * Time-driven value animation run by a Handler loop on each thread. Animations sit in thread-local
 * lists for pending starts, ending, starting, active and finished. On each message
 * AnimationHandler moves animations between these lists and calls advanceFrame with the current
 * animation time. advanceFrame turns elapsed time into a fraction, eases it and feeds every
 * ValuesHolder and update listener. The handler then stops finished animations, fires their end
 * listeners and schedules the next frame about 10 ms later while any remain.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ValueAnimator extends BaseAnimator {
    /**
     * Repeat modes: RESTART keeps the direction on each cycle, and REVERSE flips it.
     */
    private static final int RESTART = 1;
    private static final int REVERSE = 2;
    /**
     * Playing states: advanceFrame treats STOPPED as the first frame and animates only in RUNNING
     * or SEEKED.
     */
    private static final int STOPPED = 0;
    private static final int RUNNING = 1;
    private static final int SEEKED = 2;
    /**
     * Handler message codes: START first moves pending animations in, and FRAME only advances;
     * other codes are ignored.
     */
    private static final int ANIMATION_START = 0;
    private static final int ANIMATION_FRAME = 1;
    public static final ThreadLocal<AnimationHandler> animationHandler = new ThreadLocal<>();
    /**
     * Each list belongs to one thread and is created empty on its first get, so animations on
     * different threads never share a list.
     */
    public static final ActiveListHolder ACTIVE = new ActiveListHolder() {
        @Override
        public final ArrayList<ValueAnimator> initialValue() {
            return new ArrayList<>();
        }
    };
    public static final PendingStartHolder PENDING_START = new PendingStartHolder() {
        @Override
        public final ArrayList<ValueAnimator> initialValue() {
            return new ArrayList<>();
        }
    };
    public static final EndingListHolder ENDING = new EndingListHolder() {
        @Override
        public final ArrayList<ValueAnimator> initialValue() {
            return new ArrayList<>();
        }
    };
    public static final DelayedListHolder DELAYED = new DelayedListHolder() {
        @Override
        public final ArrayList<ValueAnimator> initialValue() {
            return new ArrayList<>();
        }
    };
    public static final StartingListHolder STARTING = new StartingListHolder() {
        @Override
        public final ArrayList<ValueAnimator> initialValue() {
            return new ArrayList<>();
        }
    };
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * Target gap between frames in ms; the handler subtracts the time a pass took from it.
     */
    public static final long FRAME_DELAY = 10;
    /**
     * -1 means not paused; otherwise it holds the elapsed ms to resume from, which advanceFrame
     * uses once and then resets.
     */
    public long pauseTime = -1;
    public boolean reversing = false;
    /**
     * Completed cycles: advanceFrame ends the animation at fraction 1 whenever this is zero or
     * more, and repeats only when it is negative.
     */
    public int iterations = 0;
    public boolean started = false;
    public int playingState = STOPPED;
    public final int repeatMode = RESTART;
    public long startTime;
    public boolean startNotified = false;
    public long lastFrameTime;
    public boolean initialized = false;
    /**
     * Length of one cycle in ms; zero or less makes the first frame jump straight to the end.
     */
    public long duration = 300;
    public final AccelerateDecelerateInterpolator interpolator = DEFAULT_INTERPOLATOR;
    public ArrayList<AnimationUpdateListener> updateListeners = null;

    /**
     * The animated values; valuesByName indexes the same holders by property name, and
     * cloneAnimator rebuilds both together.
     */
    public ValuesHolder[] values;
    public HashMap<String, ValuesHolder> valuesByName;

    @Override
    public BaseAnimator cloneBase() {
        return cloneAnimator();
    }


    public void animateToFraction(float fraction) {
        // The curve is applied first, then every holder gets the eased fraction before any update
        // listener runs, so listeners see all values already updated. With the
        // accelerate-decelerate curve, 0.25 becomes about 0.146 and 0.5 stays 0.5. values must be
        // set before this runs, because a null array throws.
        float interpolatedFraction = interpolator.getInterpolation(fraction);
        int numValues = values.length;
        for (int i = 0; i < numValues; ++i) {
            values[i].calculateValue(interpolatedFraction);
        }
        if (updateListeners != null) {
            int numListeners = updateListeners.size();
            for (int i = 0; i < numListeners; ++i) {
                updateListeners.get(i).onAnimationUpdate();
            }
        }
    }


    // Returns true once the animation has reached its end.
    public final boolean advanceFrame(long frameTime) {
        boolean done = false;
        // On the first frame after a stop, the clock starts now, or pauseTime ms earlier when
        // resuming: 120 ms of saved progress gives startTime = frameTime - 120.
        if (playingState == STOPPED) {
            playingState = RUNNING;
            if (pauseTime < 0) {
                startTime = frameTime;
            } else {
                startTime = frameTime - (pauseTime);
                pauseTime = -1;
            }
        }
        switch (playingState) {
            case RUNNING:
            case SEEKED:
                // Elapsed time over duration: 150 ms into a 300 ms run gives 0.5; a non-positive
                // duration goes straight to 1.
                float fraction = duration > 0 ? (float) (frameTime - startTime) /
                        duration : 1f;

                if (fraction >= 1f) {
                    // Non-negative iterations end the animation, and a fraction of 1.3 is clamped
                    // to 1 so the values land exactly on their end points.
                    if (iterations >= 0) {
                        done = true;
                        fraction = Math.min(fraction, 1f);
                    } else {
                        if (listeners != null) {
                            int numListeners = listeners.size();
                            for (int i = 0; i < numListeners; ++i) {
                                listeners.get(i).onAnimationRepeat();
                            }
                        }
                        if (repeatMode == REVERSE) {
                            reversing = !reversing;
                        }
                        // Otherwise the overshoot carries into the next cycle: 1.2 adds one
                        // iteration, keeps 0.2 and moves startTime forward by one duration.
                        iterations += (int) fraction;
                        fraction = fraction % 1f;
                        startTime += duration;
                    }
                }
                // Reversal mirrors the fraction after wrapping, so 0.2 plays as 0.8.
                if (reversing) {
                    fraction = 1f - fraction;
                }
                animateToFraction(fraction);
                return done;
        }
        // Any other state leaves the values untouched and reports not done.
        return false;
    }

    @Override
    public String toString() {
        // The class tag and hex hash come first, then one indented line per value holder.
        String returnVal = "ValueAnimator@" + Integer.toHexString(hashCode());
        if (values != null) {
            for (int i = 0; i < values.length; ++i) {
                returnVal += "\n    " + values[i].toString();
            }
        }
        return returnVal;
    }

    /**
     * Drives all animators of its own thread; each message runs one pass over that thread's lists
     * and may post the next FRAME message.
     */
    public static final class AnimationHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {
            ArrayList<ValueAnimator> animations = ACTIVE.get();
            ArrayList<ValueAnimator> endingAnims = ENDING.get();
            // a new frame is only scheduled here when none is pending yet
            boolean callAgain = true;

            switch (msg.what) {

                case ANIMATION_START:
                    ArrayList<ValueAnimator> pendingAnimations = PENDING_START.get();
                    // Checked before the pending animations are moved in, so only work that
                    // already existed suppresses the reschedule.
                    if (animations.size() > 0 || endingAnims.size() > 0) {
                        callAgain = false;
                    }
                    // The list is copied and cleared before each batch, so starts queued while a
                    // batch runs are picked up by the next round of the while loop.
                    while (pendingAnimations.size() > 0) {
                        ArrayList<ValueAnimator> pending = (ArrayList<ValueAnimator>)
                                pendingAnimations.clone();
                        pendingAnimations.clear();
                        int count = pending.size();
                        for (int i = 0; i < count; ++i) {
                            ValueAnimator anim = pending.get(i);
                            anim.initValues();
                            ACTIVE.get().add(anim);
                        }
                    }
                    break;

                case ANIMATION_FRAME:
                    break;

                // Unknown message codes do nothing, not even reschedule.
                default:
                    return;
            }

            // One timestamp serves the whole pass, so every animation advances to the same
            // instant.
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            ArrayList<ValueAnimator> endingList = ENDING.get();
            int numAnims = endingList.size();
            for (int i = 0; i < numAnims; ++i) {
                ValueAnimator anim = endingList.get(i);
                // An ending animation is only stamped on its first pass; on a later pass, once
                // time has passed, it is set RUNNING and queued to start. currentTime - delta
                // equals the stamp, so a stamp at 1000 and a pass at 1016 start the clock at 1000.
                if (!anim.started) {
                    anim.started = true;
                    anim.lastFrameTime = currentTime;
                } else {
                    long delta = currentTime - anim.lastFrameTime;
                    if (delta > 0) {
                        anim.startTime = currentTime - delta;
                        anim.playingState = RUNNING;
                        STARTING.get().add(anim);
                    }
                }
            }
            ArrayList<ValueAnimator> startingList = STARTING.get();
            numAnims = startingList.size();
            if (numAnims > 0) {
                // Starting animations join the active list with startNotified set, which later
                // lets their end listeners fire, and they leave the ending list.
                for (int i = 0; i < numAnims; ++i) {
                    ValueAnimator anim = startingList.get(i);
                    anim.initValues();
                    ACTIVE.get().add(anim);
                    anim.startNotified = true;
                    endingAnims.remove(anim);
                }
                // Cleared so the next pass does not add the same animations to ACTIVE again.
                startingList.clear();
            }

            numAnims = animations.size();
            ArrayList<ValueAnimator> delayedResponses = DELAYED.get();
            int index = 0;
            while (index < numAnims) {
                ValueAnimator oldSize = animations.get(index);
                // Finished animations are only collected here, because removing them now would
                // shift the list being walked.
                if (oldSize.advanceFrame(currentTime))
                    delayedResponses.add(oldSize);

                // If advanceFrame shrank the active list, the current slot now holds the next
                // animation, so the index stays, the bound drops by one and this animation is
                // taken off the done list.
                if (animations.size() == numAnims) {
                    index++;
                } else {
                    --numAnims;
                    delayedResponses.remove(oldSize);
                }
            }
            // Done animations leave every list and go to STOPPED, so a later start begins with a
            // fresh clock.
            if (delayedResponses.size() > 0) {
                for (int i = 0; i < delayedResponses.size(); ++i) {
                    ValueAnimator anim = delayedResponses.get(i);
                    ACTIVE.get().remove(anim);
                    PENDING_START.get().remove(anim);
                    ENDING.get().remove(anim);
                    anim.playingState = STOPPED;
                    // End listeners fire only for animations that went through the starting step;
                    // the listener list is copied so a listener can add or remove listeners
                    // without disturbing this loop.
                    if (anim.startNotified && anim.listeners != null) {
                        ArrayList<BaseAnimator.Listener> listeners = (ArrayList<BaseAnimator.Listener>)
                                anim.listeners.clone();
                        int numListeners = listeners.size();
                        for (int j = 0; j < numListeners; ++j) {
                            listeners.get(j).onAnimationEnd();
                        }
                    }
                    anim.startNotified = false;
                }
                delayedResponses.clear();
            }
            // Rescheduled only while work remains: a pass that took 3 ms waits 7 ms, and one that
            // took 12 ms posts with no delay.
            if (callAgain && (!animations.isEmpty() || !endingAnims.isEmpty())) {
                long delay = Math.max(0, FRAME_DELAY - (AnimationUtils.currentAnimationTimeMillis() -
                        currentTime));
                sendEmptyMessageDelayed(ANIMATION_FRAME, delay);
            }
        }

    }

    /**
     * Named ThreadLocal types for the per-thread lists; the instances above supply the empty
     * initial lists.
     */
    public static class PendingStartHolder extends ThreadLocal<ArrayList<
            ValueAnimator>> {
    }

    public static class ActiveListHolder extends ThreadLocal<ArrayList<
            ValueAnimator>> {
    }

    public static class EndingListHolder extends ThreadLocal<ArrayList<
            ValueAnimator>> {
    }

    public static class DelayedListHolder extends ThreadLocal<ArrayList<
            ValueAnimator>> {
    }

    public static class StartingListHolder extends ThreadLocal<ArrayList<
            ValueAnimator>> {
    }

    /**
     * Called after each frame's values are set; it takes no arguments, so a listener must already
     * hold whatever it reads.
     */
    public static interface AnimationUpdateListener {
        void onAnimationUpdate();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to cloneAnimator, so clone() and cloneBase() give the same copy.
        return cloneAnimator();
    }

    public ValueAnimator cloneAnimator() {
        // When update listeners exist, the clone gets its own list holding the same listener
        // objects; its playback state is then reset so it begins as a fresh, uninitialized
        // animator.
        ValueAnimator anim = (ValueAnimator) super.cloneBase();
        if (updateListeners != null) {
            anim.updateListeners = new ArrayList<AnimationUpdateListener>();
            int numListeners = updateListeners.size();
            for (int i = 0; i < numListeners; ++i) {
                anim.updateListeners.add(updateListeners.get(i));
            }
        }
        anim.pauseTime = -1;
        anim.reversing = false;
        anim.iterations = 0;
        anim.initialized = false;
        anim.playingState = STOPPED;
        anim.started = false;
        if (values != null) {
            int numValues = values.length;
            anim.values = new ValuesHolder[numValues];
            anim.valuesByName = new HashMap<String, ValuesHolder>(numValues);
            // Each holder is copied and indexed under its property name, so the clone shares no
            // holders with this animator; if two holders share a name, the map keeps only the
            // later one.
            for (int i = 0; i < numValues; ++i) {
                ValuesHolder newValue = values[i].copy();
                anim.values[i] = newValue;
                anim.valuesByName.put(newValue.propertyName, newValue);
            }
        }
        return anim;
    }

    public void initValues() {
        // Runs once per instance even though the handler calls it on every start; clones reset
        // initialized, so they set up again.
        if (!initialized) {
            int numValues = values.length;
            for (int i = 0; i < numValues; ++i) {
                ValuesHolder value = values[i];
                // pick a default evaluator from the value type
                if (value.evaluator == null) {
                    Class valueType = value.valueType;
                    // Integer and Float types get the shared int or float evaluator; other types
                    // without an evaluator stay null, and their keyframes keep their own
                    // evaluator.
                    value.evaluator = valueType == Integer.class ? (ValueEvaluator) ValuesHolder.INT_EVALUATOR
                            : valueType == Float.class ? ValuesHolder.FLOAT_EVALUATOR : null;
                }
                ValueEvaluator evaluator = value.evaluator;
                if (evaluator != null) {
                    value.keyframes.evaluator = evaluator;
                }
            }
            initialized = true;
        }
    }

}
