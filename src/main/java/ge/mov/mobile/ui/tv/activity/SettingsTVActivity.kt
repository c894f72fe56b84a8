/*
 * Runs a settings screen that fills three spinners (language, popup style and player) from stored
 * values, writes each new choice back, and shows a saved-movies count streamed from
 * SettingsViewModel. setup opens the "AppPreferences" file first, because loadSpinners reads the
 * popup style from it and the popup listener writes to it. Language choices go through Utils, the
 * popup style through that preferences file, and the player through PreferencesManager.
 */
package ge.mov.mobile.ui.tv.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.util.Const
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.Utils
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.databinding.ActivitySettingsBinding
import ge.mov.mobile.presentation.viewmodel.SettingsViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.tv.MainTvActivity
import javax.inject.Inject

@AndroidEntryPoint
class SettingsTVActivity : BaseActivity<ActivitySettingsBinding>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private lateinit var sharedPreferences: SharedPreferences

    private val vm: SettingsViewModel by viewModels()

    override val bindingFactory: (LayoutInflater) -> ActivitySettingsBinding =
        ActivitySettingsBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        // This must run before loadSpinners and spinnerListeners, since both use
        // sharedPreferences; as a lateinit field it would throw
        // UninitializedPropertyAccessException if read before this assignment.
        sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        loadSpinners()
        spinnerListeners()
        onClickListeners()

        binding.appVersion.text = "7.4.0"

        // launchWhenResumed pauses collection while the activity is not resumed, so the count
        // label only updates while the screen is in front.
        lifecycleScope.launchWhenResumed {
            vm.moviesCount.collect {
                binding.savedMoviesCount.text = it
            }
        }
    }

    private fun spinnerListeners() {
        binding.languageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedLanguage = binding.languageSpinner.selectedItem.toString()
                // The spinner shows LocaleModel names, so the model is found again by matching the
                // name; if no model matches, nothing is saved.
                val model = Constants.AVAILABLE_LANGUAGES.firstOrNull {
                    it.name == selectedLanguage
                } ?: return
                Utils.saveLanguage(this@SettingsTVActivity, model)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.popupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val editor = sharedPreferences.edit()
                // The spinner position itself is stored, so 0 means "Default" and 1 means the
                // second entry; loadSpinners passes this value straight back to setSelection.
                editor.putInt("popup_style", position)
                editor.apply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.playerSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes Player.values() in declaration order, the same order used
                // to build this spinner's adapter in loadSpinners, so both lists line up.
                val selectedPlayer = Constants.Player.values()[position]
                preferencesManager.AppSettings().player = selectedPlayer
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun onClickListeners() {
        binding.goback.setOnClickListener {
            // The language listener is detached before leaving, so no late selection event can
            // save a language while the screen closes.
            binding.languageSpinner.onItemSelectedListener = null
            val intent = Intent(this, MainTvActivity::class.java)
            // Together these flags finish every activity in the current task, this one included,
            // and start MainTvActivity as the new root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        binding.favs.setOnClickListener {
        }
    }

    private fun loadSpinners() {
        val languages: MutableList<String> = ArrayList()
        for (model in Constants.AVAILABLE_LANGUAGES) languages.add(model.name)

        binding.languageSpinner.adapter =
            ArrayAdapter(
                applicationContext, R.layout.spinner_white_text, languages
            )
        val savedLanguage: LocaleModel = Utils.loadLanguage(applicationContext)

        // This finds the index of the saved language by name; if no name matches, the spinner
        // stays at its default first entry.
        for (i in languages.indices) {
            if (savedLanguage.name == languages[i]) {
                binding.languageSpinner.setSelection(i)
                break
            }
        }

        binding.popupSpinner.adapter =
            ArrayAdapter(
                applicationContext, R.layout.spinner_white_text, arrayOf<String>("Default", "Old (ძველი)")
            )

        val popupStyle = sharedPreferences.getInt("popup_style", 0)
        binding.popupSpinner.setSelection(popupStyle)


        val player = preferencesManager.AppSettings().player
        binding.playerSpinner.adapter =
            ArrayAdapter(
                this,
                R.layout.spinner_white_text,
                Constants.Player.values().map { getString(it.res) }
            )
        // player.id is used as the spinner position, so the right entry is selected only when each
        // player's id equals its index in values().
        binding.playerSpinner.setSelection(player.id)
    }


    /**
     * The colour is written under "color" in the same "AppPreferences" file that holds
     * "popup_style".
     */
    private fun savePreferredColor(color: Int) {
        val prefs = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("color", color)
        editor.apply()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fm: FragmentManager = supportFragmentManager
        val isFragmentsEmpty = fm.backStackEntryCount == 0

        binding.languageSpinner.onItemSelectedListener = null

        // With no fragments on the back stack, back opens the phone or TV main screen depending on
        // Const.isTV and then finishes this activity; otherwise it only pops the top fragment.
        if (isFragmentsEmpty) {
            if (!Const.isTV) {
                startActivity(Intent(applicationContext, MainActivity2::class.java))
            } else {
                startActivity(Intent(applicationContext, MainTvActivity::class.java))
            }
            finish()
        } else {
            fm.popBackStack()
        }
    }
}
