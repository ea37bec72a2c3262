package com.ralnoro.workspace;

/**
 * Code submitted to an application server failed: it had errors, its submission failed or it was aborted.
 */
public class AppServerCodeErrorException extends AppServerException
{
    private static final long serialVersionUID = 1L;

    public AppServerCodeErrorException(String sMessage)
    {
        super(sMessage);
    }
}
