/*
 * Puts a Preference into the preference field of an existing BaseActivity. injectMembers reads one
 * value from the stored provider and passes it to injectPreference, which writes the field
 * directly rather than through a constructor.
 */
package com.quabedex.parentportal.busfollowed.core.platform;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Preference> preferenceProvider;

  private BaseActivity_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is read on every call, so injecting two activities gives them the same
    // Preference only if that provider returns a shared instance.
    injectPreference(instance, preferenceProvider.get());
  }

  public static MembersInjector<BaseActivity> create(Provider<Preference> preferenceProvider) {
    return new BaseActivity_MembersInjector(preferenceProvider);
  }

  public static void injectPreference(BaseActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
