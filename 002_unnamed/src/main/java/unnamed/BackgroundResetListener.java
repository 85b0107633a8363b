/*
 * Animator listener that puts the dark selectable drawable back as the view's background once an
 * animation ends. The start, cancel and repeat callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.evrizo.mobile.android.R;

public final class BackgroundResetListener implements Animator.AnimatorListener {

    public final View view;

    public BackgroundResetListener (View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel when an animator is cancelled, so a
        // cancelled animation also resets the background.
        view.setBackgroundResource(R.drawable.selectable_background_dark);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
