/*
 * An Editable.Factory subclass. Its companion exposes a lock object, a volatile shared instance
 * that stays null until set, and a cached watcher class, all as Java static fields.
 */
package editing

import android.text.Editable

/** The one Editable.Factory shared by every EditText that ServiceHost sets up. */
class EditableFactoryImpl : Editable.Factory() {
    companion object {
        @JvmField
        val LOCK = Any()
        @Volatile
        @JvmField
        var instance: EditableFactoryImpl? = null
        @JvmField
        var watcherClass: Class<*>? = null
    }
}
