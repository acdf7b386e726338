package com.welrovan.select.activities;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Where the user chooses apps for a slot (clickPosition); the choice goes back as this screen's result. */
public class ChoseAppsActivity extends AppCompatActivity {
    public final ArrayList<Parcelable> selectedApps = new ArrayList<>();
    public int clickPosition;
}
