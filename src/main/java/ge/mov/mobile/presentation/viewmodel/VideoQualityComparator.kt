package ge.mov.mobile.presentation.viewmodel

/**
 * Orders video qualities best first: HIGH, MEDIUM, LOW, then any other.
 */
class VideoQualityComparator : Comparator<String> {
    private val known = listOf("HIGH", "MEDIUM", "LOW")

    override fun compare(a: String, b: String): Int = rank(a).compareTo(rank(b))

    private fun rank(quality: String): Int = known.indexOf(quality.uppercase()).let { if (it < 0) known.size else it }
}
