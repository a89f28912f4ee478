/*
 * A Serializable base whose toString prints the first generic interface of the runtime class.
 */
package reflection

import java.io.Serializable

abstract class LambdaBase<out R : Any?>(arity: Int) : Serializable {

    /**
     * Precondition: the subclass implements at least one interface, or genericInterfaces[0]
     * throws.
     */
    override fun toString(): String = javaClass.genericInterfaces[0].toString()
            .let { str ->
                when {
                    // 21 is the length of "kotlin.jvm.functions.", so
                    // "kotlin.jvm.functions.Function1<...>" prints as "Function1<...>".
                    str.startsWith("kotlin.jvm.functions.") -> str.substring(21)
                    else -> str
                }
            }
}
