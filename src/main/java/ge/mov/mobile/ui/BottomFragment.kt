package ge.mov.mobile.ui

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.databinding.BottomSheetViewBinding

/**
 * Movie sheet opened with the movie's arguments ("poster" among them); shows its poster.
 */
@AndroidEntryPoint
class BottomFragment : BaseBottomSheet<BottomSheetViewBinding>(R.layout.bottom_sheet_view) {
    override fun getBinding(view: View) = BottomSheetViewBinding.bind(view)

    override fun onReady() = binding.episodeThumbnail.setImage(arguments?.getString("poster"))
}
