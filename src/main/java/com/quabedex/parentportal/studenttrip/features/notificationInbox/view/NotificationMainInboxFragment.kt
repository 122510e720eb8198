package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentInboxNotificationListBinding
import javax.inject.Inject

/**
 * Holds the inbox tabs All, System and Messages. Only the shown tab is resumed, so a tab reloads
 * and stores its TAG in preference.tabIsSelected each time it is chosen.
 */
class NotificationMainInboxFragment :
    BaseFragment<FragmentInboxNotificationListBinding>(FragmentInboxNotificationListBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Tab TAG and the language key of its title, in tab order.
     */
    private val tabs = listOf(
        AllNotificationInboxFragment.TAG to "inbox_notification_tab_all",
        NotificationInboxFragment.TAG to "inbox_notification_tab_system",
        MessageNotificationInboxFragment.TAG to "inbox_notification_tab_message"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inboxNotificationToolBarTitle.text = getTextFromLanguageCache("inbox_notification_title")
        binding.inboxNotificationBack.setOnClickListener { backToActivity() }

        binding.viewPagerInbox.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> AllNotificationInboxFragment.newInstance()
                1 -> NotificationInboxFragment.newInstance()
                else -> MessageNotificationInboxFragment.newInstance()
            }

            override fun getPageTitle(position: Int): CharSequence =
                getTextFromLanguageCache(tabs[position].second)
        }
        binding.tabLayoutInbox.setupWithViewPager(binding.viewPagerInbox)
        // Opens on the tab shown last, the one the details screen asks to reload; MainActivity
        // clears it, so from home the inbox opens on All.
        binding.viewPagerInbox.currentItem =
            tabs.indexOfFirst { it.first == preference.tabIsSelected }.coerceAtLeast(0)
    }
}
