/*
 * Iterates one of three sources behind a single Iterator: any Iterable, the items of a collection
 * holder, or the keys of a map holder. The constructor fixes the mode. The holder modes build
 * their iterator at once, while the Iterable mode builds it on first use.
 */
package collection;

import java.util.Iterator;

import lists.CollectionHolder;

import maps.MapHolder;

public class MultiSourceIterator<T> implements Iterator<T> {

  // 0: lazily iterated Iterable, 1: collection holder, 2: keys of a map holder
  public final int mode;

  public final Object source;

  public Iterator<? extends T> iterator;

  public MultiSourceIterator(Iterable collection) {
    this.mode = 0;
    this.source = collection;
  }

  @SuppressWarnings("unchecked")
  public MultiSourceIterator(CollectionHolder holder) {
    this.mode = 1;
    this.source = holder;
    this.iterator = holder.items.iterator();
  }

  @SuppressWarnings("unchecked")
  public MultiSourceIterator(MapHolder mapHolder) {
    this.mode = 2;
    this.source = mapHolder;
    this.iterator = (Iterator<? extends T>) mapHolder.map.keySet().iterator();
  }

  @Override
  public boolean hasNext() {
    switch (mode) {
      case 0:
        ensureIterator();
        return iterator.hasNext();
      case 1:
        return iterator.hasNext();
      default:
        return iterator.hasNext();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public T next() {
    switch (mode) {
      case 0:
        ensureIterator();
        return iterator.next();
      case 1:
        // The holder modes cast each element to String, so a non-String element throws
        // ClassCastException here.
        return (T) (String) iterator.next();
      default:
        return (T) (String) iterator.next();
    }
  }

  @Override
  public void remove() {
    switch (mode) {
      case 0:
        ensureIterator();
        iterator.remove();
        return;
      case 1:
        // Only the Iterable mode passes removal through to its iterator.
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException("Remove not supported");
    }
  }

  @SuppressWarnings("unchecked")
  public void ensureIterator() {
    // Reuses the iterator after the first call, so repeated hasNext calls do not restart the
    // Iterable.
    if (iterator != null) return;
    iterator = ((Iterable) source).iterator();
  }
}
