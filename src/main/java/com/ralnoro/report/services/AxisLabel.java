package com.ralnoro.report.services;

import com.ralnoro.report.models.data.Member;

/**
 * One cell of the labels of an axis of multidimensional data, as laid out when the axes of
 * embedded data are merged: its text, the member it labels, whether it was added for a
 * dimension label and whether it only fills the place of a missing member.
 */
class AxisLabel
{
    AxisLabel(String value)
    {
        _value = value;
    }

    String getValue()
    {
        return _value;
    }

    Member getMember()
    {
        return _member;
    }

    void setMember(Member member)
    {
        _member = member;
    }

    boolean isGenerated()
    {
        return _generated;
    }

    void setGenerated(boolean generated)
    {
        _generated = generated;
    }

    boolean isSpan()
    {
        return _span;
    }

    void setSpan(boolean span)
    {
        _span = span;
    }

    private final String _value;
    private Member _member;
    private boolean _generated;
    private boolean _span;
}
