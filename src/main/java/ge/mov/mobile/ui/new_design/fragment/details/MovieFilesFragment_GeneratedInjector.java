/*
 * Single-method interface whose implementer injects members into a MovieFilesFragment.
 */
package ge.mov.mobile.ui.new_design.fragment.details;

public interface MovieFilesFragment_GeneratedInjector {
  void injectMovieFilesFragment(MovieFilesFragment movieFilesFragment);
}
