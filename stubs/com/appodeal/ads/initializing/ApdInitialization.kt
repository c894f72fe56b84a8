// Stand-in for the Appodeal SDK's initialization callback and error types.
package com.appodeal.ads.initializing

class ApdInitializationError(message: String) : Exception(message)

interface ApdInitializationCallback {
    fun onInitializationFinished(errors: List<ApdInitializationError>?)
}
