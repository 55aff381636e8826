/*
 * Shows one song's title and quote, both read at the row index that MainActivity stores in its
 * static selectedPosition before starting this screen.
 */
package com.seldanix.aleyna;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Main3Activity extends AppCompatActivity {

    String[] quotes;
    TextView titleTv;
    TextView quoteTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soz);
        quotes = getResources().getStringArray(R.array.sozelr);
        titleTv = findViewById(R.id.tvBaslik);
        quoteTv = findViewById(R.id.tvSoz);
        titleTv.setText(MainActivity.songTitles[MainActivity.selectedPosition]);
        // The quote array uses the same index as the title list, so it needs an entry for every
        // title row.
        quoteTv.setText(quotes[MainActivity.selectedPosition]);
    }
}
