/*
 * Base activity for TV screens, wired into Hilt by hand: it takes its component from the
 * Application's and injects the subclass as soon as a context exists. onCreate applies the saved
 * language and, if asked, full screen. It then inflates the subclass's binding through
 * bindingFactory and hands over to setup. One progress dialog is shared by showProgress and
 * hideProgress, and the movie helpers open either the details screen or the options sheet for a
 * Data item.
 */
package ge.mov.mobile.ui.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ge.mov.mobile.Viux
import ge.mov.mobile.core.extension.isStorageGranted
import ge.mov.mobile.core.extension.makeFullScreen
import ge.mov.mobile.core.extension.requestStoragePermission
import ge.mov.mobile.core.util.Utils
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.ui.Logger
import ge.mov.mobile.ui.injectEntryPoint
import ge.mov.mobile.ui.new_design.NewProgressDialog
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.dialog.OptionsBottomSheet
import java.util.Locale

/**
 * Also stands in for Hilt's generated activity superclass: the component comes from the
 * Application's, and the subclass is injected when its context becomes available.
 */
abstract class BaseTVActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Called once per onCreate; subclasses return their binding's inflate function.
     */
    abstract val bindingFactory: (LayoutInflater) -> VB
    private val componentManager by lazy { ActivityComponentManager(this) }
    val logger by lazy { Logger(this) }
    /** When true, the window goes full screen before the layout is set. */
    open var isFullScreen = false

    init {
        // Context-available listeners fire before onCreate runs, so injected fields are ready
        // before setup uses them.
        addOnContextAvailableListener { injectEntryPoint(this, ::generatedComponent) }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate assigns it or after onDestroy clears it.
     */
    val binding: VB get() = _binding!!

    /**
     * The same dialog instance is reused by every showProgress and hideProgress call.
     */
    private val dialogFragment = NewProgressDialog()

    abstract fun setup(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale and window flags are set before super.onCreate and before inflation, so the
        // layout's strings and the window already reflect them.
        loadLanguage()
        if (isFullScreen) makeFullScreen()
        super.onCreate(savedInstanceState)
        _binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        setup(savedInstanceState)
    }

    fun showProgress() {
        // Runs pending transactions first, so the dialog's added state is current before showing
        // it.
        supportFragmentManager.executePendingTransactions()
        dialogFragment.show(supportFragmentManager, null)
    }

    fun hideProgress() {
        supportFragmentManager.executePendingTransactions()
        // Only dismissed when added, so calling hideProgress without a matching showProgress does
        // nothing.
        if (dialogFragment.isAdded)
            dialogFragment.dismiss()
    }

    // The same movie actions as BaseFragment's, for lists shown in an activity.
    fun onMovieClick(it: Data) {
        startActivity(
            Intent(this, MovieDetailsNewActivity::class.java)
                .putExtra("id", it.id)
                .putExtra("adjara_id", it.adjaraId)
        )
    }

    fun onMoreClicked(it: Data, movie: MovieModel? = null) {
        OptionsBottomSheet().apply {
            // Missing last-series data becomes season 0 and episode 0; name joins both titles, as
            // in "A / B".
            arguments = bundleOf(
                "id" to it.id,
                "adjaraId" to it.adjaraId,
                "name" to "${it.primaryName} / ${it.secondaryName}",
                "image" to it.posters?.data?._240,
                "cover" to it.covers?.data?._510,
                "isGeo" to it.isGeo,
                "isSeries" to it.isSeries,
                "lastSeason" to (it.lastSeries?.data?.season ?: 0),
                "lastEpisode" to (it.lastSeries?.data?.episode ?: 0),
                "movie" to movie
            )
        }.show(supportFragmentManager, null)
    }

    /**
     * Converts the model to Data for the shared keys and still passes the full model as "movie".
     */
    fun onMoreClicked(it: MovieModel) = onMoreClicked(Data.fromMovieModel(it), it)

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding after destruction releases the view tree it holds.
        _binding = null
    }

    private fun loadLanguage() {
        // The loaded locale is also stored globally in Viux.language for other code to read.
        val localeModel = Utils.loadLanguage(this)
        Viux.language = localeModel

        // Becomes the process default locale and is also applied to this activity's resources
        // configuration.
        val myLocale = Locale(localeModel.id)
        Locale.setDefault(myLocale)
        val resources = resources
        val config = resources.configuration
        config.setLocale(myLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }


    fun askPermissions(){
        if (!this.isStorageGranted()) {
            // Asks only when storage access is not yet granted, using request code 1000.
            requestStoragePermission(1000)
        }
    }
}
