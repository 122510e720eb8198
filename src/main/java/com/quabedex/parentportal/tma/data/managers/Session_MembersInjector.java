/*
 * Fills the preference field of an existing Session, either from the held provider through
 * injectMembers or from a caller-given value through the static injectPreference.
 */
package com.quabedex.parentportal.tma.data.managers;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Session_MembersInjector implements MembersInjector<Session> {
  private final Provider<Preference> preferenceProvider;

  private Session_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(Session instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static MembersInjector<Session> create(Provider<Preference> preferenceProvider) {
    return new Session_MembersInjector(preferenceProvider);
  }

  public static void injectPreference(Session instance, Preference preference) {
    // The field is assigned directly with no null check, so a null Preference is stored as is. The
    // field must stay visible to this package for the write to compile.
    instance.preference = preference;
  }
}
