package com.privitor.watchvideoearn;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.privitor.watchvideoearn.permission.C2D_MESSAGE";
    }
}
