package com.ralnoro.visuals.util;

/**
 * A menu or tool bar item that an XML visual cannot find or build.
 */
public class XMLVisualRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public XMLVisualRuntimeException(String sMessage)
    {
        super(sMessage);
    }
}
