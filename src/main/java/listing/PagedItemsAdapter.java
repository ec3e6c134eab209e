package listing;

import app.grid.GridPagedAdapter;

/**
 * Paged title cards shown by the category screen and the player's item strip (the cards of
 * GridPagedAdapter; submitItems shows a new page list).
 */
public class PagedItemsAdapter extends GridPagedAdapter {
}
