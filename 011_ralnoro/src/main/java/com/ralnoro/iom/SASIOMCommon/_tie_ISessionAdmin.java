/*
 * Serves the session admin interface by relaying session listing, lookup and closing to the
 * delegate supplied at construction.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ISessionAdmin extends _ISessionAdminImplBase
{
    public _tie_ISessionAdmin(ISessionAdminOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * The int result and the four holders (ids, names, timestamps and counts) all come from the
     * delegate, and the wrapper returns the delegate's int unchanged.
     */
    public int ListSessions(java.lang.String filter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder ids, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder timestamps, com.ralnoro.iom.SASIOMDefs.LongSeqHolder counts)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.ListSessions(filter, ids, names, timestamps, counts);
    } // ListSessions

    /**
     * The session comes back as a generic CORBA object reference for the caller to narrow.
     */
    public org.omg.CORBA.Object GetSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.GetSession(sessionID);
    } // GetSession

    public void CloseSession(com.ralnoro.iom.SASIOMDefs.UUID sessionID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.CloseSession(sessionID);
    } // CloseSession

    private ISessionAdminOperations _delegate = null;

} // class _tie_ISessionAdmin
