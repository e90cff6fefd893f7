/*
 * Pairs two values of possibly different types in final fields that the constructor sets once.
 */
package hu.caltelix.tbarhack.pojo;

/**
 * Immutable pair of two values, e.g. the sort field names and their orders in BaseDAO.
 */
public class Tuple<X, Y> {
    public final X x;
    public final Y y;

    public Tuple(X x, Y y) {
        this.x = x;
        this.y = y;
    }
}
