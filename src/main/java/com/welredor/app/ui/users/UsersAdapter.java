/*
 * Shows a list of ProfileInfo as rows. Each holder is a ProfileFragment.ProfileHolder built with
 * the owning fragment. Each row shows the profile's name and avatar and gets a click dispatcher
 * that carries its holder and profile. The rows are read by position from the public, mutable
 * items list, so a change to that list needs a notify call before the rows redraw.
 */
package com.welredor.app.ui.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import account.ProfileInfo;
import app.ui.listeners.ClickDispatcher;
import utils.ViewUtils;

/** The account's user profiles, one row each: avatar and name. */
public class UsersAdapter extends RecyclerView.Adapter<ProfileFragment.ProfileHolder> {
    /** Told when a profile task of the list is done. */
    public interface Callback {
        void run();
    }

    public final ProfileFragment fragment;
    public final List<ProfileInfo> items = new ArrayList<>();

    public UsersAdapter(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ProfileFragment.ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.welredor.app.R.layout.item_profile, parent, false);
        return new ProfileFragment.ProfileHolder(fragment, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileFragment.ProfileHolder holder, int position) {
        ProfileInfo profile = items.get(position);
        holder.name.setText(profile.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.avatar, profile.getAvatar());
        // The listener is set again on each bind because holders are recycled; without this, a
        // reused row would keep the previous profile.
        holder.itemView.setOnClickListener(new ClickDispatcher(20, holder, profile));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
