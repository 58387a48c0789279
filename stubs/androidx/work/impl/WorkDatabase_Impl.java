// Stand-in for the outside work database, which the host's work library generates; a plain class.
package androidx.work.impl;

/**
 * An empty plain class, unlike WorkManager's generated one, which extends WorkDatabase.
 */
public class WorkDatabase_Impl {
}
