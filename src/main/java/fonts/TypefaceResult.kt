/*
 * Pairs a typeface, which may be null, with the int result code of a font request.
 */
package fonts

import android.graphics.Typeface

class TypefaceResult(val typeface: Typeface?, val resultCode: Int)
