/*
 * Adapts any ISpawnerEventsOperations implementation into a servant: each operation is forwarded
 * unchanged to the delegate, which the _delegate setter can replace.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

public class ISpawnerEventsPOATie extends ISpawnerEventsPOA
{
    // Constructor
    public ISpawnerEventsPOATie(ISpawnerEventsOperations delegate)
    {
        this._delegate = delegate;
    }

    public ISpawnerEventsPOATie(ISpawnerEventsOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }

    public ISpawnerEventsOperations _delegate()
    {
        return this._delegate;
    }

    public void _delegate(ISpawnerEventsOperations delegate)
    {
        // Calls dispatched after this point go to the new delegate.
        this._delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA passed to the two-argument constructor takes precedence; otherwise the inherited
        // default POA is used.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public void ServerEnd(final com.ralnoro.iom.SASIOMDefs.UUID serverID)
    {
        this._delegate.ServerEnd(serverID);
    }

    public void ServerFailed(final java.lang.String logicalServer, final java.lang.String serverComponent)
    {
        this._delegate.ServerFailed(logicalServer, serverComponent);
    }

    public void ServerStart(final com.ralnoro.iom.SASIOMDefs.UUID serverID)
    {
        this._delegate.ServerStart(serverID);
    }

    private ISpawnerEventsOperations _delegate = null;

    private org.omg.PortableServer.POA _poa = null;
}
