/*
 * ViewPump interceptor that lets each view inflation proceed through the chain and returns the
 * inflated result unchanged to the next stage.
 */
package com.quabedex.parentportal.android.shared.featurepermission

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import io.realm.Realm

class AppFeatureRenderInterceptor (private val realm: Realm):
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        // The chain must proceed first so that result.view exists before it is inspected.
        val result = chain.proceed(chain.request())

        if (result.view is FeatureRenderInterface) { // check interface instance
            val fri = result.view as FeatureRenderInterface
        }

        return result
    }

}
