/*
 * Shows a bottom sheet with a header and a body text passed in as fragment arguments. getInstance
 * stores both strings in a Bundle under "header" and "body". onCreateView inflates the layout,
 * then onViewCreated binds it and reads the two keys back, showing an empty string when a key is
 * missing. The binding is cleared in onDestroy.
 */
package ge.mov.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ge.mov.mobile.R
import ge.mov.mobile.databinding.BottomFragmentInfoBinding

class BottomInfo: BottomSheetDialogFragment() {
    private var _binding: BottomFragmentInfoBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    companion object {
        fun getInstance(title: String, body: String): BottomInfo {
            val bundle = Bundle()

            bundle.putString("header", title)
            bundle.putString("body", body)

            val bottomSheetDialog = BottomInfo()
            bottomSheetDialog.arguments = bundle
            return bottomSheetDialog
        }
    }

    // inflate UI for BottomSheetDialog from .xml
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_fragment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BottomFragmentInfoBinding.bind(view)

        //show header and body of bottom dialog
        binding.header.text = requireArguments().getString("header").orEmpty()
        binding.body.text = requireArguments().getString("body").orEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Gives the dialog its own style instead of the default bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

}
