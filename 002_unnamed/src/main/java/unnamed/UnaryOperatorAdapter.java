/*
 * Lets an IOUnaryOperator be used where a java.util.function.UnaryOperator is required, by passing
 * each value and the stored operator to IOUnaryOperator.x.
 */
package unnamed;

import java.util.function.UnaryOperator;

import org.apache.commons.io.function.IOUnaryOperator;

public final class UnaryOperatorAdapter implements UnaryOperator {
   public final IOUnaryOperator operator;

   public UnaryOperatorAdapter(IOUnaryOperator operator) {
      this.operator = operator;
   }

   @Override
   public final Object apply(Object value) {
      return IOUnaryOperator.x(value, this.operator);
   }
}
