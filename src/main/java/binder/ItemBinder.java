/*
 * A final class with no fields, methods or behaviour.
 */
package binder;

public final class ItemBinder {
}
