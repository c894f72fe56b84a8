/*
 * Shows an introduction screen whose start button replaces it with the genre-selection screen.
 */
package ge.mov.mobile.ui.new_design.activity.recommended

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.databinding.ActivityRecommendedMoviesIntroductionBinding
import ge.mov.mobile.ui.BaseActivity

/** Introduces recommendations before any genre is chosen; going on leads to choosing genres. */
@AndroidEntryPoint
class RecommendedMoviesIntroductionActivity :
    BaseActivity<ActivityRecommendedMoviesIntroductionBinding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityRecommendedMoviesIntroductionBinding =
        ActivityRecommendedMoviesIntroductionBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        // This listener is the screen's only behaviour, and nothing is read from
        // savedInstanceState.
        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, RecommendationSelectGenresActivity::class.java))
            // Calling finish() after starting the genre screen drops this introduction from the
            // back stack, so pressing back there does not return here.
            finish()
        }
    }
}
