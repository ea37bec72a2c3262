/*
 * Stand-in for the job code generator of the ETL product (com.ralnoro.etl.models), which no
 * registry serves and no part holds: an engine, not rebuilt. It lets the archive dialog run; the
 * generator refuses, so the archive leaves the job's source note out of the package.
 */
package com.ralnoro.etl.models;

public class ServerException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ServerException(String message)
    {
        super(message);
    }
}
