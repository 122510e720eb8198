/*
 * Builds AddStudentViewModel instances for Dagger from six providers: five use cases and a
 * Preference. create stores the providers without calling any of them, so nothing is resolved
 * until get runs. get then pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly when the
 * dependencies are already at hand, skipping the providers entirely.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.AddStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantFromAccessCodeUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.TurnOnTripAlertZoneDefaultUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddStudentViewModel_Factory implements Factory<AddStudentViewModel> {
  // Each provider field is final and set once in the constructor. The six are kept in the same
  // order as the view model's constructor parameters, and get passes their values on by position.
  private final Provider<AddStudentUseCase> addStudentUseCaseProvider;

  private final Provider<TurnOnTripAlertZoneDefaultUseCase> turnOnTripAlertZoneDefaultUseCaseProvider;

  private final Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<GetTenantFromAccessCodeUseCase> getTenantFromAccessCodeUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  // The constructor is private, so instances come only from create. Providers are stored as given
  // with no null check, so a null provider fails only later, when get dereferences it.
  private AddStudentViewModel_Factory(
      Provider<AddStudentUseCase> addStudentUseCaseProvider,
      Provider<TurnOnTripAlertZoneDefaultUseCase> turnOnTripAlertZoneDefaultUseCaseProvider,
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<GetTenantFromAccessCodeUseCase> getTenantFromAccessCodeUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.addStudentUseCaseProvider = addStudentUseCaseProvider;
    this.turnOnTripAlertZoneDefaultUseCaseProvider = turnOnTripAlertZoneDefaultUseCaseProvider;
    this.storeAvatarImageUseCaseProvider = storeAvatarImageUseCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.getTenantFromAccessCodeUseCaseProvider = getTenantFromAccessCodeUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AddStudentViewModel get() {
    // Each call asks all six providers again, left to right in argument order, and constructs a
    // fresh view model. Whether the use cases are shared between calls depends on how each
    // provider is scoped, not on this class.
    return newInstance(addStudentUseCaseProvider.get(), turnOnTripAlertZoneDefaultUseCaseProvider.get(), storeAvatarImageUseCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), getTenantFromAccessCodeUseCaseProvider.get(), preferenceProvider.get());
  }

  // This is a plain static wrapper over the private constructor and does not touch the providers.
  public static AddStudentViewModel_Factory create(
      Provider<AddStudentUseCase> addStudentUseCaseProvider,
      Provider<TurnOnTripAlertZoneDefaultUseCase> turnOnTripAlertZoneDefaultUseCaseProvider,
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<GetTenantFromAccessCodeUseCase> getTenantFromAccessCodeUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new AddStudentViewModel_Factory(addStudentUseCaseProvider, turnOnTripAlertZoneDefaultUseCaseProvider, storeAvatarImageUseCaseProvider, getTenantSettingsUseCaseProvider, getTenantFromAccessCodeUseCaseProvider, preferenceProvider);
  }

  // This is the single place here where the view model constructor is called, and get funnels
  // through it. A change to that constructor's parameters must be mirrored in this signature and
  // in the argument list in get.
  public static AddStudentViewModel newInstance(AddStudentUseCase addStudentUseCase,
      TurnOnTripAlertZoneDefaultUseCase turnOnTripAlertZoneDefaultUseCase,
      StoreAvatarImageUseCase storeAvatarImageUseCase,
      GetTenantSettingsUseCase getTenantSettingsUseCase,
      GetTenantFromAccessCodeUseCase getTenantFromAccessCodeUseCase, Preference preference) {
    return new AddStudentViewModel(addStudentUseCase, turnOnTripAlertZoneDefaultUseCase, storeAvatarImageUseCase, getTenantSettingsUseCase, getTenantFromAccessCodeUseCase, preference);
  }
}
