package com.welredor.app.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

public class AnimeDetailsActivity extends AppCompatActivity {
}
