/*
 * Eight void callbacks; b receives an int error code and a receives a b_2.
 */
package com.google.android.gms.ads.e;

public interface c_2 {
    void N();

    void O();

    void P();

    void Q();

    void R();

    void la();

    void b(int errorCode);

    void a(b_2 item);
}
