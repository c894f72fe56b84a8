/*
 * Screen listing downloaded movies, with storage usage and delete and clear-all actions. setup
 * wires the click handlers and fills the storage bar, then streams paged download data from the
 * view model into the adapter. Item taps open OfflinePlayerActivity. Deletes and clear-all first
 * ask for confirmation through alert. onResume also handles a cancel-download request carried in
 * the launching intent.
 */
package ge.mov.mobile.ui.new_design.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager

import dagger.hilt.android.AndroidEntryPoint

import ge.mov.mobile.Viux
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.databinding.ActivityDownloadsBinding
import ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker
import ge.mov.mobile.ui.new_design.adapter.OfflineMovieAdapter

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DownloadsActivity : Hilt_DownloadsActivity<ActivityDownloadsBinding>() {
    private val viewModel: DownloadMovieViewModel by viewModels()
    private val adapter = OfflineMovieAdapter()

    override val bindingFactory: (LayoutInflater) -> ActivityDownloadsBinding
        get() = ActivityDownloadsBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvAdapter.adapter = adapter
        binding.btnBack.setOnClickListener { finish() }
        binding.btnClear.setOnClickListener { onClearAll() }
        adapter.onClick(::onItemClicked)
        adapter.onMoreClick(::onDeleteRequested)

        setStorageState()

        // Each new paging snapshot replaces the adapter's data; the collection lives in
        // lifecycleScope, so it stops when the activity is destroyed.
        viewModel.downloadsPaged
            .onEach { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Progress is computed from whole gibibytes, which are truncated first. For example, 20.5 GiB
     * used of 64 GiB becomes 20/64 = 31.25, shown as 31. The text label uses the exact byte counts
     * instead.
     */
    private fun setStorageState() {
        val storageDir = Environment.getExternalStorageDirectory()

        val totalStorage = bytesToGb(storageDir.totalSpace)
        val usedStorage = storageDir.totalSpace - storageDir.freeSpace
        val progress = ((bytesToGb(usedStorage).toDouble() / totalStorage) * 100).roundToInt()

        binding.tvStorageUsed.text = formatSize(usedStorage) + " / " + formatSize(storageDir.totalSpace)
        binding.StorageProgress.max = 100
        binding.StorageProgress.progress = progress
    }

    /**
     * Integer division drops the fraction, so anything under 1 GiB gives 0.
     */
    private fun bytesToGb(size: Long): Int {
        val kb: Long = 1024
        val mb = kb * 1024
        val gb = mb * 1024

        return (size / gb).toInt()
    }

    /**
     * Picks the largest binary unit the size reaches and divides by it with truncation, so 1536
     * bytes becomes "1KB". There is no space before the unit.
     */
    private fun formatSize(size: Long): String {
        var value = size
        val unit: String
        val kb: Long = 1024
        val mb = kb * 1024
        val gb = mb * 1024
        val tb = gb * 1024

        unit = if (value >= tb) {
            value /= tb // Now representing Terabytes
            "TB"
        } else if (value >= gb) {
            value /= gb // Now representing Gigabytes
            "GB"
        } else if (value >= mb) {
            value /= mb // Now representing Megabytes
            "MB"
        } else if (value >= kb) {
            value /= kb // Now representing Kilobytes
            "KB"
        } else {
            "B" // Bytes
        }
        val fullFormat = StringBuilder(value.toString())
        // Inserts commas every three digits counting from the right. For "1023", index starts at
        // 1, which gives "1,023"; the loop then stops at -2.
        var index = fullFormat.length - 3

        while (index > 0) {
            fullFormat.insert(index, ',')
            index -= 3
        }

        fullFormat.append(unit)
        return fullFormat.toString()
    }

    private fun onItemClicked(it: OfflineMovieEntity) {
        val title = when (Viux.language) {
            LocaleModel.GEORGIAN -> {
                // A season and episode of 0 together mean a standalone film. A film shows both
                // titles; an episode shows the Georgian title with its season and episode.
                if (it.season == 0 && it.episode == 0)
                    "${it.titleGeo} / ${it.titleEng}"
                else
                    "${it.titleGeo} (სეზონი ${it.season}, ეპიზოდი ${it.episode})"
            }

            else -> {
                if (it.season == 0 && it.episode == 0)
                    it.titleEng
                else
                    "${it.titleEng} (Season ${it.season}, Episode ${it.episode})"
            }
        }
        // OfflinePlayerActivity receives the entity's i as fileId, plus the file path and the
        // localized title.
        Intent(this, OfflinePlayerActivity::class.java).apply {
            putExtra("fileId", it.i)
            putExtra("filePath", it.filePath)
            putExtra("title", title)
            startActivity(this)
        }
    }

    private fun onDeleteRequested(i: OfflineMovieEntity) {
        // The trailing lambda handed to alert carries out the deletion through the view model.
        alert(
            title = "წაშლა",
            message = "ნამდვილად გსურთ ამ ფაილის წაშლა?",
            positiveButton = "დიახ",
            negativeButton = "არა"
        ) { viewModel.deleteDownloadedFile(i) }
    }

    private fun onClearAll() {
        alert(
            title = "გასუფთავება",
            message = "ნამდვილად გსურთ ჩამოტვირთული ფილმების გასუფთავება? " +
                    "თანხმობის შემთხვევაში ყველა ჩამოტვირთული ფილმი წაიშლება. ეს მოქმედება შეუქცევადია.",
            positiveButton = "გასუფთავება",
            negativeButton = "გაუქმება"
        ) {
            // The worker is started twice: once with default arguments and once with the flag set
            // to true.
            ClearDownloadsWorker.start(this)
            ClearDownloadsWorker.start(this, true)
        }
    }

    /**
     * This runs on every resume. If the current intent still carries these extras, the handling
     * below repeats each time.
     */
    override fun onResume() {
        super.onResume()
        val reason = intent?.getStringExtra("reason")
        val id = intent?.getIntExtra("notification_id", -1)
        val workerId = intent?.getStringExtra("worker_id")
        val workerTag = intent?.getStringExtra("worker_tag")
        val workerName = intent?.getStringExtra("worker_name") ?: ""
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        when (reason) {
            "CANCEL_DOWNLOAD" -> {
                // The toast is shown before the ID check, so it also appears when the ID is
                // missing or -1.
                toast(this, "Cancelled with ID: $id")
                if (id == null || id == -1) return
                // Cancellation needs a non-empty worker tag. It cancels the unique work named
                // workerName (an empty string if absent) and all work with that tag, then
                // dismisses the notification with that ID.
                if (workerTag.isNullOrEmpty().not()) {
                    WorkManager.getInstance(this).cancelUniqueWork(workerName)
                    WorkManager.getInstance(this).cancelAllWorkByTag(workerTag ?: "")
                    notificationManager.cancel(id)
                }
            }

        }
    }
}
