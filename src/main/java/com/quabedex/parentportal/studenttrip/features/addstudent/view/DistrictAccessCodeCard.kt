/*
 * Renders a card for entering a numeric access code, with a title, a length-capped input field, a
 * status row with a character counter, a submit button and a cancel text. The caller owns
 * `isVerified`, `districtName` and `isLoading`, and this card only reads them, while
 * `isTouchSubmit` is the one shared state it writes. On every recomposition the border colour, the
 * trailing label and the status message are worked out from the code length and those shared
 * states. Submit first marks `isTouchSubmit` and then calls `onSubmitCode` only for a verified
 * code with a district name. Both submit and cancel do nothing while `isLoading` is true.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.quabedex.parentportal.busfollowed.shared.AppColors
import com.quabedex.parentportal.busfollowed.shared.AppDimens
import com.quabedex.parentportal.busfollowed.shared.AppTypography

/**
 * `maxLength` serves both as the input cap and as the point at which the code counts as complete.
 * `districtResult` is a format string that receives the district name through `String.format`.
 */
@Composable
fun DistrictAccessCodeCard(
    poppinsFontFamily: FontFamily,
    title: String,
    submit: String,
    cancel: String,
    codeState : TextFieldState,
    maxLength: Int,
    hint: String,
    isVerified: MutableState<Boolean>,
    isTouchSubmit: MutableState<Boolean>,
    districtName : MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: String,
    districtResult: String,
    verified: String,
    invalidCode : String,
    onSubmitCode: () -> Unit,
    onNoCode: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.cardPadding),
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = AppColors.black,
                fontSize = AppTypography.fontMedium,
                lineHeight = AppTypography.lineHeightNormal,
                fontFamily = poppinsFontFamily,
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier.padding(bottom = AppDimens.spaceLarge)
        )

        // Interaction source to track focus state
        val interactionSource = remember { MutableInteractionSource() }
        // Collects focus from the same interaction source passed to the text field, so the card
        // recomposes when the field gains or loses focus.
        val isFocused by interactionSource.collectIsFocusedAsState()

        // Determine border color based on validation and focus state
        val shouldShowError =
            (isTouchSubmit.value || (isVerified.value && codeState.text.length == maxLength)) &&
                districtName.value.isEmpty()
        // Red appears only when there is no district name and either submit was tapped or the code
        // is verified at full length. For example, with `maxLength` 6, code "123456", `isVerified`
        // true and `districtName` "", the border turns red before any tap.
        val borderColor = when {
            shouldShowError -> AppColors.fireEngineRed
            isFocused -> AppColors.platinumGray
            else -> AppColors.platinumGray
        }

        // Text input with filtering and border
        OutlinedTextField(
            state = codeState,
            inputTransformation = remember {
                // Rejects the whole edit rather than truncating it. With `maxLength` 6, pasting
                // eight digits into an empty field leaves it empty. The `remember` call has no
                // keys, so the lambda keeps the `maxLength` captured at first composition.
                InputTransformation {
                    // Limit input length
                    if (asCharSequence().length > maxLength) {
                        // Restores the text as it was before this edit, so the field never holds
                        // more than `maxLength` characters.
                        revertAllChanges()
                    }
                }
            },
            placeholder = {
                Text(
                    text = hint,
                    fontFamily = poppinsFontFamily
                )
            },
            trailingIcon = {
                if (codeState.text.length == maxLength) {
                    // Shown only once the code reaches full length. Any full-length code that is
                    // not both verified and matched to a non-empty district name shows
                    // `invalidCode`, even before a result has arrived.
                    Text(
                        text = if (isVerified.value && districtName.value.isNotEmpty()) verified else invalidCode,
                        fontFamily = poppinsFontFamily
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            lineLimits = TextFieldLineLimits.SingleLine, // Use SingleLine for number input
            isError = shouldShowError,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.darkSlateGray,
                unfocusedTextColor = AppColors.darkSlateGray,
                focusedContainerColor = AppColors.transparent,
                unfocusedContainerColor = AppColors.transparent,
                cursorColor = AppColors.darkSlateGray,
                errorCursorColor = AppColors.darkSlateGray,
                focusedBorderColor = AppColors.transparent,
                unfocusedBorderColor = AppColors.transparent,
                errorBorderColor = AppColors.transparent
            ),
            textStyle = TextStyle(
                fontSize = AppTypography.fontNormal,
                fontFamily = poppinsFontFamily
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(AppDimens.inputHeight)
                .border(
                    width = AppDimens.borderThin,
                    color = borderColor,
                    shape = RoundedCornerShape(AppDimens.cornerSmall)
                ),
            shape = RoundedCornerShape(AppDimens.cornerSmall), // Match border radius
            contentPadding = PaddingValues(
                horizontal = AppDimens.spaceNormal,
                vertical = AppDimens.spaceXSmall
            ),
            interactionSource = interactionSource
        )

        // Row to display district result or error message and character count
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppDimens.spaceSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Branches are checked in order, so a verified result takes precedence over the submit
            // error.
            when {
                // All three conditions must hold. Deleting one digit after verification hides the
                // result even though `isVerified` may still be true.
                isVerified.value && districtName.value.isNotEmpty() && codeState.text.length == maxLength -> {
                    // Display district result with bold district name
                    val result = buildAnnotatedString {
                        // `String.format` uses the default locale. For example, the template "Your
                        // district is %s." with the name "North" gives "Your district is North."
                        val formatted = String.format(
                            districtResult,
                            districtName.value
                        )
                        // `indexOf` finds the first occurrence, so if the template text already
                        // contains the name earlier, the bold span lands on that earlier match.
                        val startIndex =
                            formatted.indexOf(districtName.value)
                        // The index is -1 when the formatted text does not contain the name, for
                        // instance when the template has no placeholder. The text is then shown
                        // unstyled.
                        if (startIndex >= 0) {
                            // Append text before district name
                            append(formatted.substring(0, startIndex))
                            // Append bold district name
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                // Only the name itself gets the bold span. The text before and
                                // after it keeps the default weight.
                                append(districtName.value)
                            }
                            // Append text after district name
                            append(formatted.substring(startIndex + districtName.value.length))
                        } else {
                            // Fallback: append formatted string if district name not found
                            append(formatted)
                        }
                    }
                    // `AppDimens.cardWidth` is passed to `fillMaxWidth` as a width fraction, which
                    // leaves space on the row for the character counter.
                    Text(
                        text = result,
                        color = AppColors.solidTeal,
                        fontSize = AppTypography.fontMedium,
                        fontFamily = poppinsFontFamily,
                        modifier = Modifier.fillMaxWidth(AppDimens.cardWidth),
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Unlike the border check, this message appears only after a submit tap, never
                // from a verified full-length code alone.
                isTouchSubmit.value && districtName.value.isEmpty() -> {
                    // Display error message
                    Text(
                        text = errorMessage,
                        color = AppColors.fireEngineRed,
                        fontSize = AppTypography.fontNormal,
                        fontFamily = poppinsFontFamily,
                        modifier = Modifier.fillMaxWidth(AppDimens.cardWidth),
                        overflow = TextOverflow.Ellipsis
                    )
                }

                else -> {
                    // Empty spacer when no message is shown
                    Spacer(modifier = Modifier.width(AppDimens.borderThin))
                }
            }

            // Character count display
            Text(
                text = "${codeState.text.length}/$maxLength",
                color = AppColors.darkSlateGray,
                fontSize = AppTypography.fontNormal
            )
        }

        // Separates the status row from the submit button.
        Spacer(modifier = Modifier.height(AppDimens.spaceXLarge))

        // Submit button
        Button(
            onClick = remember(onSubmitCode) {
                {
                    // A tap during loading is dropped entirely, so it does not mark
                    // `isTouchSubmit` either.
                    if (isLoading.value.not()) {
                        // Set before the verification check, so a tap on an unverified code still
                        // turns on the red border and the error message.
                        isTouchSubmit.value = true
                        if (isVerified.value && districtName.value.isNotEmpty()) {
                            // Code length is not checked here; the call depends only on
                            // `isVerified` and a non-empty `districtName`.
                            onSubmitCode()
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(AppDimens.buttonHeight),
            shape = RoundedCornerShape(AppDimens.cornerMedium),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.lightSeaGreen,
                contentColor = AppColors.white
            )
        ) {
            // Displays the caller-supplied `submit` text in the card's font.
            Text(
                text = submit,
                fontFamily = poppinsFontFamily
            )
        }

        // Separates the submit button from the cancel text below it.
        Spacer(modifier = Modifier.height(AppDimens.spaceLarge))

        // The style object is rebuilt on every recomposition because it is not wrapped in
        // `remember`.
        val explicitTextStyle = TextStyle(
            color = AppColors.darkGunmetal,
            fontSize = AppTypography.fontMedium,
            letterSpacing = AppTypography.letterSpacingNormal,
            fontFamily = poppinsFontFamily
        )
        // Cancel text
        Text(
            text = cancel,
            style = explicitTextStyle,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(
                    onClick = remember(onNoCode) {
                        {
                            // Cancel needs no verification and no `isTouchSubmit` change; it is
                            // blocked only while `isLoading` is true.
                            if (isLoading.value.not()) {
                                onNoCode()
                            }
                        }
                    }
                )
        )
    }
}
