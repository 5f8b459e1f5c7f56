/*
 * Loads a banner into the given AdView using a default request with no targeting set.
 */
package com.example.black_bird.Adds;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobAds {
    public static void ShowBannerAd(Context context, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
