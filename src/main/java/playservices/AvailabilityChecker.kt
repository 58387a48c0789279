/*
 * Returns an int status code for a given context and minimum APK version.
 */
package playservices

import android.content.Context

/** Answers whether the services are available at the given minimum version; handed in by the host. */
interface AvailabilityChecker {
    fun checkAvailability(context: Context, minApkVersion: Int): Int
}
