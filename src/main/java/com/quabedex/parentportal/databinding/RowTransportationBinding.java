/*
 * Holds direct references to the views of the row_transportation layout, so callers can set text
 * and listeners without searching by id each time. A binding is created by inflate, which builds
 * the view tree and hands its root to bind, or by calling bind on a tree that already exists. bind
 * resolves every required child by id in a fixed order. It either returns a binding with every
 * field filled or throws on the first id it cannot find, so a returned instance never holds a null
 * field. The card at the root serves both as getRoot and as the homeCardLayout field.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowTransportationBinding implements ViewBinding {
  /**
   * The inflated card itself; bind checks nothing about it beyond casting, so a layout whose root
   * is not a CardView fails there with a ClassCastException.
   */
  private final CardView rootView;

  public final LinearLayout dropOffAddress;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root instead of
   * searching for it.
   */
  public final CardView homeCardLayout;

  public final RelativeLayout main;

  public final RelativeLayout moreButton;

  public final ImageView moreIcon;

  public final LinearLayout notesMain;

  public final LinearLayout pickUpAddress;

  public final TextView transportationCreatedAt;

  public final TextView transportationDropOffAddressTitle;

  public final TextView transportationDropOffAddressValue;

  public final TextView transportationFrequencyTitle;

  public final TextView transportationFrequencyValue;

  public final TextView transportationFromDate;

  public final TextView transportationFromDateTitle;

  public final ImageView transportationMessage;

  public final ImageView transportationMessageImg;

  public final TextView transportationNotes;

  public final TextView transportationNotesTitle;

  public final TextView transportationPickUpAddressTitle;

  public final TextView transportationPickUpAddressValue;

  public final TextView transportationSchoolNameTitle;

  public final TextView transportationSchoolNameValue;

  public final TextView transportationStatus;

  public final TextView transportationStudentName;

  public final TextView transportationStudentNameTitle;

  public final TextView transportationToDate;

  public final TextView transportationToDateTitle;

  public final TextView transportationTripTitle;

  /**
   * Typed only as View, so callers that need a specific widget type must cast it themselves.
   */
  public final View view;

  public final RelativeLayout viewTwo;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the arguments as given, so
   * each field is non-null for the life of the binding.
   */
  private RowTransportationBinding(CardView rootView, LinearLayout dropOffAddress,
      CardView homeCardLayout, RelativeLayout main, RelativeLayout moreButton, ImageView moreIcon,
      LinearLayout notesMain, LinearLayout pickUpAddress, TextView transportationCreatedAt,
      TextView transportationDropOffAddressTitle, TextView transportationDropOffAddressValue,
      TextView transportationFrequencyTitle, TextView transportationFrequencyValue,
      TextView transportationFromDate, TextView transportationFromDateTitle,
      ImageView transportationMessage, ImageView transportationMessageImg,
      TextView transportationNotes, TextView transportationNotesTitle,
      TextView transportationPickUpAddressTitle, TextView transportationPickUpAddressValue,
      TextView transportationSchoolNameTitle, TextView transportationSchoolNameValue,
      TextView transportationStatus, TextView transportationStudentName,
      TextView transportationStudentNameTitle, TextView transportationToDate,
      TextView transportationToDateTitle, TextView transportationTripTitle, View view,
      RelativeLayout viewTwo) {
    this.rootView = rootView;
    this.dropOffAddress = dropOffAddress;
    this.homeCardLayout = homeCardLayout;
    this.main = main;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
    this.notesMain = notesMain;
    this.pickUpAddress = pickUpAddress;
    this.transportationCreatedAt = transportationCreatedAt;
    this.transportationDropOffAddressTitle = transportationDropOffAddressTitle;
    this.transportationDropOffAddressValue = transportationDropOffAddressValue;
    this.transportationFrequencyTitle = transportationFrequencyTitle;
    this.transportationFrequencyValue = transportationFrequencyValue;
    this.transportationFromDate = transportationFromDate;
    this.transportationFromDateTitle = transportationFromDateTitle;
    this.transportationMessage = transportationMessage;
    this.transportationMessageImg = transportationMessageImg;
    this.transportationNotes = transportationNotes;
    this.transportationNotesTitle = transportationNotesTitle;
    this.transportationPickUpAddressTitle = transportationPickUpAddressTitle;
    this.transportationPickUpAddressValue = transportationPickUpAddressValue;
    this.transportationSchoolNameTitle = transportationSchoolNameTitle;
    this.transportationSchoolNameValue = transportationSchoolNameValue;
    this.transportationStatus = transportationStatus;
    this.transportationStudentName = transportationStudentName;
    this.transportationStudentNameTitle = transportationStudentNameTitle;
    this.transportationToDate = transportationToDate;
    this.transportationToDateTitle = transportationToDateTitle;
    this.transportationTripTitle = transportationTripTitle;
    this.view = view;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the top of the inflated tree, which is the view to add to a list or set as content; it
   * is the same object as homeCardLayout.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent's LayoutParams are
   * not applied, and the tree is not attached anywhere.
   */
  public static RowTransportationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTransportationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the card rather than the parent,
    // which bind needs; the parent is still used to build matching LayoutParams for the card.
    View root = inflater.inflate(R.layout.row_transportation, parent, false);
    if (attachToParent) {
      // Attaching by hand replaces the inflater's own attach step, so a null parent with
      // attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as a recycled row view, as long as its root is the card
   * and all listed ids are present among its descendants. Lookups run in a fixed order and stop at
   * the first missing one, so only that id is reported even if several are absent.
   */
  public static RowTransportationBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still set to the failed lookup; for example, if transportationNotes is missing, id equals
    // R.id.transportationNotes when the block ends.
    missingId: {
      id = R.id.dropOffAddress;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the result type comes from its generic return, so a view of the wrong class fails only at
      // this assignment's cast.
      LinearLayout dropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddress == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because the search covers descendants
      // only; this cast is where a root that is not a CardView fails.
      CardView homeCardLayout = (CardView) rootView;

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.moreButton;
      RelativeLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.notesMain;
      LinearLayout notesMain = ViewBindings.findChildViewById(rootView, id);
      if (notesMain == null) {
        break missingId;
      }

      id = R.id.pickUpAddress;
      LinearLayout pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      id = R.id.transportationCreatedAt;
      TextView transportationCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (transportationCreatedAt == null) {
        break missingId;
      }

      id = R.id.transportationDropOffAddressTitle;
      TextView transportationDropOffAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationDropOffAddressTitle == null) {
        break missingId;
      }

      id = R.id.transportationDropOffAddressValue;
      TextView transportationDropOffAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationDropOffAddressValue == null) {
        break missingId;
      }

      id = R.id.transportationFrequencyTitle;
      TextView transportationFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.transportationFrequencyValue;
      TextView transportationFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationFrequencyValue == null) {
        break missingId;
      }

      id = R.id.transportationFromDate;
      TextView transportationFromDate = ViewBindings.findChildViewById(rootView, id);
      if (transportationFromDate == null) {
        break missingId;
      }

      id = R.id.transportationFromDateTitle;
      TextView transportationFromDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationFromDateTitle == null) {
        break missingId;
      }

      id = R.id.transportationMessage;
      ImageView transportationMessage = ViewBindings.findChildViewById(rootView, id);
      if (transportationMessage == null) {
        break missingId;
      }

      id = R.id.transportationMessageImg;
      ImageView transportationMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (transportationMessageImg == null) {
        break missingId;
      }

      id = R.id.transportationNotes;
      TextView transportationNotes = ViewBindings.findChildViewById(rootView, id);
      if (transportationNotes == null) {
        break missingId;
      }

      id = R.id.transportationNotesTitle;
      TextView transportationNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationNotesTitle == null) {
        break missingId;
      }

      id = R.id.transportationPickUpAddressTitle;
      TextView transportationPickUpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationPickUpAddressTitle == null) {
        break missingId;
      }

      id = R.id.transportationPickUpAddressValue;
      TextView transportationPickUpAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationPickUpAddressValue == null) {
        break missingId;
      }

      id = R.id.transportationSchoolNameTitle;
      TextView transportationSchoolNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationSchoolNameTitle == null) {
        break missingId;
      }

      id = R.id.transportationSchoolNameValue;
      TextView transportationSchoolNameValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationSchoolNameValue == null) {
        break missingId;
      }

      id = R.id.transportationStatus;
      TextView transportationStatus = ViewBindings.findChildViewById(rootView, id);
      if (transportationStatus == null) {
        break missingId;
      }

      id = R.id.transportationStudentName;
      TextView transportationStudentName = ViewBindings.findChildViewById(rootView, id);
      if (transportationStudentName == null) {
        break missingId;
      }

      id = R.id.transportationStudentNameTitle;
      TextView transportationStudentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationStudentNameTitle == null) {
        break missingId;
      }

      id = R.id.transportationToDate;
      TextView transportationToDate = ViewBindings.findChildViewById(rootView, id);
      if (transportationToDate == null) {
        break missingId;
      }

      id = R.id.transportationToDateTitle;
      TextView transportationToDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationToDateTitle == null) {
        break missingId;
      }

      id = R.id.transportationTripTitle;
      TextView transportationTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationTripTitle == null) {
        break missingId;
      }

      // The view field is checked like the others, so even this plain View must exist for the
      // binding to be built.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      RelativeLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, giving
      // rootView and homeCardLayout the same object.
      return new RowTransportationBinding((CardView) rootView, dropOffAddress, homeCardLayout, main,
          moreButton, moreIcon, notesMain, pickUpAddress, transportationCreatedAt,
          transportationDropOffAddressTitle, transportationDropOffAddressValue,
          transportationFrequencyTitle, transportationFrequencyValue, transportationFromDate,
          transportationFromDateTitle, transportationMessage, transportationMessageImg,
          transportationNotes, transportationNotesTitle, transportationPickUpAddressTitle,
          transportationPickUpAddressValue, transportationSchoolNameTitle,
          transportationSchoolNameValue, transportationStatus, transportationStudentName,
          transportationStudentNameTitle, transportationToDate, transportationToDateTitle,
          transportationTripTitle, view, viewTwo);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this binding disagree; the caller gets no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
