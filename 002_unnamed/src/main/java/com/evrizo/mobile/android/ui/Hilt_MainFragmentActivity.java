package com.evrizo.mobile.android.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the main screen, under which Hilt's activity component is built for it.
 */
public abstract class Hilt_MainFragmentActivity extends AppCompatActivity {
}
