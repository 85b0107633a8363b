/*
 * Builds a 544 ms scale animator that makes a view dip, overshoot and settle. The same four
 * keyframes are applied to both scaleX and scaleY.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class BounceAnimatorFactory {
    public static ObjectAnimatorCompat createBounceAnimator(View targetOrg) {
        // The scale starts at full size, reaches 0.95 at 27.5% (about 150 ms), 1.05 at 69% (about
        // 375 ms) and returns to 1.0 at the end.
        FloatKeyframe keyframe1 = new FloatKeyframe(0.0F, 1.0F);
        FloatKeyframe keyframe2 = new FloatKeyframe(0.275F, 0.95F);
        FloatKeyframe keyframe3 = new FloatKeyframe(0.69F, 1.05F);
        FloatKeyframe keyframe4 = new FloatKeyframe(1.0F, 1.0F);
        PropertyHolder holder0 = PropertyHolder.of("scaleX", keyframe1, keyframe2, keyframe3, keyframe4);
        PropertyHolder holder1 = PropertyHolder.of("scaleY", keyframe1, keyframe2, keyframe3, keyframe4);
        // The view is wrapped when AnimatorCompat.useCompatView is set and is animated directly
        // otherwise.
        Object target = AnimatorCompat.useCompatView ? AnimatorCompat.wrapView(targetOrg) : targetOrg;
        PropertyHolder[] holders = { holder0, holder1 };
        ObjectAnimatorCompat animator = new ObjectAnimatorCompat();
        animator.target = target;
        animator.values = holders;
        // valuesMap indexes the same two holders by their property name.
        animator.valuesMap = new HashMap<String, PropertyHolder>(holders.length);
        for (int i = 0; i < holders.length; ++i) {
            PropertyHolder propertyHolder = holders[i];
            animator.valuesMap.put(propertyHolder.propertyName, propertyHolder);
        }
        animator.reversed = false;
        animator.duration = 544L;
        return animator;
    }
}
