package com.ralnoro.storage.olap;

/**
 * Signals a failure while reading OLAP metadata, axes or cells. The cause is kept, and the message
 * is the one given or, without one, the cause's.
 */
public class OLAPException extends Exception
{
    public OLAPException(Throwable cause)
    {
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public OLAPException(Throwable cause, String message)
    {
        super(message, cause);
    }
}
