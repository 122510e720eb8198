/*
 * Declares the typed view fields of the geofence map layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.geofence_map. Both bind overloads end in the library's bind lookup for the same layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the eight views through the protected constructor, which stores them in final
 * fields.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

public abstract class GeofenceMapBinding extends ViewDataBinding {
    @NonNull
    public final Button geofenceAddButton;
    @NonNull
    public final LinearLayout geofenceContainer;
    @NonNull
    public final TextView geofenceListNotFound;
    @NonNull
    public final RelativeLayout geofenceListNotFoundLayout;
    @NonNull
    public final TextView geofenceMapAddButton;
    @NonNull
    public final RelativeLayout geofenceMapAddContainer;
    @NonNull
    public final RecyclerView geofenceMapList;
    @NonNull
    public final TextView geofenceMapNameVehicle;
    /**
     * Callers pass views already resolved from the inflated tree. _localFieldCount is the number
     * of observable fields the superclass will track for this binding.
     */
    protected GeofenceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button geofenceAddButton, LinearLayout geofenceContainer, TextView geofenceListNotFound,
            RelativeLayout geofenceListNotFoundLayout, TextView geofenceMapAddButton,
            RelativeLayout geofenceMapAddContainer, RecyclerView geofenceMapList,
            TextView geofenceMapNameVehicle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geofenceAddButton = geofenceAddButton;
        this.geofenceContainer = geofenceContainer;
        this.geofenceListNotFound = geofenceListNotFound;
        this.geofenceListNotFoundLayout = geofenceListNotFoundLayout;
        this.geofenceMapAddButton = geofenceMapAddButton;
        this.geofenceMapAddContainer = geofenceMapAddContainer;
        this.geofenceMapList = geofenceMapList;
        this.geofenceMapNameVehicle = geofenceMapNameVehicle;
    }
    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. The generic type
        // argument gives the result its GeofenceMapBinding type.
        return ViewDataBinding.<GeofenceMapBinding>inflateInternal(inflater, R.layout.geofence_map, root, attachToRoot, component);
    }
    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the layout's root gets no layout params from a
        // parent.
        return ViewDataBinding.<GeofenceMapBinding>inflateInternal(inflater, R.layout.geofence_map, null, false, component);
    }
    public static GeofenceMapBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from geofence_map, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static GeofenceMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.geofence_map, because the library picks the
        // binding class by that layout id.
        return (GeofenceMapBinding)bind(component, view, R.layout.geofence_map);
    }
}
