package com.welredor.app.ui.upcoming;

import androidx.appcompat.app.AppCompatActivity;

public class UpcomingTitlesActivity extends AppCompatActivity {
}
