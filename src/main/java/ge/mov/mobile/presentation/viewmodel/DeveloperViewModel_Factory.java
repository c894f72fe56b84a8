/*
 * Dagger Factory for DeveloperViewModel, which takes no dependencies. create() returns one shared
 * factory kept in a holder class, and every get() builds a new view model through newInstance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

public final class DeveloperViewModel_Factory implements Factory<DeveloperViewModel> {
  @Override
  public DeveloperViewModel get() {
    return newInstance();
  }

  public static DeveloperViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeveloperViewModel newInstance() {
    return new DeveloperViewModel();
  }

  private static final class InstanceHolder {
    private static final DeveloperViewModel_Factory INSTANCE = new DeveloperViewModel_Factory();
  }
}
