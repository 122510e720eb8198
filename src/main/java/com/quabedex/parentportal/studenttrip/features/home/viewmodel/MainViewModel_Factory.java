/*
 * Builds MainViewModel objects for Dagger's Factory interface. create stores ten providers, among
 * them one for GetEnvConfigCase, the type built by GetEnvConfigCase_Factory in this package. get()
 * resolves all ten in constructor order and passes them to newInstance, which performs the actual
 * constructor call. Nothing is cached, so each get() yields a distinct MainViewModel.
 */
package com.quabedex.parentportal.studenttrip.features.home.viewmodel;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.DownloadMultiLanguagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetEnvConfigCase> getEnvConfigCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * The field and parameter are named getVersionCheckingUseCase, but the type is
   * VersionCheckingUseCase. The names follow the MainViewModel constructor parameter, not the
   * type.
   */
  private final Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider;

  private final Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

  private final Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The view model receives a Realm object straight from this provider. This factory neither opens
   * nor closes it.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  /**
   * The constructor is private, and create is the only caller. It stores the providers with no
   * null checks.
   */
  private MainViewModel_Factory(Provider<GetEnvConfigCase> getEnvConfigCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    this.getEnvConfigCaseProvider = getEnvConfigCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getVersionCheckingUseCaseProvider = getVersionCheckingUseCaseProvider;
    this.getApplicationConfigUseCaseProvider = getApplicationConfigUseCaseProvider;
    this.downloadMultiLanguagesUseCaseProvider = downloadMultiLanguagesUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls each of the ten providers exactly once per get(), in the listed order. An exception
    // from any provider stops construction there.
    return newInstance(getEnvConfigCaseProvider.get(), getProfileUseCaseProvider.get(), getVersionCheckingUseCaseProvider.get(), getApplicationConfigUseCaseProvider.get(), downloadMultiLanguagesUseCaseProvider.get(), preferenceProvider.get(), realmProvider.get(), multiLanguageCacheProvider.get(), multiLanguageHelperProvider.get(), sharedDataManagerProvider.get());
  }

  /**
   * Forwards the ten providers unchanged to the constructor. Their types are all distinct, so the
   * argument order is enforced by the compiler.
   */
  public static MainViewModel_Factory create(
      Provider<GetEnvConfigCase> getEnvConfigCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new MainViewModel_Factory(getEnvConfigCaseProvider, getProfileUseCaseProvider, getVersionCheckingUseCaseProvider, getApplicationConfigUseCaseProvider, downloadMultiLanguagesUseCaseProvider, preferenceProvider, realmProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, sharedDataManagerProvider);
  }

  /**
   * Takes resolved dependencies directly, so a MainViewModel can be built without providers. The
   * argument order mirrors the MainViewModel constructor exactly.
   */
  public static MainViewModel newInstance(GetEnvConfigCase getEnvConfigCase,
      GetProfileUseCase getProfileUseCase, VersionCheckingUseCase getVersionCheckingUseCase,
      GetApplicationConfigUseCase getApplicationConfigUseCase,
      DownloadMultiLanguagesUseCase downloadMultiLanguagesUseCase, Preference preference,
      Realm realm, MultiLanguageCache multiLanguageCache,
      MultiLanguageHelper multiLanguageHelper, SharedDataManager sharedDataManager) {
    return new MainViewModel(getEnvConfigCase, getProfileUseCase, getVersionCheckingUseCase, getApplicationConfigUseCase, downloadMultiLanguagesUseCase, preference, realm, multiLanguageCache, multiLanguageHelper, sharedDataManager);
  }
}
