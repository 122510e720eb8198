/*
 * Supplies a PostExecutionThread by passing a UIThread, taken from its provider, to the module's
 * providePostExecutionThread. get() resolves the UIThread first and then goes through the static
 * provide method. Nothing is cached here, so each get() repeats both steps.
 */
package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread;
import com.quabedex.parentportal.tma.presentation.presenters.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(ApplicationModule instance,
      UIThread uiThread) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // thread.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(uiThread));
  }
}
