/*
 * Marker annotation for methods, kept at runtime so that reflection can see it; it carries no
 * values.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface RuntimeMethodAnnotation {
}
