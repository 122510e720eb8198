/*
 * Builds StoreAvatarImageUseCase objects around a FileManager. create captures a FileManager
 * provider, and each get resolves a FileManager from it and passes it to newInstance. Each call
 * therefore returns a new use case, while the FileManager's lifetime is left to the provider.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase;

import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreAvatarImageUseCase_Factory implements Factory<StoreAvatarImageUseCase> {
  private final Provider<FileManager> fileManagerProvider;

  private StoreAvatarImageUseCase_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public StoreAvatarImageUseCase get() {
    return newInstance(fileManagerProvider.get());
  }

  public static StoreAvatarImageUseCase_Factory create(Provider<FileManager> fileManagerProvider) {
    return new StoreAvatarImageUseCase_Factory(fileManagerProvider);
  }

  public static StoreAvatarImageUseCase newInstance(FileManager fileManager) {
    return new StoreAvatarImageUseCase(fileManager);
  }
}
