/*
 * Adapter that shows a list of scan history entries in a RecyclerView, one inflated row binding
 * per holder. The adapter holds the list and the injected helpers, and onBindViewHolder passes
 * each entry with those helpers to its holder's bind. bind fills three parts of the row: bus and
 * route details, whose visibility TenantSettingUtils decides through two callbacks, a localized
 * scan message with the event time, and an address resolved from the scan coordinates. The
 * injected fields must be set before the first bind.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateMediumTimeFormatString
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getAddressFromLocation
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.RowExpandedSwipeHistoryBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.getMessageKeyForScanSource
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.tma.models.Student
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import javax.inject.Inject
import kotlin.properties.Delegates

class ExpandedSwipeHistoryAdapter @Inject constructor() :
    RecyclerView.Adapter<ExpandedSwipeHistoryAdapter.HomeCardViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each holder keeps its own binding.
     */
    internal lateinit var binding: RowExpandedSwipeHistoryBinding

    // Any change refreshes the whole list
    var collection: List<ScanHistory> by Delegates.observable<List<ScanHistory>>(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Setting this flag also rebinds every visible row, even when the value stays the same.
     */
    var isBoardingValidBus: Boolean by Delegates.observable(true) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (Student) -> Unit = { _ -> }

    /**
     * The four lateinit fields below must be injected before any row is bound, or reading them
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    /**
     * Hands the entry at this position and the adapter's shared helpers to the holder.
     */
    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) =
        holder.bind(collection[position], clickListener, multiLanguageCache, tenantSettingUtils, realm)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = RowExpandedSwipeHistoryBinding.inflate(inflater, parent, false)
        return HomeCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    inner class HomeCardViewHolder(
        private val itemBinding: RowExpandedSwipeHistoryBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            scanHistory: ScanHistory,
            clickListener: (Student) -> Unit,
            multiLanguageCache: MultiLanguageCache,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm
        ) {

            // Render trip info
            tenantSettingUtils.renderTripInformation(
                realm, scanHistory.tenantId.orEmpty(), scanHistory.busName.orEmpty(), scanHistory.busNumber.orEmpty(), scanHistory.routeCode.orEmpty(),
                { show: Boolean, text: String ->
                    if (show) {
                        // Both the icon and the text are shown or hidden together, so a recycled
                        // row never keeps the previous entry's vehicle details on screen.
                        itemBinding.main.iconBus.visibility = View.VISIBLE
                        itemBinding.main.vehicleInformation.visibility = View.VISIBLE
                        itemBinding.main.vehicleInformation.text = text
                    } else {
                        // Only visibility is reset here; the old text stays in the view but is
                        // hidden.
                        itemBinding.main.iconBus.visibility = View.GONE
                        itemBinding.main.vehicleInformation.visibility = View.GONE
                    }
                },
                { show: Boolean, text: String ->
                    if (show) {
                        itemBinding.main.iconRoute.visibility = View.VISIBLE
                        itemBinding.main.routeInformation.visibility = View.VISIBLE
                        itemBinding.main.routeInformation.text = text
                    } else {
                        itemBinding.main.iconRoute.visibility = View.GONE
                        itemBinding.main.routeInformation.visibility = View.GONE
                    }
                })

            // The key depends on the entry's scan source, so different sources get different
            // message templates.
            val messageKey = scanHistory.getMessageKeyForScanSource()
            val scanMessage = Configs.getTextFromLanguageCache(
                messageKey,
                itemView.context,
                multiLanguageCache
            )
            // The localized message is used as a format string, and the formatted event time fills
            // its placeholder.
            itemBinding.main.scanTime.text = String.format(
                scanMessage, DatetimeUtil.toMilis(scanHistory.eventTime).toShortDateMediumTimeFormatString()
            )

            // A missing location or coordinate becomes 0.0 through orZero, so an entry without a
            // location resolves the point (0.0, 0.0) instead of failing.
            itemBinding.main.scanLocation.text =
                LatLng(scanHistory.location?.lat.orZero(),
                    scanHistory.location?.lon.orZero()).getAddressFromLocation(itemBinding.main.scanLocation.context)

        }
    }
}
