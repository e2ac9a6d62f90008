/*
 * Walks the real start-up path: open() builds and sets up whatever activity an explicit intent
 * names, and openWheel starts from the manifest's launcher intent, types a number, clicks login
 * and opens the activity that click started. AcMainActivityTest reuses openWheel.
 */
package com.privitor.watchvideoearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class AcLoginTest {

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Works only for intents that name a component; asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static AcMainActivity openWheel(String mobile) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Activity login = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        login.findViewById(R.id.login).performClick();
        // The intent recorded by the click carries the typed number, so the wheel screen is built
        // with it.
        return (AcMainActivity) open(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void typedNumberShowsOnTheWheelScreen() throws Exception {
        AcMainActivity wheel = openWheel("9876543210");
        assertEquals("+91 9876543210", ((TextView) wheel.findViewById(R.id.accname)).getText().toString());
    }
}
