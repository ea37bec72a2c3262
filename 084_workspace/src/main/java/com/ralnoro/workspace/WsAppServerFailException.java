/*
 * A checked exception with an optional message and no extra state.
 */
package com.ralnoro.workspace;

public class WsAppServerFailException extends java.lang.Exception
{

    private static final long serialVersionUID = 1L;
    
    // Constructors
    public WsAppServerFailException()
    {
        super();
    }
    public WsAppServerFailException(String msg)
    {
        super(msg);
    }

}
