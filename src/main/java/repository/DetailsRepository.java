package repository;

import db.FavoritesDao;

/** The details rows of titles kept on this device (stored with the favourites). */
public class DetailsRepository {
    public final FavoritesDao dao;

    public DetailsRepository(FavoritesDao dao) {
        this.dao = dao;
    }
}
