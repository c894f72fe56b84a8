/*
 * Single-method interface whose implementer injects members into a MovieCastFragment.
 */
package ge.mov.mobile.ui.new_design.fragment.details;

public interface MovieCastFragment_GeneratedInjector {
  void injectMovieCastFragment(MovieCastFragment movieCastFragment);
}
