package com.ralnoro.table;

/** A table model whose cells are shown formatted and can also be read as their unformatted values. */
public interface FormattedInterface {
    Object getUnformattedValueAt(int row, int column);

    /** The class of the unformatted values of a column. */
    Class getUnformattedColumnClass(int column);

    /** The name of the format of a column, or null. */
    String getFormat(int column);
}
