/*
 * Bridges a TextWatcher to a coroutine channel. On each text change it offers the whole current
 * text to the producer scope without suspending and ignores the send result.
 */
package com.lansarix.uilibrary

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class TextChangeWatcher(
    private val scope: ProducerScope<String>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let { scope.trySend(it.toString()) }
    }

    override fun afterTextChanged(s: Editable?) {}
}
