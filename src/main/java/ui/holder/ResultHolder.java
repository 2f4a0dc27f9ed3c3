/*
 * Adapter over Entry items with ItemState that exposes an ItemBinder in a public field.
 */
package ui.holder;

import com.solnorex.breastapp.model.Entry;

import state.ItemState;

import adapter.BaseAdapter;

import binder.ItemBinder;

public final class ResultHolder extends BaseAdapter<Entry, ItemState> {
    public ItemBinder adapter;
}
