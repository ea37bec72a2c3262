/*
 * Serves the server sessions interface by forwarding session listing and session lookup to a
 * delegate set at construction.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IServerSessions extends _IServerSessionsImplBase
{
    public _tie_IServerSessions(IServerSessionsOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Results come back only through the value fields of the id, category and startTime holders.
     */
    public void SessionList(java.lang.String Filter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder id, com.ralnoro.iom.SASIOMDefs.StringSeqHolder category, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder startTime)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.SessionList(Filter, id, category, startTime);
    } // SessionList

    /**
     * The session is returned as a generic org.omg.CORBA.Object, so any narrowing to a specific
     * interface is left to the caller.
     */
    public org.omg.CORBA.Object UseSession(com.ralnoro.iom.SASIOMDefs.UUID id)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.UseSession(id);
    } // UseSession

    private IServerSessionsOperations _delegate = null;

} // class _tie_IServerSessions
