/*
 * Sets up the profiles screen: gets the activity-scoped ProfilesViewModel its fragment shares,
 * puts a new ProfileFragment in the container, then wires the add button.
 */
package com.welredor.app.ui.users;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welredor.app.R;

import listeners.ActivityClickListener;

/** "Who's watching": the account's profiles (ProfileFragment), shown before the main screen. */
public class UserProfiles extends AppCompatActivity {
    public UsersAdapter adapter;
    public ProfilesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProfilesViewModel.class);
        setContentView(R.layout.activity_user_profiles);
        ProfileFragment fragment = new ProfileFragment();
        // commitNow applies the transaction before it returns, so the fragment is already added
        // when its adapter field is read on the next line.
        getSupportFragmentManager().beginTransaction().replace(R.id.profiles_container, fragment).commitNow();
        // The adapter reference is copied once, here; it is not refreshed if the fragment later
        // swaps its adapter.
        adapter = fragment.adapter;
        findViewById(R.id.profiles_add).setOnClickListener(new ActivityClickListener(this, 5));
    }
}
