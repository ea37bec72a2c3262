package com.ralnoro.swing.visuals.dualselector;

/**
 * A side of a dual selector that shows its items as a tree.
 */
public interface DualSelectorTreeInterface {
}
