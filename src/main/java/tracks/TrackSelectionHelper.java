package tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the player's track dialog: per track type (video, audio, text) whether the type is
 * switched off and which track of which group was picked. Applying it sets these choices on the
 * player's track-selection parameters.
 */
public final class TrackSelectionHelper {

    /** The track types the dialog offers, in its tab order. */
    public static final List<Integer> trackTypes = Collections.unmodifiableList(
            Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT));

    /** The choice of each track type the user changed; a type without one keeps the player's. */
    public final Map<Integer, TrackGroupState> trackStates = new HashMap<>();

    /** The choice made for one track type. */
    public static final class TrackGroupState {
        public boolean isDisabled;
        public final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
    }

    /** The player the choices are applied to. */
    public static final class TrackSelectionHolder {
        public final Player player;

        public TrackSelectionHolder(Player player) {
            this.player = player;
        }
    }
}
