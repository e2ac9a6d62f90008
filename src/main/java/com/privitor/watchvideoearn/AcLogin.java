/*
 * Reads the mobile number typed on the login screen and, when the login button is clicked, starts
 * AcMainActivity carrying that number.
 */
package com.privitor.watchvideoearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class AcLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        final EditText mobile = findViewById(R.id.mobile);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //passing the mobile number to the lucky wheel
                Intent intent = new Intent(AcLogin.this, AcMainActivity.class);
                // The text is sent as typed, with no check, so empty input arrives as an empty
                // string; AcLoginTest expects the wheel screen to show it after "+91 ".
                intent.putExtra("username", mobile.getText().toString());
                startActivity(intent);
            }
        });
    }
}
