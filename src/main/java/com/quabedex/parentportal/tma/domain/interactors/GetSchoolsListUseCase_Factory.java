/*
 * Supplies GetSchoolsListUseCase objects. The thread executor and post-execution thread are passed
 * to the constructor, and the common service is then set as a field through
 * GetSchoolsListUseCase_MembersInjector. Each get call pulls a fresh value from all three
 * providers and returns a new instance. newInstance performs only construction and leaves
 * commonService unset.
 */
package com.quabedex.parentportal.tma.domain.interactors;

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread;
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor;
import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSchoolsListUseCase_Factory implements Factory<GetSchoolsListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CommonService> commonServiceProvider;

  private GetSchoolsListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonService> commonServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public GetSchoolsListUseCase get() {
    // The constructor receives only the two executor values, so commonService is still unset at
    // this point.
    GetSchoolsListUseCase instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The order matters here: the field can only be written once the object exists, and nothing in
    // construction can depend on it.
    GetSchoolsListUseCase_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static GetSchoolsListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonService> commonServiceProvider) {
    return new GetSchoolsListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, commonServiceProvider);
  }

  /**
   * This leaves commonService unset, so a direct caller has to inject it before use.
   */
  public static GetSchoolsListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSchoolsListUseCase(threadExecutor, postExecutionThread);
  }
}
