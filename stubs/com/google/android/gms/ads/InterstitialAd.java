// Stand-in for the ads SDK's interstitial. With a network it has a placeholder ad, which show()
// only logs; without one the load fails with a network error.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	
	private final Context context;
	private AdListener listener;
	private String adUnitId;
	
	public InterstitialAd(Context context) {
		this.context = context;
	}
	
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	/**
	 * Calls back at once and needs a listener set, unlike the SDK's asynchronous load.
	 */
	public void loadAd(AdRequest request) {
		if (AdRequest.connected(context)) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}
	
	public void show() {
		Log.i("InterstitialAd", "showed ad " + adUnitId);
		listener.onAdOpened();
	}
}
