/*
 * Packs several small deferred computations into one Provider. The tag picks the branch, and first
 * and second carry that branch's two inputs, cast back to the types it expects. Inputs of other
 * types throw ClassCastException on invoke, and every tag other than 0 to 4 takes the last branch.
 * Some branches create ReflectLambda or ReflectCallback objects, each built with a tag of its own.
 */
package unnamed

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class DispatchingTask(@JvmField val tag: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Provider {
    override fun invoke(): Any {
        when (tag) {
            0 -> {
                val receiver = first as ChatViewModel
                val listener = second as Listener
                // Drops the listener, and once none remain, clears the view model's listening
                // flag. Returns Unit because invoke must return Any.
                val listeners = receiver.listeners
                listeners.remove(listener)
                if (listeners.isEmpty()) {
                    receiver.listening = false
                }
                return Unit
            }
            1 -> {
                val context = first as ResolverContext
                val annotations = (second as AnnotationHolder).annotations
                // Returns whatever b produces from the annotation type qualifier resolver, the
                // current default qualifiers and the holder's annotations.
                return AbstractAnnotationTypeQualifierResolver.b(
                    context.components.annotationTypeQualifierResolver,
                    context.defaultQualifiers.value,
                    annotations
                )
            }
            2 -> {
                val data = first as NameScope.Index
                val proto = second as NameScope
                // Merges the keys of nameMap with additionalNames through SetOps.combine.
                return SetOps.combine(data.nameMap.keys, proto.additionalNames() as Iterable<*>)
            }
            3 -> {
                val builtIns = first as JvmBuiltIns
                val storageManager = second as LockBasedStorageManager
                // l() must return non-null here, or !! throws a NullPointerException.
                return JvmBuiltInsCustomizer(builtIns.l()!!, storageManager, ReflectLambda(builtIns, 4))
            }
            4 -> {
                val classData = first as KClassImpl<*>.a
                val klass = (second as KClassImpl<*>).jClass
                val classId = classData.b()
                val result: ArrayList<KClassRef>
                // With a class id, each entry of classNames is looked up as a child of the same
                // qualified name, through the class loader of klass. Names that fail to load or to
                // map are skipped, so the list can be shorter than classNames.
                if (classId != null) {
                    val packageName = classId.name
                    val currentClass = ClassFinder.qualifiedName(packageName)
                    val currentClassLoader = ClassLoaderUtils.classLoaderOf(klass)
                    val relativeClassName = classId.classNames
                    result = ArrayList()
                    for (name in relativeClassName) {
                        val nextClass = ClassLookup.loadOrNull(
                            currentClassLoader,
                            currentClass.child(ContactFilter.fromString(name)), 0
                        )
                        val kClass = if (nextClass != null) {
                            DatabaseProgressListenerWorker.factory.kotlinClass(nextClass)
                        } else {
                            null
                        }
                        if (kClass != null) {
                            result.add(kClass)
                        }
                    }
                } else {
                    // Without a class id, every declared Java class of klass is mapped, giving one
                    // result per class.
                    val declaredClasses = klass.declaredClasses
                    result = ArrayList()
                    for (it in declaredClasses) {
                        result.add(DatabaseProgressListenerWorker.factory.kotlinClass(it))
                    }
                }
                return result
            }
            else -> {
                val callable = first as kotlin.reflect.jvm.internal.e0
                val receiverType: ClassContainer = second as kotlin.reflect.jvm.internal.z
                val type = callable.t.returnType
                val classLoader = receiverType.jClass().classLoader
                return ClassFinder.resolveType(type, classLoader, callable.C(), ReflectCallback(callable, 5))
            }
        }
    }
}
