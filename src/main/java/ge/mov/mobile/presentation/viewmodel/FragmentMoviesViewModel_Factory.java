/*
 * Dagger Factory for FragmentMoviesViewModel, which needs no dependencies. create() returns a
 * single shared factory from a lazily loaded holder, and each get() constructs a new view model
 * via newInstance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

public final class FragmentMoviesViewModel_Factory implements Factory<FragmentMoviesViewModel> {
  @Override
  public FragmentMoviesViewModel get() {
    return newInstance();
  }

  public static FragmentMoviesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentMoviesViewModel newInstance() {
    return new FragmentMoviesViewModel();
  }

  private static final class InstanceHolder {
    private static final FragmentMoviesViewModel_Factory INSTANCE = new FragmentMoviesViewModel_Factory();
  }
}
