package com.ralnoro.services.information.metadata;

import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * A document of the metadata server (Document): a note or other text that objects refer to.
 */
public class OMRDocument extends Metadata implements DocumentInterface
{
    /** The usage version that documents are written with. */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    protected OMRDocument(Class theClass) throws RemoteException
    {
        super(theClass);
    }

    protected OMRDocument(Object document, Class theClass) throws RemoteException
    {
        super(document, theClass);
    }
}
