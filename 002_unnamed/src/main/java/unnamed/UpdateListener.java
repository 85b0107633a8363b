/*
 * Callback interface with one method, onUpdate, which takes nothing and returns nothing.
 */
package unnamed;

public interface UpdateListener {
  void onUpdate();
}
