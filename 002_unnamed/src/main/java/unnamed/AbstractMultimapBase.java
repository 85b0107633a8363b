/*
 * Empty abstract generic base; every member comes from its superclass.
 */
package unnamed;

public abstract class AbstractMultimapBase<K, V> extends com.google.common.collect
.a<K, V> {
}
