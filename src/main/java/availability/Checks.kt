/*
 * Returns its argument unchanged, or throws NullPointerException with a fixed message when the
 * argument is null.
 */
package availability

object Checks {
    @JvmStatic
    fun <T> notNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
