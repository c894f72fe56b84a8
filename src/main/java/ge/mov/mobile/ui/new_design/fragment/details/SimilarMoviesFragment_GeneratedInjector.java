/*
 * Single-method interface whose implementer injects members into a SimilarMoviesFragment.
 */
package ge.mov.mobile.ui.new_design.fragment.details;

public interface SimilarMoviesFragment_GeneratedInjector {
  void injectSimilarMoviesFragment(SimilarMoviesFragment similarMoviesFragment);
}
