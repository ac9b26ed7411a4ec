// Stand-in for the ads SDK's banner. With a network it fills its place with a plain placeholder
// colour; without one it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Needs no ad size or unit id, unlike the SDK.
	 */
	public void loadAd(AdRequest request) {
		if (AdRequest.connected(getContext())) {
			setBackgroundColor(0xFF607D8B);
		}
	}
}
