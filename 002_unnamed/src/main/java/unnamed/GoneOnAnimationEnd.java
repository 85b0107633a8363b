/*
 * Hides the given ViewGroup (8 is GONE) when an animation ends; start, repeat and cancel do
 * nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

public final class GoneOnAnimationEnd implements Animator.AnimatorListener {
    public final ViewGroup target;

    public GoneOnAnimationEnd(ViewGroup target) {
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation
        // hides the view too.
        this.target.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
