package com.WellaVel.FazeelatKiRaatain.Islam;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
