package com.privitor.watchvideoearn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AcFinal extends AppCompatActivity implements RewardedVideoAdListener{



    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    public int k;

    private ProgressBar spinner;
    private int hours=24;

    protected static final long TIME_DELAY = 500;

    TextView textViewToChange;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        spinner=findViewById(R.id.progressBar1);

        // Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, getString(R.string.app_ID));

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        //ad view
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //for Video Button
        Button videoadbtn = findViewById(R.id.videoadbtn);
        videoadbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hours>12){
                    spinner.setVisibility(View.VISIBLE);
                    loadRewardedVideoAd();
                }else{
                    Toast.makeText(AcFinal.this, "Maximmum time reduced. Please wait for 12 hours", Toast.LENGTH_LONG).show();
                }


            }
        });

        //For rate us button
        Button rateusbtn = findViewById(R.id.rateusbtn);
        rateusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(intent);

            }
        });

        textViewToChange = findViewById(R.id.wait);
        handler.post(updateTextRunnable);
    }

    //for setting words dynamic update
    Handler handler = new Handler();
    int count = 0;
    Runnable updateTextRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            textViewToChange.setText("आपकी जीती हुई रकम,\n"+hours+" घंटो में आपके खाते में जमा हो जायेगी\n\nसमय घटाने के लिए कृपया, पूरा वीडियो देखें ");
            //Run It Every ofter TIME_DELAY time
            handler.postDelayed(this,TIME_DELAY);

        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(updateTextRunnable);
        super.onDestroy();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.reward),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this, "Hurray! Time reduced by " + reward.getAmount() + reward.getType(),
                Toast.LENGTH_SHORT).show();

        hours=hours-3;

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d("ka","Left App");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        spinner.setVisibility(View.GONE);
        Toast.makeText(this, "Video Failed to Load, Please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedVideoStarted() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoCompleted() {spinner.setVisibility(View.GONE);
    }
}
