/*
 * Animator update listener that copies each animated value onto the bound view's background, so a
 * color animation repaints the view on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.evrizo.mobile.android.ui.SlideMenuItem;

public final class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public BackgroundColorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int highlightColor = SlideMenuItem.highlightColor;
        // The cast assumes the animator produces Integer values, such as an ARGB color animator;
        // any other value type throws ClassCastException here.
        int color = (int) animation.getAnimatedValue();
        view.setBackgroundColor(color);
    }
}
