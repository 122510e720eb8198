/*
 * Builds HomeCardViewModel objects for Dagger from five dependencies: three home-screen use cases,
 * a login-feature GetProfileUseCase and a shared Preference. create stores one provider per
 * dependency, get() pulls a value from each and forwards them to newInstance, which calls the view
 * model constructor. No instance is cached, so each get() yields a new view model, while whether
 * the dependencies are shared depends on how their providers are bound.
 */
package com.quabedex.parentportal.busfollowed.features.home.viewmodel;

import com.quabedex.parentportal.busfollowed.features.home.usecase.GetFollowedVehiclesUseCase;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.home.usecase.SyncSubscribedDistrictsToDatabaseUseCase;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeCardViewModel_Factory implements Factory<HomeCardViewModel> {
  /**
   * Providers are held rather than values so that dependencies are resolved only when get() runs,
   * not when the factory is created.
   */
  private final Provider<GetSubscribedDistrictsUseCase> getSubscribedDistrictsUseCaseProvider;

  private final Provider<SyncSubscribedDistrictsToDatabaseUseCase> syncSubscribedDistrictsToDatabaseUseCaseProvider;

  private final Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private HomeCardViewModel_Factory(
      Provider<GetSubscribedDistrictsUseCase> getSubscribedDistrictsUseCaseProvider,
      Provider<SyncSubscribedDistrictsToDatabaseUseCase> syncSubscribedDistrictsToDatabaseUseCaseProvider,
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getSubscribedDistrictsUseCaseProvider = getSubscribedDistrictsUseCaseProvider;
    this.syncSubscribedDistrictsToDatabaseUseCaseProvider = syncSubscribedDistrictsToDatabaseUseCaseProvider;
    this.getFollowedVehiclesUseCaseProvider = getFollowedVehiclesUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HomeCardViewModel get() {
    // Providers are queried left to right, so any construction work they trigger happens in this
    // order: subscribed districts, sync, followed vehicles, profile, preference.
    return newInstance(getSubscribedDistrictsUseCaseProvider.get(), syncSubscribedDistrictsToDatabaseUseCaseProvider.get(), getFollowedVehiclesUseCaseProvider.get(), getProfileUseCaseProvider.get(), preferenceProvider.get());
  }

  public static HomeCardViewModel_Factory create(
      Provider<GetSubscribedDistrictsUseCase> getSubscribedDistrictsUseCaseProvider,
      Provider<SyncSubscribedDistrictsToDatabaseUseCase> syncSubscribedDistrictsToDatabaseUseCaseProvider,
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    // Only entry point for building this factory, since the constructor is private.
    return new HomeCardViewModel_Factory(getSubscribedDistrictsUseCaseProvider, syncSubscribedDistrictsToDatabaseUseCaseProvider, getFollowedVehiclesUseCaseProvider, getProfileUseCaseProvider, preferenceProvider);
  }

  /**
   * Argument order matches HomeCardViewModel's constructor; since all five types differ, a
   * mismatch shows up as a compile error rather than a silent swap.
   */
  public static HomeCardViewModel newInstance(
      GetSubscribedDistrictsUseCase getSubscribedDistrictsUseCase,
      SyncSubscribedDistrictsToDatabaseUseCase syncSubscribedDistrictsToDatabaseUseCase,
      GetFollowedVehiclesUseCase getFollowedVehiclesUseCase,
      GetProfileUseCase getProfileUseCase, Preference preference) {
    return new HomeCardViewModel(getSubscribedDistrictsUseCase, syncSubscribedDistrictsToDatabaseUseCase, getFollowedVehiclesUseCase, getProfileUseCase, preference);
  }
}
