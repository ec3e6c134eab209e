package com.welredor.app.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

public class StreamingetailsActivity extends AppCompatActivity {
}
