package com.welredor.app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welredor.app.R;

import app.dialog.CommentsFragment;

/**
 * The main screen: a fragment container above the bottom navigation. It opens on the home
 * screen (app.dialog.CommentsFragment, which holds the drawer).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (savedInstanceState == null) {
            showFragment(new CommentsFragment(), CommentsFragment.class.getSimpleName());
        }
    }

    /** Shows fragment in the container under tag, in place of the current one. */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
