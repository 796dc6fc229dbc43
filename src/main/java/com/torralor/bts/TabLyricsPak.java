/*
 * Inflates the lyrics page only; MainActivity's tab listener fills its text view from an asset
 * when tab 2 is selected.
 */
package com.torralor.bts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TabLyricsPak extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_lyrics, container, false);
    }
}
