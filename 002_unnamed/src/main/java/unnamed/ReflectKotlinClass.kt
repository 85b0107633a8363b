/*
 * Exposes a JVM class, read through Java reflection, to visitor objects. Class annotations,
 * methods, constructors and fields are replayed on each visit call. A header assembled from the
 * class annotations is kept for the object's life and returned by c(). Instances come only from
 * Factory.create, which feeds the annotations to a header reader, derives and checks a metadata
 * version, and returns null when no header results. Equality and hashing use only the wrapped
 * Class.
 */
package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.load.kotlin.a
import kotlin.reflect.jvm.internal.impl.load.kotlin.f
import kotlin.reflect.jvm.internal.impl.load.kotlin.g
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class ReflectKotlinClass private constructor(
    private val klass: Class<*>,
    private val header: KotlinClassHeader
) : g {
    /**
     * Turns the binary class name into a resource-style path; for example, a.b.Outer$Inner becomes
     * a/b/Outer$Inner.class.
     */
    override val location: String
        get() {
            return (klass.name.replace('.', '/') + ".class")
        }

    override fun c(): KotlinClassHeader {
        return header
    }

    override fun e(): ClassIdentifier {
        return ClassLoaderUtils.classIdOf(klass)
    }


    /**
     * Each declared method is registered with the visitor under its identifier and a signature
     * made of parameter descriptors in parentheses followed by the return descriptor. Its own
     * annotations and its parameters' annotations then go to the returned visitor, whose a() is
     * called last. Constructors are handled next, then fields.
     */
    override fun a(visitor: a) {
        for (method in klass.declaredMethods) {
            val signature = StringBuilder("(")
            for (parameterType in method.parameterTypes) {
                signature.append(ClassLoaderUtils.descriptorOf(parameterType))
            }
            signature.append(")").append(ClassLoaderUtils.descriptorOf(method.returnType))
            val methodVisitor = visitor.a(ContactFilter.identifier(method.name), signature.toString())
            for (annotation in method.declaredAnnotations) {
                AnnotationReader.visitAnnotation(methodVisitor, annotation)
            }

            val parameterAnnotations = method.parameterAnnotations
            // The parameter index i goes to the visitor unchanged; only constructors shift it.
            for (i in parameterAnnotations.indices) {
                for (annotation in parameterAnnotations[i]) {
                    val classId = KotlinTypeMapper.javaClassOf(KotlinTypeMapper.annotationClass(annotation))
                    val methodParameterVisitor = methodVisitor.c(i, ClassLoaderUtils.classIdOf(classId), AnnotationSource(annotation))
                    if (methodParameterVisitor != null) {
                        AnnotationReader.visitArguments(methodParameterVisitor, annotation, classId)
                    }
                }
            }
            methodVisitor.a()
        }

        for (constructor in klass.declaredConstructors) {
            val constructorName = SpecialNames.constructorName
            val signature = StringBuilder("(")
            for (parameterType in constructor.parameterTypes) {
                signature.append(ClassLoaderUtils.descriptorOf(parameterType))
            }
            // Constructor signatures always end in V, the JVM void descriptor.
            signature.append(")V")
            val methodVisitor = visitor.a(constructorName, signature.toString())
            for (annotation in constructor.declaredAnnotations) {
                AnnotationReader.visitAnnotation(methodVisitor, annotation)
            }
            val parameterAnnotations = constructor.parameterAnnotations
            if (parameterAnnotations.isNotEmpty()) {
                // Synthetic leading parameters carry no annotations, so indices are shifted
                val offset = constructor.parameterTypes.size - parameterAnnotations.size
                for (i in parameterAnnotations.indices) {
                    for (annotation in parameterAnnotations[i]) {
                        val classId = KotlinTypeMapper.javaClassOf(KotlinTypeMapper.annotationClass(annotation))
                        val methodParameterVisitor = methodVisitor.c(i + offset, ClassLoaderUtils.classIdOf(classId), AnnotationSource(annotation))
                        if (methodParameterVisitor != null) {
                            AnnotationReader.visitArguments(methodParameterVisitor, annotation, classId)
                        }
                    }
                }
            }
            methodVisitor.a()
        }

        // Fields get no per-member visitor. Annotations collected for a field are stored as a list
        // in visitor.b under a key built from the field identifier and its descriptor, joined with
        // '#'.
        for (field in klass.declaredFields) {
            val fieldName = ContactFilter.identifier(field.name)
            val desc = ClassLoaderUtils.descriptorOf(field.type)
            val m = h(ArgFunction.joinWithChar('#', fieldName.asString(), desc))
            val result = ArrayList<Any>()
            for (annotation in field.declaredAnnotations) {
                val classId = KotlinTypeMapper.javaClassOf(KotlinTypeMapper.annotationClass(annotation))
                // The same result list is handed to every call for this field; only if it is
                // non-empty after all annotations is it stored, so a field with nothing collected
                // adds no entry.
                val r: f? = visitor.a.r(ClassLoaderUtils.classIdOf(classId), AnnotationSource(annotation), result)
                if (r != null) {
                    AnnotationReader.visitArguments(r, annotation, classId)
                }
            }
            if (result.isNotEmpty()) visitor.b.put(m, result)
        }
    }

    /**
     * Offers every class-level annotation to the visitor, then calls its a() once at the end.
     */
    override fun b(visitor: g.c) {
        for (annotation in klass.declaredAnnotations) {
            AnnotationReader.visitAnnotation(visitor, annotation)
        }
        visitor.a()
    }


    override fun equals(other: Any?): Boolean {
        return (other is ReflectKotlinClass && klass == other.klass)
    }

    override fun hashCode(): Int {
        return klass.hashCode()
    }

    override fun toString(): String {
        return "${this::class.java.name}: $klass"
    }

    companion object Factory {
        /**
         * Returns null when the annotations yield no kind or no version numbers. It also returns
         * null when a compatible class, file facade or multifile class part has nothing in
         * reader.d.
         */
        fun create(klass: Class<*>): ReflectKotlinClass? {
            val reader = kotlin.reflect.jvm.internal.impl.load.kotlin.header.a()
            // Every reader slot starts empty, so the checks after the loop see null or 0 unless an
            // annotation visit filled it in.
            reader.a_4 = null
            reader.b = null
            reader.c = 0
            reader.d = null
            reader.e = null
            reader.f = null
            reader.g = null
            reader.h = null
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = KotlinTypeMapper.javaClassOf(KotlinTypeMapper.annotationClass(annotation))
                val classId = ClassLoaderUtils.classIdOf(annotationClass)
                val fqName = classId.asFqName()
                // The metadata and auxiliary metadata annotations each get their own argument
                // visitor. Any other annotation is looked up in table j only while flag i is false
                // and reader.g is still null, so once a kind is recorded later lookups are
                // skipped.
                val argumentVisitor: g.a? = if (fqName == AnnotationNames.metadata) {
                    reader.b()
                } else if (fqName == AnnotationNames.auxiliaryMetadata) {
                    reader.c()
                } else if (!kotlin.reflect.jvm.internal.impl.load.kotlin.header.a.i && reader.g == null) {
                    val kind = kotlin.reflect.jvm.internal.impl.load.kotlin.header.a.j.get(classId) as KotlinClassHeader.Kind?
                    if (kind != null) {
                        reader.g = kind
                        reader.d()
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (argumentVisitor != null) {
                    AnnotationReader.visitArguments(argumentVisitor, annotation, annotationClass)
                }
            }
            var allowedVersion = MetadataVersion.current
            val header: KotlinClassHeader? = run readHeader@{
                val versionNumbers = reader.a_4
                if (reader.g == null || versionNumbers == null) return@readHeader null
                // Flag bit 8 selects the strict version check
                val version = MetadataVersion(versionNumbers, (reader.c and 8) != 0)
                // A strict version is checked only against the current version; a non-strict one
                // is checked against the larger of current and next. For example, if current were
                // 3.0 and next 3.1, a non-strict 3.1 would pass and a strict 3.1 would fail.
                val latestVersion = if (version.isStrict) allowedVersion else MetadataVersion.next
                if (latestVersion.major > allowedVersion.major ||
                    latestVersion.major >= allowedVersion.major && latestVersion.minor > allowedVersion.minor
                ) {
                    allowedVersion = latestVersion
                }
                // Version 1.0 and any 0.x version count as incompatible
                val isCompatible = (version.major != 1 || version.minor != 0) && version.major != 0 &&
                    !(version.major > allowedVersion.major ||
                        version.major >= allowedVersion.major && version.minor > allowedVersion.minor)
                // Besides the 1.0 and 0.x cases, a version above allowedVersion (major first, then
                // minor) is incompatible. In that case the value in reader.d moves to reader.f and
                // d is cleared, so the header gets null in that position.
                if (!isCompatible) {
                    reader.f = reader.d
                    reader.d = null
                } else {
                    // Compatible classes, file facades and multifile class parts need reader.d,
                    // and without it create returns null; other kinds pass with d null.
                    val kind = reader.g
                    if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE ||
                            kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && reader.d == null
                    ) {
                        return@readHeader null
                    }
                }
                val encodedStrings = reader.h
                if (encodedStrings != null) {
                    EncodedStrings.decode(encodedStrings)
                }
                KotlinClassHeader(reader.g, version, reader.d, reader.f, reader.e, reader.b, reader.c)
            }
            return if (header == null) null
            else ReflectKotlinClass(klass, header)
        }
    }
}
