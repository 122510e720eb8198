package com.quabedex.parentportal.busfollowed.core.di.pp;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Application the module was built with. get() asks the module on every call.
 */
public final class ApplicationModule_ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  private ApplicationModule_ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return application(module);
  }

  public static ApplicationModule_ApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }

  public static Application application(ApplicationModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.application());
  }
}
