package com.welredor.app.ui.trailer;

import androidx.appcompat.app.AppCompatActivity;

public class TrailerPreviewActivity extends AppCompatActivity {
}
