/*
 * create wraps a use-case provider, and injectMembers asks that provider for a
 * MessagingSubscriptionUseCase and hands it to the static setter, which writes the interceptor's
 * field. Injecting the same interceptor twice overwrites the field with the provider's second
 * result.
 */
package com.quabedex.parentportal.android.shared.http;

import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the messagingSubscriptionUseCase field of a SubscriptionInterceptor that has already been
 * constructed.
 */
public final class SubscriptionInterceptor_MembersInjector implements MembersInjector<SubscriptionInterceptor> {
  /**
   * Queried on every injectMembers call, never by create().
   */
  private final Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

  private SubscriptionInterceptor_MembersInjector(
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    this.messagingSubscriptionUseCaseProvider = messagingSubscriptionUseCaseProvider;
  }

  @Override
  public void injectMembers(SubscriptionInterceptor instance) {
    // Because the provider is asked per call, an unscoped provider gives each injected interceptor
    // its own use case.
    injectMessagingSubscriptionUseCase(instance, messagingSubscriptionUseCaseProvider.get());
  }

  public static MembersInjector<SubscriptionInterceptor> create(
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    return new SubscriptionInterceptor_MembersInjector(messagingSubscriptionUseCaseProvider);
  }

  /**
   * Assigns the field directly, so it must stay a public lateinit property.
   */
  public static void injectMessagingSubscriptionUseCase(SubscriptionInterceptor instance,
      MessagingSubscriptionUseCase messagingSubscriptionUseCase) {
    instance.messagingSubscriptionUseCase = messagingSubscriptionUseCase;
  }
}
