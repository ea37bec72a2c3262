package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * Stands in rich text for a value of the report: a report property of that name, or one of
 * "Author", "ReportName", "ReportDescription", "ReportModifiedDate", "ReportCreatedDate" (see
 * ReportUtils.resolveReportValueReference).
 */
public class ReportValue extends ViewElement implements RichTextElementInterface
{
    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    private String _value;
}
