/*
 * Builds ScanHistoryViewModel objects by pulling an application Context, a GetScanHistoryUseCase
 * and a MultiLanguageCache from three providers held as fields. The static create method wraps the
 * providers once. Each get call then queries all three and passes the results to newInstance, the
 * single place where the view model constructor is called.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel;

import android.content.Context;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanHistoryViewModel_Factory implements Factory<ScanHistoryViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private ScanHistoryViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.getScanHistoryUseCaseProvider = getScanHistoryUseCaseProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public ScanHistoryViewModel get() {
    // Each call constructs a new view model. Java evaluates the three provider calls left to
    // right, so the context is fetched first and the cache last, matching the constructor's
    // parameter order.
    return newInstance(applicationContextProvider.get(), getScanHistoryUseCaseProvider.get(), multiLanguageCacheProvider.get());
  }

  public static ScanHistoryViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new ScanHistoryViewModel_Factory(applicationContextProvider, getScanHistoryUseCaseProvider, multiLanguageCacheProvider);
  }

  public static ScanHistoryViewModel newInstance(Context applicationContext,
      GetScanHistoryUseCase getScanHistoryUseCase, MultiLanguageCache multiLanguageCache) {
    return new ScanHistoryViewModel(applicationContext, getScanHistoryUseCase, multiLanguageCache);
  }
}
