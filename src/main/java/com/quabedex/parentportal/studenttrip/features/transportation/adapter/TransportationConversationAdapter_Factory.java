/*
 * Supplies TransportationConversationAdapter instances, which need no dependencies. Every create
 * call returns one shared factory, and each get returns a new adapter.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter;

import dagger.internal.Factory;

public final class TransportationConversationAdapter_Factory implements Factory<TransportationConversationAdapter> {
  @Override
  public TransportationConversationAdapter get() {
    return newInstance();
  }

  public static TransportationConversationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportationConversationAdapter newInstance() {
    return new TransportationConversationAdapter();
  }

  /**
   * The nested holder class is initialized only on first access to INSTANCE, and the JVM does that
   * once. Every create call therefore returns the same factory object.
   */
  private static final class InstanceHolder {
    static final TransportationConversationAdapter_Factory INSTANCE = new TransportationConversationAdapter_Factory();
  }
}
