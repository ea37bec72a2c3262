package com.ralnoro.workspace;

/**
 * A library of an application server could not be assigned or used.
 */
public class WsAppServerLibraryException extends Exception
{
    private static final long serialVersionUID = 1L;

    public WsAppServerLibraryException(String sMessage)
    {
        super(sMessage);
    }
}
