package com.dortavik.parcelxpress;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
