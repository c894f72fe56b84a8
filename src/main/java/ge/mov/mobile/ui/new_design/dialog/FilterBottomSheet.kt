package ge.mov.mobile.ui.new_design.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.data.remote.dto.movie.Country
import ge.mov.mobile.databinding.DialogFilterNewBinding
import ge.mov.mobile.ui.new_design.adapter.LanguageAdapter
import java.util.Calendar

/**
 * Filter sheet for language, year range and countries; onFinish receives them only when Save is
 * pressed. The defaults give the system the no-argument constructor it restores a sheet with.
 */
class FilterBottomSheet(
    private val countries: List<Country> = emptyList(),
    private val languages: List<Language> = emptyList(),
    private val selectedLanguage: String = "GEO",
    private val selectedYears: IntArray? = null,
    private val onFinish: (Language, Int, Int, List<Country>) -> Unit = { _, _, _, _ -> },
) : BottomSheetDialogFragment() {

    private var binding: DialogFilterNewBinding? = null

    private val languageAdapter: LanguageAdapter =
        LanguageAdapter({ language -> onLanguageSelect(language) })

    private val countryAdapter: LanguageAdapter =
        LanguageAdapter({ onCountriesSelected() }, true)

    /**
     * Falls back to the first language when no code matches selectedLanguage, and to
     * selectedLanguage's code alone when there are no languages.
     */
    private var language: Language =
        languages.firstOrNull { it.code == selectedLanguage } ?: languages.firstOrNull() ?: Language(selectedLanguage)

    private var selectedCountries: List<Country> = emptyList()

    /**
     * onSave reads indexes 0 and 1, so selectedYears needs two entries; when it is null the range
     * is 1990 to the current year.
     */
    private var years =
        selectedYears?.map { it.toFloat() }?.toFloatArray() ?: floatArrayOf(
            1990F,
            Calendar.getInstance().get(Calendar.YEAR).toFloat()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or process death, the sheet has lost its lists and callback and
        // closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_filter_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFilterNewBinding.bind(view)

        binding?.rsYearRange?.apply {
            valueFrom = 1990F
            valueTo = Calendar.getInstance().get(Calendar.YEAR).toFloat()
            stepSize = 1F
            setValues(years.toList())
            // Keeps years in step with both thumbs so onSave sees the last dragged range.
            addOnChangeListener { slider, _, _ ->
                years = slider.values.toFloatArray()
            }
        }

        // Countries are shown through the language adapter, so wrap them as languages
        countryAdapter.submitList(countries.map {
            // The id is stored in code as text; onCountriesSelected turns it back with toInt, so
            // the two conversions must stay paired.
            Language(
                it.id.toString(),
                it.primaryName,
                it.primaryName,
                it.secondaryName,
            )
        })

        binding?.rvCountries?.adapter = countryAdapter

        languageAdapter.submitList(languages)
        binding?.rvGenres?.adapter = languageAdapter

        // Highlights the incoming code and scrolls it into view.
        languageAdapter.select(selectedLanguage)
        binding?.rvGenres?.smoothScrollToPosition(languageAdapter.getSelectedPosition())

        binding?.btnSave?.setOnClickListener { onSave() }
    }

    private fun onSave() {
        // Countries stay empty unless the user changed the country selection.
        onFinish(language, years[0].toInt(), years[1].toInt(), selectedCountries)
        dismiss()
    }

    private fun onLanguageSelect(it: Language) {
        this.language = it
    }

    private fun onCountriesSelected() {
        selectedCountries = countryAdapter.selectedItems.map { country ->
            Country(
                country.code.toInt(),
                country.primaryName,
                country.primaryNameTurned,
                country.secondaryName,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
