/*
 * Single-method interface whose implementer injects members into a DownloadMovieBottomSheet.
 */
package ge.mov.mobile.ui.new_design.dialog;

public interface DownloadMovieBottomSheet_GeneratedInjector {
  void injectDownloadMovieBottomSheet(DownloadMovieBottomSheet downloadMovieBottomSheet);
}
