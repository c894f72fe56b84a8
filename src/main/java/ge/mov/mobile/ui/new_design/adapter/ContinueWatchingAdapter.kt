/*
 * Lists saved MovieSubscriptionEntity records for resuming playback, each row showing a cover,
 * both titles, progress text and a bar, plus either a season and episode label or the IMDb value.
 * When a row gains focus a marker is shown, and it is hidden again when focus leaves. Row taps and
 * close-button taps go to two callbacks that are registered separately and do nothing until they
 * are set.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.databinding.ItemContinueWatching20Binding

class ContinueWatchingAdapter :
  ListAdapter<MovieSubscriptionEntity, ContinueWatchingAdapter.VH>(getDiffUtil()) {

  inner class VH(private val binding: ItemContinueWatching20Binding) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context by lazy { binding.root.context }

    fun bind(item: MovieSubscriptionEntity) {
      // Only entries with a season above zero and a stored episode of zero or more count as series;
      // anything else shows the IMDb value.
      val isTvSeries = item.episode >= 0 && item.season > 0

      binding.ivCover.setImage(item.cover)
      // The episode is stored from zero and shown from one: season 2 with episode 0 gives "S2/E1".
      binding.tvIMDBorSeasonEpisode.text = if (isTvSeries)
        "S${item.season}/E${item.episode + 1}"
      else
        "${item.imdb}"
      binding.tvTitle.text = "${item.titleGeo} / ${item.titleEn}"
      binding.tvProgressAndDuration.text = "${item.currentDuration} / ${item.maxDuration}"

      // A null duration falls back to 1 so the bar keeps a nonzero max. For the progress value,
      // 5,400,000 ms / 1000 / 60 gives 90, and a null time becomes 1 ms, which divides down to 0,
      // so the bar shows empty.
      binding.progress.max = item.duration ?: 1
      // Watched time is stored in milliseconds, the bar counts minutes
      binding.progress.progress = ((item.time ?: 1L) / 1000 / 60).toInt()

      binding.root.setOnFocusChangeListener { _, hasFocus ->
        binding.isFocused.isVisible = hasFocus
      }

      binding.root.setOnClickListener {
        onClick.invoke(item)
      }

      binding.btnClose.setOnClickListener{
        onCloseClick.invoke(item)
      }
    }
  }

  private var onClick: (MovieSubscriptionEntity) -> Unit = {}
  private var onCloseClick: (MovieSubscriptionEntity) -> Unit = {}

  fun onClick(onClick: (MovieSubscriptionEntity) -> Unit) {
    this.onClick = onClick
  }

  fun onCloseClick(onClose: (MovieSubscriptionEntity) -> Unit) {
    onCloseClick = onClose
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    return VH(
      ItemContinueWatching20Binding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position) ?: return
    holder.bind(item)
  }

}
