/*
 * Dagger module that builds BillingService from the application context; @Singleton makes its
 * component reuse that one instance for every injection.
 */
package ge.mov.mobile.core.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ge.mov.mobile.data.remote.service.BillingService
import javax.inject.Singleton

@Module
object Payze {

    @Provides
    @Singleton
    fun providePayzeApi(@ApplicationContext context: Context): BillingService = BillingService(context)
}
