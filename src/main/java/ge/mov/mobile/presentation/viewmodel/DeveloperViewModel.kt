/*
 * Exposes developer details read from remote settings that are fetched once, when the ViewModel is
 * built.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import ge.mov.mobile.core.util.RemoteSettingsUtil
import ge.mov.mobile.data.remote.dto.DeveloperInfo
import ge.mov.mobile.data.remote.dto.RemoteSettings
import ge.mov.mobile.data.remote.dto.Social
import javax.inject.Inject
import retrofit2.Response

class DeveloperViewModel @Inject constructor() : ViewModel() {

    /**
     * Every getter reads this one response; Retrofit's body() is null for an unsuccessful
     * response, so each getter then returns null.
     */
    private val remoteConfig: Response<RemoteSettings> = RemoteSettingsUtil.getRemoteSettings()

    fun getDeveloperInfo(): DeveloperInfo? {
        return remoteConfig.body()?.developer
    }

    fun loadImage(): String? {
        return remoteConfig.body()?.developer?.photo
    }

    fun loadEmail(): String? {
        return remoteConfig.body()?.developer?.email
    }

    fun getSocial(): List<Social>? {
        return remoteConfig.body()?.developer?.social
    }
}
