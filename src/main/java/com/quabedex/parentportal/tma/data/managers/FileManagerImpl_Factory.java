/*
 * Supplies FileManagerImpl objects by taking a Context from the held provider and passing it to
 * the constructor. newInstance builds one from a Context the caller already has.
 */
package com.quabedex.parentportal.tma.data.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  private FileManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerImpl get() {
    // The provider is asked for a Context on every call, and a new FileManagerImpl is returned
    // each time, so sharing one instance must be arranged by whoever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FileManagerImpl_Factory(contextProvider);
  }

  public static FileManagerImpl newInstance(Context context) {
    return new FileManagerImpl(context);
  }
}
