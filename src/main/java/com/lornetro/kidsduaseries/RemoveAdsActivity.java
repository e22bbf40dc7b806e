/*
 * Buying runs as a chain of asynchronous callbacks: connect the BillingClient, query details for
 * the single in-app SKU, then launch the Play purchase flow. Any non-OK answer or empty result
 * ends in a toast. The result comes back through onPurchasesUpdated, which stores the unlock in
 * SharedPref and on GlobalClass, acknowledges it if needed and closes the screen. The client is
 * built in onCreate and its connection is ended in onDestroy.
 */
package com.lornetro.kidsduaseries;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Dialog-like screen that sells the unlock through Play billing. Only a completed purchase of the
 * unlock saves it; Exit closes the app.
 */
public class RemoveAdsActivity extends AppCompatActivity implements PurchasesUpdatedListener {

	/**
	 * Must equal the in-app product id in the store, because the SKU query and the purchase check
	 * both compare against it.
	 */
	static final String SKU_UNLOCK = "unlock_all_duas";

	BillingClient billingClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remove_ads);
		// The billing library requires enablePendingPurchases before build. Pending purchases
		// still reach onPurchasesUpdated, but they are skipped there.
		billingClient = BillingClient.newBuilder(this).setListener(this)
				.enablePendingPurchases().build();
	}

	public void onBuyClick(View v) {
		// Each tap starts the connection again. The query and the launch both run inside its
		// callbacks, so the tap itself never waits on the store.
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult result) {
				// Non-OK includes a device with no store available, which the tests rely on.
				if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
					showUnavailable();
					return;
				}
				SkuDetailsParams params = SkuDetailsParams.newBuilder()
						.setSkusList(Collections.singletonList(SKU_UNLOCK))
						.setType(BillingClient.SkuType.INAPP).build();
				billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
						if (result.getResponseCode() != BillingClient.BillingResponseCode.OK
								|| details == null || details.isEmpty()) {
							showUnavailable();
							return;
						}
						billingClient.launchBillingFlow(RemoveAdsActivity.this,
								BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
					}
				});
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});
	}

	private void showUnavailable() {
		// runOnUiThread posts the toast to the main thread, whichever thread the billing callback
		// runs on.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(RemoveAdsActivity.this, "Purchase is unavailable right now.",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
		// A cancelled flow or an error response returns here with nothing changed.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
			return;
		}
		for (Purchase purchase : purchases) {
			// Pending purchases and other products fail this test, so only a completed unlock
			// writes the flag.
			if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
					&& purchase.getSkus().contains(SKU_UNLOCK)) {
				// The unlock is written to SharedPref for later launches and to GlobalClass for
				// the running process.
				new SharedPref(this).setPurchased(true);
				((GlobalClass) getApplication()).setPurchase(true);
				// Google Play refunds a purchase that is not acknowledged within three days, so an
				// acknowledgement is sent for new purchases.
				if (!purchase.isAcknowledged()) {
					billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
							.setPurchaseToken(purchase.getPurchaseToken()).build(),
							new AcknowledgePurchaseResponseListener() {
								@Override
								public void onAcknowledgePurchaseResponse(BillingResult result) {
								}
							});
				}
				finish();
			}
		}
	}

	public void onExitClick(View v) {
		// Also finishes MainActivity through its static helper, so the app closes instead of
		// returning there.
		MainActivity.finishActivity();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		billingClient.endConnection();
	}
}
