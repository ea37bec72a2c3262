package com.ralnoro.report.models.data;

import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.report.models.ReportElement;

import java.util.List;

/**
 * The data of a report: its data elements (IQData) and the includes that stand for data kept in
 * other files, and when the data is refreshed.
 */
public class Data extends ReportElement
{
    /** The data is queried each time the report is shown. */
    public static final int REFRESH_LIVE = 0;
    /** The data is queried, and embedded data is shown until the query returns. */
    public static final int REFRESH_LIVE_WITH_EMBEDDED = 1;
    /** Only the embedded data is shown. */
    public static final int REFRESH_EMBEDDED = 2;

    public int getRefreshPolicy()
    {
        return _refreshPolicy;
    }

    public void setRefreshPolicy(int refreshPolicy)
    {
        _refreshPolicy = refreshPolicy;
    }

    /** The IQData elements. */
    public List getIQDataList()
    {
        return _iqDataList;
    }

    /** The Include elements. */
    public List getIncludeList()
    {
        return _includeList;
    }

    private int _refreshPolicy = REFRESH_LIVE;
    private List _iqDataList = new OwnedReportElementList(this);
    private List _includeList = new OwnedReportElementList(this);
}
