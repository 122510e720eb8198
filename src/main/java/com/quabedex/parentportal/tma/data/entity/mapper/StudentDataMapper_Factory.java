/*
 * Produces StudentDataMapper objects through the no-argument constructor, a new one per get call,
 * while create keeps returning the same factory held in the nested InstanceHolder class.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class StudentDataMapper_Factory implements Factory<StudentDataMapper> {
  @Override
  public StudentDataMapper get() {
    return newInstance();
  }

  public static StudentDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudentDataMapper newInstance() {
    return new StudentDataMapper();
  }

  private static final class InstanceHolder {
    static final StudentDataMapper_Factory INSTANCE = new StudentDataMapper_Factory();
  }
}
