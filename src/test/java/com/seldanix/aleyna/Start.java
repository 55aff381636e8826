/*
 * Launches the app the way a launcher would: it asks the package manager for the launch intent and
 * starts that activity with Robolectric. It then prints the action bar title and the text of each
 * list row. It asserts nothing and only reports what the main screen shows.
 */
package com.seldanix.aleyna;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher intent and prints what the main screen shows; not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch activity is not an AppCompatActivity.
        Class<? extends AppCompatActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated fresh with no recycled view, so the list need not be laid out.
            System.out.println(list.getAdapter().getView(i, null, list).<android.widget.TextView>findViewById(R.id.item).getText());
        }
    }
}
