package com.google.android.gms.common.api;

import java.io.Serializable;

/**
 * Stand-in for Play services' Status, which is not served here: the status code in field i, as
 * the compiled code reads it. It rides in an Intent extra.
 */
public final class Status implements Serializable {
    public final int i;

    public Status(int statusCode) {
        this.i = statusCode;
    }
}
