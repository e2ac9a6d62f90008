/*
 * Spins the wheel reached through AcLoginTest.openWheel and follows the result: a toast naming one
 * of twelve amounts, a receipt progress dialog, then exactly one start of AcFinal with nothing
 * left running. A second test calls the private getRandomIndex by reflection and checks its range.
 */
package com.privitor.watchvideoearn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AcMainActivityTest {
    /**
     * The twelve amounts the wheel may land on; the list's size is also the upper bound for
     * getRandomIndex.
     */
    private static final List<String> AMOUNTS = Arrays.asList("1", "5", "13", "27", "19", "7", "0", "51", "2", "3", "11", "99");

    /**
     * Polls in real time because the receipt is expected from another thread: each pass runs what
     * it posted to the main looper, then sleeps 10 ms; gives the first started intent, or null
     * after millis.
     */
    private static Intent nextStarted(AcMainActivity wheel, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
            started = shadowOf(wheel).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void spinShowsTheAmountThenTheReceiptOpensFinalOnce() throws Exception {
        AcMainActivity wheel = AcLoginTest.openWheel("9876543210");
        wheel.findViewById(R.id.play).performClick();
        // The stub wheel spins for 1000 ms per round, so 8 s finishes any spin of up to 8 rounds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));

        String amount = ShadowToast.getTextOfLatestToast();
        assertTrue(amount, AMOUNTS.contains(amount));
        // The dialog is expected to show 0 as "No" and 99 as the jackpot text, and other amounts
        // as they are.
        String winamt = amount.equals("0") ? "No" : amount.equals("99") ? "JACKPOT! 99₹" : amount;
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pay-TM Cash Generated", shadowOf(dialog).getTitle().toString());
        assertEquals("Generating Reciept for " + winamt + " Pay-TM Cash", shadowOf(dialog).getMessage().toString());

        Intent started = nextStarted(wheel, 30000);
        assertEquals(AcFinal.class.getName(), started.getComponent().getClassName());
        assertEquals(100, dialog.getProgress());
        // A further second with no new start shows AcFinal opens only once.
        assertNull(nextStarted(wheel, 1000));
        assertFalse(dialog.isShowing());
        Thread.sleep(200);
        assertTrue("the receipt thread still runs", shadowOf(getMainLooper()).isIdle());
    }

    @Test
    public void randomIndexAlwaysNamesAnItem() throws Exception {
        AcMainActivity wheel = AcLoginTest.openWheel("9876543210");
        Method getRandomIndex = AcMainActivity.class.getDeclaredMethod("getRandomIndex");
        getRandomIndex.setAccessible(true);
        for (int i = 0; i < 500; i++) {
            int index = (int) getRandomIndex.invoke(wheel);
            assertTrue("index " + index, index >= 1 && index <= AMOUNTS.size());
        }
    }
}
