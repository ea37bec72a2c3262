/*
 * Lets any ILaunchedServerActivityOperations object serve as a POA servant, so the implementation
 * can extend another class. Each of the eight operations is forwarded to a held delegate. The
 * inherited invoke unmarshals each request and calls these methods. They return the delegate's
 * result or let its exception reach invoke's handlers, which turn GenericError and
 * iomFailedURIGenerate into CORBA replies.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class ILaunchedServerActivityPOATie
    extends ILaunchedServerActivityPOA
{
    public ILaunchedServerActivityPOATie (ILaunchedServerActivityOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * A POA given here is what _default_POA returns. Otherwise the superclass default is used.
     */
    public ILaunchedServerActivityPOATie (ILaunchedServerActivityOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public ILaunchedServerActivityOperations _delegate ()
    {
        return _delegate;
    }

    /**
     * Swapping the delegate affects every later request. A non-null delegate must be in place
     * before one is dispatched.
     */
    public void _delegate (ILaunchedServerActivityOperations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA ()
    {
        return _poa != null ? _poa : super._default_POA ();
    }

    public void ClientIn (UUID uniqueId, String clientIP)
        throws GenericError
    {
        _delegate.ClientIn (uniqueId, clientIP);
    }

    public void ClientOut (UUID uniqueId, String clientIP)
        throws GenericError
    {
        _delegate.ClientOut (uniqueId, clientIP);
    }

    public void Cost (UUID uniqueId, int cost)
        throws GenericError
    {
        _delegate.Cost (uniqueId, cost);
    }

    public void ProcessIdentifier (UUID uniqueId, long pid)
        throws GenericError
    {
        _delegate.ProcessIdentifier (uniqueId, pid);
    }

    public String GetServerURI (UUID srvUUID, UUID objUUID)
        throws iomFailedURIGenerate, GenericError
    {
        // Only GetServerURI returns a value. invoke wraps this string into the request result.
        return _delegate.GetServerURI (srvUUID, objUUID);
    }

    public void ClientDisconnect (UUID srvUUID, UUID objUUID)
        throws GenericError
    {
        _delegate.ClientDisconnect (srvUUID, objUUID);
    }

    public void ReturnReconnectPort (UUID srvUUID, int port)
        throws GenericError
    {
        _delegate.ReturnReconnectPort (srvUUID, port);
    }

    public void EndReconnect (UUID srvUUID)
        throws GenericError
    {
        _delegate.EndReconnect (srvUUID);
    }

    private ILaunchedServerActivityOperations _delegate = null;
    private POA _poa = null;
}
