/*
 * Wraps an EditText with a status icon, an error TextView and a bordered container. It is styled
 * from XML attributes in initView and checked against two parallel arrays, one of regex patterns
 * and one of error messages. Callers run validate or validateAllConditions; on failure the error
 * text is filled in and showErrorStatus turns the border red and shows the icon. Any edit to the
 * text fires the TextWatcher, which calls backNormalStatus to hide the error and restore the
 * background chosen by checkBackgroundStroke.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quabedex.parentportal.R

import java.util.regex.Pattern

class BaseInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var edtInput: EditText? = null
    private var ivStatus: ImageView? = null
    private var tvShowError: TextView? = null
    private var lnlStatus: LinearLayout? = null
    /**
     * Error messages matched to arrayRegex by index; a pattern with no message at its index gets
     * the fallback text "error undefine".
     */
    private var arrayError: Array<CharSequence>? = null
    private var arrayRegex: Array<CharSequence>? = null
    private var bgStrokeBaseInput: Drawable? = null
    /**
     * The backing field is never read; the getter always returns the current EditText contents,
     * untrimmed.
     */
    var text: String = ""
        get() = edtInput!!.text.toString()

    constructor(context: Context) : this(context, null)

    /**
     * initView must run first because inputTextChangedListener dereferences edtInput, which only
     * exists after the layout is inflated.
     */
    init {
        initView(attrs)
        inputTextChangedListener()
    }

    fun setArrayRegex(arrayRegex: Array<CharSequence>) {
        this.arrayRegex = arrayRegex
    }

    fun setArrayError(arrayError: Array<CharSequence>) {
        this.arrayError = arrayError
    }

    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.custom_base_input, this)
        orientation = VERTICAL
        ivStatus = findViewById(R.id.base_input_iv)
        tvShowError = findViewById(R.id.base_input_tv_show_error)
        edtInput = findViewById(R.id.base_input_edt)
        lnlStatus = findViewById(R.id.base_input_lnl)
        if (attrs != null) {
            // Attributes are only read when the view is inflated from XML; the one-argument
            // constructor passes null, which skips all styling and leaves lnlStatus with the
            // layout's own background.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseInput)
            val hint = typedArray.getString(R.styleable.BaseInput_base_input_edt_hint)
            val addTypePassword = typedArray.getBoolean(R.styleable.BaseInput_base_input_type_password, false)
            bgStrokeBaseInput = typedArray.getDrawable(R.styleable.BaseInput_base_input_set_background)
            val textColor = typedArray.getColor(R.styleable.BaseInput_base_input_set_text_color, ContextCompat.getColor(context, R.color.white))
            val textSize = typedArray.getDimensionPixelSize(R.styleable.BaseInput_base_input_text_size, context.resources.getDimension(R.dimen.navigation_title_text_size).toInt())
            val showError = typedArray.getBoolean(R.styleable.BaseInput_base_input_show_warning_text, false)
            val inputType = typedArray.getInt(R.styleable.BaseInput_android_inputType, InputType.TYPE_CLASS_TEXT)
            try {
                arrayError = typedArray.getTextArray(R.styleable.BaseInput_arrayError)
                arrayRegex = typedArray.getTextArray(R.styleable.BaseInput_arrayRegex)
            } finally {
                typedArray.recycle()
            }
            edtInput!!.setTextColor(textColor)
            edtInput!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            // The password flag below overwrites this value, so it wins over android:inputType.
            edtInput!!.inputType = inputType

            checkBackgroundStroke()

            if (addTypePassword) {
                edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
                edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // The hint may carry HTML markup, which Html.fromHtml renders in compact mode.
            hint?.run { edtInput!!.hint = Html.fromHtml(hint, Html.FROM_HTML_MODE_COMPACT) }

            // Shows a fixed message in white at start-up, independent of the regex arrays.
            if (showError) {
                tvShowError!!.text = context.getString(R.string.sign_up_validate_password_not_match)
                tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvShowError!!.visibility = VISIBLE
            }
        }

        // Tapping the status icon clears the input
        ivStatus!!.setOnClickListener { edtInput!!.text.clear() }
    }

    fun setInputBackground(background: Drawable?){
        bgStrokeBaseInput = background
        checkBackgroundStroke()
    }

    /**
     * Falls back to the white bordered drawable when no custom background is set. It is called at
     * start-up, by setInputBackground, and by backNormalStatus to undo the red error border.
     */
    private fun checkBackgroundStroke() {
        if (bgStrokeBaseInput != null){
            lnlStatus!!.background = bgStrokeBaseInput
        } else {
            lnlStatus!!.background = (context.resources.getDrawable(R.drawable.bg_white_broder))
        }
    }

    /**
     * Returns its argument unchanged, so the call can be chained or assigned.
     */
    fun setText_2(setTextInput: String): String {
        edtInput!!.setText(setTextInput)
        return setTextInput
    }

    /**
     * Stops at the first pattern that fails. For patterns ["\\d+", ".{6,}"] and text "abc", index
     * 0 fails and only its message is shown. Pattern.matches runs on the trimmed text, so each
     * pattern must match the whole string. If either array is null, the input counts as valid.
     */
    private fun validateInput(): Boolean {
        return if (arrayRegex != null && arrayError != null) {
            if (arrayRegex!!.isNotEmpty()) {
                val len = arrayRegex!!.size
                for (i in 0 until len) {
                    if (!Pattern.matches(arrayRegex!![i].toString(), text.trim())) {
                        tvShowError!!.visibility = VISIBLE
                        tvShowError!!.text = if (i < arrayError!!.size) arrayError!![i].toString() else "error undefine"
                        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
                        return false
                    }
                }
            }
            true
        } else true
    }

    /**
     * Skips empty patterns and joins the messages of failing patterns with newlines. If the
     * trimmed text is all digits, collection stops after the first failure. For example, "123"
     * failing patterns 0 and 2 reports only message 0, while "abc" failing both reports both.
     */
    private fun validateInputAllConditions(): Boolean {
        return if (arrayRegex != null && arrayError != null) {
            var res = ""
            var flag = true
            if (arrayRegex!!.isNotEmpty()) {
                val len = arrayRegex!!.size
                for (i in 0 until len) {
                    val p = arrayRegex!![i]

                    if (p.toString().isNotEmpty() && !Pattern.matches(p.toString(), text.trim())) {
                        if (res.isNotEmpty()) {
                            res += "\n"
                        }
                        val errMsg = if (i < arrayError!!.size) arrayError!![i].toString() else "error undefine"
                        res += errMsg
                        if (Pattern.matches("\\d+", text.trim())) {
                            flag = false
                            break
                        }
                        flag = false
                        continue

                    }

                }
                // The error text is only set on failure; on success it keeps whatever it showed
                // before.
                if (!flag) {
                    tvShowError!!.visibility = VISIBLE
                    tvShowError!!.text = res
                    tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
                }
            }
            flag
        } else true
    }

    /**
     * On failure, also switches to the red border and shows the status icon; validateInput has
     * already set the message.
     */
    fun validate(): Boolean {
        val res = validateInput()
        if (!res) {
            showErrorStatus()
        }
        return res
    }

    fun validateAllConditions(): Boolean {
        val res = validateInputAllConditions()

        if (!res) {
            showErrorStatus()
        }
        return res
    }

    /**
     * Makes the error text visible, so the caller should set its text first.
     */
    private fun showErrorStatus() {
        tvShowError!!.visibility = VISIBLE
        ivStatus!!.visibility = VISIBLE
        lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_red_border)
    }

    /**
     * Runs on every text change through the TextWatcher, so any edit clears the error display.
     */
    fun backNormalStatus() {
        ivStatus!!.visibility = GONE
        tvShowError!!.visibility = GONE
        checkBackgroundStroke()
    }

    fun setInputType(inputType: Int) {
        edtInput?.inputType = inputType
    }

    /**
     * Replaces any existing input filters with a single length filter.
     */
    fun setMaxLength(maxLength: Int) {
        edtInput?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun inputTextChangedListener() {
        edtInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Also fires for programmatic changes such as setText_2 and the status icon's clear
            // action, so those reset the status too.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                backNormalStatus()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Only turns the border red; the icon and error text keep their current visibility.
     */
    fun auThenError() {
        lnlStatus!!.background = ContextCompat.getDrawable(context, R.drawable.bg_red_border)
    }

    fun getEdtInput(): EditText? {
        return edtInput
    }

    /**
     * Validates password first, which shows that view's own errors. Only when it passes is its
     * text compared with rePassword, and a mismatch is shown on this view. If password fails
     * validation, this view is reset and the method returns true.
     */
    fun confirmPassword(password: BaseInput, rePassword: String): Boolean {
        if (password.validate()) {
            if (password.text == rePassword) {
                backNormalStatus()
                return true
            } else {
                showErrorStatus()
                tvShowError!!.text = context.getString(R.string.sign_up_validate_field_re_password_failed)
                return false
            }
        } else {
            backNormalStatus()
        }
        return true
    }
}
