// Stand-in for the maker's billing library: the user is never premium and nothing can be bought; written from the app's calls.
package com.brinedor.purchase

import android.app.Activity
import androidx.annotation.VisibleForTesting

object PurchaseUtils {
    /** Tests only: makes setActionPurchase take the premium branch. The app never sets it. */
    @VisibleForTesting
    var premiumForTests: Boolean = false

    fun builder(): Builder = Builder()

    class Builder internal constructor() {
        fun subscriptions(ids: List<String>): Builder = this

        fun removeAds(ids: List<String>): Builder = this

        fun build() {}
    }

    /** Runs one of the two actions at once, on the caller's thread: the not-premium one unless a test set premiumForTests. */
    fun setActionPurchase(actionPremium: () -> Unit, actionNotPremium: () -> Unit) {
        if (premiumForTests) actionPremium() else actionNotPremium()
    }

    /** Same as above under the other parameter names the app uses; the extra defaulted parameter keeps the two overloads apart. */
    fun setActionPurchase(doWhenUser: () -> Unit, doWhenNotUser: () -> Unit, @Suppress("UNUSED_PARAMETER") unused: Unit = Unit) =
        setActionPurchase(doWhenUser, doWhenNotUser)

    /** No product details are ever loaded, so every price is unknown. */
    fun getPrice(productId: String): String = ""

    /** The store can't be reached: a purchase ends unpaid. */
    fun purchase(activity: Activity, productId: String, onResult: (Boolean) -> Unit) = onResult(false)

    /** Nothing was bought, so nothing is restored. */
    fun restore(onResult: (Boolean) -> Unit) = onResult(false)
}
