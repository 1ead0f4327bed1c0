// Stand-in for the AdMob SDK's banner view, which no registry here serves. No ad service is asked:
// loadAd serves a plain solid-colour strip at once, then tells the listener it has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
    static final int PLACEHOLDER_COLOR = 0xFF1E88E5;

    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
        // No ad service is asked, so the unit id is not used.
    }

    public void setAdSize(AdSize adSize)
    {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request)
    {
        setBackgroundColor(PLACEHOLDER_COLOR);
        if (adListener != null)
        {
            adListener.onAdLoaded();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(adSize.heightDp * density));
    }
}
