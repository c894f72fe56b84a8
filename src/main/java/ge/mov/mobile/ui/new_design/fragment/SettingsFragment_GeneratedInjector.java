/*
 * Single-method interface whose implementer injects members into a SettingsFragment.
 */
package ge.mov.mobile.ui.new_design.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
