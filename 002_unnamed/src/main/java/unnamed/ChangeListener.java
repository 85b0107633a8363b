/*
 * Single-method callback that receives a changed value of type T.
 */
package unnamed;

public interface ChangeListener<T> {
    void onChange(T t);
}
