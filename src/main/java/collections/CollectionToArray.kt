/*
 * Copies a collection into an array, using the reported size only as a starting capacity. The
 * iterator decides the final length, so the array grows by about half when more elements arrive
 * and is trimmed when fewer do. The generic overload fills the caller's array when it is large
 * enough, and otherwise a new array of the same component type.
 */
package collections

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

public fun toArray(collection: Collection<*>): Array<out Any?> {
    val size = collection.size
    if (size == 0)
        return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext())
        return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext())
                return result
            // Growth is (3i+1) ushr 1, so i=4 gives 13 ushr 1 = 6. If that arithmetic overflows
            // and stops exceeding i, the size is clamped to Int.MAX_VALUE - 2, and
            // OutOfMemoryError is thrown once i has already reached it.
            var newSize = (i * 3 + 1).ushr(1).let { if (it <= i) { if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError(); Int.MAX_VALUE - 2 } else it }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext())
                return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
public fun <T> toArray(collection: Collection<*>, array: Array<T>): Array<T> {
    val size = collection.size
    if (size == 0) {
        // An empty source still nulls the first slot of a non-empty caller array and returns that
        // same array.
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<T>
    var i = 0
    while (true) {
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (!iterator.hasNext())
                return result
            var newSize = (i * 3 + 1).ushr(1).let { if (it <= i) { if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError(); Int.MAX_VALUE - 2 } else it }
            result = result.copyOf(newSize) as Array<T>
        } else {
            if (!iterator.hasNext()) {
                // Null-terminate the caller's array when it has room left; otherwise trim the copy.
                if (result === array) {
                    array[i] = null as T
                    return array
                } else {
                    return result.copyOf(i) as Array<T>
                }
            }
        }
    }
}
