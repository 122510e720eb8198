/*
 * Supplies MessagingSubscriptionUseCase objects to Dagger. create stores a provider of
 * AuthenDataSource. Each get asks that provider for a data source and passes it through
 * newInstance to the use case constructor, building a fresh use case each time.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagingSubscriptionUseCase_Factory implements Factory<MessagingSubscriptionUseCase> {
  /**
   * The field is typed as a provider of AuthenDataSource, and that data source is what reaches the
   * use case.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private MessagingSubscriptionUseCase_Factory(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public MessagingSubscriptionUseCase get() {
    return newInstance(authenRepositoryProvider.get());
  }

  public static MessagingSubscriptionUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new MessagingSubscriptionUseCase_Factory(authenRepositoryProvider);
  }

  /**
   * Lets callers that already hold a data source create the use case directly.
   */
  public static MessagingSubscriptionUseCase newInstance(AuthenDataSource authenRepository) {
    return new MessagingSubscriptionUseCase(authenRepository);
  }
}
