// Stand-in for the mobile ads SDK's AdRequest (com.google.android.gms.ads), written for this
// project: a request for an ad; this build has nothing to put in it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
