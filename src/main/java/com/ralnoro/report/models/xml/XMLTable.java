package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.table.Table;

/**
 * Reads and writes a Table, with its columns, rows, groups, labels and caption, from its
 * properties.
 */
class XMLTable extends XMLBean
{
    XMLTable()
    {
        super(Table.class);
    }
}
