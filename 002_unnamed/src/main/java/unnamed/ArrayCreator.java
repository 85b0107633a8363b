/*
 * Implements IntFunction by forwarding the requested length unchanged to FileAlterationObserver.g
 * and returning whatever it gives back.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.io.monitor.FileAlterationObserver;

public final class ArrayCreator implements IntFunction {
    @Override
    public final Object apply(int length) {
        return FileAlterationObserver.g(length);
    }
}
