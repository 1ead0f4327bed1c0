// Stand-in for the StartApp SDK's interstitial, which no registry here serves. No ad service is
// asked: loadAd answers at once, received when StartAppSDK.init was given an app id, failed
// otherwise, and showAd opens a full-screen dialog holding a plain solid-colour placeholder.
package com.startapp.android.publish;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class StartAppAd extends Ad
{
    private static final int PLACEHOLDER_COLOR = 0xFFFB8C00;

    private final Context context;

    public StartAppAd(Context context)
    {
        this.context = context;
    }

    public void loadAd(AdEventListener listener)
    {
        if (StartAppSDK.appId != null && !StartAppSDK.appId.isEmpty())
        {
            listener.onReceiveAd(this);
        }
        else
        {
            listener.onFailedToReceiveAd(this);
        }
    }

    public void showAd()
    {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(PLACEHOLDER_COLOR);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
