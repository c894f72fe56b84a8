package ge.mov.mobile.core.util

import androidx.annotation.StringRes
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.LocaleModel

object Constants {
    /**
     * Known TV brands (lowercase) and TV box models (uppercase); MainActivity2 treats a device as a
     * TV when an entry contains its brand or model.
     */
    val TV_BRANDS = listOf("amlogic", "rockchip", "skyworth", "mecool")
    val TV_BOX_MODELS = listOf("AFTMM", "AFTT", "AFTKA", "MIBOX3", "MIBOX4", "SHIELD ANDROID TV", "BRAVIA 4K GB")

    val AVAILABLE_LANGUAGES = listOf(LocaleModel.GEORGIAN, LocaleModel.ENGLISH)

    /**
     * Where videos play; id is the player's position in values().
     */
    enum class Player(val id: Int, @StringRes val res: Int) {
        TYPE_APPLICATION(0, R.string.player_application),
        TYPE_DEVICE(1, R.string.player_device)
    }
}
