/*
 * Injects six dependencies into a SearchNameSchoolFragment. create builds the injector from one
 * provider per dependency. injectMembers calls get on each provider once per injection and assigns
 * the results. Only the notification service goes through this package's BaseFragment injector.
 * The two use cases, device, language cache and navigator are assigned by this class's own static
 * methods, each of which only writes the matching field.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase;
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchNameSchoolFragment_MembersInjector implements MembersInjector<SearchNameSchoolFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<SearchSchoolByNameUseCase> searchSchoolByNameUseCaseProvider;

  private final Provider<GetSchoolsListUseCase> schoolsListUseCaseProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Private, so create is the only way to build the injector; it only stores the providers.
   */
  private SearchNameSchoolFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SearchSchoolByNameUseCase> searchSchoolByNameUseCaseProvider,
      Provider<GetSchoolsListUseCase> schoolsListUseCaseProvider,
      Provider<Device> deviceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Navigator> navigatorProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.searchSchoolByNameUseCaseProvider = searchSchoolByNameUseCaseProvider;
    this.schoolsListUseCaseProvider = schoolsListUseCaseProvider;
    this.deviceProvider = deviceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SearchNameSchoolFragment instance) {
    // Set first through the shared BaseFragment injector, since that field is filled the same way
    // for every BaseFragment.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    injectSearchSchoolByNameUseCase(instance, searchSchoolByNameUseCaseProvider.get());
    injectSchoolsListUseCase(instance, schoolsListUseCaseProvider.get());
    injectDevice(instance, deviceProvider.get());
    // The language cache is written directly on this fragment by its own setter, not through the
    // platform BaseFragment injector that the map fragment uses.
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Arguments go positionally into the constructor, so providers must be supplied in exactly this
   * order.
   */
  public static MembersInjector<SearchNameSchoolFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SearchSchoolByNameUseCase> searchSchoolByNameUseCaseProvider,
      Provider<GetSchoolsListUseCase> schoolsListUseCaseProvider,
      Provider<Device> deviceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchNameSchoolFragment_MembersInjector(notificationServiceProvider, searchSchoolByNameUseCaseProvider, schoolsListUseCaseProvider, deviceProvider, multiLanguageCacheProvider, navigatorProvider);
  }

  public static void injectSearchSchoolByNameUseCase(SearchNameSchoolFragment instance,
      SearchSchoolByNameUseCase searchSchoolByNameUseCase) {
    instance.searchSchoolByNameUseCase = searchSchoolByNameUseCase;
  }

  /**
   * The provider held in schoolsListUseCaseProvider supplies a GetSchoolsListUseCase, which is
   * stored in the fragment's schoolsListUseCase field.
   */
  public static void injectSchoolsListUseCase(SearchNameSchoolFragment instance,
      GetSchoolsListUseCase schoolsListUseCase) {
    instance.schoolsListUseCase = schoolsListUseCase;
  }

  public static void injectDevice(SearchNameSchoolFragment instance, Device device) {
    instance.device = device;
  }

  public static void injectMultiLanguageCache(SearchNameSchoolFragment instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  /**
   * Last dependency assigned, after every use case and cache is already set on the instance.
   */
  public static void injectNavigator(SearchNameSchoolFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
