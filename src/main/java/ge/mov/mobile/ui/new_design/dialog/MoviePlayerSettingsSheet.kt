/*
 * A bottom sheet that lets the user pick audio language, video quality, subtitle language and
 * playback speed, then hands the picks to a stored callback. One of two companion factories builds
 * it: one passes ready lists, the other passes episode files from which the lists are derived.
 * onReady reads the arguments, fills four LanguageAdapter lists, preselects the defaults and wires
 * the Save button. With episode files, choosing a language rebuilds all three lists through
 * updateAll. Register the callback with onFinish before Save is pressed, or the result goes to the
 * no-op default.
 */
package ge.mov.mobile.ui.new_design.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.data.remote.dto.Series.File
import ge.mov.mobile.data.remote.dto.Series.Subtitle
import ge.mov.mobile.databinding.BottomFragmentMoviePlayerSettingsBinding
import ge.mov.mobile.ui.BaseBottomSheet
import ge.mov.mobile.ui.new_design.adapter.LanguageAdapter

class MoviePlayerSettingsSheet :
    BaseBottomSheet<BottomFragmentMoviePlayerSettingsBinding>(R.layout.bottom_fragment_movie_player_settings) {

    /**
     * The default does nothing, so a result is dropped unless onFinish(action) was called first.
     */
    private var onFinish: (String, String, String?, Float) -> Unit = { _, _, _, _ -> }
    override fun getBinding(view: View): BottomFragmentMoviePlayerSettingsBinding =
        BottomFragmentMoviePlayerSettingsBinding.bind(view)

    /**
     * Only stores the callback, and a later call replaces an earlier one.
     */
    fun onFinish(action: (language: String, quality: String, subtitle: String?, speed: Float) -> Unit) {
        onFinish = action
    }

    /**
     * Language clicks go through languageSelectListener and can rebuild the lists when episode
     * files are present.
     */
    private val languageAdapter by lazy {
        LanguageAdapter(languageSelectListener(this))
    }

    private val qualityAdapter by lazy {
        LanguageAdapter(qualitySelectListener(this))
    }

    private val subtitleLanguageAdapter by lazy {
        // Subtitle clicks trigger nothing; the selection is only read when Save is pressed.
        LanguageAdapter({})
    }

    /**
     * Read once from the arguments and uppercased; null when the key is absent.
     */
    private val defaultLanguage by lazy {
        arguments?.getString("default_language")?.uppercase()
    }

    private val defaultQuality by lazy {
        arguments?.getString("default_quality")?.uppercase()
    }

    private val defaultSubtitle by lazy {
        arguments?.getString("default_subtitle")?.uppercase()
    }

    private var files: List<File> = emptyList()
    private var speed = 1f

    override fun onReady() {
        // requireArguments throws if the sheet was created without arguments. The list-based
        // factory puts no "episode_files", so this yields an empty list.
        files = requireArguments().getParcelableArrayList("episode_files") ?: emptyList()
        // Sorting compares text, so "1080p" comes before "720p" because '1' sorts before '7'.
        val languages: List<String>? = arguments?.getStringArrayList("languages")?.sortedBy { it }
        val qualities: List<String>? = arguments?.getStringArrayList("qualities")?.sortedBy { it }
        val subtitleLanguages: List<String>? =
            arguments?.getParcelableArrayList<Subtitle>("subtitle_languages")?.map { it.lang }
        // Both factories always put "speed", so the value given to the factory is used here.
        speed = arguments?.getFloat("speed") ?: 1f

        binding.tvLanguages.visibility = if (languages.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvLanguages.visibility = if (languages.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvQualities.visibility = if (qualities.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvQuality.visibility = if (qualities.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSubtitleLanguages.visibility =
            if (subtitleLanguages.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvSubtitleLanguages.visibility =
            if (subtitleLanguages.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A tapped speed is stored at once by parsing its code, e.g. "1.25" becomes 1.25f; a code
        // that does not parse falls back to 1.
        val speedAdapter = LanguageAdapter({
            speed = it.code.toFloatOrNull() ?: 1f
        })
        // The first field is the numeric code that the click handler parses; the other fields
        // carry the label shown.
        speedAdapter.submitList(
            listOf(
                Language("0.25", "0.25X", "0.25X", "0.25X"),
                Language("0.5", "0.5X", "0.5X", "0.5X"),
                Language("0.75", "0.75X", "0.75X", "0.75X"),
                Language("1", "1X", "1X", "1X"),
                Language("1.25", "1.25X", "1.25X", "1.25X"),
                Language("1.5", "1.5X", "1.5X", "1.5X"),
                Language("1.75", "1.75X", "1.75X", "1.75X"),
                Language("2", "2X", "2X", "2X"),
            )
        )

        binding.rvSpeeds.adapter = speedAdapter
        binding.rvLanguages.adapter = languageAdapter
        binding.rvQuality.adapter = qualityAdapter
        binding.rvSubtitleLanguages.adapter = subtitleLanguageAdapter

        // The lists must be filled before the defaults are selected. With episode files, these
        // visibility results replace the ones set from the argument lists above.
        if (files.isEmpty()) {
            languageAdapter.submitList(languages.orEmpty().map { Language(it, it, it, it) })
            qualityAdapter.submitList(qualities.orEmpty().map { Language(it, it, it, it) })
            subtitleLanguageAdapter.submitList(subtitleLanguages.orEmpty().map {
                Language(it, it.uppercase(), it.uppercase(), it.uppercase())
            })
        } else {
            updateAll()
        }
        // The defaults may be null when the factory got none.
        languageAdapter.select(defaultLanguage)
        qualityAdapter.select(defaultQuality)
        subtitleLanguageAdapter.select(defaultSubtitle)

        // Each value falls back from the current selection to the default. Language and quality
        // become "" when both are missing, while subtitle stays null.
        binding.btnSave.setOnClickListener {

            onFinish(
                languageAdapter.selected?.code ?: defaultLanguage ?: "",
                qualityAdapter.selected?.code ?: defaultQuality ?: "",
                subtitleLanguageAdapter.selected?.code ?: defaultSubtitle,
                speed
            )

            // dismissAllowingStateLoss still closes the sheet when the host's state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns a lambda that ignores the clicked item and forwards to the given sheet.
     */
    private fun qualitySelectListener(menu: MoviePlayerSettingsSheet): (Language) -> Unit =
        {
            menu.onQualitySelect()
        }

    private fun onQualitySelect() {
    }

    private fun languageSelectListener(menu: MoviePlayerSettingsSheet): (Language) -> Unit =
        {
            menu.onLanguageSelect()
        }

    private fun onLanguageSelect() {
        // Runs only for the episode-file factory; with plain lists, a language change rebuilds
        // nothing.
        if (files.isNotEmpty()) updateAll()
    }

    // Qualities follow the selected language; subtitles come from the file that has the most of them.
    private fun updateAll() {
        // Example: files holding 2, 0 and 3 subtitles give the 3-subtitle list. It is empty when
        // no file has subtitles.
        val subtitles = files
            .filter {
                it.subtitles.isNotEmpty()
            }
            .map {
                it.subtitles
            }
            .maxByOrNull {
                it.size
            } ?: emptyList()

        val languages = files.map { it.lang }
        // With no selection, the first file's language is used; e.g. files [KA, EN] show KA's
        // qualities.
        val langCode = languageAdapter.selected?.code ?: files.firstOrNull()?.lang
        // Takes the first file with that language, so later files with the same language do not
        // add qualities.
        val selectedLangQualities = files.firstOrNull { it.lang == langCode }

        val qualities = selectedLangQualities?.files?.map { it.quality } ?: emptyList()

        // These visibilities replace the ones onReady set from the argument lists, which are all
        // null on this path.
        binding.tvLanguages.visibility = if (languages.isEmpty()) View.GONE else View.VISIBLE
        binding.rvLanguages.visibility = if (languages.isEmpty()) View.GONE else View.VISIBLE
        binding.tvQualities.visibility =
            if (qualities.isEmpty()) View.GONE else View.VISIBLE
        binding.rvQuality.visibility =
            if (qualities.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSubtitleLanguages.visibility =
            if (subtitles.isEmpty()) View.GONE else View.VISIBLE
        binding.rvSubtitleLanguages.visibility =
            if (subtitles.isEmpty()) View.GONE else View.VISIBLE

        // Languages keep file order and are neither sorted nor de-duplicated, unlike the
        // list-based path.
        languageAdapter.submitList(languages.map { Language(it, it, it, it) })
        qualityAdapter.submitList(qualities.map { Language(it, it, it, it) })
        subtitleLanguageAdapter.submitList(subtitles.map {
            Language(
                it.lang,
                it.lang.uppercase(),
                it.lang.uppercase(),
                it.lang.uppercase()
            )
        })
    }

    /**
     * Opens fully expanded instead of at the peek height, and animates when it is dismissed.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setDismissWithAnimation(true)
        }
    }

    companion object {
        /**
         * This overload puts no "episode_files", so onReady gets an empty file list. onReady
         * then fills the language, quality and subtitle sections from the given lists.
         */
        fun get(
            languages: List<String>,
            defaultLanguage: String?,
            qualities: List<String>,
            defaultQuality: String?,
            subtitleLanguages: List<Subtitle>,
            defaultSubtitle: String?,
            speed: Float
        ) = MoviePlayerSettingsSheet().apply {
            arguments = Bundle().apply {
                putStringArrayList("languages", ArrayList(languages))
                putStringArrayList("qualities", ArrayList(qualities))
                putParcelableArrayList("subtitle_languages", ArrayList(subtitleLanguages))
                putString("default_language", defaultLanguage)
                putString("default_quality", defaultQuality)
                putString("default_subtitle", defaultSubtitle)
                putFloat("speed", speed)
            }
        }

        /**
         * A null episode list is stored as empty, so onReady takes the list branch with no lists,
         * and only the speed section stays visible.
         */
        fun get(
            episode: List<File>?,
            defaultLanguage: String?,
            defaultQuality: String?,
            defaultSubtitle: String?,
            speed: Float
        ) = MoviePlayerSettingsSheet().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("episode_files", ArrayList(episode ?: emptyList()))
                putString("default_language", defaultLanguage)
                putString("default_quality", defaultQuality)
                putString("default_subtitle", defaultSubtitle)
                putFloat("speed", speed)
            }
        }
    }
}
