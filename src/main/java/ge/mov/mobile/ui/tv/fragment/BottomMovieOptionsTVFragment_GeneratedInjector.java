/*
 * Declares the method that injects dependencies into a BottomMovieOptionsTVFragment.
 */
package ge.mov.mobile.ui.tv.fragment;

public interface BottomMovieOptionsTVFragment_GeneratedInjector {
  void injectBottomMovieOptionsTVFragment(BottomMovieOptionsTVFragment bottomMovieOptionsTVFragment);
}
