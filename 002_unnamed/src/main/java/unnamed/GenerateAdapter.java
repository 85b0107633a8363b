/*
 * Documented annotation kept at runtime; its only element, generateAdapter, has no default, so
 * every use must supply it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateAdapter {
    boolean generateAdapter();
}
