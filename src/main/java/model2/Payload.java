/*
 * Serializable abstract base type with an abstract nested Item subtype of itself.
 */
package model2;

import java.io.Serializable;

public abstract class Payload implements Serializable {
    public abstract static class Item extends Payload {
    }
}
