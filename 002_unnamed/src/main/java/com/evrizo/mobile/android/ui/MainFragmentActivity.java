package com.evrizo.mobile.android.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.R;

/**
 * The main screen of an activated device.
 */
public class MainFragmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
    }
}
