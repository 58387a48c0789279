/*
 * An empty class with no state and no behaviour.
 */
package components

class ComponentSettings
