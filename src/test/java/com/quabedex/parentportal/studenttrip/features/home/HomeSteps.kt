package com.quabedex.parentportal.studenttrip.features.home

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What a parent does to reach the home screens, shared by the home and students tests. */
object HomeSteps {

    /** Online, starts the app and signs in on its sign-in screen; the home tabs are in front. */
    fun signIn(email: String = "parent.one@example.com", password: String = "Passw0rd1"): AppHost {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val host = AppHost().launch()
        host.activity.findViewById<BaseInput>(R.id.loginEmail).setText(email)
        host.activity.findViewById<BaseInput>(R.id.loginPassword).setText(password)
        host.activity.findViewById<View>(R.id.loginAction).performClick()
        return host.settle()
    }

    /** A tap on the bottom tab at this index. */
    fun AppHost.openTab(index: Int): AppHost {
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = index
        return settle()
    }

    /** The rows of a list, laid out. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** A tap on Yes (or OK) of the dialog in front. */
    fun confirm() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
}
