/*
 * Dagger Factory for LaunchDarklyBuilder, which needs no dependencies, so each get() builds a new
 * builder with its no-argument constructor.
 */
package com.talsatec.network.featureflag;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchDarklyBuilder_Factory implements Factory<LaunchDarklyBuilder> {
  @Override
  public LaunchDarklyBuilder get() {
    return newInstance();
  }

  public static LaunchDarklyBuilder_Factory create() {
    // One stateless factory is shared, held lazily by the nested class.
    return InstanceHolder.INSTANCE;
  }

  public static LaunchDarklyBuilder newInstance() {
    return new LaunchDarklyBuilder();
  }

  private static final class InstanceHolder {
    private static final LaunchDarklyBuilder_Factory INSTANCE = new LaunchDarklyBuilder_Factory();
  }
}
