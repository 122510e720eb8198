/*
 * Builds VehiclesViewModel objects for Dagger by taking four use cases from their providers and
 * passing them to the view model's constructor. The injection graph calls create once with the
 * providers, then calls get each time it needs a view model. newInstance does the same
 * construction without providers, for callers that already hold the four use cases.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.viewmodel;

import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.FollowVehiclesUserCase;
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.GetVehiclesStatusUseCase;
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.UnFollowVehiclesUserCase;
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.VehiclesUserCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehiclesViewModel_Factory implements Factory<VehiclesViewModel> {
  /**
   * The providers are stored rather than their values, so each get resolves its use cases again;
   * whether that gives shared or new objects depends on how each provider is bound.
   */
  private final Provider<VehiclesUserCase> vehiclesUserCaseProvider;

  private final Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider;

  private final Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider;

  private final Provider<GetVehiclesStatusUseCase> getVehiclesStatusUseCaseProvider;

  private VehiclesViewModel_Factory(Provider<VehiclesUserCase> vehiclesUserCaseProvider,
      Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider,
      Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider,
      Provider<GetVehiclesStatusUseCase> getVehiclesStatusUseCaseProvider) {
    this.vehiclesUserCaseProvider = vehiclesUserCaseProvider;
    this.followVehiclesUserCaseProvider = followVehiclesUserCaseProvider;
    this.unFollowVehiclesUserCaseProvider = unFollowVehiclesUserCaseProvider;
    this.getVehiclesStatusUseCaseProvider = getVehiclesStatusUseCaseProvider;
  }

  @Override
  public VehiclesViewModel get() {
    // Providers are asked in constructor-argument order (vehicles, follow, unfollow, status), so
    // any use case that is costly to build is built here on each call, not when the factory is
    // made.
    return newInstance(vehiclesUserCaseProvider.get(), followVehiclesUserCaseProvider.get(), unFollowVehiclesUserCaseProvider.get(), getVehiclesStatusUseCaseProvider.get());
  }

  public static VehiclesViewModel_Factory create(Provider<VehiclesUserCase> vehiclesUserCaseProvider,
      Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider,
      Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider,
      Provider<GetVehiclesStatusUseCase> getVehiclesStatusUseCaseProvider) {
    return new VehiclesViewModel_Factory(vehiclesUserCaseProvider, followVehiclesUserCaseProvider, unFollowVehiclesUserCaseProvider, getVehiclesStatusUseCaseProvider);
  }

  public static VehiclesViewModel newInstance(VehiclesUserCase vehiclesUserCase,
      FollowVehiclesUserCase followVehiclesUserCase,
      UnFollowVehiclesUserCase unFollowVehiclesUserCase,
      GetVehiclesStatusUseCase getVehiclesStatusUseCase) {
    // Arguments go straight to the constructor with no null checks here, so a null use case
    // reaches the view model unchanged.
    return new VehiclesViewModel(vehiclesUserCase, followVehiclesUserCase, unFollowVehiclesUserCase, getVehiclesStatusUseCase);
  }
}
