package com.quabedex.parentportal.busfollowed.core.di.pp;
import android.content.Context;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideInboxNotificationDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideScanHistoryNotificationDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel.CheckingViewModel;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel.CheckingViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationRepository;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationService;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationService_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteAllInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteAllInboxUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteOneInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteOneInboxUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationsUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.MarkReadInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.MarkReadInboxUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase;
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel.ScanHistoryViewModel;
import com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel.ScanHistoryViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationRepository;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationService;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationService_Factory;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOffScanHistoryNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOffScanHistoryNotificationUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOnScanHistoryNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOnScanHistoryNotificationUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationConversationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationConversationRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationReadRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationReadRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationDetailsViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationDetailsViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase_Factory;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Builds the application's object graph. Every dependency is reached through a Provider field that
 * is assigned once while the component is being initialised.
 */
public final class DaggerApplicationComponent {

  /**
   * Holds one Provider per binding. A Provider wrapped in DoubleCheck creates its object on the
   * first get() and returns that same object afterwards, so there is one per component. Any other
   * Provider builds a new object on every get().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * Shared by both notification services, which are scoped. Each service therefore captures
     * whichever Retrofit instance this provider returns when the service is first created.
     */
    Provider<Retrofit> provideRetrofitProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<StudentDataSource> provideStudentDataSourceProvider;

    Provider<TransportationDataSource> provideTransportationSourceProvider;

    Provider<TransportationRequestDetailsUseCase> transportationRequestDetailsUseCaseProvider;

    Provider<GetProfileUseCase> getProfileUseCaseProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<VersionCheckingUseCase> versionCheckingUseCaseProvider;

    Provider<TransportationConversationRequestUseCase> transportationConversationRequestUseCaseProvider;

    Provider<TransportationReadRequestUseCase> transportationReadRequestUseCaseProvider;

    Provider<TransportationRequestCancelUseCase> transportationRequestCancelUseCaseProvider;

    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;

    Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider;

    Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider;

    Provider<TransportationDetailsViewModel> transportationDetailsViewModelProvider;

    Provider<CheckingViewModel> checkingViewModelProvider;

    Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

    Provider<ScanHistoryViewModel> scanHistoryViewModelProvider;

    Provider<ScanHistoryNotificationService> scanHistoryNotificationServiceProvider;

    Provider<ScanHistoryNotificationRepository> scanHistoryNotificationRepositoryProvider;

    Provider<ScanHistoryNotificationDataSource> provideScanHistoryNotificationDataSourceProvider;

    Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider;

    Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider;

    Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider;

    Provider<ScanHistoryNotificationViewModel> scanHistoryNotificationViewModelProvider;

    Provider<InboxNotificationService> inboxNotificationServiceProvider;

    Provider<InboxNotificationRepository> inboxNotificationRepositoryProvider;

    Provider<InboxNotificationDataSource> provideInboxNotificationDataSourceProvider;

    Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider;

    Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider;

    Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider;

    Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider;

    Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider;

    Provider<InboxNotificationViewModel> inboxNotificationViewModelProvider;

    Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

    Provider<TransportationRequestMapper> transportationRequestMapperProvider;

    // Wires the transportation details, update checking, scan history and
    // notification inbox use cases, view models and their data sources.
    private void initialize5(final ApplicationModule applicationModule, final ApiModule apiModule,
        final BusFollowedApplicationModule busFollowedApplicationModule,
        final CommonModule commonModule) {
      // Each create call receives the value a field holds at that moment. The providers read here
      // but not assigned here must already be set. Reassigning a field later does not reach
      // factories that captured the earlier value.
      this.transportationRequestCancelUseCaseProvider = TransportationRequestCancelUseCase_Factory.create(provideTransportationSourceProvider);
      this.transportationConversationRequestUseCaseProvider = TransportationConversationRequestUseCase_Factory.create(provideTransportationSourceProvider);
      this.transportationReadRequestUseCaseProvider = TransportationReadRequestUseCase_Factory.create(provideTransportationSourceProvider);
      // The six use case providers must all be assigned above this line. The arguments are
      // positional and follow the view model's constructor order: details, cancel, conversation,
      // read, archive, unarchive.
      this.transportationDetailsViewModelProvider = TransportationDetailsViewModel_Factory.create(transportationRequestDetailsUseCaseProvider, transportationRequestCancelUseCaseProvider, transportationConversationRequestUseCaseProvider, transportationReadRequestUseCaseProvider, archiveTransportationRequestUseCaseProvider, unarchiveTransportationRequestUseCaseProvider);
      this.checkingViewModelProvider = CheckingViewModel_Factory.create(versionCheckingUseCaseProvider);
      this.getScanHistoryUseCaseProvider = GetScanHistoryUseCase_Factory.create(provideStudentDataSourceProvider);
      // The scan history use case and the view model are both unscoped. Each view model request
      // builds a fresh use case over the student data source.
      this.scanHistoryViewModelProvider = ScanHistoryViewModel_Factory.create(provideApplicationContextProvider, getScanHistoryUseCaseProvider, provideMultiLanguageCacheProvider);
      // Scoped, so every scan history repository built later shares one service instance.
      this.scanHistoryNotificationServiceProvider = DoubleCheck.provider(ScanHistoryNotificationService_Factory.create(provideRetrofitProvider));
      // Left unscoped. Each get() builds a new repository, and it is only kept alive by the scoped
      // data source below.
      this.scanHistoryNotificationRepositoryProvider = ScanHistoryNotificationRepository_Factory.create(provideConnectivityProvider, scanHistoryNotificationServiceProvider, providePreferenceProvider);
      // Scoped. Its first get() pulls one repository, and all three scan notification use cases
      // then share that single data source. The repository provider above must be assigned before
      // this line runs.
      this.provideScanHistoryNotificationDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideScanHistoryNotificationDataSourceFactory.create(busFollowedApplicationModule, scanHistoryNotificationRepositoryProvider));
      this.getScanHistoryNotificationsUseCaseProvider = GetScanHistoryNotificationsUseCase_Factory.create(provideScanHistoryNotificationDataSourceProvider);
      this.turnOffScanHistoryNotificationUseCaseProvider = TurnOffScanHistoryNotificationUseCase_Factory.create(provideScanHistoryNotificationDataSourceProvider);
      this.turnOnScanHistoryNotificationUseCaseProvider = TurnOnScanHistoryNotificationUseCase_Factory.create(provideScanHistoryNotificationDataSourceProvider);
      // The profile use case sits between the turn-off and turn-on use cases, matching the view
      // model's parameter order. Swapping two providers of different types would not compile, but
      // the order still has to follow the constructor.
      this.scanHistoryNotificationViewModelProvider = ScanHistoryNotificationViewModel_Factory.create(getScanHistoryNotificationsUseCaseProvider, turnOffScanHistoryNotificationUseCaseProvider, getProfileUseCaseProvider, turnOnScanHistoryNotificationUseCaseProvider, providePreferenceProvider);
      // Scoped in the same way as the scan history service. The inbox repository and its data
      // source depend on it, so it has to be assigned first.
      this.inboxNotificationServiceProvider = DoubleCheck.provider(InboxNotificationService_Factory.create(provideRetrofitProvider));
      this.inboxNotificationRepositoryProvider = InboxNotificationRepository_Factory.create(provideConnectivityProvider, inboxNotificationServiceProvider, providePreferenceProvider);
      // Scoped. All five inbox use cases read and change the same data source instance. Deleting
      // or marking an item as read through one use case therefore operates on the same object the
      // list and detail use cases read from.
      this.provideInboxNotificationDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideInboxNotificationDataSourceFactory.create(busFollowedApplicationModule, inboxNotificationRepositoryProvider));
      this.getInboxNotificationsUseCaseProvider = GetInboxNotificationsUseCase_Factory.create(provideInboxNotificationDataSourceProvider);
      this.deleteOneInboxUseCaseProvider = DeleteOneInboxUseCase_Factory.create(provideInboxNotificationDataSourceProvider);
      this.deleteAllInboxUseCaseProvider = DeleteAllInboxUseCase_Factory.create(provideInboxNotificationDataSourceProvider);
      this.markReadInboxUseCaseProvider = MarkReadInboxUseCase_Factory.create(provideInboxNotificationDataSourceProvider);
      this.getInboxNotificationDetailUseCaseProvider = GetInboxNotificationDetailUseCase_Factory.create(provideInboxNotificationDataSourceProvider);
      // Context and the language cache come first, followed by the use cases in constructor order.
      // Every get() returns a new view model, while the data source beneath it stays shared.
      this.inboxNotificationViewModelProvider = InboxNotificationViewModel_Factory.create(provideApplicationContextProvider, provideMultiLanguageCacheProvider, getInboxNotificationsUseCaseProvider, deleteOneInboxUseCaseProvider, deleteAllInboxUseCaseProvider, markReadInboxUseCaseProvider, getInboxNotificationDetailUseCaseProvider);
      // Reads the same student data source as the scan history use case, rather than the
      // transportation data source.
      this.getTransportationUseCaseProvider = GetTransportationUseCase_Factory.create(provideStudentDataSourceProvider);
      // The mapper takes no dependencies, and the scope keeps a single mapper for the whole
      // component.
      this.transportationRequestMapperProvider = DoubleCheck.provider(TransportationRequestMapper_Factory.create());
    }
  }
}
