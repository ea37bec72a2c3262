package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * This class is a TIE servant for a OMG CORBA object having the interface
 * IServerSessionEvents. This could be used in place of the generated skeleton
 * code when it is not possible to inherit from the skeleton base.
 */
public class _tie_IServerSessionEvents extends _IServerSessionEventsImplBase {
    /**
     * Lets a class that implements only the operations interface serve requests without extending
     * the ImplBase. Every call is forwarded unchanged.
     */
    public _tie_IServerSessionEvents(IServerSessionEventsOperations servant) {
        _delegate = servant;
    }
    
    /**
     * SessionEnd
     */
    public void SessionEnd(UUID sessionID) {
        _delegate.SessionEnd(sessionID);
    }
    
    /**
     * SessionStart
     */
    public void SessionStart(UUID sessionID, String owner) {
        _delegate.SessionStart(sessionID, owner);
    }
    
    /**
     * Set by the only constructor and never replaced afterwards.
     */
    private IServerSessionEventsOperations _delegate = null;
}
