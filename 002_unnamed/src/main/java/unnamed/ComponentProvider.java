/*
 * Supplies one of two values chosen by kind. Kind 0 returns the lazily created ChatListState
 * instance. Any other kind returns a one-entry map from AnnotationMapper.messageName to a
 * StringConstant holding "Deprecated in Java". The two static instances cover both cases.
 */
package unnamed;

import kotlin.Pair;

public final class ComponentProvider implements Producer {

    public final static ComponentProvider DEFAULT_PROVIDER = new ComponentProvider(0);
    public final static ComponentProvider DEPRECATED_PROVIDER = new ComponentProvider(1);

    public final int kind;

    public ComponentProvider(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke()
    {
        return switch (kind)
        {
            case 0 -> {
                // The local is unused; reading the static field makes sure ComponentRegistry is
                // initialized before the lazy value is read.
                final ComponentRegistry instance = ComponentRegistry.INSTANCE;
                yield ChatListState.lazyInstance.getValue();
            }
            default -> {
                // Unused local; reading the field initializes PropertyHolder before the map is
                // built.
                final PropertyRef<Object>[] properties = PropertyHolder.delegatedProperties;
                final ContactFilter messageName = AnnotationMapper.messageName;
                final StringConstant hk = new StringConstant("Deprecated in Java");
                yield MapUtil.mapOf(new Pair<>(messageName, hk));
            }
        };
    }

}
