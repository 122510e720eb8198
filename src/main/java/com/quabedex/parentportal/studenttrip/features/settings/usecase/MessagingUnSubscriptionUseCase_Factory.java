/*
 * Supplies MessagingUnSubscriptionUseCase instances to a Dagger graph from one AuthenDataSource
 * provider. Each get reads that provider and builds the use case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagingUnSubscriptionUseCase_Factory implements Factory<MessagingUnSubscriptionUseCase> {
  /**
   * This is the same dependency type that the delete and log-out use-case factories take. All
   * three receive whatever binding the graph holds for AuthenDataSource.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private MessagingUnSubscriptionUseCase_Factory(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public MessagingUnSubscriptionUseCase get() {
    return newInstance(authenRepositoryProvider.get());
  }

  public static MessagingUnSubscriptionUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new MessagingUnSubscriptionUseCase_Factory(authenRepositoryProvider);
  }

  public static MessagingUnSubscriptionUseCase newInstance(
      AuthenDataSource authenRepository) {
    return new MessagingUnSubscriptionUseCase(authenRepository);
  }
}
