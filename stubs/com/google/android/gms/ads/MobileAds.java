// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network, so banners stay empty
// and interstitials never load.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; the SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
