/*
 * Renders the district access code dialog as a centered white card around DistrictAccessCodeCard,
 * with a translucent loading overlay on top. Content passes every stored value to
 * DistrictAccessCodeCard unchanged. Its only logic is the overlay, which is driven by isLoading.
 * Because isLoading is read during composition, setting it elsewhere recomposes Content and shows
 * or hides the overlay.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

import com.quabedex.parentportal.busfollowed.shared.AppColors
import com.quabedex.parentportal.busfollowed.shared.AppDimens

/**
 * Holds the dialog's inputs so Content takes no parameters. The MutableState fields are the same
 * objects handed to DistrictAccessCodeCard, so both read the same values.
 */
internal class DistrictAccessCodeDialogContent(
    private val poppinsFontFamily: FontFamily,
    private val title: String,
    private val codeState: TextFieldState,
    private val maxLength: Int,
    private val onSubmitCode: () -> Unit,
    private val onNoCode: () -> Unit,
    private val cancel: String,
    private val isTouchSubmit: MutableState<Boolean>,
    private val isVerified: MutableState<Boolean>,
    private val districtName: MutableState<String>,
    private val hint: String,
    private val verified: String,
    private val invalidCode: String,
    private val errorMessage: String,
    private val districtResult: String,
    private val isLoading: MutableState<Boolean>,
    private val submit: String
) {
    /**
     * Must be called from within a composition. The outer Box stacks its children in declaration
     * order, so the overlay, declared after the card, is drawn above it.
     */
    @Composable
    fun Content() {
        // The Box fills the available width and takes its height from the Card, because the
        // overlay's matchParentSize does not take part in measuring. The card is centered inside
        // it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // AppDimens.cardWidth is a fraction of the available width. For example, 0.9 would
            // leave a 5% margin on each side.
            Card(
                modifier = Modifier.fillMaxWidth(AppDimens.cardWidth),
                shape = RoundedCornerShape(AppDimens.cornerMedium),
                colors = CardDefaults.cardColors(containerColor = AppColors.white)
            ) {
                // The MutableState arguments are passed as the state objects themselves, not their
                // current values, so the card and this class observe the same state.
                DistrictAccessCodeCard(
                    poppinsFontFamily = poppinsFontFamily,
                    title = title,
                    codeState = codeState,
                    maxLength = maxLength,
                    onSubmitCode = onSubmitCode,
                    onNoCode = onNoCode,
                    cancel = cancel,
                    isTouchSubmit = isTouchSubmit,
                    isVerified = isVerified,
                    districtName = districtName,
                    hint = hint,
                    verified = verified,
                    invalidCode = invalidCode,
                    errorMessage = errorMessage,
                    districtResult = districtResult,
                    isLoading = isLoading,
                    submit = submit
                )
            }

            // Dimmed overlay with a spinner over the card while loading
            if (isLoading.value) {
                // matchParentSize fits the overlay to the Box once the card has fixed its size.
                // The overlay spans the full Box width and the card's height, and its black tint
                // at 0.3 alpha dims everything underneath.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(AppColors.black.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center
                ) {
                    // No progress value is given, so the spinner is indeterminate and keeps
                    // turning for as long as isLoading stays true.
                    CircularProgressIndicator(
                        color = AppColors.mediumTurquoise,
                        strokeWidth = AppDimens.borderThick
                    )
                }
            }
        }
    }
}
