package com.belretix.alicepatchwork.paymium.googleplay;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
