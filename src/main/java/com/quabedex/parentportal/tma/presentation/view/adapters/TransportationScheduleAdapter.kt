/*
 * Shows a list of transportation requests as cards, each with a small map plus text for the trip
 * type, stop time, stop address and weekdays. updateData replaces the whole list,
 * onCreateViewHolder builds a holder that starts loading its map right away, and onBindViewHolder
 * passes one request to setData. Map drawing runs from whichever comes second: onMapReady when a
 * request is already bound, or setData when the map is already ready. Each holder copies the
 * listener at creation time, so setListener has to be called before holders are made for clicks to
 * reach it.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.ItemTransportationScheduleBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.StopType
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm

class TransportationScheduleAdapter(
    private val multiLanguageCache: MultiLanguageCache,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val realm: Realm,
    private val tenantSettingUtils: TenantSettingUtils,
) : RecyclerView.Adapter<TransportationScheduleAdapter.ViewHolder>() {

    private var listener: TransportationScheduleItemListener? = null
    /**
     * Replaced as a whole by updateData, and read by position in onBindViewHolder and by
     * getItemCount.
     */
    private var transportationRequestData: List<TransportationRequest> = arrayListOf()

    interface TransportationScheduleItemListener {
        fun onClickViewDetail(transportationRequest: TransportationRequest?)
    }

    fun updateData(requests: List<TransportationRequest>) {
        transportationRequestData = requests
        // The whole list is refreshed with no diffing, so every visible holder is bound again.
        notifyDataSetChanged()
    }

    fun setListener(listener: TransportationScheduleItemListener) {
        this.listener = listener
    }

    inner class ViewHolder(
        private val itemBinding: ItemTransportationScheduleBinding,
        var listener: TransportationScheduleItemListener?,
        val multiLanguageCache: MultiLanguageCache,
        val realm: Realm,
        val tenantSettingUtils: TenantSettingUtils,
    ) : RecyclerView.ViewHolder(itemBinding.root), OnMapReadyCallback {

        /**
         * Stays null until the getMapAsync callback delivers the map.
         */
        var googleMap: GoogleMap? = null
        private var directions: List<LatLng>? = null
        private var transportationRequest: TransportationRequest? = null

        /**
         * The click reads transportationRequest when the click happens, so a recycled holder
         * reports its current request. Before the first setData it reports null.
         */
        init {
            initializeMapView()
            itemBinding.layoutBottom.setOnClickListener {
                listener?.onClickViewDetail(transportationRequest)
            }
        }

        /**
         * The map can arrive before or after setData. Drawing only when a request is already set
         * covers the case where the data came first.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            this.googleMap = googleMap
            if (transportationRequest != null) {
                initMap()
            }
        }

        private fun initializeMapView() {
            // onCreate must run before getMapAsync. Passing null means no saved map state is
            // restored.
            itemBinding.itemMapLite.onCreate(null)
            itemBinding.itemMapLite.getMapAsync(this)
        }

        fun setData(
            transportationRequest: TransportationRequest,
            multiLanguageCache: MultiLanguageCache,
            tenantTimeZoneCache: TenantTimeZoneCache,
        ) {
            this.transportationRequest = transportationRequest
            // Recycled holders still show the previous request's markers and shapes, so the map is
            // cleared before it is redrawn for the new request.
            googleMap?.apply {
                clear()
                initMap()
            }

            // Only FROM_SCHOOL shows the drop-off stop with the "general_drop_off" text. Any other
            // type shows the pickup stop with "general_pickup".
            var stop = transportationRequest.pickup

            var stopName = Configs.getTextFromLanguageCache(
                "general_pickup",
                itemView.context,
                multiLanguageCache
            )

            if (transportationRequest.type == TripType.FROM_SCHOOL) {
                stop = transportationRequest.dropOff
                stopName = Configs.getTextFromLanguageCache(
                    "general_drop_off",
                    itemView.context,
                    multiLanguageCache
                )
            }

            // stop!! sits outside any try block, so a missing chosen stop throws during binding.
            itemBinding.root.setDataForTransportationScheduleAdapter(
                transportationRequest,
                stop!!,
                multiLanguageCache,
                tenantTimeZoneCache
            )

            itemBinding.txtStopName.text = stopName
        }

        /**
         * Any exception, such as a null pickup, drop-off or location hit by !!, is caught and
         * printed, which can leave the map partly drawn.
         */
        private fun initMap() {
            try {
                transportationRequest?.apply {
                    this@ViewHolder.directions = this.directions

                    val pickup = this.pickup

                    val dropOff = this.dropOff

                    googleMap?.apply {
                        initMarker(
                            pickup!!,
                            type
                        )
                        initMarker(
                            dropOff!!,
                            type
                        )

                        val pickLatLng = LatLng(pickup.location!!.latitude, pickup.location!!.longitude)
                        val dropOffLatLng =
                            LatLng(dropOff.location!!.latitude, dropOff.location!!.longitude)

                        GoogleMapUtils.fitLocations(
                            this,
                            100,
                            120,
                            pickLatLng,
                            dropOffLatLng
                        )
                        // After both stops are framed, the zoom drops one level (for example, 15
                        // becomes 14) to leave room around the markers.
                        this.animateCamera(CameraUpdateFactory.zoomTo(this.cameraPosition.zoom - 1))
                        // Zoom gestures are switched off, and a map tap reports the same request
                        // as a tap on the bottom layout.
                        this.uiSettings.isZoomGesturesEnabled = false
                        this.setOnMapClickListener {
                            listener?.onClickViewDetail(this@ViewHolder.transportationRequest)
                        }

                        // Alert zones are drawn only when the flag is set. Circles use each zone's
                        // location and getRadius, and polygons use their vertices. map is used
                        // here only for its side effects.
                        if (this@ViewHolder.transportationRequest!!.tripAlertZoneEnable) {
                            this@ViewHolder.transportationRequest?.alertZoneLocations?.map {
                                GoogleMapUtils.drawNotificationCircle(
                                    this,
                                    it.location,
                                    it.getRadius()
                                )
                            }
                            this@ViewHolder.transportationRequest?.alertZonePolygonLocations?.map {
                                GoogleMapUtils.drawNotificationPolygon(this, it.vertices)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The last argument is true only for a stop whose type is START.
         */
        private fun initMarker(stop: Stop, type: TripType) = GoogleMapUtils.initMarker(
            itemView.context,
            googleMap!!,
            type,
            stop.location!!.latitude,
            stop.location!!.longitude,
            stop.type == StopType.START
        )


        /**
         * The extension receiver is used only for its context. All text is written through the
         * holder's itemBinding.
         */
        private fun View.setDataForTransportationScheduleAdapter(
            transportationRequest: TransportationRequest,
            stop: Stop,
            multiLanguageCache: MultiLanguageCache,
            tenantTimeZoneCache: TenantTimeZoneCache,
        ) {

            itemBinding.tripType.text = transportationRequest.type.toFullString(
                this.context,
                multiLanguageCache
            )

            val tenantId = transportationRequest.student?.tenantId
            // A missing tenant id is looked up as "". An empty time zone skips conversion, and the
            // stop time is then formatted without any zone change.
            val timeZone = tenantTimeZoneCache.get(tenantId ?: "")
            var stopTime: String? = if (timeZone.isNotEmpty()) {
                stop.dateTime?.let {
                    it.changeTimezoneOfDate(
                        timeZone
                    )
                }?.toHourMinuteFormatString(this.context)
            } else {
                stop.dateTime?.toHourMinuteFormatString(this.context)
            }
            val isPickup = transportationRequest.type == TripType.TO_SCHOOL
            // isPickup is true only for TO_SCHOOL. The text is set inside the callback rather than
            // from a return value.
            tenantSettingUtils.renderPickUpOrDropOffText(realm, tenantId ?: "", stopTime, isPickup){
                itemBinding.timePickUp.text = it
            }

            // Uses the address description when present and non-empty, and otherwise the raw
            // address.
            itemBinding.itemTransportationScheduleTvViewDetailAddress.text =
                if (stop.addressDescription == null || stop.addressDescription!!.isEmpty()) stop.address else stop.addressDescription

            // frequency!! throws if the request has no frequency.
            itemBinding.weekDay.text = DayOfWeek.getFrequencyRangeSpannable(
                transportationRequest.frequency!!,
                this.context,
                multiLanguageCache
            )
        }

    }

    /**
     * Holds only the most recently inflated binding. Each holder keeps the binding it was built
     * with.
     */
    lateinit var binding: ItemTransportationScheduleBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTransportationScheduleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, listener, multiLanguageCache, realm, tenantSettingUtils)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(
            transportationRequestData[position],
            multiLanguageCache,
            tenantTimeZoneCache
        )
    }

    override fun getItemCount() = transportationRequestData.size
}
