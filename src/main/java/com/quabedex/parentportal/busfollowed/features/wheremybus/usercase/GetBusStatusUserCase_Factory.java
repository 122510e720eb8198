/*
 * Builds GetBusStatusUserCase from a WhereMyBusDataSource that is taken from a provider on each
 * get call.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.usercase;

import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBusStatusUserCase_Factory implements Factory<GetBusStatusUserCase> {
  private final Provider<WhereMyBusDataSource> whereMyBusDataSourceProvider;

  private GetBusStatusUserCase_Factory(
      Provider<WhereMyBusDataSource> whereMyBusDataSourceProvider) {
    this.whereMyBusDataSourceProvider = whereMyBusDataSourceProvider;
  }

  @Override
  public GetBusStatusUserCase get() {
    // The factory caches nothing itself, so each get returns a new use case; the data source
    // inside it is whatever object is bound to the WhereMyBusDataSource type, as returned by the
    // provider at that moment.
    return newInstance(whereMyBusDataSourceProvider.get());
  }

  public static GetBusStatusUserCase_Factory create(
      Provider<WhereMyBusDataSource> whereMyBusDataSourceProvider) {
    return new GetBusStatusUserCase_Factory(whereMyBusDataSourceProvider);
  }

  public static GetBusStatusUserCase newInstance(WhereMyBusDataSource whereMyBusDataSource) {
    return new GetBusStatusUserCase(whereMyBusDataSource);
  }
}
