/*
 * Plain holder with one public field, which is read and set directly.
 */
package state;

/**
 * The backend's analysis of the pictures; diagnosis is null when none was found.
 */
public final class ItemState {

    public String diagnosis;
}
