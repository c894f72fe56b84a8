/*
 * Single-method interface whose implementer injects members into a HomeFragment.
 */
package ge.mov.mobile.ui.new_design.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
