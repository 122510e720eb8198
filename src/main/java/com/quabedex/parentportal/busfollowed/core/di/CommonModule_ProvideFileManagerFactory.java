/*
 * Supplies the FileManager that the module returns, using no other dependencies. Each get() asks
 * the module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final CommonModule module;

  private CommonModule_ProvideFileManagerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public FileManager get() {
    return provideFileManager(module);
  }

  public static CommonModule_ProvideFileManagerFactory create(CommonModule module) {
    return new CommonModule_ProvideFileManagerFactory(module);
  }

  public static FileManager provideFileManager(CommonModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager());
  }
}
