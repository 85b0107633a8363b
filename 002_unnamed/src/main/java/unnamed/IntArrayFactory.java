/*
 * IntFunction that passes the requested int to FileUtils.m and returns its result.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;

public final class IntArrayFactory implements IntFunction {
    @Override
    public final Object apply(int value) {
        return FileUtils.m(value);
    }
}
