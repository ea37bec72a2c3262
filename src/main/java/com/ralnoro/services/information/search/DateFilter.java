package com.ralnoro.services.information.search;

import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Keeps the objects created (or last modified) in a range of dates; either end may be open. A
 * bound given as a DatePeriod (a relative range such as "last month") covers its whole period:
 * from the start of the begin period to the end of the end period.
 */
public class DateFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    /** Which date of an object the filter compares. */
    public enum DateType {
        CREATED_DATE,
        MODIFIED_DATE
    }

    private final DateType _type;

    private final Date _beginDate;

    private final Date _endDate;

    /** The name of the relative range the user chose, if any (for example "Last month"). */
    private String _rangeLabel;

    public DateFilter(DateType type, Date beginDate, Date endDate) {
        _type = type;
        _beginDate = beginDate;
        _endDate = endDate;
    }

    public DateType getType() {
        return _type;
    }

    public void setDateRangeLabel(String rangeLabel) {
        _rangeLabel = rangeLabel;
    }

    public String getDateRangeLabel() {
        return _rangeLabel;
    }

    /** The begin bound when it is a period, else null. */
    public DatePeriod getBeginDatePeriod() {
        return (_beginDate instanceof DatePeriod) ? (DatePeriod) _beginDate : null;
    }

    /** The end bound when it is a period, else null. */
    public DatePeriod getEndDatePeriod() {
        return (_endDate instanceof DatePeriod) ? (DatePeriod) _endDate : null;
    }

    /** The first moment kept, or null. */
    public Date getBeginDate() {
        return (_beginDate instanceof DatePeriod) ? ((DatePeriod) _beginDate).getStartOfPeriod() : _beginDate;
    }

    /** The last moment kept, or null. */
    public Date getEndDate() {
        return (_endDate instanceof DatePeriod) ? ((DatePeriod) _endDate).getEndOfPeriod() : _endDate;
    }

    @Override
    public String getFilterDescription() {
        String kind = _type == DateType.CREATED_DATE ? "Created" : "Modified";
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        if (_rangeLabel != null)
            return Message.format(RB.getResources(), "DateFilter.FilterDesc." + kind + "Range.fmt.txt", _rangeLabel);
        Date begin = getBeginDate();
        Date end = getEndDate();
        if (begin != null && end != null)
            return Message.format(RB.getResources(), "DateFilter.FilterDesc." + kind + "Between.fmt.txt",
                format.format(begin), format.format(end));
        if (begin != null)
            return Message.format(RB.getResources(), "DateFilter.FilterDesc." + kind + "After.fmt.txt", format.format(begin));
        if (end != null)
            return Message.format(RB.getResources(), "DateFilter.FilterDesc." + kind + "Before.fmt.txt", format.format(end));
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DateFilter))
            return false;
        DateFilter filter = (DateFilter) obj;
        return _type == filter._type && Objects.equals(getBeginDate(), filter.getBeginDate()) && Objects.equals(getEndDate(), filter.getEndDate());
    }

    @Override
    public int hashCode() {
        return _type == null ? 0 : _type.hashCode();
    }
}
