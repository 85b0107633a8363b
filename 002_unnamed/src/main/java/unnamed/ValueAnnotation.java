/*
 * Marker annotation with no members, for parameters, methods and fields. Without @Retention, it is
 * kept in class files but is not visible through reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ValueAnnotation {
}
