/*
 * Supplies TripNotificationSettingsViewModel objects to Dagger from eight providers, one of them
 * an Android Context. create builds the factory, and get resolves every provider once per request
 * and passes the values, in constructor order, to newInstance, which runs the constructor. The
 * factory holds nothing but the providers. The lifetime of each dependency, including the context
 * handed to the view model, is therefore set by how its provider is bound.
 */
package com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel;

import android.content.Context;

import com.quabedex.parentportal.busfollowed.shared.OperatorUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripNotificationSettingsViewModel_Factory implements Factory<TripNotificationSettingsViewModel> {
  /**
   * Supplies the Context passed as the first constructor argument; which Context arrives depends
   * on the binding behind this provider.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;

  private final Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<TransportationRequestMapper> transportationRequestMapperProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<OperatorUtils> operatorUtilsProvider;

  /**
   * Private constructor that only stores the providers; create is its only caller.
   */
  private TripNotificationSettingsViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<Preference> preferenceProvider, Provider<ConnectivityProvider> connectivityProvider,
      Provider<OperatorUtils> operatorUtilsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.newGetStudentApprovedListUseCaseProvider = newGetStudentApprovedListUseCaseProvider;
    this.getTransportationMultiStudentUseCaseProvider = getTransportationMultiStudentUseCaseProvider;
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.transportationRequestMapperProvider = transportationRequestMapperProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
    this.operatorUtilsProvider = operatorUtilsProvider;
  }

  @Override
  public TripNotificationSettingsViewModel get() {
    // Each call resolves all eight providers afresh, in the same order as the newInstance
    // parameters. A provider that throws stops construction before the view model exists, and the
    // providers already read are not rolled back.
    return newInstance(applicationContextProvider.get(), newGetStudentApprovedListUseCaseProvider.get(), getTransportationMultiStudentUseCaseProvider.get(), getAlertZoneListUseCaseProvider.get(), transportationRequestMapperProvider.get(), preferenceProvider.get(), connectivityProvider.get(), operatorUtilsProvider.get());
  }

  /**
   * Static entry point for building the factory; it passes the eight providers straight to the
   * private constructor without reading any of them.
   */
  public static TripNotificationSettingsViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<OperatorUtils> operatorUtilsProvider) {
    return new TripNotificationSettingsViewModel_Factory(applicationContextProvider, newGetStudentApprovedListUseCaseProvider, getTransportationMultiStudentUseCaseProvider, getAlertZoneListUseCaseProvider, transportationRequestMapperProvider, preferenceProvider, connectivityProvider, operatorUtilsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so it needs no provider. The
   * alert zone use case is received as getAlertListUseCase, and the operator utilities come last.
   */
  public static TripNotificationSettingsViewModel newInstance(Context applicationContext,
      NewGetStudentApprovedListUseCase newGetStudentApprovedListUseCase,
      GetTransportationMultiStudentUseCase getTransportationMultiStudentUseCase,
      GetAlertZoneListUseCase getAlertListUseCase,
      TransportationRequestMapper transportationRequestMapper, Preference preference,
      ConnectivityProvider connectivityProvider, OperatorUtils operatorUtils) {
    return new TripNotificationSettingsViewModel(applicationContext, newGetStudentApprovedListUseCase, getTransportationMultiStudentUseCase, getAlertListUseCase, transportationRequestMapper, preference, connectivityProvider, operatorUtils);
  }
}
