/*
 * Turns a KClass into its Java class, and swaps JVM primitive classes for their wrapper classes so
 * the result can stand for object types.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Maps a primitive class to its boxed wrapper class; any other class is returned unchanged.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    // A KClass that is not a ClassBasedDeclarationContainer fails this cast with
    // ClassCastException.
    val clazz = (this as ClassBasedDeclarationContainer).jClass
    return if (clazz.isPrimitive) {
        // The match uses the primitive's name, so Int::class, whose class is named "int", yields
        // java.lang.Integer.
        when (clazz.name) {
            "boolean" -> Boolean::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "void" -> Void::class.java
            else -> clazz
        } as Class<T>
    } else {
        clazz as Class<T>
    }
}
