/*
 * Fills the session field of an already-created MyApplication, either from the held provider
 * through injectMembers or from a given value through the static injectSession.
 */
package com.quabedex.parentportal.tma.presentation;

import com.quabedex.parentportal.tma.data.managers.Session;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<Session> sessionProvider;

  private MyApplication_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static MembersInjector<MyApplication> create(Provider<Session> sessionProvider) {
    return new MyApplication_MembersInjector(sessionProvider);
  }

  public static void injectSession(MyApplication instance, Session session) {
    // The field is written directly and unchecked, so a null Session is kept as given. Code in
    // MyApplication that reads session must run after this injection.
    instance.session = session;
  }
}
