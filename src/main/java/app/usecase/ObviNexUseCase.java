/*
 * Holds the remote repository; DaggerAppComponent builds one instance and assigns it to three
 * view-model fields.
 */
package app.usecase;

import app.repository.remote.ResultRemoteRepository;

/**
 * The ObviNex work done by the backend: analysing the pictures, mailing the contact request and
 * keeping the user's answers.
 */
public final class ObviNexUseCase {

    public final ResultRemoteRepository bkPointsRepository;

    public ObviNexUseCase(ResultRemoteRepository bkPointsRepository) {
        this.bkPointsRepository = bkPointsRepository;
    }
}
