package com.cynetra.baseproject.ui.component.choosecountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory. create() always returns the single shared instance from InstanceHolder.
 */
public final class ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseCountryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creation until create() is first called, and JVM class initialization
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
