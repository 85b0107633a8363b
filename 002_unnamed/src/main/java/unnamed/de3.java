/*
 * Integer keyframe set that maps an animation fraction to an int by finding the surrounding pair
 * of keyframes and interpolating between their values. Interpolation is linear, or goes through
 * the evaluator in e when one is set. A set of exactly two keyframes takes a fast path that caches
 * the start value, end value and their difference in f, g and h, with i marking the cache as
 * stale. clone copies each keyframe and starts the copy with a stale cache.
 */
package unnamed;

import java.util.ArrayList;

public final class de3 extends tr3 {
  public int f;
  public int g;
  public int h;
  public boolean i;

  public de3(sr3[] keyframes) {
    super(keyframes);
    // Marks the cache stale so that the first two-keyframe call reads the endpoints.
    this.i = true;
  }

  @Override
  public final Object b(float fraction) {
    return d(fraction);
  }

  @Override
  public final de3 clone() {
    ArrayList<sr3> keyframes = this.d;
    int numKeyframes = keyframes.size();
    sr3.b[] newKeyframes = new sr3.b[numKeyframes];
    for (int index = 0; index < numKeyframes; index++) {
      newKeyframes[index] = (sr3.b) keyframes.get(index).a_5();
    }
    de3 newKeyframeSet = new de3(newKeyframes);
    newKeyframeSet.i = true;
    return newKeyframeSet;
  }

  /**
   * Fractions below 0 or above 1 extrapolate from the first or last two keyframes, and the int
   * cast truncates the result toward zero.
   */
  public final int d(float fraction) {
    ArrayList keyframes = this.d;
    int numKeyframes = this.a;
    if (numKeyframes == 2) {
      // The cache is filled only once; keyframe values changed afterwards are not seen on this
      // path until i is set again.
      if (this.i) {
        this.i = false;
        this.f = ((sr3.b) keyframes.get(0)).e;
        h = (g = ((sr3.b) keyframes.get(1)).e) - this.f;
      }
      v37 evaluator = this.e;
      int firstValue = this.f;
      if (evaluator == null) {
        // Example: endpoints 10 and 30 give 10 + (int)(0.25 * 20) = 15 for fraction 0.25, and 10 +
        // 30 = 40 for fraction 1.5.
        return firstValue + (int) (fraction * h);
      }
      return ((Number) evaluator.evaluate(fraction, firstValue, g)).intValue();
    }
    int prevValue;
    int nextValue;
    float intervalFraction;
    if (fraction <= 0.0F) {
      sr3.b prevKeyframe = (sr3.b) keyframes.get(0);
      sr3.b nextKeyframe = (sr3.b) keyframes.get(1);
      prevValue = prevKeyframe.e;
      nextValue = nextKeyframe.e;
      float prevFraction = prevKeyframe.a;
      intervalFraction = (fraction - prevFraction) / (nextKeyframe.a - prevFraction);
      v37 evaluator = this.e;
      if (evaluator != null) {
        return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
      }
    } else {
      if (!(fraction >= 1.0F)) {
        sr3.b prevKeyframe = (sr3.b) keyframes.get(0);
        int nextKeyframeIndex = 1;
        // Walks the intervals in order, so keyframe fractions must ascend. Example: with keyframes
        // (0, 10), (0.5, 20) and (1, 40), fraction 0.75 stops at the third keyframe with a local
        // fraction of 0.5, giving 20 + 10 = 30.
        while (nextKeyframeIndex < numKeyframes) {
          sr3.b nextKeyframe = (sr3.b) keyframes.get(nextKeyframeIndex);
          float nextFraction = nextKeyframe.a;
          if (fraction < nextFraction) {
            float prevFraction = prevKeyframe.a;
            float localFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            int startValue = prevKeyframe.e;
            int endValue = nextKeyframe.e;
            v37 evaluator = this.e;
            if (evaluator == null) {
              return startValue + (int) (localFraction * (endValue - startValue));
            }
            return ((Number) evaluator.evaluate(localFraction, startValue, endValue)).intValue();
          }
          nextKeyframeIndex++;
          prevKeyframe = nextKeyframe;
        }
        // Reached only when no keyframe fraction exceeds the given one; it returns the last
        // keyframe's value as it is.
        return ((Number) ((sr3) keyframes.get(numKeyframes - 1)).b()).intValue();
      }
      sr3.b prevKeyframe = (sr3.b) keyframes.get(numKeyframes - 2);
      sr3.b nextKeyframe = (sr3.b) keyframes.get(numKeyframes - 1);
      prevValue = prevKeyframe.e;
      nextValue = nextKeyframe.e;
      float prevFraction = prevKeyframe.a;
      intervalFraction = (fraction - prevFraction) / (nextKeyframe.a - prevFraction);
      v37 evaluator = this.e;
      if (evaluator != null) {
        return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
      }
    }
    return prevValue + (int) (intervalFraction * (nextValue - prevValue));
  }
}
