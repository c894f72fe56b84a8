/*
 * Single-method interface whose implementer injects members into a MoviesFragment.
 */
package ge.mov.mobile.ui.new_design.fragment;

public interface MoviesFragment_GeneratedInjector {
  void injectMoviesFragment(MoviesFragment moviesFragment);
}
