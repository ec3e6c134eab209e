package app.ui.details;

import android.content.Context;

import androidx.fragment.app.Fragment;

import managers.AuthManager;
import settings.SettingsManager;

/**
 * A details page whose link rows stream their URL in the app's player (RewardedAdClickListener
 * kind 2) with the page's settings and account.
 */
public class DetailsFragment extends Fragment {
    public Context context;
    public SettingsManager settingsManager;
    public AuthManager authManager;

    /** A link row of the page. */
    public static class DetailsViewHolder {
        public final DetailsFragment fragment;

        public DetailsViewHolder(DetailsFragment fragment) {
            this.fragment = fragment;
        }
    }
}
