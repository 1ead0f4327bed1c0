/*
 * Robolectric tests that start the app from the launch intent the package manager reports for it,
 * then call the activity's banner and interstitial methods and inspect the views and dialogs they
 * leave behind. Banners are found by searching the window's decor view. Interstitials are counted
 * through the dialogs Robolectric records as shown. Each of those dialogs is identified by the
 * background colour of the first view in its content frame. One test reads a static field by
 * reflection, and another calls StartAppSDK.init without an app id to make the StartApp load
 * report failure.
 */
package tn.MyDU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Update_To_Android_6Test
{
    /** Starts the app as Android does: from its launcher entry. */
    private static ActivityController<? extends Activity> launch() throws Exception
    {
        // Asking the package manager keeps the test tied to the manifest's launcher entry rather
        // than to a class name; a null intent means there is no such entry, and the next line then
        // throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tn.MyDU");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so callers receive a resumed activity
        // with an attached window.
        return Robolectric.buildActivity(type, launch).setup();
    }

    private static Update_To_Android_6 start() throws Exception
    {
        // The cast fails if the launcher entry names a different activity class.
        return (Update_To_Android_6) launch().get();
    }

    private static View placeholder(Dialog dialog)
    {
        // android.R.id.content is the frame that holds whatever the dialog passed to
        // setContentView, so its first child is the ad's placeholder view.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    private static int placeholderColor(Dialog dialog)
    {
        // The cast assumes the placeholder's background was set with setBackgroundColor.
        return ((ColorDrawable) placeholder(dialog).getBackground()).getColor();
    }

    /**
     * Searches depth first and returns an empty list when no AdView sits anywhere under the group.
     */
    private static List<AdView> banners(ViewGroup group)
    {
        List<AdView> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++)
        {
            View child = group.getChildAt(i);
            if (child instanceof AdView)
            {
                found.add((AdView) child);
            }
            else if (child instanceof ViewGroup)
            {
                found.addAll(banners((ViewGroup) child));
            }
        }
        return found;
    }

    @Test
    public void launcherEntryStartsTheActivityWithTheScreenKeptOn() throws Exception
    {
        Activity activity = launch().get();

        assertTrue(activity instanceof Update_To_Android_6);
        assertTrue(activity.isResumed());
        // A nonzero masked value means FLAG_KEEP_SCREEN_ON is set on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void showBannerAddsOneVisibleBannerAtTheBottomCentreAndReloadsIt() throws Exception
    {
        Update_To_Android_6 activity = start();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

        activity.showBanner();
        // Running the posted main-looper tasks lets layout happen, so the width and height checked
        // below are real measured sizes.
        shadowOf(Looper.getMainLooper()).idle();

        List<AdView> banners = banners(decor);
        assertEquals(1, banners.size());
        AdView banner = banners.get(0);
        assertSame(decor, banner.getParent());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getBackground() instanceof ColorDrawable);
        // The banner height is 50 dp in pixels, for example 75 at density 1.5 and 50 at density
        // 1.0.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
        assertEquals(decor.getWidth(), banner.getWidth());

        // Hiding the banner and then calling showBanner again checks that the existing banner is
        // reused and shown again rather than a second one added.
        banner.setVisibility(View.GONE);
        activity.showBanner();

        assertEquals(1, banners(decor).size());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void adsShowOnTheActivityThatTookThePlaceOfARecreatedOne() throws Exception
    {
        ActivityController<? extends Activity> controller = launch();
        Update_To_Android_6 first = (Update_To_Android_6) controller.get();
        first.showBanner();
        first.showAds();

        // recreate() destroys the first instance and returns a new one, so these checks show that
        // ads attach to the live activity, not the destroyed one.
        Update_To_Android_6 second = (Update_To_Android_6) controller.recreate().get();
        second.showBanner();
        shadowOf(Looper.getMainLooper()).idle();

        List<AdView> banners = banners((ViewGroup) second.getWindow().getDecorView());
        assertEquals(1, banners.size());
        assertSame(second, banners.get(0).getContext());

        second.showAds();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Two dialogs come from first.showAds() and two from second.showAds(), so indexes 2 and 3
        // are the second call's.
        assertEquals(4, shown.size());
        assertSame(second, placeholder(shown.get(2)).getContext());
        assertSame(second, placeholder(shown.get(3)).getContext());
    }

    @Test
    public void showAdmobAdsInterstitialsShowsTheOneInterstitialOnEachCall() throws Exception
    {
        Update_To_Android_6 activity = start();
        Field field = Update_To_Android_6.class.getDeclaredField("m_AdInterstitial");
        field.setAccessible(true);

        activity.showAdmobAdsInterstitials();
        // get(null) works because the field is static; the same object on the next call shows the
        // interstitial is not rebuilt.
        Object interstitial = field.get(null);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.showAdmobAdsInterstitials();
        assertSame(interstitial, field.get(null));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void startShowsTheStartAppInterstitialWhenAsked() throws Exception
    {
        Update_To_Android_6 activity = start();

        activity.showStartAppAdsInterstitials();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startAppInterstitialThatFailsToLoadShowsNothing() throws Exception
    {
        Update_To_Android_6 activity = start();
        // A null app id makes the StartApp load call onFailedToReceiveAd, so no dialog should
        // open.
        StartAppSDK.init(activity, null, true);

        activity.showStartAppAdsInterstitials();

        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void showAdsShowsOneInterstitialOfEachNetwork() throws Exception
    {
        Update_To_Android_6 activity = start();

        activity.showAds();

        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(2, shown.size());
        // The two networks' placeholders use different colours, so unequal colours show that one
        // dialog came from each network.
        assertNotEquals(placeholderColor(shown.get(0)), placeholderColor(shown.get(1)));
    }
}
