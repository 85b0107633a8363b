package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * The bounce of a changed field (BounceAnimatorFactory's keyframes, on the platform's animator;
 * that copy of an animator library stays out): over 544 ms the scale drops to 0.95, rises to
 * 1.05, and returns to 1.
 */
public final class ViewBounce {
    private ViewBounce() {
    }

    public static ObjectAnimator create(View view) {
        Keyframe[] frames = {Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.275f, 0.95f),
                Keyframe.ofFloat(0.69f, 1.05f), Keyframe.ofFloat(1f, 1f)};
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, frames), PropertyValuesHolder.ofKeyframe(View.SCALE_Y, frames));
        animator.setDuration(544L);
        return animator;
    }
}
