package com.ralnoro.iquery.metadata.business;

/**
 * Why a map was changed in a way its user should know of, such as a resource replaced by one of
 * another name.
 */
public class Reason
{
    private final String _reason;

    public Reason(String reason)
    {
        _reason = reason;
    }

    public String getReasonString()
    {
        return _reason;
    }
}
