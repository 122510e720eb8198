/*
 * Builds SettingViewModel instances for Dagger from seven providers, one for each constructor
 * argument. The static create method is the only way to obtain the factory, since the constructor
 * is private; it just stores the providers. Each call to get asks every provider for a value, in
 * constructor order, and passes them to newInstance, which calls the SettingViewModel constructor.
 * Nothing is cached here, so each get returns a new view model, while whether the arguments
 * themselves are shared depends on how each provider was bound.
 */
package com.quabedex.parentportal.studenttrip.features.settings.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.DeleteAccountUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.LogOutSSOUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider;

  /**
   * Supplies the LogOutSSOUseCase that becomes the second constructor argument; the field and
   * parameter names differ from the type name, so match by position and type when editing.
   */
  private final Provider<LogOutSSOUseCase> logOutSamlUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private SettingViewModel_Factory(
      Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider,
      Provider<LogOutSSOUseCase> logOutSamlUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<Device> deviceProvider, Provider<TenantListCache> tenantListCacheProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider) {
    this.messagingUnSubscriptionUseCaseProvider = messagingUnSubscriptionUseCaseProvider;
    this.logOutSamlUseCaseProvider = logOutSamlUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.deviceProvider = deviceProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
  }

  @Override
  public SettingViewModel get() {
    // Argument order must match the SettingViewModel constructor exactly: messaging
    // unsubscription, logout, account deletion, device, tenant list cache, preference, app token.
    // This is also the order in which the providers are resolved on each call.
    return newInstance(messagingUnSubscriptionUseCaseProvider.get(), logOutSamlUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), deviceProvider.get(), tenantListCacheProvider.get(), preferenceProvider.get(), appTokenProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider,
      Provider<LogOutSSOUseCase> logOutSamlUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<Device> deviceProvider, Provider<TenantListCache> tenantListCacheProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider) {
    return new SettingViewModel_Factory(messagingUnSubscriptionUseCaseProvider, logOutSamlUseCaseProvider, deleteAccountUseCaseProvider, deviceProvider, tenantListCacheProvider, preferenceProvider, appTokenProvider);
  }

  /**
   * Builds the view model from arguments that are already resolved and touches no provider, so it
   * can be called with objects obtained elsewhere.
   */
  public static SettingViewModel newInstance(
      MessagingUnSubscriptionUseCase messagingUnSubscriptionUseCase,
      LogOutSSOUseCase logOutSamlUseCase, DeleteAccountUseCase deleteAccountUseCase, Device device,
      TenantListCache tenantListCache, Preference preference, AppToken appToken) {
    return new SettingViewModel(messagingUnSubscriptionUseCase, logOutSamlUseCase, deleteAccountUseCase, device, tenantListCache, preference, appToken);
  }
}
