/*
 * Builds KalturaApiCreator objects, which take no dependencies, so one stateless factory instance
 * is shared and each get makes a new creator.
 */
package com.talsatec.athlete.account;

import dagger.internal.Factory;

public final class KalturaApiCreator_Factory implements Factory<KalturaApiCreator> {
  @Override
  public KalturaApiCreator get() {
    return newInstance();
  }

  public static KalturaApiCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KalturaApiCreator newInstance() {
    return new KalturaApiCreator();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final KalturaApiCreator_Factory INSTANCE = new KalturaApiCreator_Factory();
  }
}
