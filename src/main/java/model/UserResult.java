/*
 * Plain holder with one public field, which stays null until it is assigned.
 */
package model;

/**
 * The last analysis, kept as JSON under "user_result".
 */
public final class UserResult {

    public String diagnosis;
}
