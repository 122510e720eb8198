/*
 * Exercises the district access code dialog, a Compose dialog on the add-child screen, without a
 * Compose test rule. dialog walks the window's view tree to the first ViewRootForTest, nodes
 * flattens its semantics tree, and type and tap invoke the SetText and OnClick actions found
 * there, settling the host after each. The test enters an unknown code and expects its refusal
 * message. It then enters a valid code and checks that the dialog is gone and that the district
 * name fills the form.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.tma.presentation.view.custom.view.BaseInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DistrictAccessCodeTest {

    init {
        StubServer.start().reset()
    }

    @Test
    fun anUnknownCodeIsRefusedAndADistrictsCodePutsTheDistrictOnTheForm() {
        // The add-child form opens with the district access code dialog (the districts offer it).
        val host = signIn().openTab(1)
        host.activity.findViewById<View>(R.id.btnAddStudent).performClick()
        host.settle()

        type(host, "999999")
        tap(host, "Submit")
        assertTrue(texts(host).contains("The code 999999 is not valid."))

        type(host, "100001")
        tap(host, "Submit")
        // dialog returns null once no Compose root remains in the window, which shows the dialog
        // has closed.
        assertEquals(null, dialog(host))
        assertEquals("Springfield Unified School District", host.activity.findViewById<BaseInput>(R.id.input_district_name).text)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.linear_district_group).visibility)
    }

    /** The dialog's Compose root, while it shows. */
    private fun dialog(host: AppHost): ViewRootForTest? = find(host.activity.window.decorView)

    /**
     * Searches depth-first: the view itself if it is a Compose root, otherwise the first match
     * among its children in order; a plain view with no children ends the search with null.
     */
    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun nodes(host: AppHost): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Throws a NullPointerException when no dialog is showing, so use it only while the dialog
        // is open.
        return dialog(host)!!.semanticsOwner.rootSemanticsNode.all()
    }

    private fun texts(host: AppHost) = nodes(host).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Types the code into the dialog's field. */
    private fun type(host: AppHost, code: String) {
        // The first node that offers SetText is taken as the code field, and the action replaces
        // its whole text.
        nodes(host).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        host.settle()
    }

    private fun tap(host: AppHost, label: String) {
        // Takes the first clickable node whose own text equals the label exactly, for example
        // Submit.
        nodes(host).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }
}
