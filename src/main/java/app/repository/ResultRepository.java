/*
 * A final class with no members, built through DaggerAppComponent's no-argument constructor
 * reference.
 */
package app.repository;

public final class ResultRepository {
}
