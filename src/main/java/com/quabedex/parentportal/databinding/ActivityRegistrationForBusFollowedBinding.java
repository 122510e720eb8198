/*
 * Abstract data-binding base for the bus-followed registration screen. It exposes as public final
 * fields the form's titles, the BaseInput fields for names, email and the two passwords, the
 * show-password icons, the submit button, the back action and the loading panel. The constructor
 * only stores the views it is given; a subclass such as
 * ActivityRegistrationForBusFollowedBindingImpl finds them and passes them in. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id, which the library uses to choose the concrete class to create.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput;

public abstract class ActivityRegistrationForBusFollowedBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmRegistrationTitle;

  @NonNull
  public final TextView firstNameRegistrationTitle;

  @NonNull
  public final TextView lastNameRegistrationTitle;

  @NonNull
  public final TextView notificationSettingTitle;

  @NonNull
  public final TextView passwordRegistrationTitle;

  @NonNull
  public final LinearLayout registrationBackAction;

  @NonNull
  public final BaseInput registrationEmail;

  @NonNull
  public final BaseInput registrationFirstName;

  @NonNull
  public final BaseInput registrationLastName;

  @NonNull
  public final LinearLayout registrationLoading;

  @NonNull
  public final BaseInput registrationPassword;

  @NonNull
  public final BaseInput registrationRePassword;

  @NonNull
  public final Button registrationSubmitAction;

  @NonNull
  public final TextView requirePasswordTitle;

  @NonNull
  public final ImageView showPasswordSignUpButton;

  @NonNull
  public final ImageView showPasswordSignUpConfirmButton;

  @NonNull
  public final TextView titleRegistration;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the Impl passes 0.
   * Argument order matters: several parameters share a type (seven TextViews, six BaseInputs), so
   * the compiler cannot catch a swap. The subclass's casts must line up with this list by name.
   */
  protected ActivityRegistrationForBusFollowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmRegistrationTitle, TextView firstNameRegistrationTitle,
      TextView lastNameRegistrationTitle, TextView notificationSettingTitle,
      TextView passwordRegistrationTitle, LinearLayout registrationBackAction,
      BaseInput registrationEmail, BaseInput registrationFirstName, BaseInput registrationLastName,
      LinearLayout registrationLoading, BaseInput registrationPassword,
      BaseInput registrationRePassword, Button registrationSubmitAction,
      TextView requirePasswordTitle, ImageView showPasswordSignUpButton,
      ImageView showPasswordSignUpConfirmButton, TextView titleRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmRegistrationTitle = confirmRegistrationTitle;
    this.firstNameRegistrationTitle = firstNameRegistrationTitle;
    this.lastNameRegistrationTitle = lastNameRegistrationTitle;
    this.notificationSettingTitle = notificationSettingTitle;
    this.passwordRegistrationTitle = passwordRegistrationTitle;
    this.registrationBackAction = registrationBackAction;
    this.registrationEmail = registrationEmail;
    this.registrationFirstName = registrationFirstName;
    this.registrationLastName = registrationLastName;
    this.registrationLoading = registrationLoading;
    this.registrationPassword = registrationPassword;
    this.registrationRePassword = registrationRePassword;
    this.registrationSubmitAction = registrationSubmitAction;
    this.requirePasswordTitle = requirePasswordTitle;
    this.showPasswordSignUpButton = showPasswordSignUpButton;
    this.showPasswordSignUpConfirmButton = showPasswordSignUpConfirmButton;
    this.titleRegistration = titleRegistration;
  }

  @NonNull
  public static ActivityRegistrationForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root when attachToRoot is true, and has inflateInternal
    // build the binding for this layout id, cast to this type.
    return ViewDataBinding.<ActivityRegistrationForBusFollowedBinding>inflateInternal(inflater, R.layout.activity_registration_for_bus_followed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationForBusFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone screen: no parent and no attach, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is built detached, and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityRegistrationForBusFollowedBinding>inflateInternal(inflater, R.layout.activity_registration_for_bus_followed, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationForBusFollowedBinding bind(@NonNull View view) {
    // Binds views that already exist, e.g. after setContentView, instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationForBusFollowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast back to this type.
    return (ActivityRegistrationForBusFollowedBinding) ViewDataBinding.bind(component, view, R.layout.activity_registration_for_bus_followed);
  }
}
