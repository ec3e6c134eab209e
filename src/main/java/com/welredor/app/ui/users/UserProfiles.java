package com.welredor.app.ui.users;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;

/** "Who's watching": the account's profiles (ProfileFragment), shown before the main screen. */
public class UserProfiles extends AppCompatActivity {
    public UsersAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profiles);
        ProfileFragment fragment = new ProfileFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.profiles_container, fragment).commitNow();
        adapter = fragment.adapter;
    }
}
