/*
 * Builds VehiclesViewModel objects from five providers, one per constructor argument: the
 * unfollow, followed-vehicles, follow and vehicles use cases and a Realm. create stores the
 * providers; each get call takes a value from every provider and hands them to newInstance, which
 * runs the view model constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel;

import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * Keeps only providers and never a built view model, so each get call returns a new
 * VehiclesViewModel.
 */
public final class VehiclesViewModel_Factory implements Factory<VehiclesViewModel> {
  private final Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider;

  private final Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;

  private final Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider;

  private final Provider<VehiclesUseCase> vehiclesUseCaseProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Private, leaving create as the only entry; providers are kept without null checks.
   */
  private VehiclesViewModel_Factory(
      Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider,
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider,
      Provider<VehiclesUseCase> vehiclesUseCaseProvider,
      Provider<Realm> realmProvider) {
    this.unFollowVehiclesUserCaseProvider = unFollowVehiclesUserCaseProvider;
    this.getFollowedVehiclesUseCaseProvider = getFollowedVehiclesUseCaseProvider;
    this.followVehiclesUserCaseProvider = followVehiclesUserCaseProvider;
    this.vehiclesUseCaseProvider = vehiclesUseCaseProvider;
    this.realmProvider = realmProvider;
  }

  public static VehiclesViewModel_Factory create(
      Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider,
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider,
      Provider<VehiclesUseCase> vehiclesUseCaseProvider,
      Provider<Realm> realmProvider) {
    return new VehiclesViewModel_Factory(unFollowVehiclesUserCaseProvider, getFollowedVehiclesUseCaseProvider, followVehiclesUserCaseProvider, vehiclesUseCaseProvider, realmProvider);
  }

  @Override
  public VehiclesViewModel get() {
    return newInstance(unFollowVehiclesUserCaseProvider.get(), getFollowedVehiclesUseCaseProvider.get(), followVehiclesUserCaseProvider.get(), vehiclesUseCaseProvider.get(), realmProvider.get());
  }

  /**
   * Static so a view model can be built from ready values without any providers; it neither caches
   * nor checks its arguments.
   */
  public static VehiclesViewModel newInstance(UnFollowVehiclesUserCase unFollowVehiclesUserCase,
      GetFollowedVehiclesUseCase getFollowedVehiclesUseCase,
      FollowVehiclesUserCase followVehiclesUserCase, VehiclesUseCase vehiclesUseCase, Realm realm) {
    return new VehiclesViewModel(unFollowVehiclesUserCase, getFollowedVehiclesUseCase, followVehiclesUserCase, vehiclesUseCase, realm);
  }
}
