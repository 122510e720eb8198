/*
 * Supplies the application-wide objects of one Dagger graph from a single application instance:
 * the application as Context, one AppToken, a Gson with custom String handling, and a Retrofit
 * whose OkHttp client runs four interceptors. Most remaining methods take a repository and return
 * it typed as its data source interface, so code asking for the interface gets that repository.
 * Two build objects instead: a RefreshDataUseCase over the common data source and a
 * FullCommonRepository. Every method is @Singleton, so the component keeps one result per binding.
 */
package com.quabedex.parentportal.busfollowed.core.di

import android.content.Context

import com.quabedex.parentportal.android.shared.http.ServerErrorLogInterceptor
import com.quabedex.parentportal.android.shared.http.SubscriptionInterceptor
import com.quabedex.parentportal.android.shared.http.UserAgentInterceptor
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictRepository
import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceDataSource
import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceRepository
import com.quabedex.parentportal.busfollowed.features.home.service.CommonDataSource
import com.quabedex.parentportal.busfollowed.features.home.service.CommonRepository
import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataUseCase
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusDataSource
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusRepository
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.retrofit.NullStringToEmptyAdapterFactory
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsDataSource
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsRepository
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsRepository
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordDataSource
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordRepository
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneRepository
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonNetworkRepository
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonRepository
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesRepository
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationRepository
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileDataSource
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileRepository
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationDataSource
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationRepository
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationRepository
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsRepository
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.studenttrip.features.students.service.StudentRepository
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationRepository
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneDataSource
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneRepository
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoRepository
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesRepository
import com.quabedex.parentportal.tma.presentation.MyApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Singleton

/**
 * Built by hand with the application instance. It gives the application context, the network
 * stack and the data source behind each repository.
 */
@Module
internal class BusFollowedApplicationModule(private val application: MyApplication) {

    /**
     * Returns the application object itself, so every Context injected from this graph is the
     * application rather than a screen.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application

    /**
     * One AppToken per component; provideRetrofit receives this same instance, so the token its
     * interceptor reads is the one shared with the rest of the graph.
     */
    @Provides
    @Singleton
    fun provideAppToken(): AppToken = AppToken(application)

    /**
     * JSON nulls read into String fields become empty strings.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson =
        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory<Any>()).create()

    /**
     * Every API names its full URL, so the base URL is only the host the environment config comes
     * from. A request without an Authorization header of its own carries the signed-in user's
     * access token, as it stands when the request is sent.
     */
    @Provides
    @Singleton
    fun provideRetrofit(appToken: AppToken, gson: Gson): Retrofit {
        // Interceptors run in the order added: the Authorization step first, then subscription,
        // user agent and server-error logging, so the later three already see the Authorization
        // header. The three interceptor classes are constructed here, each given the application,
        // rather than taken from the graph.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Only the header's presence is tested. A request carrying any Authorization
                // value, such as Basic credentials, passes on unchanged. Any other request is
                // rebuilt as a copy with "Bearer " plus the token, and the original request object
                // is left untouched.
                chain.proceed(if (request.header("Authorization") != null) request
                    else request.newBuilder().header("Authorization", "Bearer ${appToken.accessToken}").build())
            }
            .addInterceptor(SubscriptionInterceptor(application, appToken, PreferenceImpl(application)))
            .addInterceptor(UserAgentInterceptor(application))
            .addInterceptor(ServerErrorLogInterceptor(application))
            .build()
        // Gson converts request and response bodies, and the RxJava2 adapter lets service methods
        // return RxJava 2 types. Because this Retrofit is a singleton, every service built from it
        // shares the one OkHttp client and its interceptors.
        return Retrofit.Builder()
            .baseUrl("https://envconfig.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Binds the interface to CommonRepository; RefreshDataUseCase below receives the repository
     * through this binding.
     */
    @Provides
    @Singleton
    fun provideCommonDataSource(dataSource: CommonRepository): CommonDataSource = dataSource

    @Provides
    @Singleton
    fun provideRefreshDataUseCase(commonRepository: CommonDataSource): RefreshDataUseCase =
        RefreshDataUseCase(commonRepository)

    /**
     * Lets login code depend on AuthenDataSource while Dagger supplies the AuthenRepository passed
     * in here.
     */
    @Provides
    @Singleton
    fun provideAuthenDataSource(dataSource: AuthenRepository): AuthenDataSource = dataSource

    /**
     * The repository argument is built by the graph; this module has no provider of its own for
     * RegistrationRepository.
     */
    @Provides
    @Singleton
    fun provideRegistrationDataSource(dataSource: RegistrationRepository): RegistrationDataSource = dataSource

    @Provides
    @Singleton
    fun provideWhereMyBusDataSource(dataSource: WhereMyBusRepository): WhereMyBusDataSource = dataSource

    /**
     * DistrictDataSource from the busfollowed package; the studenttrip DistrictsDataSource further
     * down is a separate binding with its own repository.
     */
    @Provides
    @Singleton
    fun provideDistrictDataSource(dataSource: DistrictRepository): DistrictDataSource = dataSource

    /**
     * Its generated factory wraps this call in a null check, so a null result would fail at
     * injection with NullPointerException.
     */
    @Provides
    @Singleton
    fun provideForgotPasswordDataSource(dataSource: ForgotPasswordRepository): ForgotPasswordDataSource = dataSource

    @Provides
    @Singleton
    fun provideProfileDataSource(dataSource: ProfileRepository): ProfileDataSource = dataSource

    @Provides
    @Singleton
    fun provideVehiclesDataSource(dataSource: VehiclesRepository): VehiclesDataSource = dataSource

    @Provides
    @Singleton
    fun provideGeofenceDataSource(dataSource: GeofenceRepository): GeofenceDataSource = dataSource

    /**
     * Dagger names the generated factory after this method, not after the type, so renaming the
     * method renames that class.
     */
    @Provides
    @Singleton
    fun provideTransportationSource(dataSource: TransportationRepository): TransportationDataSource = dataSource

    @Provides
    @Singleton
    fun provideStudentDataSource(dataSource: StudentRepository): StudentDataSource = dataSource

    @Provides
    @Singleton
    fun provideScanHistoryNotificationDataSource(
        dataSource: ScanHistoryNotificationRepository
    ): ScanHistoryNotificationDataSource = dataSource

    @Provides
    @Singleton
    fun provideInboxNotificationDataSource(dataSource: InboxNotificationRepository): InboxNotificationDataSource =
        dataSource

    /**
     * The repository checks the network before it hands a call to the network repository.
     */
    @Provides
    @Singleton
    fun provideFullCommonRepository(
        connectivityProvider: ConnectivityProvider,
        commonNetworkRepository: FullCommonNetworkRepository
    ): FullCommonRepository = FullCommonRepository(connectivityProvider, commonNetworkRepository)

    /**
     * Receives the FullCommonRepository built by provideFullCommonRepository, so the data source
     * carries the connectivity provider and network repository passed there.
     */
    @Provides
    @Singleton
    fun provideFullCommonDataSource(dataSource: FullCommonRepository): FullCommonDataSource = dataSource

    /**
     * Distinct from DistrictDataSource: a different package and type, so each name resolves to its
     * own repository.
     */
    @Provides
    @Singleton
    fun provideDistrictsDataSource(dataSource: DistrictsRepository): DistrictsDataSource = dataSource

    @Provides
    @Singleton
    fun provideAlertZoneDataSource(dataSource: AlertZoneRepository): AlertZoneDataSource = dataSource

    /**
     * The method says Setting while the types say Settings; the generated factory keeps the
     * method's spelling.
     */
    @Provides
    @Singleton
    fun provideAccountSettingDataSource(dataSource: AccountSettingsRepository): AccountSettingsDataSource =
        dataSource

    @Provides
    @Singleton
    fun provideMultiLanguagesDataSource(dataSource: MultiLanguagesRepository): MultiLanguagesDataSource =
        dataSource

    @Provides
    @Singleton
    fun provideVehicleInfoDataSource(dataSource: VehicleInfoRepository): VehicleInfoDataSource = dataSource

    /**
     * Separate from AlertZoneDataSource; each of the two bindings returns its own repository.
     */
    @Provides
    @Singleton
    fun provideVehicleAlertZoneDataSource(dataSource: VehicleAlertZoneRepository): VehicleAlertZoneDataSource =
        dataSource

    /**
     * Last binding in the module and the same pass-through pattern: the caller gets the repository
     * object it passed in.
     */
    @Provides
    @Singleton
    fun provideBusNotificationSettingsDataSource(
        dataSource: BusNotificationSettingsRepository
    ): BusNotificationSettingsDataSource = dataSource
}
