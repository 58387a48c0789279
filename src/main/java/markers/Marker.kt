/*
 * An enum with the single constant NONE.
 */
package markers

enum class Marker { NONE }
