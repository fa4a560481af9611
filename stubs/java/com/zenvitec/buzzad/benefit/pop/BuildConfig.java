package com.zenvitec.buzzad.benefit.pop;

/** Stand-in for the pop module's build constants (not in this tree); only its presence is checked. */
public final class BuildConfig {
    private BuildConfig() {
    }
}
