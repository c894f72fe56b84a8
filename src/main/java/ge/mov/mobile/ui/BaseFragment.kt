/*
 * Base class for view-binding fragments. It applies the saved app language, injects through Hilt's
 * component manager in onAttach, and opens movie details or the options sheet for list items.
 * onCreateView and onViewCreated each reload the language first; then getBinding wraps the view
 * and onReady runs. The binding is valid from onViewCreated until onDestroyView. onMovieClick and
 * both onMoreClicked overloads pass item fields under fixed string keys.
 */
package ge.mov.mobile.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ge.mov.mobile.Viux
import ge.mov.mobile.core.util.Utils
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.ui.new_design.NewProgressDialog
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.dialog.OptionsBottomSheet
import java.util.Locale

/**
 * Also stands in for Hilt's generated fragment superclass: injected when attached.
 */
abstract class BaseFragment<VB : ViewBinding>(private val layout: Int) : Fragment(),
  HiltFragment {
  override val componentManager by lazy { FragmentComponentManager(this) }
  private var _binding: VB? = null

  /**
   * Throws outside the onViewCreated to onDestroyView window, because _binding is null then.
   */
  val binding get() = _binding!!

  abstract fun getBinding(view: View): VB

  abstract fun onReady()

  private val progressDialog by lazy { NewProgressDialog() }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    injectEntryPoint(this, ::generatedComponent)
  }

  override val defaultViewModelProviderFactory
    get() = hiltViewModelFactory(super.defaultViewModelProviderFactory)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Re-applies the saved language before binding and onReady set any text.
    loadLanguage()
    super.onViewCreated(view, savedInstanceState)
    _binding = getBinding(view)
    onReady()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Applied before inflate so the layout's string resources resolve in the saved language.
    loadLanguage()
    return inflater.inflate(layout, container, false)
  }

  private fun setLocale(locale: Locale) {
    var config: Configuration = requireContext().resources.configuration
    config.locale = locale
    requireContext().resources.updateConfiguration(config, resources.displayMetrics)

    config = Resources.getSystem().configuration
    config.locale = locale
    Resources.getSystem().updateConfiguration(config, Resources.getSystem().displayMetrics)
    Locale.setDefault(locale)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared with the view because the fragment instance can outlive it.
    _binding = null
  }

  /**
   * No-op by default, so subclasses override only if they show progress.
   */
  open fun showProgress() {}

  open fun hideProgress() {}

  /**
   * The details screen reads the key "adjara_id", while the options sheet below uses "adjaraId".
   */
  open fun onMovieClick(it: Data) {
    startActivity(
      Intent(requireContext(), MovieDetailsNewActivity::class.java)
        .putExtra("id", it.id)
        .putExtra("adjara_id", it.adjaraId)
    )
  }

  open fun onMoreClicked(it: Data) {
    OptionsBottomSheet().apply {
      arguments =
        Bundle().apply {
          putInt("id", it.id)
          putInt("adjaraId", it.adjaraId)
          // Joins both titles: a primary name A and a secondary name B give "A / B".
          putString("name", "${it.primaryName} / ${it.secondaryName}")
          // Null-safe chains, so a missing poster or cover stores a null string.
          putString("image", it.posters?.data?._240)
          putString("cover", it.covers?.data?._510)
          putBoolean("isGeo", it.isGeo)
          putBoolean("isSeries", it.isSeries)
          // Stores 0 when lastSeries or its data is null.
          putInt("lastSeason", it.lastSeries?.data?.season ?: 0)
          putInt("lastEpisode", it.lastSeries?.data?.episode ?: 0)
        }
      // Shown on the activity's fragment manager with no tag.
      show(this@BaseFragment.requireActivity().supportFragmentManager, null)
    }
  }

  open fun onMoreClicked(it: MovieModel) {
    OptionsBottomSheet().apply {
      arguments =
        Bundle().apply {
          putInt("id", it.id)
          putInt("adjaraId", it.adjaraId)
          putString("name", "${it.primaryName} / ${it.secondaryName}")
          putString("image", it.posters.data?._240)
          // Unlike the Data overload, covers and covers.data are read without null checks here.
          putString("cover", it.covers.data._510)
          putBoolean("isGeo", it.isGeo)
          putBoolean("isSeries", it.isSeries)
          putInt("lastSeason", it.lastSeries?.data?.season ?: 0)
          putInt("lastEpisode", it.lastSeries?.data?.episode ?: 0)
          // Only this overload passes the whole model, under the key "movie".
          putParcelable("movie", it)
        }
      show(this@BaseFragment.requireActivity().supportFragmentManager, null)
    }
  }

  private fun loadLanguage() {
    // The loaded model is stored globally in Viux.language, and its id builds the Locale.
    val model = Utils.loadLanguage(requireActivity())
    Viux.language = model
    // For example, an id of "en" gives Locale("en").
    val locale = Locale(model.id)
    Locale.setDefault(locale)
    val config = resources.configuration
    config.setLocale(locale)
    // Updates this fragment's resources in place so later lookups use the new locale.
    resources.updateConfiguration(config, resources.displayMetrics)
  }
}
