/*
 * Provides a Retrofit client to Dagger, built by BusFollowedApplicationModule.provideRetrofit from
 * an AppToken and a Gson. get() resolves both providers, AppToken first and then Gson, before the
 * module is called. The static helper then rejects a null client. No client is stored, so each
 * get() builds a client through the module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BusFollowedApplicationModule module;

  private final Provider<AppToken> appTokenProvider;

  // Gson dependency passed to the module alongside the token.
  private final Provider<Gson> gsonProvider;

  private BusFollowedApplicationModule_ProvideRetrofitFactory(BusFollowedApplicationModule module,
      Provider<AppToken> appTokenProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appTokenProvider = appTokenProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, appTokenProvider.get(), gsonProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideRetrofitFactory create(
      BusFollowedApplicationModule module, Provider<AppToken> appTokenProvider,
      Provider<Gson> gsonProvider) {
    return new BusFollowedApplicationModule_ProvideRetrofitFactory(module, appTokenProvider, gsonProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module yields no Retrofit.
  public static Retrofit provideRetrofit(BusFollowedApplicationModule instance, AppToken appToken,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(appToken, gson));
  }
}
