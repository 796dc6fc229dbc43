/*
 * Builds the first tab: a vertical list of every title in MainActivity.titleArray, copied in order
 * into TorraLor items. A tap records the row's index and title in MainActivity's static fields and
 * then selects tab 1. That selection runs MainActivity's listener, which uses the title for the
 * song search and later the index for the lyrics asset.
 */
package com.torralor.bts;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TabListPak extends Fragment {

    /**
     * Static, and rebuilt on every onCreateView, so a recreated view replaces the list that the
     * click callback reads.
     */
    private static RecyclerView.Adapter adapter;
    private static ArrayList<TorraLor> titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mystery = inflater.inflate(R.layout.tab_list_pak, container, false);
        final RecyclerView mysteryPak = mystery.findViewById(R.id.mystery_recycler);
        mysteryPak.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager lLM = new LinearLayoutManager(getContext());
        mysteryPak.setLayoutManager(lLM);
        titles = new ArrayList<TorraLor>();
        for(int i=0;i<MainActivity.titleArray.length;i++) {
            titles.add(new TorraLor(MainActivity.titleArray[i]));
        }

        adapter=new MysteryListAdapterPak(titles);
        mysteryPak.setAdapter(adapter);

        mysteryPak.addOnItemTouchListener(
                new MysteryRecyclerListener(
                        getContext(),mysteryPak , new MysteryRecyclerListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // position is the adapter index, which matches the titleArray index
                        // because the list is copied in order.
                        TorraLor song = titles.get(position);
                        MainActivity.pos=String.valueOf(position);
                        TabLayout tabhost = getActivity().findViewById(R.id.mystery_tab);
                        // Both fields must be set before tab 1 is selected, since that selection
                        // runs MainActivity's listener, which reads them right away.
                        MainActivity.judul=song.getTitle();
                        tabhost.getTabAt(1).select();
                    }
                    @Override
                    public void onLongClick(View view, int position) {

                    }
                })
        );

        return mystery;
    }


}
