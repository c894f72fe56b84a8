/*
 * Declares the hook through which Hilt injects dependencies into a BottomFragment.
 */
package ge.mov.mobile.ui;

public interface BottomFragment_GeneratedInjector {
  void injectBottomFragment(BottomFragment bottomFragment);
}
