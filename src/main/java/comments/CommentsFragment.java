package comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The comments screen. It shows at most one native ad in its ad container; a new ad replaces and
 * destroys the previous one, and the ad is destroyed with the screen.
 */
public class CommentsFragment extends Fragment {

    /** Kind of the screen the merged callbacks were built for. */
    public static int state;

    /** The views of the screen. */
    public static final class Binding {
        public final FrameLayout adContainer;

        Binding(FrameLayout adContainer) {
            this.adContainer = adContainer;
        }
    }

    public Binding binding;
    public NativeAd nativeAd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(new FrameLayout(inflater.getContext()));
        return binding.adContainer;
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
