// Stand-in for the ads SDK, which no registry serves: not the SDK itself, only the members the app calls.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing here. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
