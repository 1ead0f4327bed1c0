// Stand-in for the StartApp SDK's entry point, which no registry here serves. No ad service is
// asked: init only keeps the app id, without which the stand-in's ads fail to load.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK
{
    static String appId;

    private StartAppSDK()
    {
    }

    public static void init(Context context, String appId, boolean enabled)
    {
        StartAppSDK.appId = appId;
    }
}
