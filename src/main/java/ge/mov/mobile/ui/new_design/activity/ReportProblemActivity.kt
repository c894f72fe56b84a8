/*
 * Lets the user describe a problem, attach images or videos picked from the device, and hand
 * everything to an email app. The picked URIs sit in one in-memory list that is both the adapter's
 * data and the email's stream extra. Picking adds to the list and the adapter's cancel callback
 * removes from it. After each change the list is resubmitted and the attachment list is shown only
 * while it has entries.
 */
package ge.mov.mobile.ui.new_design.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.databinding.ActivityReportProblemBinding
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.adapter.AttachmentAdapter
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class ReportProblemActivity : BaseActivity<ActivityReportProblemBinding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityReportProblemBinding =
        { ActivityReportProblemBinding.inflate(it) }

    private val attachments: ArrayList<Uri> by lazy { arrayListOf() }
    private val adapter: AttachmentAdapter by lazy { AttachmentAdapter() }

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvAttachments.adapter = adapter
        adapter.setOnCancelClickListener { uri ->
            attachments.remove(uri)
            // The same list object is submitted again, so the following notifyDataSetChanged is
            // what makes the view redraw from its current contents.
            adapter.submitList(attachments)
            adapter.notifyDataSetChanged()
            binding.rvAttachments.isVisible = attachments.isNotEmpty()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnAttach.setOnClickListener {
            onAttachClick()
        }
        binding.btnSend.setOnClickListener {
            onSend()
        }

    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires.
     */
    private val onAttachResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or data-less result adds nothing, and only the single returned URI
                // is read, so one pick adds one attachment.
                val imageUri = result.data?.data ?: return@registerForActivityResult
                attachments.add(imageUri)
                adapter.submitList(attachments)
                adapter.notifyDataSetChanged()
                binding.rvAttachments.isVisible = attachments.isNotEmpty()
            }
        }


    private fun onAttachClick() {
        // Intent for picking an image or video from the gallery
        val openGalleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard type plus EXTRA_MIME_TYPES lets pickers offer both images and videos while
        // excluding other files.
        openGalleryIntent.type = "*/*"
        openGalleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        onAttachResult.launch(openGalleryIntent)
    }

    private fun onSend() {
        val recipient = "support@mail.example"
        // Day.month.year with 24-hour time, formatted in the device's default locale and time
        // zone.
        val now = SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date())
        val subject = "Viux Problem Report - $now"
        val problemDescription = binding.etProblemDescription.text.toString()
        // Only a truly empty description is rejected, so text of only spaces still gets sent.
        if (problemDescription.isEmpty()) {
            toast("Please fill the fields!")
            return
        }
        // trimIndent removes the shared leading indentation, so the description and device lines
        // start at the left margin.
        val message = """
            $problemDescription
            
            ---
            App Version: 7.4.0
            Android Version: ${Build.VERSION.RELEASE}
            Manufacturer: ${Build.MANUFACTURER}
            Model Name: ${Build.MODEL}
            """.trimIndent()

        // Intent to launch email clients
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            // A selector of ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps;
            // SEND_MULTIPLE carries the attachments, which the chosen app may read.
            selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
            // The stream extra is added only when something is attached, so a text-only report
            // carries no empty attachment list.
            if (attachments.isNotEmpty()) putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                attachments
            )
        }

        startActivity(emailIntent)
    }
}
