package widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import controller.PlayerActivityApi;

/** The player's video view; it also hands out the state of what it plays. */
public class EasyPlexPlayerView extends StyledPlayerView {
    private PlayerActivityApi playerController;

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerActivityApi getPlayerController() {
        return playerController;
    }

    public void setPlayerController(PlayerActivityApi playerController) {
        this.playerController = playerController;
    }

    /** Shows the controls again, so that they show the state of the media just loaded. */
    public void update() {
        if (getPlayer() != null) {
            showController();
        }
    }
}
