/*
 * Holds two objects whose meaning depends on the interface in use. runTraced treats them as a
 * trace label and a component graph. getAsBoolean treats them as a File and an Instant passed to
 * FileUtils.j.
 */
package unnamed;

import android.os.Trace;

import java.io.File;
import java.time.Instant;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class TracedSupplier implements InstanceFactory, IOBooleanSupplier {
    public final Object traceName;
    public final Object task;

    public TracedSupplier(Object first, Object second) {
        this.traceName = first;
        this.task = second;
    }

    @Override
    public Object runTraced(ServiceLocator serviceLocator) {
        String str = (String) this.traceName;
        ComponentGraph componentGraph = (ComponentGraph) this.task;
        try {
            Trace.beginSection(str);
            return componentGraph.factory.runTraced(serviceLocator);
        } finally {
            // endSection runs in finally, so the section closes even when the factory throws.
            Trace.endSection();
        }
    }

    @Override
    public boolean getAsBoolean() {
        return FileUtils.j((File) this.traceName, (Instant) this.task);
    }
}
