/*
 * A bottom sheet that lets the user pick season, episode, language, quality and save location for
 * a movie and then queues a background download. Five LanguageAdapter lists feed each tap back to
 * DownloadMovieViewModel, which holds the chosen values. The view model's LiveData drives the
 * lists: seasons are rendered on their own, and every successful UiState refills episodes,
 * languages and qualities and rebinds the save button. On save, validation checks storage
 * permission or URL presence before DownloadMovieWorker is started with the current state.
 */
package ge.mov.mobile.ui.new_design.dialog

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.BottomFragmentDownloadMovieBinding
import ge.mov.mobile.domain.model.DownloadLocation
import ge.mov.mobile.domain.model.getTitle
import ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel
import ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel.UiState
import ge.mov.mobile.service.work_manager.DownloadMovieWorker
import ge.mov.mobile.ui.BaseBottomFragment
import ge.mov.mobile.ui.new_design.adapter.LanguageAdapter

@AndroidEntryPoint
class DownloadMovieBottomSheet : BaseBottomFragment<BottomFragmentDownloadMovieBinding>(R.layout.bottom_fragment_download_movie) {

    internal val viewModel: DownloadMovieViewModel by viewModels()

    /**
     * Season items use the season number as their code, so toInt restores it; for example, season
     * 3 becomes code "3" and calls changeSeason(3).
     */
    private val seasonsAdapter by lazy {
        LanguageAdapter({
            viewModel.changeSeason(it.code.toInt())
        })
    }

    /**
     * Episode codes come from each episode's number in onSuccessLoad, so the same toInt round trip
     * applies.
     */
    private val episodeAdapter by lazy {
        LanguageAdapter({
            viewModel.changeEpisode(it.code.toInt())
        })
    }

    private val languageAdapter by lazy {
        LanguageAdapter({
            viewModel.changeLanguage(it.code)
        })
    }

    private val qualityAdapter by lazy {
        LanguageAdapter({
            viewModel.changeQuality(it.code)
        })
    }

    /**
     * Location codes are enum names, which DownloadLocation.valueOf turns back into the enum
     * constant.
     */
    private val fileLocationAdapter by lazy {
        LanguageAdapter({
            viewModel.changeFileLocation(DownloadLocation.valueOf(it.code))
        })
    }

    override fun getBinding(view: View) = BottomFragmentDownloadMovieBinding.bind(view)

    /**
     * The adapters must be attached in init before observe starts submitting lists to them.
     */
    override fun onReady() {
        init()
        observe()
    }

    private fun init() = with(binding) {
        rvSeasons.adapter = seasonsAdapter
        rvEpisodes.adapter = episodeAdapter
        rvLanguages.adapter = languageAdapter
        rvQuality.adapter = qualityAdapter
        rvDownloadLocation.adapter = fileLocationAdapter
    }

    private fun observe() {
        viewModel.seasons.observe(this@DownloadMovieBottomSheet) {
            seasonsAdapter.submitList(
                it.map {seasonIndex ->
                    Language(seasonIndex.toString(), "${getString(R.string.season)} $seasonIndex", "${getString(R.string.season)} $seasonIndex", "${getString(R.string.season)} $seasonIndex")
                }
            )
        }

        // Locations come from the enum rather than the view model, so this list is built once per
        // observe call and the first entry is preselected.
        val locations = DownloadLocation.values().map {
            val title = it.getTitle(requireContext())
            Language(it.name, title, title)
        }

        fileLocationAdapter.submitList(locations)
        fileLocationAdapter.select(locations.firstOrNull()?.code)

        // Only successful states update the sheet; any other state leaves the previous lists and
        // button handler as they are.
        viewModel.data.observe(this@DownloadMovieBottomSheet){
            if (it.isSuccess) onSuccessLoad(it)
        }
    }

    private fun onSuccessLoad(data: UiState) = with(binding) {
        layoutForSeries.isVisible = data.isSeries

        episodeAdapter.submitList(data.episodes.map {
            Language(it.episode.toString(), "${getString(R.string.episode)} ${it.episode} - ${it.title}", "${getString(R.string.episode)} ${it.episode} - ${it.title}", "${getString(R.string.episode)} ${it.episode} - ${it.title}")
        })

        languageAdapter.submitList(data.languages.map {
            Language(it, it, it, it)
        })

        qualityAdapter.submitList(data.qualities.map {
            Language(it, it, it, it)
        })

        // The listener is replaced on every successful load, so a click always sends the most
        // recent UiState.
        btnSave.setOnClickListener {
            onDownloadClicked(data)
        }
    }

    /**
     * When validation passes, the toast and dismiss run even if viewModel.movie is null and no
     * worker starts. When validation fails without storage permission, validate has already shown
     * its own message, so the hint toast appears only if permission is held.
     */
    private fun onDownloadClicked(data: UiState) {
        if (validate()) {
            viewModel.movie?.apply {
                DownloadMovieWorker.start(
                    requireContext(),
                    data.url,
                    data.season,
                    data.episode,
                    data.title,
                    data.quality,
                    data.language,
                    viewModel.movie,
                    viewModel.fileLocation
                )
            }
            requireContext().toast("ჩამოტვირთვა დაწყებულია.")
            dismiss()
        } else if (checkWriteExternalPermission()){
            requireContext().toast("აირჩიეთ ფილმის პარამეტრები")
        }
    }

    /**
     * The DOWNLOADS location needs only the storage permission and does not check the URL. Every
     * other location needs a non-null URL, and LOCAL also asks for battery optimisation to be
     * ignored. A false result after a permission request means the user must tap save again once
     * it is granted.
     */
    private fun validate(): Boolean = if (viewModel.fileLocation.equals(DownloadLocation.DOWNLOADS)) {
        if (!checkWriteExternalPermission()) {
            askExternalStoragePermission()
            requireActivity().toast("საჭიროა მეხსიერებაზე წვდომის ნებართვა")
            false
        } else true
    } else {
        if (viewModel.fileLocation.equals(DownloadLocation.LOCAL)) requestIgnoreBatteryOptimisations()
        viewModel.url != null
    }

    private fun checkWriteExternalPermission(): Boolean {
        var havePermission = requireContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // From Android 13 on the storage permission is no longer required, so it counts as granted
        if (havePermission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            havePermission = PackageManager.PERMISSION_GRANTED
        }

        return havePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun askExternalStoragePermission() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    /**
     * The exemption check runs only on API 23 and above; below that, the intent is always
     * attempted.
     */
    private fun requestIgnoreBatteryOptimisations() {
        val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            pm.isIgnoringBatteryOptimizations("ge.mov.mobile")
        ) return

        try {
            val batteryOptimisationsIntent = Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:ge.mov.mobile")
            )
            startActivity(batteryOptimisationsIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Packs the two ids and the parcelable movie into the fragment arguments under fixed keys
         * that readers of these arguments must use.
         */
        fun get(id: Int, adjaraId: Int, movie: MovieModel): DownloadMovieBottomSheet {
            val args = Bundle()
            args.putInt("id", id)
            args.putInt("adjaraId", adjaraId)
            args.putParcelable("movie", movie)
            val sheet = DownloadMovieBottomSheet()
            sheet.arguments = args
            return sheet
        }
    }
}
