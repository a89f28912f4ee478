/*
 * Generic one-argument function: apply maps a P1 to an R.
 */
package app.functional

interface UnaryFunction<P1, R> {
    fun apply(input: P1): R
}
