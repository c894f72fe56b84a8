/*
 * Counts app opens in stored settings and shows a rating dialog when the count lands on one of
 * fixed milestones and the stored rating is below 5. showPopupIfEligible raises the counter before
 * asking shouldShowPopup, so the first open is checked as count 1. A five-star rating stores 5 and
 * opens the store page, which ends all later prompts. A lower rating is stored rounded with a
 * thank-you toast, so the dialog returns at the next milestone.
 */
package ge.mov.mobile.core.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.net.toUri
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.databinding.DialogRateAppBinding
import kotlin.math.roundToInt

object AppRatingPopupHelper {

    fun shouldShowPopup(context: Context): Boolean {
        val sharedPreferences = PreferencesManager(context).AppSettings()
        val appOpenCount = sharedPreferences.appOpenCount

        // Subtracting 100 on both sides makes this a plain equality test against Long.MAX_VALUE;
        // the reset only affects later calls, since this call keeps the value already read.
        if (appOpenCount - 100 == Long.MAX_VALUE - 100) {
            sharedPreferences.appOpenCount = 0
        }

        val milestones = listOf(10L, 55, 200, 350, 500, 750, 1050, 1500, 2000, 2500, 3500, 4500, 5000, 8500, 10000)
        val inAppRating = sharedPreferences.inAppRating

        // Example: count 55 with stored rating 3 gives true; count 56, or count 55 with rating 5,
        // gives false.
        return (appOpenCount in milestones) && inAppRating < 5
    }


    fun showPopupIfEligible(activity: Activity) {
        val context: Context = activity
        val sharedPreferences = PreferencesManager(context).AppSettings()

        // The increment must precede the check, or milestones would be tested one open late.
        sharedPreferences.appOpenCount += 1

        if (shouldShowPopup(context)) {
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rate_app, null, false)
            val binding = DialogRateAppBinding.bind(dialogView)

            val dialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create()

            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            binding.btnRate.setOnClickListener {
                // Only an exact 5f counts; 4.5 goes to the else branch.
                if (binding.RatingBar.rating == 5f) {
                    sharedPreferences.inAppRating = 5

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = "https://play.google.com/store/apps/details?id=ge.mov.mobile".toUri()
                    }
                    activity.startActivity(intent)
                } else {
                    activity.toast("მადლობა!")
                    // roundToInt rounds half up, so 4.5 is stored as 5 and also stops future
                    // prompts.
                    sharedPreferences.inAppRating = binding.RatingBar.rating.roundToInt()
                }
                dialog.dismiss()
            }

            dialog.show()
        }
    }
}
