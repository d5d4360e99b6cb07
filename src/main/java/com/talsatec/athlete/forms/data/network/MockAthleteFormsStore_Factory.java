/*
 * Supplies new MockAthleteFormsStore objects through a Dagger factory. create returns one shared
 * factory from a holder class, while each get builds a fresh store through its no-argument
 * constructor.
 */
package com.talsatec.athlete.forms.data.network;

import dagger.internal.Factory;

public final class MockAthleteFormsStore_Factory implements Factory<MockAthleteFormsStore> {
  @Override
  public MockAthleteFormsStore get() {
    return newInstance();
  }

  public static MockAthleteFormsStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockAthleteFormsStore newInstance() {
    return new MockAthleteFormsStore();
  }

  private static final class InstanceHolder {
    private static final MockAthleteFormsStore_Factory INSTANCE = new MockAthleteFormsStore_Factory();
  }
}
