// Stand-in for the ad service's full-screen ad: it loads nothing, is never loaded, shows nothing
// and calls no listener, so the game runs without ads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	
	public InterstitialAd(Context _context) {
	}
	
	public void setAdUnitId(String _adUnitId) {
	}
	
	public void loadAd(AdRequest _request) {
	}
	
	public boolean isLoaded() {
		return false;
	}
	
	public void show() {
	}
	
	public void setAdListener(AdListener _listener) {
	}
}
