/*
 * Servant on _ISpawnerEventsImplBase that forwards each decoded ServerEnd, ServerFailed or
 * ServerStart call unchanged to the delegate given at construction; with no setter, that delegate
 * cannot change.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

public class _tie_ISpawnerEvents extends _ISpawnerEventsImplBase
{
  public void ServerEnd(com.ralnoro.iom.SASIOMDefs.UUID serverID)
  {
    this._delegate.ServerEnd(serverID);
  }

  public void ServerFailed(java.lang.String logicalServer, java.lang.String serverComponent)
  {
    this._delegate.ServerFailed(logicalServer, serverComponent);
  }

  public void ServerStart(com.ralnoro.iom.SASIOMDefs.UUID serverID)
  {
    this._delegate.ServerStart(serverID);
  }

  // Constructor
  public _tie_ISpawnerEvents(ISpawnerEventsOperations delegate)
  {
    this._delegate = delegate;
  }

  private ISpawnerEventsOperations _delegate = null;
}
