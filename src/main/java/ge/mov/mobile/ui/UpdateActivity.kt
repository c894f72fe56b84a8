/*
 * Binds UpdateViewModel's progress and label LiveData to the progress bar and its text. In a
 * lifecycle coroutine, it then waits for the download job to end and opens the saved APK with the
 * system installer. The file is shared through the app's FileProvider, with read permission
 * granted to the installer.
 */
package ge.mov.mobile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.databinding.ActivityUpdateBinding
import ge.mov.mobile.presentation.viewmodel.UpdateViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * The forced update: downloads the APK at the intent's "update_url", showing its progress, then
 * hands it to the package installer.
 */
@AndroidEntryPoint
class UpdateActivity : BaseActivity<ActivityUpdateBinding>() {
    private val viewModel: UpdateViewModel by viewModels()

    override val bindingFactory: (LayoutInflater) -> ActivityUpdateBinding =
        ActivityUpdateBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        viewModel.updateProgress.observe(this) { binding.DownloadProgress.progress = it }
        viewModel.progressLabel.observe(this) { binding.tvProgress.text = it }
        lifecycleScope.launch {
            // join suspends until the download job ends. The file name below must match where the
            // view model writes inside cacheDir.
            viewModel.startDownloadUpdate(cacheDir).join()
            val apk = FileProvider.getUriForFile(
                this@UpdateActivity, "$packageName.fileprovider", File(cacheDir, "viux.apk")
            )
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(apk, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
}
