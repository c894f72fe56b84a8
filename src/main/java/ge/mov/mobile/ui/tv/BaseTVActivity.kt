package ge.mov.mobile.ui.tv

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import ge.mov.mobile.Viux
import ge.mov.mobile.core.extension.isStorageGranted
import ge.mov.mobile.core.extension.requestStoragePermission
import ge.mov.mobile.core.util.Utils
import ge.mov.mobile.ui.new_design.NewProgressDialog
import java.util.Locale

abstract class BaseTVActivity<VB : ViewBinding> : AppCompatActivity() {
    abstract val bindingFactory: (LayoutInflater) -> VB
    private var _binding: VB? = null
    /**
     * Throws if read before onCreate or after onDestroy.
     */
    val binding: VB get() = _binding!!

    private val dialogFragment = NewProgressDialog()

    abstract fun setup(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and inflation so that restored fragments and the layout
        // resolve their strings in the saved locale.
        loadLanguage()
        super.onCreate(savedInstanceState)
        _binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        setup(savedInstanceState)
    }

    fun showProgress() {
        supportFragmentManager.executePendingTransactions()
        dialogFragment.show(supportFragmentManager, null)
    }

    fun hideProgress() {
        // Applies a just-committed show first so isAdded reflects it and the dialog is actually
        // dismissed.
        supportFragmentManager.executePendingTransactions()
        if (dialogFragment.isAdded && dialogFragment.isVisible)
            dialogFragment.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references so the destroyed layout is not kept alive.
        _binding = null
    }

    private fun loadLanguage() {
        val localeModel = Utils.loadLanguage(this)
        Viux.language = localeModel

        val myLocale = Locale(localeModel.id)
        Locale.setDefault(myLocale)
        val resources = resources
        val config = resources.configuration
        config.setLocale(myLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }


    fun askPermissions(){
        if (!this.isStorageGranted()) {
            requestStoragePermission(1000)
        }
    }
}
