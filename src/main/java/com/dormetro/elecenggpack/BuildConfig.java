package com.dormetro.elecenggpack;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
