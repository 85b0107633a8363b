/*
 * Static helpers that build ComponentGraph registrations for NamePair. One uses a fixed NamedValue
 * made from two strings and declares no dependencies. The other declares a required Context and
 * uses a factory built from a name and a Resolver.
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistrations {

    public static ComponentGraph<?> createSimple(
            String value1, String value2){
        NamedValue tuple = new NamedValue(value1, value2);
        ComponentGraph.Builder builder = ComponentGraph.builder(NamePair.class);
        builder.type = 1;
        builder.factory = new FragmentResultHandler(tuple, 0);
        return builder.build();
    }

    public static ComponentGraph<?> createWithContext(
            String value1, Resolver<Context> resolver){
        ComponentGraph.Builder builder = ComponentGraph.builder(NamePair.class);
        builder.add(DependencyRequirement.required(Context.class));
        builder.type = 1;
        builder.factory = new IoFunctionHolder(value1, resolver);
        return builder.build();
    }

    /**
     * Derives a name string from a Context, for use by the factory in createWithContext.
     */
    public interface Resolver<T> {
        String resolveName(Context context);
    }
}
