package com.ralnoro.report.models;

import java.util.Date;

/**
 * What the repository knows of a report, for the report values that show it.
 */
public interface ReportInfoInterface
{
    String getAuthor();

    String getReportName();

    String getReportDescription();

    Date getReportModifiedDate();
}
