/*
 * Keeps the EditText it was made for and implements all three TextWatcher callbacks with empty
 * bodies, so attaching it leaves the text and its changes untouched.
 */
package editing

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** The watcher that ServiceHost attaches to an EditText. */
class EditTextWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
