/*
 * Three int constants, inlined by the compiler into each class that reads them.
 */
package resources;

public final class StringResIds {
    public static final int first = 2131689476;
    public static final int second = 2131689802;
    public static final int third = 2131689814;
}
