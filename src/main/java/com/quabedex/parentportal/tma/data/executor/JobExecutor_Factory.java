package com.quabedex.parentportal.tma.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  /**
   * Returns one shared, stateless factory; each get() still builds a new executor with its own
   * thread pool.
   */
  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
