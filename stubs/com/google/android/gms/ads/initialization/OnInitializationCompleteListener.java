// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network, so banners stay empty
// and interstitials never load.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
