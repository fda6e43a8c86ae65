package com.cynetra.baseproject.ui.component.choosecountry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ChooseCountryViewModel in the Hilt view model map and the key set.
 */
public final class ChooseCountryViewModel_HiltModules {
  private ChooseCountryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule adds to the set. Renaming or moving the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryViewModel")
    public abstract ViewModel binds(ChooseCountryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryViewModel";
    }
  }
}
