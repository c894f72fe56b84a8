/*
 * Single-method interface whose implementer injects members into a DiscussionsFragment.
 */
package ge.mov.mobile.ui.new_design.fragment.discussion;

public interface DiscussionsFragment_GeneratedInjector {
  void injectDiscussionsFragment(DiscussionsFragment discussionsFragment);
}
