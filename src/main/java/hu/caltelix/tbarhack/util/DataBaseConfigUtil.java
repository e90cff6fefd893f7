/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package hu.caltelix.tbarhack.util;

public class DataBaseConfigUtil {

}
