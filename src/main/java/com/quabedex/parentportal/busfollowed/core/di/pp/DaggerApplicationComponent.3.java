package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideAuthenDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideDistrictDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideRegistrationDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideWhereMyBusDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictRepository;
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictRepository_Factory;
import com.quabedex.parentportal.busfollowed.features.districts.service.RegistrationCodeService;
import com.quabedex.parentportal.busfollowed.features.districts.service.RegistrationCodeService_Factory;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase_Factory;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusDataSource;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusRepository;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusRepository_Factory;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusService;
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase;
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase_Factory;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.JwtUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.GetEnvConfigCase;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.GetEnvConfigCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenForSAMLUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenForSAMLUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenThenLoginUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenThenLoginUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.LoginUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.LoginUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.ShowCacheUseNameUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.ShowCacheUseNameUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.VerifyEmailUserCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.VerifyEmailUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.viewmodel.LoginViewModel;
import com.quabedex.parentportal.studenttrip.features.login.viewmodel.LoginViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationDataSource;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationRepository;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationService;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationService_Factory;
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationUserCase;
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.registration.viewmodel.RegistrationViewModel;
import com.quabedex.parentportal.studenttrip.features.registration.viewmodel.RegistrationViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase_Factory;
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Generated component class. The nested component implementation holds the
 * provider fields and wires the login, registration, bus-tracking and district
 * use cases to their data sources.
 */
public final class DaggerApplicationComponent {
  /**
   * Holds one provider per binding. Providers wrapped in DoubleCheck build their instance once and
   * then return that cached instance to every caller of this component. Bare factories build a new
   * instance on each get().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These fields are not final because they are assigned in initialize2, not in the constructor.
     * A provider read before its assignment is still null, and that null gets captured by any
     * factory that takes it.
     */
    Provider<Device> provideDeviceProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<AppToken> appTokenProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<AuthenService> authenServiceProvider;

    Provider<NotificationService> notificationServiceProvider;

    Provider<StudentDataMapper> studentDataMapperProvider;

    Provider<JwtUtils> provideJwtUtilsProvider;

    Provider<AuthenRepository> authenRepositoryProvider;

    Provider<AuthenDataSource> provideAuthenDataSourceProvider;

    Provider<LoginUseCase> loginUseCaseProvider;

    Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider;

    Provider<ShowCacheUseNameUseCase> showCacheUseNameUseCaseProvider;

    Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider;

    Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider;

    Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider;

    Provider<GetAuthenticationTokenForSAMLUseCase> getAuthenticationTokenForSAMLUseCaseProvider;

    Provider<GetEnvConfigCase> getEnvConfigCaseProvider;

    Provider<VersionCheckingUseCase> versionCheckingUseCaseProvider;

    Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<RegistrationService> registrationServiceProvider;

    Provider<RegistrationRepository> registrationRepositoryProvider;

    Provider<RegistrationDataSource> provideRegistrationDataSourceProvider;

    Provider<RegistrationUserCase> registrationUserCaseProvider;

    Provider<RegistrationViewModel> registrationViewModelProvider;

    Provider<WhereMyBusService> whereMyBusServiceProvider;

    Provider<WhereMyBusRepository> whereMyBusRepositoryProvider;

    Provider<WhereMyBusDataSource> provideWhereMyBusDataSourceProvider;

    Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

    Provider<RegistrationCodeService> registrationCodeServiceProvider;

    Provider<DistrictRepository> districtRepositoryProvider;

    Provider<DistrictDataSource> provideDistrictDataSourceProvider;

    Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

    /**
     * Assignment order matters here. Every provider field this method reads but does not assign
     * must already be set before it runs: device, preference, app token, connectivity, Retrofit,
     * the authen, notification and where-my-bus services, the student data mapper, JWT utils and
     * the multi-language cache.
     */
    private void initialize2(ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final BusFollowedApplicationModule busFollowedApplicationModuleParam, final CommonModule commonModuleParam) {
      // The nested assignments set authenRepositoryProvider and provideAuthenDataSourceProvider as
      // side effects of this statement. This line must stay first, because the following lines and
      // the registration chain read both fields.
      this.loginUseCaseProvider = LoginUseCase_Factory.create(provideAuthenDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideAuthenDataSourceFactory.create(busFollowedApplicationModuleParam,  authenRepositoryProvider = AuthenRepository_Factory.create(provideDeviceProvider, providePreferenceProvider, appTokenProvider, provideConnectivityProvider, authenServiceProvider, notificationServiceProvider, studentDataMapperProvider, provideJwtUtilsProvider))), provideJwtUtilsProvider);
      this.getLanguagesUserCaseProvider = GetLanguagesUserCase_Factory.create(provideAuthenDataSourceProvider);
      this.showCacheUseNameUseCaseProvider = ShowCacheUseNameUseCase_Factory.create(provideAuthenDataSourceProvider);
      this.messagingUnSubscriptionUseCaseProvider = MessagingUnSubscriptionUseCase_Factory.create(provideAuthenDataSourceProvider);
      // AuthenRepository's factory is not wrapped in DoubleCheck. The repository passed here is
      // therefore a separate instance from the one cached inside the authen data source.
      this.verifyEmailUserCaseProvider = VerifyEmailUserCase_Factory.create(provideAuthenDataSourceProvider, authenRepositoryProvider);
      this.getAuthenticationTokenThenLoginUseCaseProvider = GetAuthenticationTokenThenLoginUseCase_Factory.create(authenRepositoryProvider);
      this.getAuthenticationTokenForSAMLUseCaseProvider = GetAuthenticationTokenForSAMLUseCase_Factory.create(authenRepositoryProvider);
      this.getEnvConfigCaseProvider = GetEnvConfigCase_Factory.create(provideAuthenDataSourceProvider);
      this.versionCheckingUseCaseProvider = VersionCheckingUseCase_Factory.create(provideAuthenDataSourceProvider);
      this.messagingSubscriptionUseCaseProvider = MessagingSubscriptionUseCase_Factory.create(provideAuthenDataSourceProvider);
      // The arguments must follow the constructor parameter order of LoginViewModel. This provider
      // is unscoped, so each get() builds a new view model. Each one shares the cached authen data
      // source through its use cases.
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginUseCaseProvider, getLanguagesUserCaseProvider, provideMultiLanguageCacheProvider, showCacheUseNameUseCaseProvider, messagingUnSubscriptionUseCaseProvider, verifyEmailUserCaseProvider, providePreferenceProvider, getAuthenticationTokenThenLoginUseCaseProvider, getAuthenticationTokenForSAMLUseCaseProvider, getEnvConfigCaseProvider, versionCheckingUseCaseProvider, messagingSubscriptionUseCaseProvider);
      // Scoped, so all registration repositories built by this component use the same
      // RegistrationService. That service is created from the Retrofit provider.
      this.registrationServiceProvider = DoubleCheck.provider(RegistrationService_Factory.create(provideRetrofitProvider));
      // This works the same way as the authen chain. It sets registrationRepositoryProvider and
      // provideRegistrationDataSourceProvider inline. The service provider from the previous line
      // has to exist first. It also reuses authenRepositoryProvider, so this statement depends on
      // the first line of the method.
      this.registrationUserCaseProvider = RegistrationUserCase_Factory.create(provideRegistrationDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideRegistrationDataSourceFactory.create(busFollowedApplicationModuleParam,  registrationRepositoryProvider = RegistrationRepository_Factory.create(provideConnectivityProvider, registrationServiceProvider, providePreferenceProvider, provideDeviceProvider))), authenRepositoryProvider);
      // Reuses the language use case and the multi-language cache wired for login. It does not
      // create a second language source.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(registrationUserCaseProvider, getLanguagesUserCaseProvider, provideMultiLanguageCacheProvider);
      // Sets provideWhereMyBusDataSourceProvider and whereMyBusRepositoryProvider inline. The
      // where-my-bus data source is cached, so the repository captured on its first get() stays
      // the only one it uses.
      this.getBusStatusUserCaseProvider = GetBusStatusUserCase_Factory.create(provideWhereMyBusDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideWhereMyBusDataSourceFactory.create(busFollowedApplicationModuleParam,  whereMyBusRepositoryProvider = WhereMyBusRepository_Factory.create(provideConnectivityProvider, whereMyBusServiceProvider, providePreferenceProvider))));
      // Scoped like RegistrationService. There is one RegistrationCodeService per component,
      // created from the same Retrofit provider.
      this.registrationCodeServiceProvider = DoubleCheck.provider(RegistrationCodeService_Factory.create(provideRetrofitProvider));
      // Unscoped, so a new DistrictRepository is built on every get(). Only the data source below
      // keeps a single repository instance.
      this.districtRepositoryProvider = DistrictRepository_Factory.create(registrationCodeServiceProvider, providePreferenceProvider, provideConnectivityProvider);
      // It needs districtRepositoryProvider from the line above. If these two lines swapped
      // places, the factory would capture a null provider.
      this.provideDistrictDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideDistrictDataSourceFactory.create(busFollowedApplicationModuleParam,  districtRepositoryProvider));
      this.getDistrictsUseCaseProvider = GetDistrictsUseCase_Factory.create(provideDistrictDataSourceProvider);
    }
  }
}
