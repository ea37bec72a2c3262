package com.ralnoro.table;

/**
 * A table model that tells how each of its columns is aligned.
 */
public interface ColumnAlignmentInterface
{
    /**
     * @param column a model column
     * @return a SwingConstants horizontal alignment (LEFT, CENTER, RIGHT, LEADING, TRAILING)
     */
    int getColumnAlignment(int column);
}
