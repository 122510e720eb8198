/*
 * Supplies a ThreadExecutor by passing a JobExecutor, taken from its provider, to the module's
 * provideThreadExecutor. get() resolves the JobExecutor first and then goes through the static
 * provide method. No instance is kept between calls, so each get() repeats both steps.
 */
package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.tma.data.executor.JobExecutor;
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor(jobExecutor));
  }
}
