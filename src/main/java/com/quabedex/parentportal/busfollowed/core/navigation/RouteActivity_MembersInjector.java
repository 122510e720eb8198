/*
 * Sets the navigator field on a RouteActivity that already exists. injectMembers reads a Navigator
 * from the stored provider and hands it to injectNavigator, which assigns the field directly, so
 * the field must be reachable from this package.
 */
package com.quabedex.parentportal.busfollowed.core.navigation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<Navigator> navigatorProvider;

  private RouteActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<RouteActivity> create(Provider<Navigator> navigatorProvider) {
    return new RouteActivity_MembersInjector(navigatorProvider);
  }

  /**
   * Callers can use this static setter on its own to put a ready Navigator into an activity
   * without building the injector.
   */
  public static void injectNavigator(RouteActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
