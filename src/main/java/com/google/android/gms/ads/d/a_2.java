/*
 * Holds seven public static final int constants, s1 through s7, assigned in a static initializer
 * to consecutive values that each increase by one.
 */
package com.google.android.gms.ads.d;

public final class a_2 {
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int s7;

    static {
        s1 = 2131558460;
        s2 = 2131558461;
        s3 = 2131558462;
        s4 = 2131558463;
        s5 = 2131558464;
        s6 = 2131558465;
        s7 = 2131558466;
    }
}
