/*
 * Supplies ActivityLifeCycleManager objects by passing an Application from the held provider to
 * the constructor. newInstance lets a caller build one from an Application it already holds.
 */
package com.quabedex.parentportal.tma.presentation;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityLifeCycleManager_Factory implements Factory<ActivityLifeCycleManager> {
  private final Provider<Application> applicationProvider;

  private ActivityLifeCycleManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityLifeCycleManager get() {
    // Each call asks the provider for an Application and returns a new manager, so any single
    // shared manager must come from outside this factory.
    return newInstance(applicationProvider.get());
  }

  public static ActivityLifeCycleManager_Factory create(
      Provider<Application> applicationProvider) {
    return new ActivityLifeCycleManager_Factory(applicationProvider);
  }

  public static ActivityLifeCycleManager newInstance(Application application) {
    return new ActivityLifeCycleManager(application);
  }
}
