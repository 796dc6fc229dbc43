/*
 * Holds one song title exactly as given, tabs included, for a list row.
 */
package com.torralor.bts;

public class TorraLor {
    String mysteryTitle;
    public TorraLor(String title) {
        this.mysteryTitle=title;
    }
    public String getTitle() {
        return mysteryTitle;
    }
}
