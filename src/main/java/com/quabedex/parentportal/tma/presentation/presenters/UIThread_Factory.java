package com.quabedex.parentportal.tma.presentation.presenters;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  /**
   * Returns one shared, stateless factory made on first call, while get() still builds a new
   * UIThread each time.
   */
  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
