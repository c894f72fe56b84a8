/*
 * Single-method interface whose implementer injects members into a SavedFragment.
 */
package ge.mov.mobile.ui.new_design.fragment;

public interface SavedFragment_GeneratedInjector {
  void injectSavedFragment(SavedFragment savedFragment);
}
