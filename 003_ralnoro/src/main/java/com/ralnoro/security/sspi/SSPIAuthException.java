/*
 * Unchecked exception that the native client-context call in SSPIAuth declares, offering the four
 * usual RuntimeException constructor forms.
 */
package com.ralnoro.security.sspi;

/**
 * @exclude
 */
public class SSPIAuthException extends RuntimeException {

    private static final long serialVersionUID = 3126165251306430250L;

    public SSPIAuthException()
    {
       super();
    }

    public SSPIAuthException(String msg)
    {
       super(msg);
    }

    public SSPIAuthException(String msg, Throwable cause)
    {
       super(msg, cause);
    }

    public SSPIAuthException(Throwable cause)
    {
       super(cause);
    }
}
