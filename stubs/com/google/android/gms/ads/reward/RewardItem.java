// Stand-in for the AdMob SDK (com.google.android.gms.ads): not the real ad service, only the members this app calls.
package com.google.android.gms.ads.reward;

public final class RewardItem {
    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
