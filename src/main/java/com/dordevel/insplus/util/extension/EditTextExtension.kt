package com.dordevel.insplus.util.extension

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls [action] with the text once it has not changed for [delayMillis]; each change restarts the
 * wait, so fast typing gives one call.
 */
fun EditText.doOnTextChangedDelayed(
    delayMillis: Long,
    action: (text: String, start: Int, before: Int, count: Int) -> Unit
) {
    // Posts on the main looper, so action always runs on the UI thread.
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Dropping the earlier post is what leaves only the last change to run.
            pending?.let { handler.removeCallbacks(it) }
            // The text is copied now, so later edits do not change what this call gets.
            val text = s?.toString().orEmpty()
            pending = Runnable { action(text, start, before, count) }.also {
                handler.postDelayed(it, delayMillis)
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    })
}
