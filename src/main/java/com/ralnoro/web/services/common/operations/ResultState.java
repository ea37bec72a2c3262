package com.ralnoro.web.services.common.operations;

import java.net.URL;

/**
 * How a web service operation ended: whether it succeeded, the URL it produced, and what it
 * threw.
 */
public class ResultState
{
    private boolean _successful;
    private URL _url;
    private Throwable _captured;

    public boolean wasSuccessful()
    {
        return _successful;
    }

    /** The URL of the service that the operation built, or null. */
    public URL getUrl()
    {
        return _url;
    }

    /** What the operation threw, or null when it succeeded. */
    public Throwable getCapturedThrowable()
    {
        return _captured;
    }

    void succeeded(URL url)
    {
        _successful = true;
        _url = url;
        _captured = null;
    }

    void failed(Throwable throwable)
    {
        _successful = false;
        _captured = throwable;
    }
}
