package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Filter for restricting metadata by modified etc dates.
 */
@SASScope
public class DateFilter implements MetadataFilterInterface {
    /** Flag passed into filter to indicate that it is labeled with the creation date */
    public static final int TYPE_CREATED_DATE = 0;

    /** Flag passed into filter to indicate that it is labeled with the modified date */
    public static final int TYPE_MODIFIED_DATE = 1;

    /* Date format required for the filter string */
    private static SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.ENGLISH);

    /* Human readable label for filter. */
    private String _rangeLabel = null;

    /* Type of filter */
    private int _type;

    /* Start of date range before which metadata objects will be filtered out */
    private java.util.Date _beginDate;

    /* End of date range after which metadata objects will be filtered out */
    private java.util.Date _endDate;

    /**
     * Constructor for start date filter.  The Date object passed in may refer to a time period passed in from
     * the UI, or may be set based on a date provided by the user.
     *
     * @param type         The type of date (created or modified) tat you wish to filter
     * @param beginDate		Date before which all objects will be filtered out
     */
    public DateFilter(int type, java.util.Date beginDate) {
        this(type, beginDate, null);
    }

    /**
     * Constructor for date range filter.  The Date objects passed in may refer to a time period passed in from
     * the UI, or may be set based on a date provided by the user.
     *
     * @param type         The type of date (created or modified) tat you wish to filter
     * @param beginDate		Date before which all objects will be filtered out
     * @param endDate		Date after which all objects will be filtered out
     */
    public DateFilter(int type, java.util.Date beginDate, java.util.Date endDate) {

        // Set GMT timezone for metadata filter.
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        // sdf is static and shared by all instances. Every constructor sets it to GMT, so filter
        // strings always carry GMT times, in English day, month abbreviation, year and 24-hour
        // time form.
        sdf.setTimeZone(gmt);

        _type = type;
        _beginDate = beginDate;
        _endDate = endDate;
    }

    /**
     * Method used to add a meaningful label to the date range in the metadata filter
     *
     * @param rangeLabel the label for the filter
     */
    public void setDateRangeLabel(String rangeLabel) {
        _rangeLabel = rangeLabel;
    }

    /**
     * Retrieve meaningful label for descriptive date range
     *
     * @return the date range label
     */
    public String getDateRangeLabel() {
        return _rangeLabel;
    }

    /**
     * Get the filter type
     *
     * @return the type of filter (created or modified date)
     */
    public int getType() {
        return _type;
    }

    /**
     * Get the time period associated with the start date in the filter
     *
     * @return the start of the date time period. Returns null if not applicable
     */
    public DatePeriod getBeginDatePeriod() {
        // A DatePeriod is kept as it is. getBeginDate unwraps it to the start of the period and
        // getEndDate to the end, so a filter covers the whole period.
        return (_beginDate instanceof DatePeriod) ? (DatePeriod) _beginDate : null;
    }

    /**
     * Get the start date in the filter
     *
     * @return the start date
     */
    public java.util.Date getBeginDate() {
        return (_beginDate instanceof DatePeriod) ? ((DatePeriod) _beginDate).getStartOfPeriod() : _beginDate;
    }

    /**
     * Get the time period associated with the end date in the filter
     *
     * @return the end of the date time period. Returns null if not applicable
     */
    public DatePeriod getEndDatePeriod() {
        return (_endDate instanceof DatePeriod) ? (DatePeriod) _endDate : null;
    }

    /**
     * Get the end date in the filter
     *
     * @return the end date
     */
    public java.util.Date getEndDate() {
        return (_endDate instanceof DatePeriod) ? ((DatePeriod) _endDate).getEndOfPeriod() : _endDate;
    }

    /**
     * Format a date as required for the filter string.
     *
     * @param date the date to be formatted
     * @return the formatted date
     */
    private String formatDate(java.util.Date date) throws ParseException {
        // A null bound leaves that side of the range open.
        if (date == null) {
            return null;
        }

        return sdf.format(date);
    }

    /**
     * Get the relevant metadata attribute based on whether the filter relates to creation date or modified date.
     *
     * @return the metadata attribute
     */
    private String getDateAttribute() {
        // Any type that is not TYPE_CREATED_DATE maps to the updated attribute. getFilterString
        // rejects other types before this is reached.
        return _type == TYPE_CREATED_DATE ? "@MetadataCreated" : "@MetadataUpdated";
    }

    public String getFilterType() {
        return RB.getStringResource("DateFilter.FilterName.txt");
    }

    public String getFilterString() {
        // An unknown type yields an empty string, meaning no restriction. So does a formatting
        // failure below.
        if (_type != TYPE_CREATED_DATE && _type != TYPE_MODIFIED_DATE) {
            return "";
        }

        String date1 = null;
        String date2 = null;

        // Get date, ensure it is in GMT
        try {
            date1 = formatDate(getBeginDate());
            date2 = formatDate(getEndDate());
        } catch (ParseException pex) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        // Both bounds are exclusive. With both set the result is "@MetadataCreated GT 'x' AND
        // @MetadataCreated LT 'y'". With only an end date, just the LT clause is returned. With
        // neither, the result is an empty string.
        boolean processedBeginDate = false;
        if (date1 != null) {
            processedBeginDate = true;
            sb.append(getDateAttribute()).append(" GT '").append(date1).append("'");
        }

        if (date2 != null) {
            if (processedBeginDate) {
                sb.append(" AND ");
            }
            sb.append(getDateAttribute()).append(" LT '").append(date2).append("'");
        }

        return sb.toString();
    }

    public String getFilterDescription() {
        String desc;

        // Uses the raw fields rather than the unwrapped dates, so a DatePeriod is passed as it is
        // for formatting. With neither bound set, the result is null.
        if (_beginDate != null && _endDate == null) {
            desc = Message.format(RB.getResources(),
                            (_type == TYPE_CREATED_DATE ?
                                    "DateFilter.FilterDesc.Created1.fmt.txt" :
                                    "DateFilter.FilterDesc.Modified1.fmt.txt"),
                            LoggingUtil.getFormattedDate(_beginDate, false));
        } else if (_beginDate == null && _endDate != null) {
            desc = Message.format(RB.getResources(),
                            (_type == TYPE_CREATED_DATE ?
                                    "DateFilter.FilterDesc.Created2.fmt.txt" :
                                    "DateFilter.FilterDesc.Modified2.fmt.txt"),
                            LoggingUtil.getFormattedDate(_endDate, false));
        } else if (_beginDate != null && _endDate != null) {
            desc = Message.format(RB.getResources(),
                            (_type == TYPE_CREATED_DATE ?
                                    "DateFilter.FilterDesc.Created3.fmt.txt" :
                                    "DateFilter.FilterDesc.Modified3.fmt.txt"),
                            LoggingUtil.getFormattedDate(_beginDate, false),
                            LoggingUtil.getFormattedDate(_endDate, false));
        } else {
            desc = null;
        }

        return desc;
    }

    /**
     * Compare this DateFilter to another Object.
     *
     * @param obj the Object to which this DateFilter is to be compared.
     * @return true if, and only if, obj is not null and is a DateFilter
     *         object having type and begin/end dates equal to this DateFilter's filter type and begin/end dates.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof DateFilter)) {
            return false;
        }

        boolean isEqual = false;
        DateFilter filter = (DateFilter) obj;

        // Compares the unwrapped dates. A DatePeriod and a plain Date that resolve to the same
        // millisecond count as equal.
        if (_type == filter.getType()) {
            java.util.Date dateA_1 = getBeginDate();
            java.util.Date dateA_2 = getEndDate();

            java.util.Date dateB_1 = filter.getBeginDate();
            java.util.Date dateB_2 = filter.getEndDate();

            // Two bounds match when both are null or when both are equal dates.
            isEqual = (dateA_1 == null && dateB_1 == null || dateA_1 != null && dateA_1.equals(dateB_1)) &&
                    (dateA_2 == null && dateB_2 == null || dateA_2 != null && dateA_2.equals(dateB_2));
        }

        return isEqual;
    }

}
