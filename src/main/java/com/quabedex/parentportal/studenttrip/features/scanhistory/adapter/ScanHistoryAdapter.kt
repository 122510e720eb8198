/*
 * Shows scan history records in a RecyclerView as a mix of header rows and detail rows, and
 * narrows them with a text search. A caller fills origin with the full list. The Filter matches
 * each record's trip information against the query on a background thread. On the UI thread, it
 * then passes the matches through Configs.filterScanHistories into collection, whose setter
 * refreshes the list. getItemViewType, onCreateViewHolder and onBindViewHolder split positions on
 * the same type value, so each position gets the holder it is bound with. publishResults depends
 * on context, which this class fills in when a row view is attached.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateMediumTimeFormatString
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.extension.getAddressFromLocation
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.ItemScanHistoryHeaderBinding
import com.quabedex.parentportal.databinding.RowScanHistoryBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.google.android.gms.maps.model.LatLng

import io.realm.Realm

import javax.inject.Inject

import kotlin.properties.Delegates.observable

class ScanHistoryAdapter @Inject constructor() : RecyclerView.Adapter<ViewHolder>(), Filterable {
    /**
     * Overwritten with the row's context on every attach and null until then. publishResults hands
     * it to safeLet, and a null outcome there leaves collection empty.
     */
    internal var context: Context? = null
    /**
     * These two binding fields hold only the most recently inflated binding of each kind. Each
     * holder keeps its own binding, so these fields do not identify any particular row.
     */
    internal lateinit var rowScanHistoryBinding: RowScanHistoryBinding
    internal lateinit var itemScanHistoryHeaderBinding: ItemScanHistoryHeaderBinding
    /**
     * Unfiltered source list. performFiltering returns it unchanged for an empty query and filters
     * it otherwise, so it must be set before a filter runs.
     */
    internal var origin: List<ScanHistory> = emptyList()
    /**
     * Every assignment, including the one in publishResults, triggers notifyDataSetChanged through
     * the observable delegate.
     */
    internal var collection: List<ScanHistory> by observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Called after each publish with collection.isEmpty(), so it receives true when nothing
     * matched.
     */
    internal var changeSearchUI: (hasResult: Boolean) -> Unit = {}
    /**
     * The realm, multiLanguageCache and tenantSettingUtils fields are field-injected lateinit
     * properties. Filtering or binding before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils
    override fun getFilter(): Filter {
        return object : Filter() {
            // Matches when any piece of trip information contains the constraint, ignoring case
            fun filter(constraint: String, scanHistory: ScanHistory): Boolean {
                // Example: if the returned strings include a bus number "B12A", the query "12a"
                // matches it. firstOrNull yields that non-empty string and the record is kept. A
                // record with no matching string yields null and is dropped.
                return tenantSettingUtils.getAllTripInformation(
                    tenantId = scanHistory.tenantId.orEmpty(),
                    busName = scanHistory.busName.orEmpty(),
                    busNumber = scanHistory.busNumber.orEmpty(),
                    routeCode = scanHistory.routeCode.orEmpty()
                ).firstOrNull {
                    it.contains(constraint, ignoreCase = true)
                }.isNullOrEmpty().not()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // Runs off the UI thread under the Filter contract. A null or empty query skips
                // matching entirely.
                results.values = if (constraint.isNullOrEmpty()) {
                    origin
                } else {
                    origin.filter {
                        filter(constraint.toString(), it)
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread. The list is reduced to ScanHistory elements before
                // Configs.filterScanHistories processes it with the context and
                // multiLanguageCache.
                collection = safeLet(context, results) { context, result ->
                    val filtered = (result.values as MutableList<*>)
                        .filterIsInstance<ScanHistory>()
                        .toMutableList()
                    return@safeLet Configs.filterScanHistories(context, filtered, multiLanguageCache)
                }.orEmpty()
                notifyDataSetChanged()
                changeSearchUI(collection.isEmpty())
            }
        }
    }
    /**
     * Only records of type HEADER map to HEADER.value; every other type maps to DATA.value.
     */
    override fun getItemViewType(position: Int): Int {
        return if (collection[position].type == ItemType.HEADER) {
            ItemType.HEADER.value
        } else {
            ItemType.DATA.value
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        context = holder.itemView.context
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The cast holds because onCreateViewHolder builds a HeaderViewHolder for exactly this
        // value and a PostViewHolder for any other.
        if (viewType == ItemType.HEADER.value) {
            (viewHolder as HeaderViewHolder).bind(collection[position], position)
            return
        }

        return (viewHolder as PostViewHolder).bind(collection[position], multiLanguageCache, tenantSettingUtils, realm)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == ItemType.HEADER.value) {
            itemScanHistoryHeaderBinding =
                ItemScanHistoryHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return HeaderViewHolder(itemScanHistoryHeaderBinding)
        }
        rowScanHistoryBinding =
            RowScanHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PostViewHolder(rowScanHistoryBinding)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    inner class PostViewHolder(private val itemBinding: RowScanHistoryBinding) :
        ViewHolder(itemBinding.root) {
        @SuppressLint("CheckResult", "SetTextI18n")
        fun bind(
            bus: ScanHistory,
            multiLanguageCache: MultiLanguageCache,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm
        ) {
            // Each callback sets the icon and the text visibility together. The else branches
            // matter because holders are recycled: without GONE, a row that once showed vehicle or
            // route info would keep showing it for a record that has none.
            tenantSettingUtils.renderTripInformation(
                realm = realm,
                tenantId = bus.tenantId.orEmpty(),
                busName = bus.busName.orEmpty(),
                busNumber = bus.busNumber.orEmpty(),
                routeCode = bus.routeCode.orEmpty(),
                displayVehicleInfo = {enable, content ->
                    if (enable) {
                        itemBinding.main.iconBus.visibility = View.VISIBLE
                        itemBinding.main.vehicleInformation.visibility = View.VISIBLE
                        itemBinding.main.vehicleInformation.text = content
                    } else {
                        itemBinding.main.iconBus.visibility = View.GONE
                        itemBinding.main.vehicleInformation.visibility = View.GONE
                    }
                },
                displayRouteInfo = {enable, content ->
                    if (enable) {
                        itemBinding.main.iconRoute.visibility = View.VISIBLE
                        itemBinding.main.routeInformation.visibility = View.VISIBLE
                        itemBinding.main.routeInformation.text = content
                    } else {
                        itemBinding.main.iconRoute.visibility = View.GONE
                        itemBinding.main.routeInformation.visibility = View.GONE
                    }
                }
            )
            // A missing lat or lon becomes 0 through orZero, so a record without a location is
            // looked up at 0,0.
            itemBinding.main.scanLocation.text = LatLng(bus.location?.lat.orZero(), bus.location?.lon.orZero())
                .getAddressFromLocation(itemView.context)
            // The key depends on the record's source, originator and scan type. The cached text is
            // a format template whose placeholder receives the event time in short-date,
            // medium-time form.
            val messageKey = bus.getMessageKeyForScanSource()
            val sourceRaw = Configs.getTextFromLanguageCache(messageKey, itemView.context, multiLanguageCache)
            itemBinding.main.scanTime.text = String.format(
                sourceRaw,
                DatetimeUtil.toMilis(bus.eventTime).toShortDateMediumTimeFormatString()
            )
        }
    }

    inner class HeaderViewHolder(private val itemBinding: ItemScanHistoryHeaderBinding) :
        ViewHolder(itemBinding.root) {
        fun bind(scanHistory: ScanHistory, position: Int) {
            // Header rows show only the record's title; position is not used.
            itemBinding.titleScanHeader.text = scanHistory.title
        }
    }
}
