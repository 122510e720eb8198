/*
 * Supplies SearchSchoolByNameUseCase objects in two steps: construction with the thread executor
 * and post-execution thread, then field injection of the common service via
 * SearchSchoolByNameUseCase_MembersInjector. On every get call, all three providers are asked for
 * values and a new instance comes back. Callers of newInstance get an object with no common
 * service and must set it themselves.
 */
package com.quabedex.parentportal.tma.domain.interactors;

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread;
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor;
import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchSchoolByNameUseCase_Factory implements Factory<SearchSchoolByNameUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CommonService> commonServiceProvider;

  private SearchSchoolByNameUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonService> commonServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public SearchSchoolByNameUseCase get() {
    // The two executors are constructor arguments, but the common service is not, so it stays
    // unset until the next line.
    SearchSchoolByNameUseCase instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This has to follow construction: the constructor cannot use commonService because it is
    // written only here.
    SearchSchoolByNameUseCase_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static SearchSchoolByNameUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonService> commonServiceProvider) {
    return new SearchSchoolByNameUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, commonServiceProvider);
  }

  /**
   * This builds the object only; commonService is left unset.
   */
  public static SearchSchoolByNameUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SearchSchoolByNameUseCase(threadExecutor, postExecutionThread);
  }
}
