/*
 * A vertical LinearLayout that inflates a text field, a status icon, an error label and a bordered
 * container, and is configured from XML attributes. Callers supply a regex array and an
 * error-message array, through XML or setters, that are paired by index. validate checks the
 * trimmed text against each regex in turn, shows the first failing pair's message and switches to
 * a red border, while validateWithoutError only returns the result. Every text change calls
 * backNormalStatus, so any error state clears on the next edit and the border drawable held in
 * bgStrokeBaseInput is reapplied.
 */
package com.quabedex.parentportal.busfollowed.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quabedex.parentportal.R

import java.util.regex.Pattern

class BaseInput : LinearLayout {
    private var ivStatus: ImageView? = null
    private var bgStrokeBaseInput: Drawable? = null
    private var lnlStatus: LinearLayout? = null
    /**
     * This is public so callers can write into it directly; confirmPassword also sets its text
     * after showing the error state.
     */
    var tvShowError: TextView? = null
    var edtInput: EditText? = null
        private set
    /**
     * Either array may stay null, and while either does, validateInput treats every input as
     * valid.
     */
    private var arrayError: Array<CharSequence>? = null
    private var arrayRegex: Array<CharSequence>? = null

    /**
     * validateInput trims this value before matching, but confirmPassword compares it untrimmed.
     */
    val text: String
        get() = edtInput!!.text.toString()

    constructor(context: Context) : super(context) {
        initView(null)
        // The watcher is added after initView because edtInput only exists once the layout has
        // been inflated.
        this.inputTextChangedListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
        this.inputTextChangedListener()
    }

    fun setArrayRegex(arrayRegex: Array<CharSequence>) {
        this.arrayRegex = arrayRegex
    }

    /**
     * Both the transformation and the inputType change, so the keyboard variation matches the
     * masking; show must not be null.
     */
    fun setShowPassword(show: Boolean?) {
        if (show!!) {
            edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
            edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            edtInput!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            edtInput!!.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    fun setArrayError(arrayError: Array<CharSequence>) {
        this.arrayError = arrayError
    }

    private fun initView(attrs: AttributeSet?) {
        // Passing this as root attaches the inflated children, which lets the findViewById calls
        // below resolve them.
        View.inflate(context, R.layout.custom_base_input, this)
        this.orientation = VERTICAL
        ivStatus = findViewById(R.id.base_input_iv)
        tvShowError = findViewById(R.id.base_input_tv_show_error)
        edtInput = findViewById(R.id.base_input_edt)
        lnlStatus = findViewById(R.id.base_input_lnl)

        attrs?.let {
            val arr = context.obtainStyledAttributes(
                it,
                R.styleable.BaseInput
            )
            val hint = arr.getString(R.styleable.BaseInput_base_input_edt_hint)
            // With no attribute the limit is Int.MAX_VALUE, so the LengthFilter set below caps
            // nothing in practice.
            val maxLength = arr.getInteger(
                R.styleable.BaseInput_base_input_edt_max_length,
                2147483647
            )
            val isPassword = arr.getBoolean(
                R.styleable.BaseInput_base_input_type_password,
                false
            )
            bgStrokeBaseInput = arr.getDrawable(R.styleable.BaseInput_base_input_set_stoke)
            val textColor =
                arr.getColor(R.styleable.BaseInput_base_input_set_text_color, ContextCompat.getColor(context, R.color.white) )
            val textSize = arr.getDimensionPixelSize(
                R.styleable.BaseInput_base_input_text_size,
                context.resources.getDimension(R.dimen.navigation_title_text_size).toInt()
            )
            val showWarning = arr.getBoolean(
                R.styleable.BaseInput_base_input_show_warning_text,
                false
            )
            val inputType = arr.getInt(
                R.styleable.BaseInput_android_inputType,
                InputType.TYPE_CLASS_TEXT
            )
            // Recycling in finally returns the TypedArray even when reading either text array
            // throws.
            try {
                arrayError = arr.getTextArray(R.styleable.BaseInput_arrayError)
                arrayRegex = arr.getTextArray(R.styleable.BaseInput_arrayRegex)
            } finally {
                arr.recycle()
            }
            edtInput!!.setTextColor(textColor)
            edtInput!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            edtInput!!.inputType = inputType
            checkBackgroundStroke()
            // This runs after inputType is set, so the password flag overrides any
            // android:inputType given in XML.
            if (isPassword) {
                edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
                edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            if (hint != null) {
                // The hint is parsed as HTML so a hint from XML can carry markup.
                edtInput!!.hint = Html.fromHtml(hint, Html.FROM_HTML_MODE_COMPACT)
            }
            // This replaces every existing filter, so the length filter is the only one.
            edtInput!!.filters = arrayOf(
                InputFilter.LengthFilter(maxLength)
            )
            if (showWarning) {
                // This is a fixed warning in white, not the error colour that validation uses.
                tvShowError!!.text = context.getString(R.string.sign_up_validate_password_not_match)
                tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvShowError!!.visibility = VISIBLE
            }
        }

        // Clearing the text fires the watcher, which also resets the status display.
        this.ivStatus!!.setOnClickListener {
            edtInput!!.text.clear()
        }
    }

    /**
     * A custom drawable wins; otherwise the default white border is used. backNormalStatus and
     * setInputBackground both rely on this.
     */
    private fun checkBackgroundStroke() {
        bgStrokeBaseInput?.let {
            lnlStatus!!.background = it
        } ?: run {
            lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_white_broder)
        }
    }

    /**
     * setText fires the text watcher, so setting text programmatically also clears any error
     * state.
     */
    fun setText(setTextInput: String): String {
        edtInput!!.setText(setTextInput)
        return setTextInput
    }

    fun setHintText(hintText: String): String {
        edtInput!!.hint = hintText
        return hintText
    }

    // Each regex is paired with the error message at the same index.
    private fun validateInput(isShowError: Boolean): Boolean {
        // If either array is missing, or the regex array is empty, validation passes.
        if (arrayRegex != null && arrayError != null) {
            if (arrayRegex!!.isNotEmpty()) {
                for (i in arrayRegex!!.indices) {
                    // Pattern.matches needs the whole trimmed text to match. For example, with
                    // \d{4}, " 1234 " passes but "12345" fails. The loop returns on the first
                    // failure, so only one message appears.
                    if (!Pattern.matches(arrayRegex!![i].toString(), text.trim())) {
                        if (isShowError) {
                            tvShowError!!.visibility = View.VISIBLE
                            // When there are fewer messages than regexes, a fixed fallback text is
                            // shown instead.
                            tvShowError!!.text = if (i < arrayError!!.size) {
                                arrayError!![i].toString()
                            } else {
                                "error undefine"
                            }
                            tvShowError!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.login_error_message
                                )
                            )
                        }
                        return false
                    }
                }
            }
        }
        return true
    }

    fun validate(): Boolean {
        // On failure this also hides the icon and sets the red border, which validateInput does
        // not do.
        val return_: Boolean = validateInput(true)
        if (!return_) {
            showErrorStatus()
        }
        return return_
    }

    /**
     * Returns the result without touching the label, icon or border.
     */
    fun validateWithoutError(): Boolean {
        return validateInput(false)
    }

    /**
     * Shows a caller-supplied message, unlike the private overload, which keeps whatever text the
     * label already has.
     */
    fun showErrorStatus(msg: String) {
        tvShowError!!.visibility = VISIBLE
        tvShowError!!.text = msg
        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
        ivStatus!!.visibility = GONE
        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
        lnlStatus!!.background = context.getDrawable(R.drawable.bg_red_border)
    }

    private fun showErrorStatus() {
        tvShowError!!.visibility = VISIBLE
        ivStatus!!.visibility = GONE
        lnlStatus!!.background = context.getDrawable(R.drawable.bg_red_border)
    }

    /**
     * This uses bg_broder rather than the custom stroke that backNormalStatus restores.
     */
    fun hideErrorStatus() {
        tvShowError!!.visibility = GONE
        ivStatus!!.visibility = GONE
        lnlStatus!!.background = context.getDrawable(R.drawable.bg_broder)
    }

    fun setInputBackground(background: Drawable?) {
        bgStrokeBaseInput = background
        this.checkBackgroundStroke()
    }

    fun backNormalStatus() {
        ivStatus!!.visibility = GONE
        tvShowError!!.visibility = GONE
        checkBackgroundStroke()
    }

    private fun inputTextChangedListener() {
        edtInput!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit drops the error display, so errors stay visible only until the user
                // types.
                backNormalStatus()
            }
        })
    }

    /**
     * Only the border turns red; the label and icon stay as they are.
     */
    fun auThenError() {
        lnlStatus!!.background = ContextCompat.getDrawable(context, R.drawable.bg_red_border)
    }

    /**
     * Called on the confirmation field with the other field's text. It runs validate on the
     * password field, which shows that field's own errors.
     */
    fun confirmPassword(
        password: BaseInput,
        rePassword: String,
        message: String
    ): Boolean {
        if (password.validate()) {
            if (password.text != rePassword) {
                // The error state is shown first, then the caller's message replaces the label
                // text.
                showErrorStatus()
                tvShowError!!.text = message
                return false

            } else {
                backNormalStatus()
            }
            return true
        }
        backNormalStatus()
        return true
    }
}
