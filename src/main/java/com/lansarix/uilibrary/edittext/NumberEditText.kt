/*
 * Restricts an edit text to numeric input bounded by limits read from XML attributes. A
 * TextWatcher saves the text before each edit into buffer, checks the new text on every change,
 * and restores buffer when the text is not a number or is above maxNum. The caret is then moved to
 * the end. When focus is lost, an integer below minNum is replaced with defaultNum.
 */
package com.lansarix.uilibrary.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.lansarix.uilibrary.ResourceIds
import java.util.regex.Pattern

class NumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    companion object {
        private fun validateNumber(text: NumberEditText, buffer: String) {
            text.enforceRules(buffer)
        }

        private fun handleFocusChange(text: NumberEditText, view: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                // Text that does not parse, such as "" or "1.5", yields defaultNum here, so it is
                // replaced only if defaultNum is below minNum; with minNum 5, the text "3" becomes
                // defaultNum.
                if (text.parseOrDefault("${text.text}") < text.minNum) {
                    text.setText(text.defaultNum.toString())
                }
            }
        }
    }


    /**
     * Without attributes this stays Int.MAX_VALUE; loadAttributes sets it to 0 when the attribute
     * is absent, and 0 switches the upper-bound check off.
     */
    var maxNum = Int.MAX_VALUE
    var defaultNum = 0
    /**
     * Text as it was before the current edit; enforceRules restores it when it rejects an edit.
     */
    var buffer = ""
    var minNum = 0
    /**
     * Accepts an optional leading minus, digits, at most one dot and more digits, so "", "-", "."
     * and "-1.5" all match.
     */
    val numberRegEx: String = "^-?[0-9]*\\.?[0-9]*$"
    /**
     * Matches text ending in a dot, such as "3." or "-.", which is not compared with maxNum so the
     * user can go on typing a decimal.
     */
    val numberRegExEnd: String = "^-?[0-9]*\\.$"


    init {
        // Only digits, dot and minus can be typed; their order is checked by the regex.
        setKeyListener(DigitsKeyListener.getInstance("1234567890.-"))
        registerListeners()
        attrs?.let { loadAttributes(it) }
    }

    private fun registerListeners() {
        onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus -> handleFocusChange(this, view, hasFocus) }
        this.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    buffer = ""
                    buffer = "${this@NumberEditText.text}"
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateNumber(this@NumberEditText, "${this@NumberEditText.text}")
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Keeps the caret at the end, also after a rollback done through setText.
                    this@NumberEditText.setSelection(text?.length ?: 0)
                }
            },
        )
    }

    // Restores the previous text when the input is not a number or exceeds maxNum
    private fun enforceRules(str: String) {

        var isNumber = matchesPattern(str, numberRegEx)

        // The max check runs only when maxNum is non-zero and above minNum and the text is a
        // complete number; with maxNum 10, "12" parses to 12 > 10 and is rejected, while "-" and
        // "3." skip the check.
        if (maxNum != 0 && minNum < maxNum && isNumber && str != "-" && !matchesPattern(
                str,
                numberRegExEnd,
            )
        ) {
            try {

                // A decimal such as "1.5" throws here and is kept, because the catch treats only
                // all-digit text as an overflow.
                val tmp = str.toInt()
                if (tmp > maxNum) {
                    isNumber = false
                }
            } catch (e: NumberFormatException) {
                e.stackTrace
                // Plain digits that fail to parse are above Int.MAX_VALUE, so also above maxNum.
                if (str.isNotEmpty() && str.all { it in '0'..'9' }) {
                    isNumber = false
                }
            }
        }

        if (!isNumber) {
            setText(buffer)
        }
    }

    private fun matchesPattern(input: String, pattern: String): Boolean {
        val pat = Pattern.compile(pattern)
        val mat = pat.matcher(input)
        return mat.matches()
    }


    private fun parseOrDefault(str: String): Int {
        return try {
            str.toInt()
        } catch (e: NumberFormatException) {
            e.stackTrace
            defaultNum
        }
    }

    fun loadAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.NumberEditText)
        // A missing attribute reads as 0 for each of the three limits.
        maxNum = a.getInt(ResourceIds.Styleable.NumberEditText_maxNum, 0)
        minNum = a.getInt(ResourceIds.Styleable.NumberEditText_minNum, 0)
        defaultNum = a.getInt(ResourceIds.Styleable.NumberEditText_defaultNum, 0)
        a.recycle()
    }


    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up by id and keeps it in the cache once found
    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
