/*
 * Builds a FactoryProduct on each call to build.
 */
package factory

interface ObjectFactory {
    fun build(): FactoryProduct
}
