/*
 * Single-method interface whose implementer injects members into a MainTvActivity.
 */
package ge.mov.mobile.ui.tv;

public interface MainTvActivity_GeneratedInjector {
  void injectMainTvActivity(MainTvActivity mainTvActivity);
}
