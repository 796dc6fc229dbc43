/*
 * Inflates the songs page, whose button jumps straight to the lyrics tab.
 */
package com.torralor.bts;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class TabSongsPak extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mystery = inflater.inflate(R.layout.tab_songs_pak, container, false);

        //Menuju Lyrics
        Button button = mystery.findViewById(R.id.btnature);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TabLayout tabhost = getActivity().findViewById(R.id.mystery_tab);
                // Selecting tab 2 runs MainActivity's listener, which loads the lyrics for the
                // last tapped row, if there is one.
                tabhost.getTabAt(2).select();
            }
        });

        return mystery;
    }
}
