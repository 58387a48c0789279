/*
 * Pairs a WorkDatabase_Impl with an int kind and has no behaviour of its own.
 */
package app.core

import androidx.work.impl.WorkDatabase_Impl

class InsertionAdapter(val database: WorkDatabase_Impl, val kind: Int)
