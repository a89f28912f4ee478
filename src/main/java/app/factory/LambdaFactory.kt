/*
 * Supplies a new FactoryLambda as the VocabPicker each time create is called.
 */
package app.factory

import platform.BaseFactory
import platformrandom.FactoryLambda
import random.VocabPicker

class LambdaFactory : BaseFactory() {
    override fun create(): VocabPicker {
        return FactoryLambda()
    }
}
