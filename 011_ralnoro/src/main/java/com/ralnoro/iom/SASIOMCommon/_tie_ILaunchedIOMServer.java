/*
 * Exposes a launched server through the inherited server base class, relaying close, abandon,
 * activity registration and reconnect listening to the delegate passed in at construction. Each
 * method is a single pass-through call, so behaviour and thrown errors come from the delegate.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ILaunchedIOMServer extends _ILaunchedIOMServerImplBase
{
    public _tie_ILaunchedIOMServer(ILaunchedIOMServerOperations delegate)
    {
        _delegate = delegate;
    }
    public void Close()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Close();
    } // Close

    public void Abandon()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Abandon();
    } // Abandon

    /**
     * The callback object is handed to the delegate as is; this wrapper neither stores it nor
     * calls it.
     */
    public void SetActivity(com.ralnoro.iom.SASIOMDefs.UUID clientID, java.lang.String clientName, com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity notificationCallback)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.SetActivity(clientID, clientName, notificationCallback);
    } // SetActivity

    public void BeginReconnectListen(int listenPort)
        throws com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.BeginReconnectListen(listenPort);
    } // BeginReconnectListen

    private ILaunchedIOMServerOperations _delegate = null;

} // class _tie_ILaunchedIOMServer
