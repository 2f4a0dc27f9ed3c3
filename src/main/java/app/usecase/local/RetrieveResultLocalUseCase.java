package app.usecase.local;

import java.util.ArrayList;
import java.util.List;

import model.UserBookmark;

/**
 * The results saved on this device.
 */
public final class RetrieveResultLocalUseCase {

    public List<UserBookmark> getResults() {
        return new ArrayList<>();
    }
}
