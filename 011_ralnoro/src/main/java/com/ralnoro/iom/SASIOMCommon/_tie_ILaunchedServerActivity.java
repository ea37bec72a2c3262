/*
 * Receives activity notifications for a launched server and relays each one, with its arguments
 * unchanged, to the operations object given to the constructor. The class holds only that
 * reference and adds no checks, ordering or buffering, so any order the callbacks must follow is
 * enforced, if at all, by the delegate.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ILaunchedServerActivity extends _ILaunchedServerActivityImplBase
{
    /**
     * The field initializer sets the delegate to null before this body runs, and the passed object
     * then replaces it; a null argument would make every later call throw NullPointerException.
     */
    public _tie_ILaunchedServerActivity(ILaunchedServerActivityOperations delegate)
    {
        _delegate = delegate;
    }
    public void ClientIn(com.ralnoro.iom.SASIOMDefs.UUID clientID, java.lang.String uri)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ClientIn(clientID, uri);
    } // ClientIn

    public void ClientOut(com.ralnoro.iom.SASIOMDefs.UUID clientID, java.lang.String completionState)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ClientOut(clientID, completionState);
    } // ClientOut

    public void Cost(com.ralnoro.iom.SASIOMDefs.UUID clientID, int costRating)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Cost(clientID, costRating);
    } // Cost

    /**
     * processID is a Java long, a 64-bit value, and is passed through without narrowing.
     */
    public void ProcessIdentifier(com.ralnoro.iom.SASIOMDefs.UUID clientID, long processID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ProcessIdentifier(clientID, processID);
    } // ProcessIdentifier

    /**
     * This is the only method here that returns a value; the string the delegate returns, or the
     * iomFailedURIGenerate it throws, goes straight back to the caller.
     */
    public java.lang.String GetServerURI(com.ralnoro.iom.SASIOMDefs.UUID clientID, com.ralnoro.iom.SASIOMDefs.UUID uniqueID)
        throws com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.GetServerURI(clientID, uniqueID);
    } // GetServerURI

    public void ClientDisconnect(com.ralnoro.iom.SASIOMDefs.UUID clientID, com.ralnoro.iom.SASIOMDefs.UUID deviceId)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ClientDisconnect(clientID, deviceId);
    } // ClientDisconnect

    public void ReturnReconnectPort(com.ralnoro.iom.SASIOMDefs.UUID clientID, int port)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ReturnReconnectPort(clientID, port);
    } // ReturnReconnectPort

    public void EndReconnect(com.ralnoro.iom.SASIOMDefs.UUID clientID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.EndReconnect(clientID);
    } // EndReconnect

    private ILaunchedServerActivityOperations _delegate = null;

} // class _tie_ILaunchedServerActivity
