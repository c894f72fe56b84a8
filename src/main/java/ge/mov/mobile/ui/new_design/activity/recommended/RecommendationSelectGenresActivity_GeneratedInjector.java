/*
 * Declares the single hook through which Hilt injects dependencies into a
 * RecommendationSelectGenresActivity.
 */
package ge.mov.mobile.ui.new_design.activity.recommended;

public interface RecommendationSelectGenresActivity_GeneratedInjector {
  void injectRecommendationSelectGenresActivity(
      RecommendationSelectGenresActivity recommendationSelectGenresActivity);
}
