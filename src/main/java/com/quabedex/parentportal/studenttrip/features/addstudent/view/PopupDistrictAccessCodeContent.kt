/*
 * Hosts the district access code dialog inside a ComposeView, and each of the three dialog
 * callbacks detaches that view from its parent.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

internal class PopupDistrictAccessCodeContent(
    private val fragment: AddStudentFragment,
    private val view: ComposeView
) {
    @Composable
    fun Content() {
        // All three callbacks remove the view, and only the first one also moves on to tenant
        // info. The safe cast skips removal when the view has no ViewGroup parent, for example
        // when it is already detached.
        fragment.DistrictAccessCodeDialog(
            {
                (view.parent as? ViewGroup)?.removeView(view)
                // Runs after removal, so the dialog is gone before the tenant info is shown.
                fragment.showTenantInfo()
            },
            {
                (view.parent as? ViewGroup)?.removeView(view)
            },
            {
                (view.parent as? ViewGroup)?.removeView(view)
            }
        )
    }
}
