// Stand-in for the AdMob SDK's interstitial, which no registry here serves. No ad service is asked:
// loadAd tells the listener at once that the ad has loaded, and show() opens a full-screen dialog
// holding a plain solid-colour placeholder.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InterstitialAd
{
    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context)
    {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId)
    {
        // No ad service is asked, so the unit id is not used.
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request)
    {
        if (adListener != null)
        {
            adListener.onAdLoaded();
        }
    }

    public void show()
    {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(AdView.PLACEHOLDER_COLOR);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
