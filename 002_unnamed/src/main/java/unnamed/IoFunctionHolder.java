/*
 * One two-field holder acting as three functional interfaces; each method casts first and second
 * to the types it needs, so only the method matching how the instance was built can run without a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class IoFunctionHolder implements IOFunction, IOSupplier, Factory2
{
    public final Object first;
    public final Object second;

    public IoFunctionHolder(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object apply(final Object o) {
        return FileUtils.u((IOFileFilter) first, (IOFileFilter) second, (File)o);
    }

    public final Object create(final ServiceLocator serviceLocator) {
        String name = (String) this.first;
        // The second field resolves a name using the Context taken from the service locator, and
        // the result is paired with first in a NamedValue.
        String resolveName = ((WebMessageActivity.ResolverStub) second).resolveName(serviceLocator.get(Context.class));
        return new NamedValue(name, resolveName);
    }

    public final Object get() {
        return IOFunction.p((IOFunction) first, (IOSupplier) second);
    }
}
