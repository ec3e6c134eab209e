package com.welredor.app.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

public class CastDetailsActivity extends AppCompatActivity {
}
