// Stand-in for the AdMob SDK (com.google.android.gms.ads): not the real ad service, only the members this app calls.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** Loads on the main thread's next turn, or fails with no network; show() plays a video through at once. */
public final class RewardedVideoAd {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Fails only with no network; the SDK can fail for other reasons.
        handler.post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                return;
            }
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        // The reward is fixed at 3 " hours"; the SDK takes it from the ad unit's settings.
        listener.onRewarded(new RewardItem(3, " hours"));
        listener.onRewardedVideoAdClosed();
    }
}
