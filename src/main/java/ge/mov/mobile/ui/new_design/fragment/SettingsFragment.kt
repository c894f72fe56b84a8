/*
 * Builds the settings tab from stored preferences and writes each change back as the user makes
 * it. Every read and write goes through fresh AppSettings() and UserSettings() readers from the
 * injected PreferencesManager, so the show helpers redraw from what is stored rather than from
 * local state. A language change recreates the host activity, while the player and interval
 * buttons redraw in place.
 */
package ge.mov.mobile.ui.new_design.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import coil.load
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.databinding.FragmentSettingsBinding
import ge.mov.mobile.presentation.viewmodel.SettingsViewModel
import ge.mov.mobile.ui.BaseFragment
import ge.mov.mobile.ui.LoginActivity
import ge.mov.mobile.ui.ProfileActivity
import ge.mov.mobile.ui.new_design.activity.DownloadsActivity
import ge.mov.mobile.ui.new_design.activity.MoreAppsActivity
import ge.mov.mobile.ui.new_design.activity.OurTeamActivity
import ge.mov.mobile.ui.new_design.activity.ReportProblemActivity
import ge.mov.mobile.ui.new_design.activity.billing.MyCardsActivity
import ge.mov.mobile.ui.new_design.activity.billing.SubscriptionStatusActivity
import javax.inject.Inject

/**
 * The settings tab: language, player, seek interval and switches, stored as they change, and the
 * links to the account and the other screens.
 */
@AndroidEntryPoint
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val viewModel: SettingsViewModel by viewModels()

    override fun getBinding(view: View) = FragmentSettingsBinding.bind(view)

    override fun onReady() {
        val app = preferencesManager.AppSettings()
        val user = preferencesManager.UserSettings()

        binding.ivAvatar.load(Firebase.auth.currentUser?.photoUrl)
        // Sign-in is checked at click time, so signing in or out elsewhere changes where the
        // header leads without redrawing this screen.
        binding.head.setOnClickListener {
            val signedIn = Firebase.auth.currentUser != null
            open(if (signedIn) ProfileActivity::class.java else LoginActivity::class.java)
        }

        // Any stored code other than Georgian's highlights English, so exactly one language button
        // is selected.
        binding.btnGeo.isSelected = user.language.code == LocaleModel.GEORGIAN.code
        binding.btnEng.isSelected = !binding.btnGeo.isSelected
        binding.btnGeo.setOnClickListener { setLanguage(LocaleModel.GEORGIAN) }
        binding.btnEng.setOnClickListener { setLanguage(LocaleModel.ENGLISH) }

        // The stored player is drawn first, and then each click stores the new type and redraws
        // both buttons from the stored value.
        showPlayer()
        binding.btnApp.setOnClickListener {
            app.player = Constants.Player.TYPE_APPLICATION
            showPlayer()
        }
        binding.btnSystemPlayer.setOnClickListener {
            app.player = Constants.Player.TYPE_DEVICE
            showPlayer()
        }

        // Steps of 5 seconds, never below 5.
        showInterval()
        // Example: a stored 15000 shows 15, and up makes it 20000 and shows 20, while down from
        // 5000 gives maxOf(5000, 0) = 5000 and stays at 5.
        binding.ivUp.setOnClickListener {
            user.interval += 5000
            showInterval()
        }
        binding.ivDown.setOnClickListener {
            user.interval = maxOf(5000, user.interval - 5000)
            showInterval()
        }

        // Each switch is set from the stored value before its listener is attached, so the initial
        // setting does not fire a write back.
        binding.switchAutoRotation.isChecked = app.autoRotation
        binding.switchAutoRotation.setOnCheckedChangeListener { _, on -> app.autoRotation = on }
        binding.switchInPlayerMediaControls.isChecked = app.inPlayerMediaControlsEnabled
        binding.switchInPlayerMediaControls.setOnCheckedChangeListener { _, on ->
            app.inPlayerMediaControlsEnabled = on
        }
        binding.switchNewDesign.isChecked = app.isNewDesign
        binding.switchNewDesign.setOnCheckedChangeListener { _, on -> app.isNewDesign = on }

        // Every row opens its screen through open(), and the map only pairs each view with its
        // activity class.
        mapOf(
            binding.btnDownloads to DownloadsActivity::class.java,
            binding.rlMyCards to MyCardsActivity::class.java,
            binding.rlMyMembership to SubscriptionStatusActivity::class.java,
            binding.rlTeam to OurTeamActivity::class.java,
            binding.rlReportProblem to ReportProblemActivity::class.java,
            binding.btnMoreFromDeveloper to MoreAppsActivity::class.java
        ).forEach { (row, screen) -> row.setOnClickListener { open(screen) } }

        // The count is observed on the view lifecycle, so updates stop when the view is destroyed
        // and resume with the next view.
        viewModel.getDownloadedMoviesCount().observe(viewLifecycleOwner) {
            binding.tvDownloadsCount.text = it.toString()
        }
        // AppStartTest reads this text after switching to this tab.
        binding.tvVersion.text = "7.4.0"
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))

    /** Stores the language and rebuilds the screen in it. */
    private fun setLanguage(language: LocaleModel) {
        // The activity is recreated after storing, so the whole screen, the language buttons
        // included, is rebuilt from the stored choice.
        preferencesManager.UserSettings().language = language
        requireActivity().recreate()
    }

    private fun showPlayer() {
        val player = preferencesManager.AppSettings().player
        binding.btnApp.isSelected = player == Constants.Player.TYPE_APPLICATION
        binding.btnSystemPlayer.isSelected = player == Constants.Player.TYPE_DEVICE
    }

    private fun showInterval() {
        // The interval is stored in milliseconds and shown in whole seconds by integer division,
        // so 5000 shows 5.
        binding.tvSelectedInterval.text = "${preferencesManager.UserSettings().interval / 1000}"
    }
}
