/*
 * Supplies the Device that the module returns, with no inputs besides the module. No instance is
 * kept between calls.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDeviceFactory implements Factory<Device> {
  private final CommonModule module;

  private CommonModule_ProvideDeviceFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Device get() {
    return provideDevice(module);
  }

  public static CommonModule_ProvideDeviceFactory create(CommonModule module) {
    return new CommonModule_ProvideDeviceFactory(module);
  }

  public static Device provideDevice(CommonModule instance) {
    // checkNotNullFromProvides throws if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevice());
  }
}
