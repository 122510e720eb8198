/*
 * Builds a RideRegistrationViewModel around a CancelRideRequestUseCase, either from a stored
 * provider through get() or from a ready value through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel;

import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RideRegistrationViewModel_Factory implements Factory<RideRegistrationViewModel> {
  private final Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider;

  private RideRegistrationViewModel_Factory(
      Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider) {
    this.cancelRideRequestUseCaseProvider = cancelRideRequestUseCaseProvider;
  }

  @Override
  public RideRegistrationViewModel get() {
    // Every call asks the provider again and constructs a new view model, so this factory itself
    // caches nothing.
    return newInstance(cancelRideRequestUseCaseProvider.get());
  }

  public static RideRegistrationViewModel_Factory create(
      Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider) {
    return new RideRegistrationViewModel_Factory(cancelRideRequestUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case skip the provider.
   */
  public static RideRegistrationViewModel newInstance(
      CancelRideRequestUseCase cancelRideRequestUseCase) {
    return new RideRegistrationViewModel(cancelRideRequestUseCase);
  }
}
