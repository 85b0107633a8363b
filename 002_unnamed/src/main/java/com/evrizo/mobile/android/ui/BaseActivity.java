package com.evrizo.mobile.android.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The app's activities: an AppCompatActivity whose content keeps clear of the system bars. */
public class BaseActivity extends AppCompatActivity {

    /** Pads the view by the system bars' insets and consumes them. */
    public static WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
