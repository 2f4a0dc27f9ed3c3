/*
 * Inserts one row per diagnosis, with a random UUID token and a timestamp from the device clock in
 * the default time zone.
 */
package app.usecase.local;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import dao.MovieDao;

/**
 * Saves a diagnosis with the day and time it was obtained, "dd/MM/yyyy HH:mm".
 */
public final class SaveResultUseCase {

    private final MovieDao dao;

    public SaveResultUseCase(MovieDao dao) {
        this.dao = dao;
    }

    public void save(String diagnosis) {
        // Locale.ENGLISH keeps the digits ASCII. HH is the 24-hour clock, so a quarter past three
        // in the afternoon prints as 15:15.
        dao.insertResult(UUID.randomUUID().toString(), diagnosis, new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(new Date()));
    }
}
