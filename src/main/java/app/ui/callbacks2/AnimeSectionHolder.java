package app.ui.callbacks2;

/**
 * The link chooser of an anime episode row: it reaches the row, and through it the episode
 * selector's activity and settings, as section.
 */
public class AnimeSectionHolder {
    public final EpisodeSelector.AnimeSection section;

    public AnimeSectionHolder(EpisodeSelector.AnimeSection section) {
        this.section = section;
    }
}
