/*
 * Binder interface (extends IInterface) of seven void calls; only d takes an argument, an int.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface lI extends IInterface {
    void J();

    void d(int error);

    void ra();

    void sa();

    void ta();

    void va();

    void ya();

}
