/*
 * Supplies GetSchoolsByGeometryUseCase objects in two steps. The thread executor and
 * post-execution thread go into the constructor, then the common service is written into a field
 * through the members injector's static method. On each get call, all three providers are asked
 * for a value and a new instance is returned. newInstance covers only the constructor step, so a
 * caller who uses it directly must inject the common service afterwards.
 */
package com.quabedex.parentportal.tma.domain.interactors;

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread;
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor;
import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSchoolsByGeometryUseCase_Factory implements Factory<GetSchoolsByGeometryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CommonService> commonServiceProvider;

  private GetSchoolsByGeometryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonService> commonServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public GetSchoolsByGeometryUseCase get() {
    // Only the two executor values are constructor arguments. The common service is not available
    // until the next line runs.
    GetSchoolsByGeometryUseCase instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This must come after construction: until it runs, commonService is unset, so neither the
    // constructor nor anything it starts can rely on it.
    GetSchoolsByGeometryUseCase_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static GetSchoolsByGeometryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonService> commonServiceProvider) {
    return new GetSchoolsByGeometryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, commonServiceProvider);
  }

  /**
   * This builds the object without its common service.
   */
  public static GetSchoolsByGeometryUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSchoolsByGeometryUseCase(threadExecutor, postExecutionThread);
  }
}
