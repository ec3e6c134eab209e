/*
 * Fills the account layout from the account AuthManager returns, each time the fragment's view is
 * created.
 */
package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welredor.app.R;

import account.SubscriptionCode;
import managers.AuthManager;

/** The signed-in account's page in the main screen: its name and email. */
public class ProfileFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach is false because the fragment manager adds the returned view to the container
        // itself.
        View root = inflater.inflate(R.layout.fragment_account, container, false);
        SubscriptionCode account = new AuthManager(requireContext()).getAccount();
        // With no stored account, the name and email views keep whatever text the layout gives
        // them.
        if (account != null) {
            ((TextView) root.findViewById(R.id.account_name)).setText(account.getName());
            ((TextView) root.findViewById(R.id.account_email)).setText(account.getEmail());
        }
        return root;
    }
}
