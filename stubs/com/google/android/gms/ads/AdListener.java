// Stand-in for the ads SDK, which no registry serves: not the SDK itself, only the members the app calls.
package com.google.android.gms.ads;

/** Told when an ad has finished loading. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
