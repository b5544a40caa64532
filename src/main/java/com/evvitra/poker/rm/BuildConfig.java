package com.evvitra.poker.rm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
