/*
 * A data class of four edge insets with generated equality and toString.
 */
package graphics

data class InsetsValue(val left: Int, val top: Int, val right: Int, val bottom: Int)
