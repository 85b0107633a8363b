package unnamed;

/**
 * Gives subclasses a toString that returns their delegate's own toString.
 */
public abstract class DelegatingObject {
   public abstract Object delegate();

   @Override
   public String toString() {
      return this.delegate().toString();
   }
}
