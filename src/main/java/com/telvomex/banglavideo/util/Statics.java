/*
 * Holds shared string constants: ad zone and app identifiers plus a logging tag.
 */
package com.telvomex.banglavideo.util;

public class Statics {
    public static final String NATIVE_ZONE = "YOUR_NATIVE_ZONE_ID";
    public static final String TAG = "ADMOST TAGG";
    public static final String AMR_APP_ID = "YOUR_AMR_APP_ID";
}
