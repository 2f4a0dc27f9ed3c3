/*
 * Passes the DAO's saved rows straight through, ordered by id, as a fresh list on each call.
 */
package app.usecase.local;

import java.util.List;

import dao.MovieDao;
import model.UserBookmark;

/**
 * The results saved on this device.
 */
public final class RetrieveResultLocalUseCase {

    private final MovieDao dao;

    public RetrieveResultLocalUseCase(MovieDao dao) {
        this.dao = dao;
    }

    public List<UserBookmark> getResults() {
        return dao.getResults();
    }
}
