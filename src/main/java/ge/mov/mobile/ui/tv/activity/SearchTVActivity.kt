/*
 * A TV search screen that forwards typed queries of three or more characters to
 * SearchViewModel.search and feeds the paged results from viewModel.result into SearchTVAdapter.
 * Tapping a result opens MovieTVActivity with the item's id and adjaraId. The voice button
 * launches the system speech recognizer in the language saved in the user's settings. The first
 * recognized phrase is written into the search field, so it reaches the same text-watcher search
 * path as typed input. The observer and text watcher are attached in setup, while the click and
 * focus listeners are attached in onStart.
 */
package ge.mov.mobile.ui.tv.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.askRecordAudioPermission
import ge.mov.mobile.core.extension.isRecordAudioGranted
import ge.mov.mobile.core.util.KeyboardUtils
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ActivitySearchTvBinding
import ge.mov.mobile.presentation.viewmodel.SearchViewModel
import ge.mov.mobile.ui.tv.adapter.SearchTVAdapter

@AndroidEntryPoint
class SearchTVActivity : Hilt_SearchTVActivity<ActivitySearchTvBinding>() {
    private val viewModel: SearchViewModel by viewModels()
    private val adapter = SearchTVAdapter()

    override val bindingFactory: (LayoutInflater) -> ActivitySearchTvBinding = ActivitySearchTvBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        binding.goBack.setOnClickListener { finish() }
        binding.searchResultsRv.adapter = adapter
        initObserver()

        binding.inputSearchKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shorter input such as "ab" is ignored; each edit at or above three characters
                // starts a new search, so typing "abc" then "abcd" makes two calls.
                if (s != null && s.isNotEmpty() && s.length >= 3) {
                    val query = s.toString()
                    viewModel.search(query)
                }
            }
        })
    }

    private fun initObserver() {
        viewModel.result.observe(this) {
            // Each emission is handed to the adapter together with the activity lifecycle, which
            // scopes the paging submission.
            adapter.submitData(lifecycle, it)
        }
    }

    private fun openMovie(data: Data) {
        startActivity(
            Intent(this, MovieTVActivity::class.java).putExtra("id", data.id)
                .putExtra("adjaraId", data.adjaraId)
        )
    }

    override fun onStart() {
        super.onStart()
        adapter.setOnClickListener(::openMovie)

        binding.btnVoiceSearch.setOnClickListener {
            startListening()
        }
        // On TV the button is reached by D-pad focus, so a black tint marks it while focused.
        binding.btnVoiceSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Color when focused
                binding.btnVoiceSearch.setColorFilter(Color.BLACK)
            } else {
                // Color when not focused (default color)
                binding.btnVoiceSearch.clearColorFilter()
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val speechActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            Log.d("SearchActivityOld_", data.toString())
            // A cancelled recognition returns no data, leaving the field untouched; setText fires
            // afterTextChanged, which applies the three-character rule.
            data?.apply {
                binding.inputSearchKeyword.setText(first())
            }
        }

    private fun startListening() {
        // Hides the soft keyboard before the recognizer appears.
        KeyboardUtils.hide(this)
        val defaultLanguage = PreferencesManager(this).UserSettings().language.id

        if (isRecordAudioGranted()) {
            val model = RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, model)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, defaultLanguage)
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Search Via Voice"
                )
            }
            speechActivityResult.launch(intent)
        } else {
            // No recognition starts on this tap; after permission is granted, the user has to
            // press the button again.
            askRecordAudioPermission(19313)
        }
    }
}
