package com.ralnoro.report.models.table;

import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The columns of a table or of a column group: Column elements and nested Columns, and whether
 * they are shown in the order given here ("specified") or in the order of the data ("data").
 */
public class Columns extends ViewElement
{
    public static final String SPECIFIED = "specified";
    public static final String DATA = "data";

    public String getOrder()
    {
        return _order;
    }

    public void setOrder(String order)
    {
        _order = order;
    }

    /** The Column and Columns elements. */
    public List getColumnsList()
    {
        return _columnsList;
    }

    private String _order;
    private List _columnsList = new OwnedReportElementList(this);
}
