package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.tma.configs.Configs
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Parcelable school that is also a map cluster item. The -1.0 default for distanceToCurrent makes
 * distanceDisplay show "NA" until a positive distance is set.
 */
class School constructor(
  var name: String? = null,
  var address: String? = null,
  var location: Location? = null,
  var id: String? = null,
  var code: String? = null,
  var distanceToCurrent: Double = -1.0,
  var type: StopType? = null,
  var time: String? = null,
  var tenantId: String? = null,
  var tenantName: String? = null,
  var tenantDisplayName: String? = null,
) : Parcelable, ClusterItem {

    /**
     * Constructor
     *
     * @param name School name
     * @param location School location
     * @param address School address
     */
    constructor(name: String, location: Location, address: String) : this() {
        this.name = name
        this.location = location
        this.address = address
    }

    /**
     * Constructor
     *
     * @param id ID
     * @param name School name
     * @param location School location
     * @param address School address
     * @param code SchoolCode
     */
    constructor(
      id: String,
      name: String,
      location: Location,
      address: String,
      code: String
    ) : this(name, location, address) {
        this.id = id
        this.code = code
    }


    /**
     * Constructor
     *
     * @param id ID
     * @param name School name
     * @param location School location
     * @param address School address
     * @param code SchoolCode
     * @param tenantId Tenant ID
     */
    constructor(
      id: String,
      name: String,
      location: Location,
      address: String,
      code: String,
      tenantId: String
    ) : this(name, location, address) {
        // Only this constructor sets tenantId. The others leave it null.
        this.id = id
        this.code = code
        this.tenantId = tenantId
    }

    /**
     * Constructor
     *
     * @param id
     * @param name
     * @param location
     * @param address
     */
    constructor(id: String, name: String, location: Location, address: String) : this(
        name,
        location,
        address)
    {
      this.id = id
    }

    /**
     * Constructor
     *
     * @param id ID
     * @param name School name
     * @param location School location
     * @param address School address
     * @param code SchoolCode
     * @param tenantName Tenant name
     * @param tenantDisplayName Tenant display name
     */
    constructor(
      id: String,
      name: String,
      location: Location,
      address: String,
      code: String,
      tenantName: String?,
      tenantDisplayName: String?,
    ) : this(id, name, location, address, code) {
      // Chains through the five-argument constructor, so tenantId stays null. Either tenant name
      // may be null.
      this.tenantName = tenantName
      this.tenantDisplayName = tenantDisplayName
    }

    /**
     * The cluster item gets no title or snippet.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    /**
     * A school without a location is placed at 0,0 rather than left off the map.
     */
    override fun getPosition(): LatLng {
        return if (location != null) {
            LatLng(location!!.latitude, location!!.longitude)
        } else LatLng(0.0, 0.0)
    }

    override fun getZIndex(): Float? {
        return null
    }

    /**
     * Get distance from one School to current location
     *
     * @return distance in miles with two decimals, or "NA"
     */
    val distanceDisplay: String
        get() = if (distanceToCurrent > 0) {
            String.format("%.2f", distanceToCurrent * Configs.METRE_TO_MILE)
        } else {
            "NA"
        }

  /**
   * An empty display name falls back to tenantName, and a null tenantName gives an empty string.
   * An empty tenantName is returned as is.
   */
  val displayedTenantName: String
    get() = tenantDisplayName?.takeIf { it.isNotEmpty() }
      ?: tenantName
      ?: ""


    /**
     * Must read in the same order, with the same presence flags, as writeToParcel. Location is
     * read inline through Location.CREATOR.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        address = parcel.readString()
        location = if (parcel.readInt() == 0) {
            null
        } else {
            Location.CREATOR.createFromParcel(parcel)
        }
        id = parcel.readString()
        code = parcel.readString()
        distanceToCurrent = parcel.readDouble()
        type = if (parcel.readInt() == 0) {
            null
        } else {
            // valueOf throws if the stored name is not a StopType constant.
            StopType.valueOf(parcel.readString() ?: "")
        }
        time = parcel.readString()
        tenantId = parcel.readString()
        tenantName = parcel.readString()
        tenantDisplayName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and the 0/1 flags before location and type must stay in step with the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, matching Location.CREATOR.createFromParcel on
            // the read side.
            location?.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeDouble(distanceToCurrent)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type?.name)
        }
        parcel.writeString(time)
        parcel.writeString(tenantId)
        parcel.writeString(tenantName)
        parcel.writeString(tenantDisplayName)
    }

    companion object CREATOR : Parcelable.Creator<School> {
        override fun createFromParcel(parcel: Parcel): School {
            return School(parcel)
        }

        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }
}
