package com.ralnoro.workspace;

/**
 * A failure of an application server (workspace server) connection or session. It is unchecked:
 * the AppServer constructors and several of its methods raise it through setStatus without
 * declaring it.
 */
public class AppServerException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public AppServerException(String sMessage)
    {
        super(sMessage);
    }
}
