package unnamed;

import java.nio.file.Path;
import java.util.function.UnaryOperator;

import org.apache.commons.io.file.PathUtils;

/**
 * {@link UnaryOperator} that maps a {@link Path} through {@link PathUtils}.
 */
public final class PathNormalizer implements UnaryOperator {

    /**
     * The input must be a Path; anything else throws ClassCastException.
     */
    @Override
    public Object apply(final Object path) {
        return PathUtils.c((Path) path);
    }

}
