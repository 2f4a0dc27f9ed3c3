/*
 * An empty abstract class with two type parameters and no members.
 */
package adapter;

public abstract class BaseAdapter<A, B> {
}
