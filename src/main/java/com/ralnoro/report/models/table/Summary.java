package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;

/**
 * The summary (total) line of the rows or columns of a table.
 */
public class Summary extends ViewElement
{
}
