package com.ralnoro.swing.visuals.tableview;

import java.util.List;

/**
 * Holding of rows or columns of a TableView: a held one stays at an edge of the view (its gravity:
 * SwingConstants TOP or BOTTOM for rows, LEADING or TRAILING, or LEFT or RIGHT, for columns) while
 * the others scroll. Indices are model indices.
 */
public interface HoldInterface
{
    /** The held indices, at every edge, in the order they were held. */
    List getHeldIndices();

    /** The indices held at the edge. */
    List getHeldIndices(int gravity);

    /** Holds the index at the default edge (top, leading). */
    void hold(int index);

    void hold(int index, int gravity);

    boolean isHeld(int index);

    boolean isHeld(int index, int gravity);

    boolean isHoldingAllowed(int gravity);

    void release(int index);

    void releaseAll();
}
