package com.welredor.app.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

public class EpisodeDetailsActivity extends AppCompatActivity {
}
