/*
 * Room database type that exposes a single DAO, the movie DAO.
 */
package com.solnorex.cache.db;

import dao.MovieDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract MovieDao getMovieDao();
}
