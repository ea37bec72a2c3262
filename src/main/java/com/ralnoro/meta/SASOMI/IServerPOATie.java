package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

/**
 * Delegation skeleton for IServer: a POA servant that hands each operation to the IServerOperations
 * object it was made with.
 */
public class IServerPOATie extends IServerPOA
{
    private IServerOperations _impl;

    public IServerPOATie(IServerOperations delegate)
    {
        _impl = delegate;
    }

    public IServerOperations _delegate()
    {
        return _impl;
    }

    public int Status(String inMetadata, StringHolder outMetadata, String options) throws GenericError
    {
        return _impl.Status(inMetadata, outMetadata, options);
    }

    public int Pause(String options) throws GenericError
    {
        return _impl.Pause(options);
    }

    public int Resume(String options) throws GenericError
    {
        return _impl.Resume(options);
    }
}
