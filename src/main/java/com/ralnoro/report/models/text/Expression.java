package com.ralnoro.report.models.text;

import com.ralnoro.report.models.DataViewElement;

/**
 * Stands in rich text for an item of the data in effect: "DataSourceLabel" or
 * "DataSourceDescription" (see ReportUtils.resolveExpressionReference).
 */
public class Expression extends DataViewElement implements RichTextElementInterface
{
    public String getItem()
    {
        return _item;
    }

    public void setItem(String item)
    {
        _item = item;
    }

    private String _item;
}
