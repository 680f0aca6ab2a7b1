package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Maps a primitive class to its boxed wrapper class; any other class is returned unchanged.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    // The cast requires the KClass to be backed by a Java class; jClass is then a primitive class
    // such as int when the KClass stands for one.
    val clazz = (this as ClassBasedDeclarationContainer).jClass
    return if (clazz.isPrimitive) {
        // Primitive names map to their wrappers, and "void" to Void, so the result is never a
        // primitive class.
        when (clazz.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "double" -> java.lang.Double::class.java
            "float" -> java.lang.Float::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "short" -> java.lang.Short::class.java
            "void" -> Void::class.java
            else -> clazz
        } as Class<T>
    } else {
        clazz as Class<T>
    }
}
