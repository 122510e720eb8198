/*
 * Builds VehicleSearchViewModel objects from five providers: the vehicles, follow and unfollow use
 * cases, tenant setting utilities and a Realm. create stores the providers, and each get call
 * takes one value from each and passes them to newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * Holds no built view model, so each get call yields a new VehicleSearchViewModel.
 */
public final class VehicleSearchViewModel_Factory implements Factory<VehicleSearchViewModel> {
  private final Provider<VehiclesUseCase> vehiclesUseCaseProvider;

  private final Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider;

  private final Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Private, so create is the sole entry; providers are not checked for null.
   */
  private VehicleSearchViewModel_Factory(
      Provider<VehiclesUseCase> vehiclesUseCaseProvider,
      Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider,
      Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.vehiclesUseCaseProvider = vehiclesUseCaseProvider;
    this.followVehiclesUserCaseProvider = followVehiclesUserCaseProvider;
    this.unFollowVehiclesUserCaseProvider = unFollowVehiclesUserCaseProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  public static VehicleSearchViewModel_Factory create(
      Provider<VehiclesUseCase> vehiclesUseCaseProvider,
      Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider,
      Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new VehicleSearchViewModel_Factory(vehiclesUseCaseProvider, followVehiclesUserCaseProvider, unFollowVehiclesUserCaseProvider, tenantSettingUtilsProvider, realmProvider);
  }

  @Override
  public VehicleSearchViewModel get() {
    return newInstance(vehiclesUseCaseProvider.get(), followVehiclesUserCaseProvider.get(), unFollowVehiclesUserCaseProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get());
  }

  /**
   * Static so callers holding the values can build the view model without providers; nothing is
   * cached or validated.
   */
  public static VehicleSearchViewModel newInstance(VehiclesUseCase vehiclesUseCase,
      FollowVehiclesUserCase followVehiclesUserCase, UnFollowVehiclesUserCase unFollowVehiclesUserCase,
      TenantSettingUtils tenantSettingUtils, Realm realm) {
    return new VehicleSearchViewModel(vehiclesUseCase, followVehiclesUserCase, unFollowVehiclesUserCase, tenantSettingUtils, realm);
  }
}
