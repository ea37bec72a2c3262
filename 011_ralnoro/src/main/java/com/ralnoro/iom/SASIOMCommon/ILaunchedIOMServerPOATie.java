/*
 * Wraps an ILaunchedIOMServerOperations object so it can act as the POA servant. Each of the four
 * remote operations is passed unchanged to a held delegate, so the implementation does not have to
 * extend the servant base class. Exceptions thrown by the delegate reach the inherited dispatch
 * code unchanged.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class ILaunchedIOMServerPOATie
    extends ILaunchedIOMServerPOA
{
    public ILaunchedIOMServerPOATie (ILaunchedIOMServerOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * A POA given here is what _default_POA returns. With the one-argument constructor, the
     * superclass default is used instead.
     */
    public ILaunchedIOMServerPOATie (ILaunchedIOMServerOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public ILaunchedIOMServerOperations _delegate ()
    {
        return _delegate;
    }

    /**
     * Replacing the delegate redirects every later call. A non-null delegate must be in place
     * before any operation is dispatched, or the forwarding methods throw NullPointerException.
     */
    public void _delegate (ILaunchedIOMServerOperations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA ()
    {
        return _poa != null ? _poa : super._default_POA ();
    }

    public void Close ()
        throws GenericError
    {
        _delegate.Close ();
    }

    public void Abandon ()
        throws GenericError
    {
        _delegate.Abandon ();
    }

    public void SetActivity (UUID activity, String clientHost, ILaunchedServerActivity oActivity)
        throws GenericError
    {
        _delegate.SetActivity (activity, clientHost, oActivity);
    }

    public void BeginReconnectListen (int lifetime)
        throws iomFailedReconnectListen, GenericError
    {
        _delegate.BeginReconnectListen (lifetime);
    }

    private ILaunchedIOMServerOperations _delegate = null;
    private POA _poa = null;
}
