package com.ralnoro.swing.visuals.dualselector;

/**
 * A side of a dual selector whose items can be moved up and down.
 */
public interface DualSelectorUpDownInterface {

    int[] getSelectedIndices();

    /** Moves the items at the indices by the offset (-1 up, 1 down). */
    void moveItems(int[] selectedIndices, int offset);

    /** Whether the items at the indices can move by the offset. */
    boolean canMove(int[] indices, int offset);
}
