/*
 * Checks AcFinal's waiting screen under Robolectric: the wait text starts at 24 hours, each
 * watched rewarded video takes 3 hours off down to a floor of 12, a failed load leaves the time
 * alone, and the rate button opens the store page. The stub RewardedVideoAd always rewards 3,
 * matching these steps.
 */
package com.privitor.watchvideoearn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** AcFinal as AcMainActivity opens it: an intent with no extras. */
@RunWith(RobolectricTestRunner.class)
public class AcFinalTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from a fresh, fully
     * set-up screen.
     */
    private final AcFinal screen = Robolectric.buildActivity(AcFinal.class).setup().get();
    private final View spinner = screen.findViewById(R.id.progressBar1);

    private String waitText() {
        return ((TextView) screen.findViewById(R.id.wait)).getText().toString();
    }

    private void watchVideo() {
        screen.findViewById(R.id.videoadbtn).performClick();
        // The stub ad posts its load to the main looper, which Robolectric keeps paused, so
        // nothing loads until the clock moves; 500 ms is what these tests allow.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void waitTextShows24HoursUntilTheScreenIsGone() {
        assertTrue(waitText(), waitText().contains("\n24 घंटो"));
        // A second screen, destroyed right after setup, must leave no updateTextRunnable pending
        // on its handler.
        AcFinal gone = Robolectric.buildActivity(AcFinal.class).setup().destroy().get();
        assertFalse(gone.handler.hasCallbacks(gone.updateTextRunnable));
    }

    @Test
    public void eachVideoTakesThreeHoursOffDownToTwelve() {
        // Four videos: 24 - 3 = 21, then 18, 15 and 12.
        for (int hours = 21; hours >= 12; hours -= 3) {
            screen.findViewById(R.id.videoadbtn).performClick();
            // The spinner is still visible because the load has only been posted, not run.
            assertEquals(View.VISIBLE, spinner.getVisibility());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(View.GONE, spinner.getVisibility());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hurray! Time reduced by "));
            assertTrue(waitText(), waitText().contains("\n" + hours + " घंटो"));
        }
        // A fifth video at 12 hours gives the maximum-time toast and leaves the text at 12.
        watchVideo();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals("Maximmum time reduced. Please wait for 12 hours", ShadowToast.getTextOfLatestToast());
        assertTrue(waitText().contains("\n12 घंटो"));
    }

    @Test
    public void failedVideoLoadAsksToTryAgain() {
        // With no active network the stub load reports a network error instead of loading.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        watchVideo();
        assertEquals("Video Failed to Load, Please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(waitText().contains("\n24 घंटो"));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        screen.findViewById(R.id.rateusbtn).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.privitor.watchvideoearn", intent.getDataString());
    }
}
