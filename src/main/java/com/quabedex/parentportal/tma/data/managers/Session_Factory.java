/*
 * Supplies Session objects in two steps. First it calls the no-argument constructor, then it
 * writes a Preference from the held provider into the new object through Session_MembersInjector.
 */
package com.quabedex.parentportal.tma.data.managers;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<Preference> preferenceProvider;

  private Session_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Session get() {
    Session instance = newInstance();
    // This runs after the constructor returns, so the constructor cannot read preference. Code
    // that uses it must run once get has finished.
    Session_MembersInjector.injectPreference(instance, preferenceProvider.get());
    return instance;
  }

  public static Session_Factory create(Provider<Preference> preferenceProvider) {
    return new Session_Factory(preferenceProvider);
  }

  public static Session newInstance() {
    return new Session();
  }
}
