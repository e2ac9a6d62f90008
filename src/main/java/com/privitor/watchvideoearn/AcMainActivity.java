package com.privitor.watchvideoearn;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class AcMainActivity extends AppCompatActivity {
    //initilization values and variables
    List<LuckyItem> data = new ArrayList<>();
    private String winamt;
    private int spinStage;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            progressDialog.incrementProgressBy(1);
        }
    };
    //Main Function
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //getting values from previous activity and Admob initilization
        //admob start

        MobileAds.initialize(this, getString(R.string.app_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Toast.makeText(AcMainActivity.this,"Ad Loaded",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(AcMainActivity.this,"Ad Failed to Load",Toast.LENGTH_SHORT).show();

            }



            @Override
            public void onAdOpened() {
                Toast.makeText(AcMainActivity.this,"opened",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
                Toast.makeText(AcMainActivity.this,"ad closed",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLeftApplication() {

            }


        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //admob end

        TextView accname=findViewById(R.id.accname);
        String phoneno = "+91 "+getIntent().getExtras().getString("username");
        accname.setText(phoneno);

        final LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);


        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = "1";
        luckyItem1.icon =  R.drawable.item;
        luckyItem1.color = 0xff60bee6;
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = "5";
        luckyItem2.icon = R.drawable.item;
        luckyItem2.color = 0xffabd3e4;
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = "13";
        luckyItem3.icon = R.drawable.item;
        luckyItem3.color = 0xff60bee6;
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = "27";
        luckyItem4.icon = R.drawable.item;
        luckyItem4.color = 0xffabd3e4;
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = "19";
        luckyItem5.icon = R.drawable.item;
        luckyItem5.color = 0xff60bee6;
        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = "7";
        luckyItem6.icon = R.drawable.item;
        luckyItem6.color = 0xffabd3e4;
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = "0";
        luckyItem7.icon = R.drawable.item;
        luckyItem7.color = 0xff60bee6;
        data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = "51";
        luckyItem8.icon = R.drawable.item;
        luckyItem8.color = 0xffabd3e4;
        data.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = "2";
        luckyItem9.icon = R.drawable.item;
        luckyItem9.color = 0xff60bee6;
        data.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = "3";
        luckyItem10.icon = R.drawable.item;
        luckyItem10.color = 0xffabd3e4;
        data.add(luckyItem10);

        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = "11";
        luckyItem11.icon = R.drawable.item;
        luckyItem11.color = 0xff60bee6;
        data.add(luckyItem11);

        LuckyItem luckyItem12 = new LuckyItem();
        luckyItem12.text = "99";
        luckyItem12.icon = R.drawable.item;
        luckyItem12.color = 0xffabd3e4;
        data.add(luckyItem12);

        luckyWheelView.setData(data);
        luckyWheelView.setRound(getRandomRound());

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinStage=1;
                int index = getRandomIndex();
                luckyWheelView.startLuckyWheelWithTargetIndex(index);
            }
        });

        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                if(index==1)  {
                    Toast.makeText(getApplicationContext(), "1", Toast.LENGTH_SHORT).show();

                    winamt="1";

                }
                else if(index==2){
                    Toast.makeText(getApplicationContext(), "5", Toast.LENGTH_SHORT).show();

                    winamt="5";

                }
                else if(index==3){
                    Toast.makeText(getApplicationContext(), "13", Toast.LENGTH_SHORT).show();

                    winamt="13";
                }
                else if(index==4){
                    Toast.makeText(getApplicationContext(), "27", Toast.LENGTH_SHORT).show();

                    winamt="27";

                }
                else if(index==5) {
                    Toast.makeText(getApplicationContext(), "19", Toast.LENGTH_SHORT).show();

                    winamt="19";
                }
                else if(index==6) {
                    Toast.makeText(getApplicationContext(), "7", Toast.LENGTH_SHORT).show();

                    winamt="7";

                }
                else if(index==7) {
                    Toast.makeText(getApplicationContext(), "0", Toast.LENGTH_SHORT).show();

                    winamt="No";

                }
                else if(index==8) {
                    Toast.makeText(getApplicationContext(), "51", Toast.LENGTH_SHORT).show();

                    winamt="51";

                }
                else if(index==9) {
                    Toast.makeText(getApplicationContext(), "2", Toast.LENGTH_SHORT).show();

                    winamt="2";

                }
                else if(index==10) {
                    Toast.makeText(getApplicationContext(), "3", Toast.LENGTH_SHORT).show();

                    winamt="3";

                }
                else if(index==11) {
                    Toast.makeText(getApplicationContext(), "11", Toast.LENGTH_SHORT).show();

                    winamt="11";

                }
                else if(index==12) {
                    Toast.makeText(getApplicationContext(), "99", Toast.LENGTH_SHORT).show();

                    winamt="JACKPOT! 99₹";

                }
                Result();
            }
        });
    }

    private void showInter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }

    private int getRandomIndex() {
        Random rand = new Random();

        return rand.nextInt(data.size()) + 1;
    }

    private int getRandomRound() {
        Random rand = new Random();
        return rand.nextInt(2) + 5;
    }
    private void DialogBox(){
        //progress bar
        progressDialog = new ProgressDialog(AcMainActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Generating Reciept for "+winamt+" Pay-TM Cash");
        progressDialog.setTitle("Pay-TM Cash Generated");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //display the progress bar
        progressDialog.show();

        //create a new thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //loop till progress status becomes 100
                    while (progressDialog.getProgress()<=progressDialog.getMax()) {
                        //sleep thread for 80 milliseconds to complete action
                        Thread.sleep(80);
                        //incriment progress bar by one step on message receiving
                        handle.sendMessage(handle.obtainMessage());
                        //check the progress bar has complete progress or not
                        //redirect to the next activity
                        if (progressDialog.getProgress() == progressDialog.getMax()) {
                            if(spinStage==1) {
                            Intent intent = new Intent(AcMainActivity.this, AcFinal.class);
                            startActivity(intent);
                            showInter();
                            //dismiss the progress bar
                            progressDialog.dismiss();
                            showInter();
                            spinStage++;
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
    private void Result(){
        showInter();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                DialogBox();
            }
        }, 1000);

    }
}
