/*
 * Dagger factory for MockAthleteStore, which has no dependencies; create returns one shared
 * factory held in InstanceHolder, while each get still builds a new store.
 */
package com.talsatec.feature.forms.data.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockAthleteStore_Factory implements Factory<MockAthleteStore> {
  @Override
  public MockAthleteStore get() {
    return newInstance();
  }

  public static MockAthleteStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockAthleteStore newInstance() {
    return new MockAthleteStore();
  }

  private static final class InstanceHolder {
    private static final MockAthleteStore_Factory INSTANCE = new MockAthleteStore_Factory();
  }
}
