/*
 * Runs the main screen: a drawer menu, a banner ad, and a list of song titles built by
 * SongListAdapter from songTitles. Tapping a row saves its index in the static selectedPosition
 * and opens Main3Activity, which reads that index and songTitles directly. If an interstitial ad
 * is ready it is shown first, and its close callback loads the next ad and then opens
 * Main3Activity, so both paths end on the same screen. onCreate also stores in plus the whole days
 * left until a fixed end date. Drawer items share the app, open its store page or open a
 * configured link.
 */
package com.seldanix.aleyna;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Shared with Main3Activity as the selected row index, so it must be set before that activity
     * starts.
     */
    public static int selectedPosition;
    InterstitialAd interstitialAd;
    ListView listView;
    private AdView adView;

    /**
     * A row's index here is the shared position stored in selectedPosition. Main3Activity uses it to
     * read both the title and the quote, so this order must match R.array.sozelr.
     */
    static String[] songTitles = {
            "1 - Ahirim Sensin \u266B",
            "2 - Bana \u00D6yle Bakma \u266B",
            "3 - Belal\u0131m Benim \u266B",
            "4 - Cevaps\u0131z \u00C7\u0131nlama \u266B",
            "5 - Cevaps\u0131z \u00C7\u0131nlama (Akustik) \u266B",
            "6 - Dipsiz Kuyu \u266B",
            "7 - Dipsiz Kuyu (Remix) \u266B",
            "8 - Dipsiz Kuyu ft. Tolga Kahraman \u266B",
            "9 - Eledim Eledim \u266B",
            "10 - Geceler \u266B",
            "11 - Gesi Ba\u011Flar\u0131 \u266B",
            "12 - G\u00F6nl\u00FCm\u00FCn Efendisi \u266B",
            "13 - G\u00FClpembe \u266B",
            "14 - Hayde Gidelum \u266B",
            "15 - How Deep Is Your Love \u266B",
            "16 - \u0130syan \u266B",
            "17 - K\u0131yamam \u266B",
            "18 - Koyverdun Gittun Beni \u266B",
            "19 - Kukla \u266B",
            "20 - Mor Menek\u015Fe \u266B",
            "21 - Nas\u0131ls\u0131n A\u015Fkta \u266B",
            "22 - Sen Olsan Bari \u266B",
            "23 - Sen Olsan Bari Mashup \u266B",
            "24 - Sevmek Yok \u266B",
            "25 - Sil Ba\u015Ftan \u266B",
            "26 - Tahamm\u00FCl\u00FCm Yok \u266B",
            "27 - Uzun \u0130nce Bir Yolday\u0131m \u266B",
            "28 - Ya Bu \u0130\u015Fler Ne \u266B",
            "29 - Ya\u011Fmurlar  \u266B",
            "30 - Yaln\u0131z \u00C7i\u00E7ek \u266B",
            "31 - Yaln\u0131z \u266B",
            "32 - Yanar\u0131m \u266B",
            "33 - Yol Ver (Rap) \u266B"
    };
    static String[] songNames = {
            "\u015Eark\u01311",
            "\u015Eark\u01312",
            "\u015Eark\u01313",
            "\u015Eark\u01314",
            "\u015Eark\u01315",
            "\u015Eark\u01316",
            "\u015Eark\u01317",
            "\u015Eark\u01318",
            "\u015Eark\u01319",
            "\u015Eark\u013110"
    };
    /**
     * Recomputed on every onCreate. It is positive before the end date and zero or negative after
     * it.
     */
    static int plus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Date date = new Date();
        Calendar dmy = new GregorianCalendar();
        Calendar dmy1 = new GregorianCalendar();
        // The pattern has no time part, so parsing gives midnight of that day in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
        // Start date
        Date startDate = date;
        Date endDate = new Date();
        dmy.setTime(startDate);
        try {
            // If parsing fails, endDate keeps the Date created just above, a few milliseconds
            // after startDate. The difference is then about zero and plus becomes 0.
            endDate = sdf.parse("10092020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dmy1.setTime(endDate);
        // The difference is in milliseconds, and the cast below truncates toward zero. For
        // example, 172,800,000 ms divided by 86,400,000 gives 2, and -129,600,000 ms (minus 1.5
        // days) gives -1.
        long diff = dmy1.getTime().getTime() - dmy.getTime().getTime();
        // Whole days between now and the end date
        plus = (int) (diff / (24 * 60 * 60 * 1000));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sync the drawer indicator with the current drawer state
        toggle.syncState();


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loads the banner once per onCreate with a default request that sets no extra targeting.
        adView.loadAd(adRequest);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        SongListAdapter adapter = new
                SongListAdapter(this, songTitles);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

        //AdListener
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 =
                new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // Set once and fires every time the ad is dismissed. It requests the next ad before
        // navigating, so later taps can show an ad again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                AdRequest adRequest3 =
                        new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest3);
                Intent i = new
                        Intent(getApplicationContext(), Main3Activity.class);
                startActivity(i);
            }
        });

        //ad
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int
                    position, long id) {
                // Stored before either branch because Main3Activity reads it in its own onCreate,
                // whichever way it is started.
                selectedPosition = position;
                // If the ad has not finished loading, or failed to load, the app navigates
                // directly so the tap still opens the song.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent in = new Intent(getApplicationContext(), Main3Activity.class);
                    startActivity(in);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first Back press closes an open drawer. Only when the drawer is already closed does
        // the default handling finish the activity.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This item only falls through to the drawer close below.
        if (id == R.id.kim) {

        } else if (id == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text ends with a store link built from the running package name, so it
            // stays correct under another application ID.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\u00C7ok g\u00FCzel" + "\nhttps://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Uygulamay\u0131 Payla\u015F..."));

        } else if (id == R.id.oyver) {
            // Opens the same store page in whatever app handles the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
            startActivity(intent);
        } else if (id == R.id.diger) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
            startActivity(intent);
        }
        // Every menu item ends here, so the drawer always closes after a selection. Returning true
        // marks the item as handled and selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
