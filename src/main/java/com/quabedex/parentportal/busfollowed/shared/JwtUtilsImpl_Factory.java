/*
 * Dagger factory for JwtUtilsImpl, which takes no dependencies; every get builds a new
 * JwtUtilsImpl.
 */
package com.quabedex.parentportal.busfollowed.shared;

import dagger.internal.Factory;

public final class JwtUtilsImpl_Factory implements Factory<JwtUtilsImpl> {
  @Override
  public JwtUtilsImpl get() {
    return newInstance();
  }

  public static JwtUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtUtilsImpl newInstance() {
    return new JwtUtilsImpl();
  }

  /**
   * Loaded on the first create call; JVM class initialization then creates INSTANCE exactly once,
   * even across threads.
   */
  private static final class InstanceHolder {
    static final JwtUtilsImpl_Factory INSTANCE = new JwtUtilsImpl_Factory();
  }
}
