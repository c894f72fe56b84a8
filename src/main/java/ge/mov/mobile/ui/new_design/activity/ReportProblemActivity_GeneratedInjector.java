/*
 * Declares the hook through which Hilt injects dependencies into a ReportProblemActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface ReportProblemActivity_GeneratedInjector {
  void injectReportProblemActivity(ReportProblemActivity reportProblemActivity);
}
