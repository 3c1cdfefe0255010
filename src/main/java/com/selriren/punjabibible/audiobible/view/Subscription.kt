/*
 * Shows the subscription offer and runs a purchase through the Google Play Billing Library.
 * Subscribe starts a billing connection. Once setup succeeds, purchase queries the details for the
 * fixed product id, takes the first offer token and launches the billing flow. Results come back
 * to the listener set on the client, which shows the debug message on a non-OK result and marks
 * the screen subscribed only for a purchased item. The subscribed flag lives only in remembered
 * state and starts as false.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R

/**
 * Must match the subscription product id configured in the store, or the query returns no product
 * details.
 */
private const val SUBSCRIPTION_ID = "monthly_subscription"

/** The offer and Subscribe, which asks the billing service; only a purchase it returns subscribes. */
@Composable
fun subscription(mainActivity: MainActivity) {
    var subscribed by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }
    // Remembered so that the client and its listener survive recomposition. One client is built
    // per entry of this screen.
    val client = remember {
        // The listener receives every purchase update. A non-OK code shows the debug message, and
        // only a purchase in the PURCHASED state, not PENDING, sets subscribed.
        BillingClient.newBuilder(mainActivity)
            .setListener { result, purchases ->
                if (result.responseCode != BillingResponseCode.OK) message = result.debugMessage
                else if (purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) subscribed = true
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }
    fun purchase() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(SUBSCRIPTION_ID).setProductType(BillingClient.ProductType.SUBS).build()
        // The callback runs asynchronously. offer pairs the first product's details with its first
        // offer token, and it is null when no product came back.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { result, details ->
            val offer = details.firstOrNull()?.let { it to it.subscriptionOfferDetails?.firstOrNull()?.offerToken }
            // A missing product or offer token is reported through the result's debug message,
            // even when the response code was OK.
            if (result.responseCode != BillingResponseCode.OK || offer?.second == null) message = result.debugMessage
            else client.launchBillingFlow(mainActivity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(offer.first).setOfferToken(offer.second!!).build())).build())
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.menu_subscription), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.subscription_offer), Modifier.padding(vertical = 12.dp))
        Text(stringResource(if (subscribed) R.string.subscribed else R.string.not_subscribed))
        // Every tap calls startConnection, and a successful setup goes straight on to purchase.
        Button(onClick = {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode == BillingResponseCode.OK) purchase() else message = result.debugMessage
                }

                // A dropped connection is not retried here; the next tap on Subscribe connects
                // again.
                override fun onBillingServiceDisconnected() {}
            })
        }, Modifier.padding(vertical = 12.dp)) { Text(stringResource(R.string.subscribe)) }
        Text(message)
    }
}
