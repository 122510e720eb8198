package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.services.QuabedexService;
import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the CommonService that the module builds from an QuabedexService and a Preference. No
 * instance is kept between calls.
 */
public final class ApiModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ApiModule module;

  private final Provider<QuabedexService> quabedexServiceProvider;

  private final Provider<Preference> preferenceProvider;

  private ApiModule_ProvideCommonServiceFactory(ApiModule module,
      Provider<QuabedexService> quabedexServiceProvider, Provider<Preference> preferenceProvider) {
    this.module = module;
    this.quabedexServiceProvider = quabedexServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CommonService get() {
    // Both providers are resolved on every call, QuabedexService before Preference, and then handed
    // to the module.
    return provideCommonService(module, quabedexServiceProvider.get(), preferenceProvider.get());
  }

  public static ApiModule_ProvideCommonServiceFactory create(ApiModule module,
      Provider<QuabedexService> quabedexServiceProvider, Provider<Preference> preferenceProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new ApiModule_ProvideCommonServiceFactory(module, quabedexServiceProvider, preferenceProvider);
  }

  public static CommonService provideCommonService(ApiModule instance,
      QuabedexService quabedexService, Preference preference) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(quabedexService, preference));
  }
}
