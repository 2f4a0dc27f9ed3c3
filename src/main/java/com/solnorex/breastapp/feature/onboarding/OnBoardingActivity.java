/*
 * Has no layout of its own; it writes a flag and hands over at once.
 */
package com.solnorex.breastapp.feature.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solnorex.breastapp.feature.obvinex.ObviNexActivity;

import di.DaggerAppComponent;

/**
 * Records that the on-boarding was opened, so that the next start goes straight on, and goes on
 * to the ObviNex flow.
 */
public final class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply updates the in-memory preferences at once and writes the file in the background.
        new DaggerAppComponent(getApplicationContext()).preferences().preferences.edit().putBoolean("onBoarding", true).apply();
        startActivity(new Intent(this, ObviNexActivity.class));
        // finish removes this activity, so pressing back in the flow doesn't return here.
        finish();
    }
}
