// Stand-in for the sign-in / anti-addiction SDK (stubs/): the outcome of initSDK.
package com.m3839.union.fcm;

public interface UnionFcmListener {
    void onFcm(int code, String message);
}
