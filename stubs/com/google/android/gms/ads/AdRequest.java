// Stand-in for the ads SDK's request. There is no ad server here: a request is answered from the
// device's own network state.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
	
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	
	static boolean connected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
	
	public static class Builder {
		
		/**
		 * Builder offers no options here, unlike the SDK's keyword and extras setters.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
