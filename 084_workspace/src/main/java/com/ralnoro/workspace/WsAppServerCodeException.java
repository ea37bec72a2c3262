/*
 * A checked exception carrying an integer type code, with the constants below as its defined
 * codes; the constructor does not validate the value.
 */
package com.ralnoro.workspace;

public class WsAppServerCodeException extends java.lang.Exception
{

    private static final long serialVersionUID = 1L;

    public final static int STEP_ERROR = 1;
    public final static int SUBMISSION_CANCELLED = 2;
    public final static int SUBMISSION_ABORTED = 3;

    private int m_type;

    public WsAppServerCodeException(String msg, int type)
    {
        super(msg);
        m_type = type;
    }

    public int getType()
    {
        return m_type;
    }
}
