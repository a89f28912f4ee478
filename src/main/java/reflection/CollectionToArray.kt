/*
 * Copies a collection into an array by iterating it, not by trusting its reported size. Both
 * functions first size the array from size. If the iterator ends early, they trim to the count
 * actually read. If it yields more, they grow the array by about 1.5x until it ends. toArray
 * always builds a fresh Any? array, or returns the shared EMPTY. toArrayTyped reuses the caller's
 * array when it is large enough, and otherwise allocates one of its runtime component type.
 */
package reflection

import java.util.Arrays

/**
 * A single zero-length array, returned for every empty result of toArray.
 */
val EMPTY = arrayOfNulls<Any>(0)
/**
 * Upper bound for growth; if the array is already at this length and must grow, OutOfMemoryError
 * is thrown.
 */
val MAX_SIZE = Int.MAX_VALUE - 2

fun Collection<*>.toArray(): Array<out Any?> {
    val size = this.size
    if (size == 0) {
        return EMPTY
    }

    val iterator = this.iterator()
    // Guards a collection that reports a nonzero size but yields nothing.
    if (!iterator.hasNext()) {
        return EMPTY
    }

    var len = size
    var result = arrayOfNulls<Any>(len)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i < len) {
            // Fewer elements than reported: trim to the actual count
            if (!iterator.hasNext())
                return Arrays.copyOf(result, i)
            continue
        }
        if (!iterator.hasNext())
            return result
        val n = result.size
        // Grows by about half: for n = 4, (13) ushr 1 = 6. ushr keeps the result right even when
        // n*3+1 passes Int.MAX_VALUE but stays below 2^32.
        len = (n * 3 + 1) ushr 1
        // For n = 2,000,000,000, n*3+1 wraps past 2^32 and the shift gives 852,516,352, which is
        // not larger than n, so the length jumps straight to MAX_SIZE.
        if (len <= n) {
            if (n >= MAX_SIZE)
                throw OutOfMemoryError()
            len = MAX_SIZE
        }
        result = Arrays.copyOf(result, len)
    }
}

fun Collection<*>.toArrayTyped(a: Array<Any?>): Array<Any?> {
    var array = a
    val size = this.size
    if (size == 0) {
        // An empty collection leaves the caller's array as it was, except that slot 0 becomes
        // null.
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        /* If collection is empty, a[0] is set to null. */
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }

    // If the caller's array is too short, a new array of its runtime component type and exactly
    // size long is made by reflection, so the result keeps the caller's element type.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i < result.size) {
            if (!iterator.hasNext()) {
                // The caller's array was reused: mark the end with null
                if (result === array) {
                    array[i] = null
                    return array
                }
                // A newly allocated array that got fewer elements than size is trimmed to the
                // count read.
                return Arrays.copyOf(result, i)
            }
            continue
        }
        if (!iterator.hasNext()) {
            // The array is exactly full and the iterator is done, so result is returned as is:
            // either the caller's array or a new one.
            array = result
            return array
        }
        val n = result.size
        var len = (n * 3 + 1) ushr 1
        if (len <= n) {
            if (n >= MAX_SIZE)
                throw OutOfMemoryError()
            len = MAX_SIZE
        }
        result = Arrays.copyOf(result, len)
    }
}
