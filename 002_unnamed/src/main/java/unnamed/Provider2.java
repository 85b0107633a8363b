package unnamed;

/**
 * The name the SDK's generated glue gives to javax.inject's provider.
 */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
