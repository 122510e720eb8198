/*
 * Supplies ProfileUpdateUserUseCase objects for Dagger, handing each one the ProfileDataSource
 * taken from its provider.
 */
package com.quabedex.parentportal.studenttrip.features.profile.usercase;

import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileUpdateUserUseCase_Factory implements Factory<ProfileUpdateUserUseCase> {
  /**
   * The field is typed as ProfileDataSource rather than as a concrete repository, so the use case
   * receives whatever the graph binds for that type.
   */
  private final Provider<ProfileDataSource> profileRepositoryProvider;

  private ProfileUpdateUserUseCase_Factory(
      Provider<ProfileDataSource> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * A new use case is built on every call, from the provider's current result.
   */
  @Override
  public ProfileUpdateUserUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileUpdateUserUseCase_Factory create(
      Provider<ProfileDataSource> profileRepositoryProvider) {
    return new ProfileUpdateUserUseCase_Factory(profileRepositoryProvider);
  }

  public static ProfileUpdateUserUseCase newInstance(ProfileDataSource profileRepository) {
    return new ProfileUpdateUserUseCase(profileRepository);
  }
}
