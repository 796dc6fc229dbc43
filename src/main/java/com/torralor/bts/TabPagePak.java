/*
 * Supplies the pager's pages by position: 0 is the list, 1 the songs page and 2 the lyrics page,
 * with the page count fixed by the constructor argument.
 */
package com.torralor.bts;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabPagePak extends FragmentStatePagerAdapter {

    int jumlahNomorTab;
    public TabPagePak(FragmentManager fragmentManager, int JumlahNomorTab) {
        super(fragmentManager);
        this.jumlahNomorTab = JumlahNomorTab;
    }
    @Override
    public Fragment getItem(int position) {
        // Only positions 0 to 2 get a fragment; MainActivity passes a tab count of 3, which keeps
        // requests in that range.
        Fragment fragment=null;
        switch (position){
            case 0:
                fragment = new TabListPak();
                break;
            case 1:
                fragment = new TabSongsPak();
                break;
            case 2:
                fragment = new TabLyricsPak();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return jumlahNomorTab;
    }
}
