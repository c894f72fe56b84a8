/*
 * Presents three sort choices in a fully expanded bottom sheet, highlights the one matching the
 * given sort key, and reports each choice through onSelect. onViewCreated creates the view binding
 * and preselects a row from selected. It then wires each row's click to the same private method
 * that highlights that row, reports its key and label, and dismisses the sheet. onStart forces the
 * sheet fully open.
 */
package ge.mov.mobile.ui.new_design.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.databinding.DialogMovieSortByBinding

/** The defaults give the system the no-argument constructor it restores a sheet with. */
class SortByBottomSheet(
    private val onSelect: (sort: String, title: String) -> Unit = { _, _ -> },
    private val selected: String? = "-upload_date") : BottomSheetDialogFragment() {
    // Null until onViewCreated binds it, and null again after onDestroy. Every access uses safe
    // calls, so any work done without a view is skipped silently.
    private var binding: DialogMovieSortByBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or process death, the sheet has lost its callback and closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_movie_sort_by, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogMovieSortByBinding.bind(view)
        // Preselection goes through the same methods as a tap, so onSelect also fires once on
        // opening when selected matches one of the three keys. A null or unmatched key leaves no
        // row highlighted and sends nothing.
        selected?.also {
            if (it == "-upload_date") onLatest()
            if (selected == "-imdb_rating") onIMDB()
            if (selected == "-year") onYear()
        }
        binding?.sortByLatest?.setOnClickListener {
            onLatest()
            dismiss()
        }
        binding?.sortByIMDB?.setOnClickListener {
            onIMDB()
            dismiss()
        }

        binding?.sortByYear?.setOnClickListener {
            onYear()
            dismiss()
        }
    }

    // Each of these three methods makes its own row white with its icon visible and greys the
    // other two. Their icons become INVISIBLE rather than GONE, so the layout keeps their space.
    // The method then passes its key and the row's displayed text to onSelect.
    private fun onLatest(){
        binding?.ivLatest?.visibility = View.VISIBLE
        binding?.tvLatest?.setTextColor(Color.WHITE)
        binding?.ivIMDB?.visibility = View.INVISIBLE
        binding?.tvIMDB?.setTextColor(color(R.color.lighter_gray))
        binding?.ivYear?.visibility = View.INVISIBLE
        binding?.tvYear?.setTextColor(color(R.color.lighter_gray))
        onSelect("-upload_date" , binding?.tvLatest?.text.toString())
    }
    private fun onIMDB(){
        binding?.ivIMDB?.visibility = View.VISIBLE
        binding?.tvIMDB?.setTextColor(Color.WHITE)
        binding?.ivLatest?.visibility = View.INVISIBLE
        binding?.tvLatest?.setTextColor(color(R.color.lighter_gray))
        binding?.ivYear?.visibility = View.INVISIBLE
        binding?.tvYear?.setTextColor(color(R.color.lighter_gray))
        onSelect("-imdb_rating" , binding?.tvIMDB?.text.toString())
    }
    private fun onYear(){
        binding?.ivYear?.visibility = View.VISIBLE
        binding?.tvYear?.setTextColor(Color.WHITE)
        binding?.ivIMDB?.visibility = View.INVISIBLE
        binding?.tvIMDB?.setTextColor(color(R.color.lighter_gray))
        binding?.ivLatest?.visibility = View.INVISIBLE
        binding?.tvLatest?.setTextColor(color(R.color.lighter_gray))
        onSelect("-year" , binding?.tvYear?.text.toString())
    }


    override fun onStart() {
        super.onStart()
        // The cast is nullable because the dialog may be absent. The sheet container is found by
        // the Material design_bottom_sheet id and set to STATE_EXPANDED, so every option shows
        // without dragging.
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet =
                dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
