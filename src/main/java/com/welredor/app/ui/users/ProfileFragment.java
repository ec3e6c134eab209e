/*
 * Shows the signed-in account's profiles in a two-column grid. onAttach builds the helpers, the
 * ProfilesViewModel and the adapter, then fills the adapter with the profiles stored on the
 * account; onCreateView only attaches the list to that adapter. Each row is a ProfileHolder that
 * keeps this fragment, so results posted for a row, such as those ProfileActionObserver handles,
 * can redraw the whole adapter.
 */
package com.welredor.app.ui.users;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import account.SubscriptionCode;
import managers.AdManager;
import network.ApiClient;

/** The account's user profiles as a grid; picking one makes it the active profile. */
public class ProfileFragment extends Fragment {
    public Context context;
    public AdManager adManager;
    public ApiClient apiClient;
    public UsersAdapter adapter;
    public ProfilesViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        adManager = new AdManager(context);
        // Asking the activity's provider rather than the fragment's shares one view model with
        // every fragment of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ProfilesViewModel.class);
        apiClient = ApiClient.create(context);
        adapter = new UsersAdapter(this);
        // With no account or a null profile list the adapter stays empty; a new adapter is made on
        // each attach, so profiles are not appended twice.
        SubscriptionCode account = adManager.getAccount();
        if (account != null && account.getProfiles() != null) {
            adapter.items.addAll(account.getProfiles());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_profiles, container, false);
        // Two columns: for example, four profiles show as two rows of two.
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setAdapter(adapter);
        return list;
    }

    /** Callback type the app's shared lambda classes take for this screen. */
    public interface Listener {
    }

    /** One profile row; outer and this$0 are the fragment that lists it. */
    public static final class ProfileHolder extends RecyclerView.ViewHolder {
        /**
         * Row results reach the adapter through this field, as ProfileActionObserver does when it
         * redraws the list.
         */
        public final ProfileFragment outer;
        public final ProfileFragment this$0;
        public final ImageView avatar;
        public final TextView name;

        /**
         * The row view must contain both ids; otherwise findViewById leaves avatar or name null.
         */
        ProfileHolder(ProfileFragment fragment, View view) {
            super(view);
            this.outer = fragment;
            this.this$0 = fragment;
            this.avatar = view.findViewById(R.id.profile_item_avatar);
            this.name = view.findViewById(R.id.profile_item_name);
        }
    }
}
