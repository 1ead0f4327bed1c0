/*
 * Runs a Qt-based activity that also shows interstitial and banner ads from two ad networks. The
 * constructor records the instance in a static field. onCreate keeps the screen on and prepares
 * the StartApp ad, and onDestroy drops the static ad objects. Each public show method posts its
 * work to the UI thread, builds its ad on first use with the recorded instance as context, and
 * then requests a load whose callback shows the ad.
 */
package tn.MyDU;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Update_To_Android_6 extends org.qtproject.qt5.android.bindings.QtActivity
{
    private static  Update_To_Android_6 myInstance = null;
    private static StartAppAd startAppAd = null;
    private  static InterstitialAd m_AdInterstitial = null;
    private  static AdView m_AdBanner = null;

    /**
     * Sets the shared instance that every ad object takes as its context and that onDestroy
     * compares against.
     */
    public Update_To_Android_6()
    {
        myInstance   = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // If setting the keep-screen-on flag throws, the error is ignored so the rest of startup
        // still runs.
        try
        {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        catch (Exception ex)
        {

        }
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        // The field is static, but onDestroy releases it, so each new activity builds its own.
        if (startAppAd == null)
        {
            startAppAd = new StartAppAd(myInstance);
        }
    }

    @Override
    protected void onDestroy()
    {
        // The ads hold this activity as their context, so they go with it and the activity that
        // takes its place (after a rotation, say) builds and shows its own.
        if (myInstance == this)
        {
            startAppAd = null;
            m_AdInterstitial = null;
            m_AdBanner = null;
        }
        super.onDestroy();
    }

    public void showStartAppAdsInterstitials ()
    {
       // Relies on onCreate having run first, since startAppAd is only built there. A failed load
       // is ignored, so nothing is shown.
       this.runOnUiThread(new Runnable() {
           public void run() {
               startAppAd.loadAd(new AdEventListener() {
                   public void onReceiveAd(Ad ad) {
                       startAppAd.showAd();
                   }
                   public void onFailedToReceiveAd(Ad ad) {
                   }
               });
           }
       });
    }
    public void showAdmobAdsInterstitials ()
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                // The interstitial and its listener are built only once. Each later call just
                // sends a new load request, and the listener shows the ad when it arrives.
                if (null == m_AdInterstitial)
                {
                    m_AdInterstitial = new InterstitialAd(myInstance);
                    m_AdInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
                    m_AdInterstitial.setAdListener (new com.google.android.gms.ads.AdListener() {
                        public void onAdLoaded() {
                            m_AdInterstitial.show();
                        }
                    });
                }
                m_AdInterstitial.loadAd(new AdRequest.Builder ().build ());
            }
        });
    }
    public void showAds ()
    {
        // Both requests are queued on the UI thread in this order, so one call can lead to an
        // interstitial from each network.
        showStartAppAdsInterstitials();
        showAdmobAdsInterstitials();
    }
    public void showBanner ()
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                // Only the first call creates the banner and attaches it to the window's root
                // view, anchored bottom-centre. Later calls just reload it.
                if (null == m_AdBanner)
                {
                    m_AdBanner = new AdView(myInstance);
                    m_AdBanner.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                    m_AdBanner.setAdListener (new com.google.android.gms.ads.AdListener() {
                        public void onAdLoaded() {
                            m_AdBanner.setVisibility (View.VISIBLE);
                        }
                    });
                    m_AdBanner.setAdSize(AdSize.SMART_BANNER);
                    FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    m_AdBanner.setLayoutParams(bannerLayoutParams);
                    ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
                    rootView.addView(m_AdBanner);
                    m_AdBanner.setVisibility (View.VISIBLE);
                }
                m_AdBanner.loadAd(new AdRequest.Builder ().build ());
            }
        });
    }


}
