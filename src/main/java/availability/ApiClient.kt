/*
 * Carries the minimum APK version that availability checks are asked about.
 */
package availability

class ApiClient(private val minVersion: Int) {
    fun getMinApkVersion(): Int = minVersion
}
