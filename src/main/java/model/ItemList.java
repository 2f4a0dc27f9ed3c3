/*
 * Holds a mutable list of name/value pairs, starting empty rather than null.
 */
package model;

import java.util.ArrayList;

public final class ItemList {

    public ArrayList<Item> items = new ArrayList<>();

    public static final class Item {
        public String name;
        public String value;
    }
}
