/*
 * Property annotation, visible at runtime, that carries an array of names.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class NameList(val names: Array<String>)
