package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;

/**
 * Styles the data cells of a column, row or value of a table.
 */
public class Cell extends ViewElement
{
}
