/*
 * Builds StudentDetailsViewModel instances from ten injected providers. Nine of them supply use
 * cases for student details, avatar storage, tenant settings, and ride and transportation
 * requests, and the tenth supplies a Preference. create only stores the providers, so nothing is
 * resolved until get runs. get then pulls one value from each provider and hands all ten to
 * newInstance, which calls the view model constructor. newInstance is static and reads no field,
 * so a caller that already holds the dependencies can build a view model without any providers.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.GetRideRequestDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRideRequestListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state beyond ten final provider references set once at construction, so one factory can
 * be called repeatedly. Each get call returns a distinct view model because newInstance always
 * uses new.
 */
public final class StudentDetailsViewModel_Factory implements Factory<StudentDetailsViewModel> {
  /**
   * Source for the first constructor argument. The fields follow the same order as the parameters
   * of the constructor, create, get and newInstance, so the four argument lists can be checked
   * side by side.
   */
  private final Provider<GetStudentDetailsUseCase> getStudentDetailsUseCaseProvider;

  private final Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider;

  private final Provider<TransportationRideRequestListUseCase> getTransportationRideRequestListUseCaseProvider;

  private final Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider;

  private final Provider<AddRideRequestUseCase> addRideRequestUseCaseProvider;

  private final Provider<GetRideRequestDetailsUseCase> getRideRequestDetailsUseCaseProvider;

  private final Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider;

  private final Provider<GetStudentTenantSettingsUseCase> getStudentTenantSettingsUseCaseProvider;

  private final Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Private, so create is the only way in. No argument is checked for null, so a null provider
   * shows up only as a NullPointerException when get dereferences it.
   */
  private StudentDetailsViewModel_Factory(
      Provider<GetStudentDetailsUseCase> getStudentDetailsUseCaseProvider,
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<TransportationRideRequestListUseCase> getTransportationRideRequestListUseCaseProvider,
      Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider,
      Provider<AddRideRequestUseCase> addRideRequestUseCaseProvider,
      Provider<GetRideRequestDetailsUseCase> getRideRequestDetailsUseCaseProvider,
      Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider,
      Provider<GetStudentTenantSettingsUseCase> getStudentTenantSettingsUseCaseProvider,
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getStudentDetailsUseCaseProvider = getStudentDetailsUseCaseProvider;
    this.storeAvatarImageUseCaseProvider = storeAvatarImageUseCaseProvider;
    this.getTransportationRideRequestListUseCaseProvider = getTransportationRideRequestListUseCaseProvider;
    this.cancelTransportationRequestUseCaseProvider = cancelTransportationRequestUseCaseProvider;
    this.addRideRequestUseCaseProvider = addRideRequestUseCaseProvider;
    this.getRideRequestDetailsUseCaseProvider = getRideRequestDetailsUseCaseProvider;
    this.cancelRideRequestUseCaseProvider = cancelRideRequestUseCaseProvider;
    this.getStudentTenantSettingsUseCaseProvider = getStudentTenantSettingsUseCaseProvider;
    this.addTransportationRequestUseCaseProvider = addTransportationRequestUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public StudentDetailsViewModel get() {
    // Each provider is asked once per call, left to right in argument order, before the view model
    // exists. If any provider throws, the remaining ones are not called and no view model is
    // built. Whether repeated calls get shared or fresh dependencies depends on each provider, not
    // on this factory.
    return newInstance(getStudentDetailsUseCaseProvider.get(), storeAvatarImageUseCaseProvider.get(), getTransportationRideRequestListUseCaseProvider.get(), cancelTransportationRequestUseCaseProvider.get(), addRideRequestUseCaseProvider.get(), getRideRequestDetailsUseCaseProvider.get(), cancelRideRequestUseCaseProvider.get(), getStudentTenantSettingsUseCaseProvider.get(), addTransportationRequestUseCaseProvider.get(), preferenceProvider.get());
  }

  /**
   * Static entry point that only wraps the ten providers. It resolves nothing, so creating the
   * factory is cheap and cannot fail on a missing dependency.
   */
  public static StudentDetailsViewModel_Factory create(
      Provider<GetStudentDetailsUseCase> getStudentDetailsUseCaseProvider,
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<TransportationRideRequestListUseCase> getTransportationRideRequestListUseCaseProvider,
      Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider,
      Provider<AddRideRequestUseCase> addRideRequestUseCaseProvider,
      Provider<GetRideRequestDetailsUseCase> getRideRequestDetailsUseCaseProvider,
      Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider,
      Provider<GetStudentTenantSettingsUseCase> getStudentTenantSettingsUseCaseProvider,
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new StudentDetailsViewModel_Factory(getStudentDetailsUseCaseProvider, storeAvatarImageUseCaseProvider, getTransportationRideRequestListUseCaseProvider, cancelTransportationRequestUseCaseProvider, addRideRequestUseCaseProvider, getRideRequestDetailsUseCaseProvider, cancelRideRequestUseCaseProvider, getStudentTenantSettingsUseCaseProvider, addTransportationRequestUseCaseProvider, preferenceProvider);
  }

  /**
   * Arguments reach the constructor in the order they arrive. All ten parameter types differ, so
   * reordering them here without changing the constructor would not compile.
   */
  public static StudentDetailsViewModel newInstance(GetStudentDetailsUseCase getStudentDetailsUseCase,
      StoreAvatarImageUseCase storeAvatarImageUseCase,
      TransportationRideRequestListUseCase getTransportationRideRequestListUseCase,
      TransportationRequestCancelUseCase cancelTransportationRequestUseCase,
      AddRideRequestUseCase addRideRequestUseCase,
      GetRideRequestDetailsUseCase getRideRequestDetailsUseCase,
      CancelRideRequestUseCase cancelRideRequestUseCase,
      GetStudentTenantSettingsUseCase getStudentTenantSettingsUseCase,
      AddTransportationRequestUseCase addTransportationRequestUseCase, Preference preference) {
    return new StudentDetailsViewModel(getStudentDetailsUseCase, storeAvatarImageUseCase, getTransportationRideRequestListUseCase, cancelTransportationRequestUseCase, addRideRequestUseCase, getRideRequestDetailsUseCase, cancelRideRequestUseCase, getStudentTenantSettingsUseCase, addTransportationRequestUseCase, preference);
  }
}
