/*
 * Tells the Cast framework which receiver application its sessions start, and adds no other
 * session providers.
 */
package ge.mov.mobile.core.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * Cast სესიის პარამეტრები: მიმღების (Receiver) აპლიკაციის ID.
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * Only the receiver ID is set, so all other Cast options keep the builder's defaults.
     */
    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId("YOUR_CAST_RECEIVER_APP_ID")
            .build()
    }

    /**
     * Null means there are no providers beyond the standard Cast session.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
