/*
 * Supplies MoreNavigation through Dagger's Factory: create always returns one shared factory, and
 * get builds a new instance each call.
 */
package com.talsatec.athlete.home;

import dagger.internal.Factory;

public final class MoreNavigation_Factory implements Factory<MoreNavigation> {
  @Override
  public MoreNavigation get() {
    return newInstance();
  }

  public static MoreNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreNavigation newInstance() {
    return new MoreNavigation();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of this holder creates the shared factory lazily, on the first create
     * call.
     */
    private static final MoreNavigation_Factory INSTANCE = new MoreNavigation_Factory();
  }
}
