package downloads;

import app.ui.callbacks2.EpisodeAdapter2;

/**
 * The quality choice of a card row's movie; itemHolder is the row's episode choice, through
 * which the chosen link is played with the card host's context and settings.
 */
public class QualityPresenter {
    public final EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder itemHolder;

    public QualityPresenter(EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder itemHolder) {
        this.itemHolder = itemHolder;
    }
}
