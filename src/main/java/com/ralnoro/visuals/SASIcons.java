package com.ralnoro.visuals;

/**
 * Anchor of the shared images: Resources looks image names up relative to this class (under
 * res/ in its package).
 */
public final class SASIcons {

    private SASIcons() {
    }
}
