/*
 * Field annotation, kept at runtime for reflection, with serialize and deserialize flags that both
 * default to true.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedField {
	boolean deserialize() default true;

	boolean serialize() default true;
}
