/*
 * Forwards each accepted int to IOIntConsumer's static d method.
 */
package unnamed;

import org.apache.commons.io.function.IOIntConsumer;

public final class DelegatingIntConsumer implements IOIntConsumer {
   @Override
   public final void accept(int value) {
      IOIntConsumer.d(value);
   }
}
