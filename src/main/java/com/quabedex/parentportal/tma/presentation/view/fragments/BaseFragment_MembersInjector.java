/*
 * Fills the notification service field of a BaseFragment. create wraps a provider, and
 * injectMembers asks it for one instance per call and hands it to the static
 * injectNotificationService. That method only assigns the field, and the MapSchoolFragment and
 * SearchNameSchoolFragment injectors also call it to fill the field their fragments inherit.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments;

import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private BaseFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new BaseFragment_MembersInjector(notificationServiceProvider);
  }

  public static void injectNotificationService(BaseFragment instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
