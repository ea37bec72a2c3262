package com.ralnoro.report.services;

/**
 * A failure to make, read or save a report package.
 */
public class ReportPackageException extends Exception
{
    public ReportPackageException(Throwable cause, String message)
    {
        super(message, cause);
    }
}
