/*
 * The product that an ObjectFactory builds; it carries a name that may be null.
 */
package factory

class FactoryProduct(val name: String?)
