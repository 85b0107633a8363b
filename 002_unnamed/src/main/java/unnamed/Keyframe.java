/*
 * Holds a keyframe: a fraction, a value, the value's type and a hasValue flag. The float and int
 * subclasses supply getValue, setValue and copy. Clone in the base class delegates to copy, and
 * both subclasses override clone with equivalent logic. setValue accepts only the exact boxed type
 * and ignores anything else, null included.
 */
package unnamed;

public abstract class Keyframe implements Cloneable {
   public float fraction;
   public Class valueType;
   /**
    * hasValue starts false; the float constructor and any accepted setValue make it true.
    */
   public boolean hasValue = false;

   public abstract Keyframe copy();

   public abstract Object getValue();

   public abstract void setValue(Object value);

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.copy();
   }

   public static final class FloatKeyframe extends Keyframe {
      public float value;

      public FloatKeyframe(float fraction, float value) {
         this.fraction = fraction;
         this.value = value;
         // valueType records the primitive float class, not the boxed Float.
         this.valueType = Float.TYPE;
         this.hasValue = true;
      }

      @Override
      public Object getValue() {
         return this.value;
      }

      @Override
      public Keyframe copy() {
         return new Keyframe.FloatKeyframe(this.fraction, this.value);
      }

      @Override
      public void setValue(Object value) {
         // Because the class is compared exactly, a Double or an Integer is ignored rather than
         // converted, and the old value and hasValue stay as they were.
         if (value != null && value.getClass() == Float.class) {
            this.value = (Float)value;
            this.hasValue = true;
         }

      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         // This clone always has hasValue true, because the constructor it calls sets it.
         return new Keyframe.FloatKeyframe(this.fraction, this.value);
      }
   }

   /**
    * IntKeyframe has no constructor of its own, so a new one starts with fraction 0, value 0, a
    * null valueType and hasValue false until setValue or a copy fills them.
    */
   public static final class IntKeyframe extends Keyframe {
      public int value;

      @Override
      public Object getValue() {
         return this.value;
      }

      @Override
      public Keyframe copy() {
         float var1 = this.fraction;
         int var2 = this.value;
         Keyframe.IntKeyframe var3 = new Keyframe.IntKeyframe();
         var3.fraction = var1;
         var3.value = var2;
         var3.valueType = Integer.TYPE;
         // copy carries over hasValue from the source.
         var3.hasValue = this.hasValue;
         return var3;
      }

      @Override
      public void setValue(Object value) {
         if (value != null && value.getClass() == Integer.class) {
            this.value = (Integer)value;
            this.hasValue = true;
         }

      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         // Builds the same copy that copy() does, hasValue included.
         float currentFraction = this.fraction;
         int currentValue = this.value;
         Keyframe.IntKeyframe keyframe = new Keyframe.IntKeyframe();
         keyframe.fraction = currentFraction;
         keyframe.value = currentValue;
         keyframe.valueType = Integer.TYPE;
         keyframe.hasValue = this.hasValue;
         return keyframe;
      }
   }
}
