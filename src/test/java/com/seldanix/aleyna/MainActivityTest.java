/*
 * Robolectric tests drive MainActivity through its song list, toolbar, navigation drawer and back
 * key. Before each test, start() builds a fully set-up activity and looks up its drawer. The
 * drawer only reaches its open or closed state once frames() has advanced time, so each drawer
 * change is followed by frames() before it is checked. Activities the screen starts are read back
 * from its shadow. Song taps are followed into Main3Activity to check its title and lyrics.
 */
package com.seldanix.aleyna;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** DrawerLayout moves in computeScroll, which a draw pass calls: give it frames. */
    private void frames() {
        // Sixty passes of 16 ms advance the main looper by 960 ms, giving the drawer's settle
        // animation enough ticks to finish before its state is asserted.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private View row(ListView list, int position) {
        // Passing a null convertView makes the adapter inflate a new row, so rows can be checked
        // without the list having been laid out.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void mainScreenListsSongsAndToolbarOpensDrawer() {
        ListView list = activity.findViewById(R.id.list);
        assertEquals(MainActivity.songTitles.length, list.getAdapter().getCount());
        for (int i = 0; i < MainActivity.songTitles.length; i++) {
            assertEquals(MainActivity.songTitles[i], ((TextView) row(list, i).findViewById(R.id.item)).getText().toString());
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation toggle has no id to look up, so every ImageButton child is
        // clicked instead.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void assertTapOpensSong(int position) {
        ListView list = activity.findViewById(R.id.list);
        // The position is passed as the row id as well.
        list.performItemClick(row(list, position), position, position);
        // Reading the next started intent also consumes it, so each tap is checked against its own
        // intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main3Activity.class.getName(), started.getComponent().getClassName());
        // The song screen is built from the captured intent, so whatever extras the tap put there
        // decide the title and lyrics shown.
        Main3Activity song = Robolectric.buildActivity(Main3Activity.class, started).setup().get();
        assertEquals(MainActivity.songTitles[position], ((TextView) song.findViewById(R.id.tvBaslik)).getText().toString());
        // The lyrics are expected at the same index in sozelr as the title in songTitles.
        assertEquals(song.getResources().getStringArray(R.array.sozelr)[position],
                ((TextView) song.findViewById(R.id.tvSoz)).getText().toString());
    }

    @Test
    public void tapOpensSongAfterInterstitialOrAtOnce() {
        // A fresh InterstitialAd reports loaded only after loadAd, so setup must already have
        // requested one.
        assertTrue(activity.interstitialAd.isLoaded());
        // show() clears the loaded flag and calls the listener's onAdClosed.
        assertTapOpensSong(4);
        assertTrue("the closed ad's listener loads the next", activity.interstitialAd.isLoaded());
        // A new, never-loaded ad sends the tap down the path that opens the song at once.
        activity.interstitialAd = new InterstitialAd(activity);
        assertTapOpensSong(20);
        // Equal lengths mean every song title has a lyrics entry.
        assertEquals(MainActivity.songTitles.length, activity.getResources().getStringArray(R.array.sozelr).length);
    }

    private Intent select(int itemId) {
        drawer.openDrawer(GravityCompat.START);
        frames();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        frames();
        // Every drawer item, including one that starts nothing, must leave the drawer closed.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        String store = "https://play.google.com/store/apps/details?id=com.seldanix.aleyna";
        // This item starts no activity, so no intent is recorded.
        assertNull(select(R.id.kim));

        Intent chooser = select(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Uygulamay\u0131 Payla\u015F...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text must end with a newline followed by the app's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + store));

        Intent vote = select(R.id.oyver);
        assertEquals(Intent.ACTION_VIEW, vote.getAction());
        assertEquals(store, vote.getDataString());

        Intent more = select(R.id.diger);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.url), more.getDataString());
    }

    @Test
    public void backClosesOpenDrawerElseFinishes() {
        drawer.openDrawer(GravityCompat.START);
        frames();
        // With the drawer open, the first back press only closes it. The second one finishes the
        // activity.
        activity.onBackPressed();
        frames();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
