/*
 * Builds each song list row by inflating R.layout.listemiz and setting its item text view to the
 * title at that position.
 */
package com.seldanix.aleyna;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SongListAdapter extends ArrayAdapter<String> {
    private Activity activity;
    private String[] items;
    private Integer[] imgid;

    public SongListAdapter(Activity activity, String[] items) {
        // The parent adapter receives the same array, so its count and getItem match the titles
        // shown here.
        super(activity, R.layout.listemiz, items);
        this.activity = activity;
        this.items = items;
        this.imgid = imgid;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view passed in is not reused.
        View rview = activity.getLayoutInflater().inflate(R.layout.listemiz,null,true);
        TextView tv = rview.findViewById(R.id.item);
        rview.findViewById(R.id.icon);
        rview.findViewById(R.id.icon1);
        tv.setText(items[position]);
        return rview;
    }
}
