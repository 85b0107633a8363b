/*
 * A Producer whose invoke builds a new PutMethodTransformer on every call, from the stored owner
 * and config plus the map returned by kotlin.collections.b.d0().
 */
package unnamed;

import java.util.Map;

public final class CacheFactory implements Producer {
    public final TransformConfig config;
    public final TransformOwner owner;

    public CacheFactory(TransformOwner owner, TransformConfig config){
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        Map empty = kotlin.collections.b.d0();
        return new PutMethodTransformer(this.owner, empty, this.config);
    }
}
