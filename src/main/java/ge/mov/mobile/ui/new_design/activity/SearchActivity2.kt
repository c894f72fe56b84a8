/*
 * Runs a search screen: text typed or spoken is sent to SearchViewModel, and its results are shown
 * in a paged list. The text watcher starts a search once the query reaches three characters, and
 * it switches the end icon between search and clear. Voice input opens the platform speech
 * recognizer and writes the first recognized phrase into the search field, so that phrase follows
 * the same text-watcher path. Tapping a result returns its fields to the caller when the launching
 * intent sets is_pick_mode. Otherwise it opens a person or movie details screen.
 */
package ge.mov.mobile.ui.new_design.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.askRecordAudioPermission
import ge.mov.mobile.core.extension.isRecordAudioGranted
import ge.mov.mobile.core.util.KeyboardUtils
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.data.remote.dto.Series.PersonRole
import ge.mov.mobile.data.remote.dto.Series.Role
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ActivitySearch2Binding
import ge.mov.mobile.presentation.viewmodel.SearchViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.adapter.SearchAdapter

@AndroidEntryPoint
class SearchActivity2 : BaseActivity<ActivitySearch2Binding>() {

    private val viewModel: SearchViewModel by viewModels()

    /**
     * The adapter is created lazily on first use in setup, and its click callback routes each
     * tapped item to onVideoClick.
     */
    private val adapter by lazy {
        SearchAdapter({
            onVideoClick(it)
        })
    }

    override val bindingFactory: (LayoutInflater) -> ActivitySearch2Binding = ActivitySearch2Binding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvMovies.adapter = adapter

        binding.btnBack.setOnClickListener {
            KeyboardUtils.hide(this)
            finish()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text only resets the icon and issues no search, so earlier results stay in
                // the list.
                if (s.isNullOrEmpty()) {
                    binding.ivSearchEnd.setImageResource(R.drawable.ic_search_new)

                } else {
                    binding.ivSearchEnd.setImageResource(R.drawable.ic_close_new)
                    // Queries shorter than three characters are ignored. For example, "ab" only
                    // changes the icon, while "abc" calls search, and each later keystroke issues
                    // another search.
                    if (s.length >= 3) {
                        viewModel.search(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.ivSearchEnd.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which switches the icon
            // back to the search drawable.
            binding.etSearch.text.clear()
        }

        // Each emission from the view model replaces the adapter's data, tied to this activity's
        // lifecycle.
        viewModel.result.observe(this) {
            adapter.submitData(lifecycle, it)
        }

        binding.etSearch.requestFocus()
        KeyboardUtils.show(this)
        binding.btnVoiceSearch.setOnClickListener {
            startListening()
        }
        // While the voice button has focus it gets a color filter of -1, which as an ARGB int is
        // opaque white; losing focus removes the filter.
        binding.btnVoiceSearch.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.btnVoiceSearch.setColorFilter(-1)
            } else {
                binding.btnVoiceSearch.clearColorFilter()
            }
        }
    }

    private fun startListening() {
        KeyboardUtils.hide(this)
        logger.logVoiceSearchStarted()
        // The recognition language follows the language saved in the user's settings.
        val language = PreferencesManager(this).UserSettings().language.id

        // Without record-audio permission the recognizer is not launched here; only the permission
        // request is made.
        if (isRecordAudioGranted()) {
            val intent = Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
            ).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Search Via Voice")
            }

            speechActivityResult.launch(intent)
        } else {
            askRecordAudioPermission(19313)
        }
    }

    /**
     * The launcher is registered as a property initializer so it exists before the activity
     * starts, as the Activity Result API requires. When no results come back, for example on
     * cancel, nothing happens. Setting the first phrase as text triggers the text watcher, so a
     * phrase of three or more characters starts a search.
     */
    private val speechActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val results = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        Log.d("SearchActivityOld_", results.toString())
        results?.apply {
            binding.etSearch.setText(first())
            logger.logVoiceSearchSuccess()
        }
    }

    fun onVideoClick(video: Data) {
        KeyboardUtils.hide(this)
        // In pick mode the chosen item is returned to the caller instead of being opened
        if (intent.getBooleanExtra("is_pick_mode", false)) {
            // The returned intent carries the id, adjara_id, cover, both names and the IMDb score.
            // The nullable chains put null extras when covers or rating are missing.
            val intent = Intent()
            intent.putExtra("id", video.id)
            intent.putExtra("adjara_id", video.adjaraId)
            intent.putExtra("cover", video.covers?.data?._367)
            intent.putExtra("primary_name", video.primaryName)
            intent.putExtra("secondary_name", video.secondaryName)
            intent.putExtra("imdb", video.rating?.imdb?.score)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Results of type "person" open the person screen with a role built here. A missing
            // poster becomes an empty string.
            if (video.type == "person") {
                PersonDetailsActivity.start(
                    this,
                    PersonModel(
                        video.id,
                        video.originalName,
                        video.primaryName,
                        video.secondaryName,
                        video.poster ?: "",
                        PersonRole(Role("person", "-"))
                    )
                )
            } else {
                // Any other type opens the movie details screen, passing only the two ids.
                startActivity(
                    Intent(
                        this,
                        MovieDetailsNewActivity::class.java
                    ).apply {
                        putExtra("id", video.id)
                        putExtra("adjara_id", video.adjaraId)
                    }
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape shows two columns and portrait a single list. This callback only runs when the
        // activity handles configuration changes itself instead of being recreated.
        binding.rvMovies.layoutManager = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            GridLayoutManager(this, 2)
        } else {
            LinearLayoutManager(this)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // Back hides the keyboard before finishing, the same as the on-screen back button.
        KeyboardUtils.hide(this)
        finish()
    }
}
