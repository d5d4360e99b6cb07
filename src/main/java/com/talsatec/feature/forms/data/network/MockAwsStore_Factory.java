/*
 * Dagger factory for the dependency-free MockAwsStore; each get returns a new store.
 */
package com.talsatec.feature.forms.data.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockAwsStore_Factory implements Factory<MockAwsStore> {
  @Override
  public MockAwsStore get() {
    return newInstance();
  }

  public static MockAwsStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockAwsStore newInstance() {
    return new MockAwsStore();
  }

  // The holder class is initialised on first use, so the JVM creates the shared factory lazily and
  // exactly once.
  private static final class InstanceHolder {
    private static final MockAwsStore_Factory INSTANCE = new MockAwsStore_Factory();
  }
}
