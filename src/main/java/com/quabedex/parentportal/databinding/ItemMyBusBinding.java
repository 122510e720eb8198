/*
 * Binds one my-bus item. inflate builds item_my_bus, and bind finds twenty-two views beneath the
 * LinearLayout root and stores them in final fields; two of them are CircleImageView pictures.
 * Every field is required, and bind walks them in field-name order. The first ID that is not found
 * stops bind with a NullPointerException naming that ID instead of returning a binding. Once
 * built, the fields hold the same views for the life of the binding.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView;

public final class ItemMyBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite its name; the TextViews with similar names are busIdLabelTv and
   * busIdTv.
   */
  @NonNull
  public final LinearLayout busId;

  @NonNull
  public final TextView busIdLabelTv;

  @NonNull
  public final TextView busIdTv;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceNumber;

  @NonNull
  public final RelativeLayout driverInfo;

  @NonNull
  public final TextView dropOffLabel;

  @NonNull
  public final TextView dropOffTime;

  /**
   * Both picture fields are typed CircleImageView, so the layout must use that class for these IDs
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView itemMyBusIvBus;

  @NonNull
  public final CircleImageView itemMyBusIvStudent;

  @NonNull
  public final TextView myBusContactDriver;

  @NonNull
  public final LinearLayout myBusInfo;

  @NonNull
  public final LinearLayout myBusPictures;

  /**
   * name is a LinearLayout, not a TextView, so it has no setText; studentName is the TextView with
   * a related name.
   */
  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView pickUpLabel;

  @NonNull
  public final TextView pickUpTime;

  /**
   * Plain View type, so only View members are available without a cast.
   */
  @NonNull
  public final View rightView;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout studentInfo;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter in
   * declaration order.
   */
  private ItemMyBusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout busId,
      @NonNull TextView busIdLabelTv, @NonNull TextView busIdTv, @NonNull TextView distanceLabel,
      @NonNull TextView distanceNumber, @NonNull RelativeLayout driverInfo,
      @NonNull TextView dropOffLabel, @NonNull TextView dropOffTime,
      @NonNull CircleImageView itemMyBusIvBus, @NonNull CircleImageView itemMyBusIvStudent,
      @NonNull TextView myBusContactDriver, @NonNull LinearLayout myBusInfo,
      @NonNull LinearLayout myBusPictures, @NonNull LinearLayout name,
      @NonNull TextView pickUpLabel, @NonNull TextView pickUpTime, @NonNull View rightView,
      @NonNull LinearLayout status, @NonNull TextView statusTv, @NonNull LinearLayout studentInfo,
      @NonNull TextView studentName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.busId = busId;
    this.busIdLabelTv = busIdLabelTv;
    this.busIdTv = busIdTv;
    this.distanceLabel = distanceLabel;
    this.distanceNumber = distanceNumber;
    this.driverInfo = driverInfo;
    this.dropOffLabel = dropOffLabel;
    this.dropOffTime = dropOffTime;
    this.itemMyBusIvBus = itemMyBusIvBus;
    this.itemMyBusIvStudent = itemMyBusIvStudent;
    this.myBusContactDriver = myBusContactDriver;
    this.myBusInfo = myBusInfo;
    this.myBusPictures = myBusPictures;
    this.name = name;
    this.pickUpLabel = pickUpLabel;
    this.pickUpTime = pickUpTime;
    this.rightView = rightView;
    this.status = status;
    this.statusTv = statusTv;
    this.studentInfo = studentInfo;
    this.studentName = studentName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller attaches getRoot() when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the view is added with
    // addView after inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before looking it up, so when a lookup returns null, id
      // already holds the ID to report. Example: if busIdTv and txtTitle are both absent, the
      // third step breaks out and the message names busIdTv; txtTitle is never checked.
      id = R.id.busId;
      // The lookup searches rootView's descendants, not rootView itself. Its result is assigned to
      // the declared type, so a view of another class under this ID throws ClassCastException here
      // rather than giving null.
      LinearLayout busId = ViewBindings.findChildViewById(rootView, id);
      if (busId == null) {
        break missingId;
      }

      id = R.id.busIdLabelTv;
      TextView busIdLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (busIdLabelTv == null) {
        break missingId;
      }

      id = R.id.busIdTv;
      TextView busIdTv = ViewBindings.findChildViewById(rootView, id);
      if (busIdTv == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceNumber;
      TextView distanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (distanceNumber == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      RelativeLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.dropOffLabel;
      TextView dropOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLabel == null) {
        break missingId;
      }

      id = R.id.dropOffTime;
      TextView dropOffTime = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTime == null) {
        break missingId;
      }

      id = R.id.itemMyBusIvBus;
      CircleImageView itemMyBusIvBus = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBusIvBus == null) {
        break missingId;
      }

      id = R.id.itemMyBusIvStudent;
      CircleImageView itemMyBusIvStudent = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBusIvStudent == null) {
        break missingId;
      }

      // The layout's snake_case IDs map to camelCase fields. An error message shows the layout
      // form, e.g. "com.quabedex.parentportal:id/my_bus_contact_driver".
      id = R.id.my_bus_contact_driver;
      TextView myBusContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (myBusContactDriver == null) {
        break missingId;
      }

      id = R.id.my_bus_info;
      LinearLayout myBusInfo = ViewBindings.findChildViewById(rootView, id);
      if (myBusInfo == null) {
        break missingId;
      }

      id = R.id.my_bus_pictures;
      LinearLayout myBusPictures = ViewBindings.findChildViewById(rootView, id);
      if (myBusPictures == null) {
        break missingId;
      }

      // Looked up as a LinearLayout under the ID name, so an error message for it would end in
      // id/name.
      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pickUpLabel;
      TextView pickUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLabel == null) {
        break missingId;
      }

      id = R.id.pickUpTime;
      TextView pickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTime == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // status is looked up as a LinearLayout and statusTv as a TextView. If their IDs are swapped
      // in the layout, the cast in one of these two steps fails.
      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.studentInfo;
      LinearLayout studentInfo = ViewBindings.findChildViewById(rootView, id);
      if (studentInfo == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast throws ClassCastException
      // unless the layout's root is a LinearLayout.
      return new ItemMyBusBinding((LinearLayout) rootView, busId, busIdLabelTv, busIdTv,
          distanceLabel, distanceNumber, driverInfo, dropOffLabel, dropOffTime, itemMyBusIvBus,
          itemMyBusIvStudent, myBusContactDriver, myBusInfo, myBusPictures, name, pickUpLabel,
          pickUpTime, rightView, status, statusTv, studentInfo, studentName, txtTitle);
    }
    // This runs only after a break. The normal path returns from inside the labelled block, so no
    // binding is ever made with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
