/*
 * Drives the three ad types and records each AdResult they pass back. Clicks, skips, time-outs and
 * closes are played by hand through the SDK classes' static lastListener. Each test starts from a
 * freshly set-up MainActivity, whose start has already shown one splash ad. Tests may rewrite
 * AdConfig's static unit lists, close-button rate and click flag, or mark positions unfilled, and
 * restoreConfig puts all of these back.
 */
package app.ads.unified;

import static app.ads.core.AdResult.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rh.srdtz.vivo.MainActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.AdConfig;
import app.ads.core.AdResult;
import app.ads.util.AdStats;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Captured when JUnit builds the instance for a test, before its body edits the static config,
     * so restoreConfig can put back the originals.
     */
    private final List<String> splashUnitIds = AdConfig.splashUnitIds;
    private final List<String> interstitialUnitIds = AdConfig.interstitialUnitIds;
    private final List<String> templateUnitIds = AdConfig.templateUnitIds;
    private final int closeButtonRate = AdConfig.closeButtonRate;
    /**
     * setup() runs create through resume, so MainActivity's own splash load has already happened
     * here.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<AdResult> results = new ArrayList<>();

    @After
    public void restoreConfig() {
        AdConfig.splashUnitIds = this.splashUnitIds;
        AdConfig.interstitialUnitIds = this.interstitialUnitIds;
        AdConfig.templateUnitIds = this.templateUnitIds;
        AdConfig.closeButtonRate = this.closeButtonRate;
        AdConfig.adClicked = false;
        // Emptying the shared set makes every position filled again.
        AdParams.unfilled.clear();
    }

    @Test
    public void splashShowsReportsAndHides() {
        SplashAd splash = new SplashAd(this.activity);
        splash.load(this.results::add);
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        // The splash container is expected to be the last child added to the content frame.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, container.getChildCount());
        // The count is 2 because the splash shown at activity start-up counted too.
        assertEquals(2, this.activity.getSharedPreferences(AdStats.PREFS, 0).getInt("show_kp", 0));

        // lastListener belongs to the most recently built SDK splash, which is the one this load
        // created.
        UnifiedVivoSplashAd.lastListener.onAdClick();
        assertTrue(AdConfig.adClicked);
        UnifiedVivoSplashAd.lastListener.onAdSkip();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        splash.load(this.results::add);
        container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        UnifiedVivoSplashAd.lastListener.onAdTimeOver();
        assertEquals(View.GONE, container.getVisibility());

        AdConfig.splashUnitIds = Collections.emptyList();
        splash.load(this.results::add);
        // First load: show, click, then close on skip. Second: show, then close on time over.
        // Third has no ids and errors.
        assertEquals(Arrays.asList(SHOW, CLICK, CLOSE, SHOW, CLOSE, ERROR), this.results);
    }

    @Test
    public void interstitialFallsBackToNextUnit() {
        // The empty id in the middle must be passed over: once "a" is unfilled, the next load
        // lands on "b".
        AdConfig.interstitialUnitIds = Arrays.asList("a", "", "b");
        InterstitialAd ad = new InterstitialAd(this.activity);
        ad.load(this.results::add);
        assertEquals("a", ad.loadedUnitId);

        // Putting "a" in unfilled makes its noFill return an error, so the ad must fall back to a
        // later id.
        AdParams.unfilled.add("a");
        ad.load(this.results::add);
        assertEquals("b", ad.loadedUnitId);
        UnifiedVivoInterstitialAd.lastListener.onAdClick();
        UnifiedVivoInterstitialAd.lastListener.onAdClose();
        assertEquals(Arrays.asList(SHOW, SHOW, CLICK, CLOSE), this.results);

        AdParams.unfilled.add("b");
        this.results.clear();
        // With every usable id unfilled, the only result expected is a single ERROR.
        ad.load(this.results::add);
        assertEquals(Arrays.asList(ERROR), this.results);
    }

    @Test
    public void templateShowsInsideScreenAndRotates() {
        AdConfig.templateUnitIds = Arrays.asList("t1", "t2");
        // A rate of 100 here, and 0 later, takes chance out of whether the close button shows.
        AdConfig.closeButtonRate = 100;
        TemplateAd ad = new TemplateAd(this.activity);
        // x 1000 and y -20 lie outside the screen. The ad is expected to be pulled back to
        // leftMargin 20 (320 - 300) and topMargin 0.
        ad.load(1000, -20, this.results::add);
        assertEquals(1, ad.container.getChildCount());
        assertEquals(View.VISIBLE, ad.containerPar.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.containerPar.getLayoutParams();
        assertEquals(320 - 300, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(View.VISIBLE, ad.closeButton.getVisibility());
        // A single ACTION_DOWN at 0,0 is expected to hide the close button.
        ad.closeButton.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, ad.closeButton.getVisibility());

        AdConfig.closeButtonRate = 0;
        ad.load(0, 0, this.results::add);
        // The second load must move on to t2, so unit ids rotate between loads.
        assertEquals("t2", ((TemplateListener) UnifiedVivoNativeExpressAd.lastListener).unitId);
        assertEquals(View.GONE, ad.closeButton.getVisibility());
        // A close from the SDK must empty the container and hide its parent.
        UnifiedVivoNativeExpressAd.lastListener.onAdClose(null);
        assertEquals(0, ad.container.getChildCount());
        assertEquals(View.GONE, ad.containerPar.getVisibility());

        AdConfig.templateUnitIds = Arrays.asList("");
        ad.load(0, 0, this.results::add);
        // Two shows, one close from the SDK, then the error from the empty-id list.
        assertEquals(Arrays.asList(SHOW, SHOW, CLOSE, ERROR), this.results);
    }

    @Test
    public void adLogLinesCarryPrefixedTag() {
        // The matching line comes from the splash shown at activity start-up. TaggedLogger is
        // expected to write it under the tag prefixed with _V_.
        assertTrue(ShadowLog.getLogsForTag("_V_AdLog").stream()
                .anyMatch(log -> log.msg.equals("report splash onAdShow splash-unit-1")));
    }
}
