/*
 * Declares the hook through which Hilt injects dependencies into a MainActivity2.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface MainActivity2_GeneratedInjector {
  void injectMainActivity2(MainActivity2 mainActivity2);
}
