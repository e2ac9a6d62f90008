// Stand-in for the AdMob SDK (com.google.android.gms.ads): not the real ad service, only the members this app calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
