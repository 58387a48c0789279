/*
 * An empty class with no state and no behaviour.
 */
package app.core

class Registry
