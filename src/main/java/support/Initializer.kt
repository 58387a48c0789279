package support

object Initializer {
    var initialized = false
        private set

    @JvmStatic
    fun init() {
        initialized = true
    }
}
