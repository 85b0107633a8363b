/*
 * Value key that pairs a class with an annotation type; equals and hashCode use both parts, so the
 * same class under two different annotations gives two distinct keys.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedTypeKey<T> {

    public static <T> AnnotatedTypeKey<T> of(Class<T> type) {
        return new AnnotatedTypeKey<>(NoAnnotation.class, type);
    }

    public @interface NoAnnotation {
    }

    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    public AnnotatedTypeKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotatedTypeKey<?> key = (AnnotatedTypeKey) o;

        if (!type.equals(key.type)) return false;
        return annotationType.equals(key.annotationType);
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        Class<T> type = this.type;
        Class<? extends Annotation> annotationType = this.annotationType;
        // Keys made by of carry this marker, so they print as the bare class name; any other key
        // prints as "@", the annotation's name, a space and the class name.
        if (annotationType == NoAnnotation.class) {
            return type.getName();
        }
        return "@" + annotationType.getName() + " " + type.getName();
    }
}
