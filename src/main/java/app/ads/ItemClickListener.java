package app.ads;

/**
 * The player host of the in-player lists (episodes, links, entries, titles): the adapters keep it
 * and their listeners cast it back to the player screen that implements it.
 */
public interface ItemClickListener {
}
