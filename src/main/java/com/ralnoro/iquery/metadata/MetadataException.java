package com.ralnoro.iquery.metadata;

/**
 * A failure to read or resolve the metadata of a business model or query.
 */
public class MetadataException extends Exception
{
    public MetadataException(String message)
    {
        super(message);
    }

    public MetadataException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param cause the failure
     * @param message a message, or null for the cause's own
     */
    public MetadataException(Throwable cause, String message)
    {
        super(message != null ? message : String.valueOf(cause), cause);
    }
}
