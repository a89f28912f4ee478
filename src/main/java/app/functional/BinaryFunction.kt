/*
 * Generic two-argument function: apply maps a P1 and a P2 to an R.
 */
package app.functional

interface BinaryFunction<P1, P2, R> {
    fun apply(input1: P1, input2: P2): R
}
