/*
 * Copies a collection's elements into an array, using the reported size only as a first guess, so
 * the iterator decides the final length. Each overload allocates or reuses an array of that size
 * and fills it in one pass of the iterator. When the iterator yields more elements, the array
 * grows by about half; when it yields fewer, the array is trimmed. The second overload reuses the
 * caller's array if it is large enough, and otherwise makes a new one of the same component type.
 */
package app.collections

/**
 * This one instance is returned for every empty collection, so nothing is allocated in that case.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = size
    if (thisSize ==  0) return EMPTY_ARRAY

    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(thisSize)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // more elements than the reported size: grow by half and continue
            var newSize = (index * 3 + 1).ushr(1)
            // The unsigned shift keeps the result right even after index * 3 + 1 passes
            // Int.MAX_VALUE, for example index 10 gives 15. Only for a very large index does the
            // sum wrap so far that newSize <= index; then the size is capped at Int.MAX_VALUE - 2,
            // or an error is thrown if index is already there.
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // If size reported 5 but only 3 elements come, the result is a copy of length 3.
            return result.copyOf(index)
        }
    }
}


@Suppress("UNCHECKED_CAST")
public fun <T> Collection<*>.toArray(array: Array<T?>?): Array<T?> {
    if (array == null) throw NullPointerException()
    val thisSize = size
    val javaClassEntityArray = array
    if (thisSize ==  0) {
        // The first slot is nulled so the caller can see that no elements follow.
        if (javaClassEntityArray.size > 0) javaClassEntityArray[0] = null
        return javaClassEntityArray
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (javaClassEntityArray.size > 0) javaClassEntityArray[0] = null
        return javaClassEntityArray
    }

    // The array made by reflection keeps the caller's component type, so an Array<String> stays a
    // String[].
    var result = if (thisSize <= javaClassEntityArray.size) javaClassEntityArray else java.lang.reflect.Array.newInstance(javaClassEntityArray.javaClass.componentType, thisSize) as Array<T?>
    var index = 0
    while (true) {
        // This cast is unchecked, so a mismatched element only fails when the JVM stores it into
        // the typed array.
        result[index++] = iterator.next() as T
        if (index >= result.size) {
            // If the elements exactly fill the caller's array, it is returned without a null
            // marker.
            if (!iterator.hasNext()) return result
            // more elements than the reported size: grow by half and continue
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return if (result === javaClassEntityArray) {
                // the given array is reused: mark the end of the elements with null
                javaClassEntityArray[index] = null
                javaClassEntityArray
            } else result.copyOf(index)
        }
    }
}
