/*
 * Supplies ProfileViewModel objects for Dagger, each built with the ProfileUpdateUserUseCase read
 * from its provider. This ties the view model to the use case and, through it, to the profile data
 * source.
 */
package com.quabedex.parentportal.studenttrip.features.profile.viewmodel;

import com.quabedex.parentportal.studenttrip.features.profile.usercase.ProfileUpdateUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider;

  private ProfileViewModel_Factory(
      Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider) {
    this.profileUpdateUserUseCaseProvider = profileUpdateUserUseCaseProvider;
  }

  /**
   * Builds a new view model on every call; this class keeps no view model between calls.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(profileUpdateUserUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider) {
    return new ProfileViewModel_Factory(profileUpdateUserUseCaseProvider);
  }

  public static ProfileViewModel newInstance(
      ProfileUpdateUserUseCase profileUpdateUserUseCase) {
    return new ProfileViewModel(profileUpdateUserUseCase);
  }
}
