/*
 * Single-method contract a view holder uses to show one item.
 */
package app.recycler;

@Deprecated
public interface ItemBinder<TYPE> {

    void bind(TYPE item);
}
