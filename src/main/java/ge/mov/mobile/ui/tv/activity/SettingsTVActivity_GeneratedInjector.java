/*
 * Single-method interface whose implementer injects members into a SettingsTVActivity.
 */
package ge.mov.mobile.ui.tv.activity;

public interface SettingsTVActivity_GeneratedInjector {
  void injectSettingsTVActivity(SettingsTVActivity settingsTVActivity);
}
