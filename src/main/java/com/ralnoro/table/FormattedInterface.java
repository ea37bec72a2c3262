package com.ralnoro.table;

/** A table model whose cells are shown formatted and can also be read as their unformatted values. */
public interface FormattedInterface {
    Object getUnformattedValueAt(int row, int column);
}
