/*
 * Dagger factory for ViewModelFactory, whose constructor takes a map from each ViewModel class to
 * a provider of it. create() stores the map's provider; get() resolves it and passes the map to
 * the static newInstance, which a component may also call directly.
 */
package com.quabedex.parentportal.busfollowed.core.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Builds a ViewModelFactory over the map of view-model providers. The map is taken from its
 * provider on every get().
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * The map's values are javax.inject.Provider, while this field uses Dagger's own Provider type.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
