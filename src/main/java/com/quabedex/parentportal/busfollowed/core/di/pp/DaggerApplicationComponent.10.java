package com.quabedex.parentportal.busfollowed.core.di.pp;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideBusNotificationSettingsDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideVehicleAlertZoneDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideVehicleInfoDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory_Factory;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsDataSource;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsRepository;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsService;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsService_Factory;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase.EnableNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase.EnableNotificationUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel.BusNotificationsSettingsViewModel;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel.BusNotificationsSettingsViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoRepository;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.DeleteAlertZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.DeleteAlertZoneUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleAlertZoneListUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleStatusUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleStatusUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel.VehicleInfoViewModel;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel.VehicleInfoViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneDataSource;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneNetworkRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneRepository;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneService;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneService_Factory;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.GetNotificationSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.GetNotificationSettingsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase;
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel.VehicleSearchViewModel;
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel.VehicleSearchViewModel_Factory;
import com.quabedex.parentportal.studenttrip.services.QuabedexService;
import com.quabedex.parentportal.studenttrip.services.QuabedexService_Factory;
import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.Realm;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent {

  /**
   * All provider fields are assigned in stages by initialize methods, in dependency order. They
   * are not final because they are set after construction, and each one must be written before any
   * later factory captures it.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {


    Provider<com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider2;

    Provider<VehicleInfoDataSource> provideVehicleInfoDataSourceProvider;

    Provider<VehicleInfoRepository> vehicleInfoRepositoryProvider;

    Provider<VehicleInfoNetworkRepository> vehicleInfoNetworkRepositoryProvider;

    Provider<GetVehicleStatusUserCase> getVehicleStatusUserCaseProvider;

    Provider<GetVehicleAlertZoneListUseCase> getVehicleAlertZoneListUseCaseProvider;

    Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider;

    Provider<EnableVehicleNotificationUseCase> enableVehicleNotificationUseCaseProvider;

    Provider<VehicleInfoViewModel> vehicleInfoViewModelProvider;

    Provider<VehicleAlertZoneService> vehicleAlertZoneServiceProvider;

    Provider<VehicleAlertZoneNetworkRepository> vehicleAlertZoneNetworkRepositoryProvider;

    Provider<VehicleAlertZoneDataSource> provideVehicleAlertZoneDataSourceProvider;

    Provider<VehicleAlertZoneRepository> vehicleAlertZoneRepositoryProvider;

    Provider<SaveVehicleAlertZoneUseCase> saveVehicleAlertZoneUseCaseProvider;

    Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

    Provider<VehicleAlertZoneViewModel> vehicleAlertZoneViewModelProvider;

    Provider<BusNotificationSettingsService> busNotificationSettingsServiceProvider;

    Provider<BusNotificationSettingsRepository> busNotificationSettingsRepositoryProvider;

    Provider<BusNotificationSettingsDataSource> provideBusNotificationSettingsDataSourceProvider;

    Provider<EnableNotificationUseCase> enableNotificationUseCaseProvider;

    Provider<BusNotificationsSettingsViewModel> busNotificationsSettingsViewModelProvider;

    Provider<VehicleSearchViewModel> vehicleSearchViewModelProvider;

    Provider<VehiclesUseCase> vehiclesUseCaseProvider;

    Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider;

    Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider;

    Provider<TenantSettingUtils> tenantSettingUtilsProvider;

    Provider<Realm> provideRealmProvider;

    /**
     * This provider is declared without a type argument. Its value comes from the map builder and
     * is passed straight to the ViewModelFactory.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<QuabedexService> quabedexServiceProvider;

    Provider<CommonService> provideCommonServiceProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<FullCommonDataSource> provideFullCommonDataSourceProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<Retrofit> provideRetrofitProvider;


    /**
     * Assigns one batch of providers. Each create call captures the current value of the fields it
     * is given, not a live reference. Any field passed in must already be assigned when this runs,
     * including those set outside this method, such as the connectivity, preference, Retrofit and
     * full-common-data-source providers. Moving a line above the one that assigns its input hands
     * the factory null.
     */
    private void initialize9(final ApplicationModule applicationModule, final ApiModule apiModule, final BusFollowedApplicationModule busFollowedApplicationModule, final CommonModule commonModule) {
      // Must stay above the next line, which reads this field; the network repository field it
      // takes has to be set before this method is called.
      this.vehicleInfoRepositoryProvider = VehicleInfoRepository_Factory.create(provideConnectivityProvider, vehicleInfoNetworkRepositoryProvider);
      // Wrapped in DoubleCheck, so this component creates the data source once, on first get(),
      // and returns that same object afterwards, even across threads. The repository under it is
      // unscoped but is only resolved that one time through this path.
      this.provideVehicleInfoDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideVehicleInfoDataSourceFactory.create(busFollowedApplicationModule, vehicleInfoRepositoryProvider));
      // The four vehicle-info use cases are unscoped: each get() builds a new instance, but all of
      // them share the single data source from the line above.
      this.getVehicleStatusUserCaseProvider = GetVehicleStatusUserCase_Factory.create(provideVehicleInfoDataSourceProvider);
      this.getVehicleAlertZoneListUseCaseProvider = GetVehicleAlertZoneListUseCase_Factory.create(provideVehicleInfoDataSourceProvider);
      this.deleteAlertZoneUseCaseProvider = DeleteAlertZoneUseCase_Factory.create(provideVehicleInfoDataSourceProvider);
      this.enableVehicleNotificationUseCaseProvider = EnableVehicleNotificationUseCase_Factory.create(provideVehicleInfoDataSourceProvider);
      // The view model is unscoped too, so every request creates a fresh VehicleInfoViewModel.
      this.vehicleInfoViewModelProvider = VehicleInfoViewModel_Factory.create(getVehicleStatusUserCaseProvider, getVehicleAlertZoneListUseCaseProvider, deleteAlertZoneUseCaseProvider, enableVehicleNotificationUseCaseProvider, provideConnectivityProvider);
      // Retrofit services here are memoized on top of the shared Retrofit provider, so each
      // service interface is created once per component.
      this.vehicleAlertZoneServiceProvider = DoubleCheck.provider(VehicleAlertZoneService_Factory.create(provideRetrofitProvider));
      this.vehicleAlertZoneNetworkRepositoryProvider = VehicleAlertZoneNetworkRepository_Factory.create(providePreferenceProvider, vehicleAlertZoneServiceProvider);
      this.vehicleAlertZoneRepositoryProvider = VehicleAlertZoneRepository_Factory.create(provideConnectivityProvider, vehicleAlertZoneNetworkRepositoryProvider);
      // The alert-zone chain mirrors vehicle info. It has an unscoped repository with
      // connectivity, then a once-only data source, and the use cases sit on top of it.
      this.provideVehicleAlertZoneDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideVehicleAlertZoneDataSourceFactory.create(busFollowedApplicationModule, vehicleAlertZoneRepositoryProvider));
      this.saveVehicleAlertZoneUseCaseProvider = SaveVehicleAlertZoneUseCase_Factory.create(provideVehicleAlertZoneDataSourceProvider);
      // This use case reads the full common data source, not the alert-zone data source assigned
      // just above.
      this.getNotificationSettingsUseCaseProvider = GetNotificationSettingsUseCase_Factory.create(provideFullCommonDataSourceProvider);
      this.vehicleAlertZoneViewModelProvider = VehicleAlertZoneViewModel_Factory.create(saveVehicleAlertZoneUseCaseProvider, getNotificationSettingsUseCaseProvider);
      this.busNotificationSettingsServiceProvider = DoubleCheck.provider(BusNotificationSettingsService_Factory.create(provideRetrofitProvider));
      // This repository takes preferences as well as connectivity and the service. The argument
      // order has to match the factory's create signature.
      this.busNotificationSettingsRepositoryProvider = BusNotificationSettingsRepository_Factory.create(provideConnectivityProvider, busNotificationSettingsServiceProvider, providePreferenceProvider);
      this.provideBusNotificationSettingsDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideBusNotificationSettingsDataSourceFactory.create(busFollowedApplicationModule, busNotificationSettingsRepositoryProvider));
      this.enableNotificationUseCaseProvider = EnableNotificationUseCase_Factory.create(provideBusNotificationSettingsDataSourceProvider);
      // getFollowedVehiclesUseCaseProvider2 is not assigned here, so it must be set before this
      // method.
      this.busNotificationsSettingsViewModelProvider = BusNotificationsSettingsViewModel_Factory.create(getFollowedVehiclesUseCaseProvider2, enableNotificationUseCaseProvider);
      // Every input here comes from fields assigned elsewhere, so all of them must be set before
      // this call.
      this.vehicleSearchViewModelProvider = VehicleSearchViewModel_Factory.create(vehiclesUseCaseProvider, followVehiclesUserCaseProvider, unFollowVehiclesUserCaseProvider, tenantSettingUtilsProvider, provideRealmProvider);
      // Keep this after every view-model provider above, so the map is built only once those
      // fields hold their final values.
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(applicationModule, apiModule, busFollowedApplicationModule, commonModule);
      // There is one ViewModelFactory per component, and it holds the map built on the previous
      // line.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.quabedexServiceProvider = DoubleCheck.provider(QuabedexService_Factory.create(provideRetrofitProvider));
      // CommonService depends on the memoized QuabedexService, which is why the line above must run
      // first. It is also memoized, so every caller shares one instance.
      this.provideCommonServiceProvider = DoubleCheck.provider(ApiModule_ProvideCommonServiceFactory.create(apiModule, quabedexServiceProvider, providePreferenceProvider));
    }

  }
}
