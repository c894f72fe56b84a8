package ge.mov.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.databinding.BottomSheetViewBinding

/**
 * Movie sheet opened with the movie's arguments ("poster" among them); shows its poster.
 */
@AndroidEntryPoint
class BottomFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetViewBinding.inflate(inflater, container, false)
        binding.episodeThumbnail.setImage(arguments?.getString("poster"))
        return binding.root
    }
}
