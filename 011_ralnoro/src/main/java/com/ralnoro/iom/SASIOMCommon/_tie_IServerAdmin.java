/*
 * Exposes server administration through the inherited server base class, forwarding start, stop,
 * pause, continue, naming, performance, info and journal requests to the operations object given
 * at construction. Each call is a direct delegation. State such as whether the server is paused
 * lives in the delegate, and any required order of start, pause and continue is enforced there
 * rather than here.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IServerAdmin extends _IServerAdminImplBase
{
    public _tie_IServerAdmin(IServerAdminOperations delegate)
    {
        _delegate = delegate;
    }
    public void ServerAdminStart()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminStart();
    } // ServerAdminStart

    public void ServerAdminStop()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminStop();
    } // ServerAdminStop

    public void ServerAdminDeferredStop()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminDeferredStop();
    } // ServerAdminDeferredStop

    public void ServerAdminPause()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminPause();
    } // ServerAdminPause

    public void ServerAdminContinue()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminContinue();
    } // ServerAdminContinue

    /**
     * Unlike the control methods above, the attribute accessors declare no checked exception.
     */
    public java.lang.String ServerAdminUniqueID()
    {
        return _delegate.ServerAdminUniqueID();
    } // ServerAdminUniqueID

    public java.lang.String ServerAdminName()
    {
        return _delegate.ServerAdminName();
    } // ServerAdminName

    /**
     * This is the setter form of the name attribute; the value goes to the delegate untouched.
     */
    public void ServerAdminName(java.lang.String val)
    {
        _delegate.ServerAdminName(val);
    } // ServerAdminName

    public void ResetServerPerformance()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ResetServerPerformance();
    } // ResetServerPerformance

    /**
     * Results arrive only through performance.value, once the delegate fills it.
     */
    public void GetServerPerformance(com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder performance)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetServerPerformance(performance);
    } // GetServerPerformance

    /**
     * Both holders are passed through together, and the delegate fills name.value and info.value.
     */
    public void ServerAdminGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder name, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder info)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminGetInfo(name, info);
    } // ServerAdminGetInfo

    /**
     * Five booleans come back, each through the value field of its own holder.
     */
    public void ServerAdminControlInfo(org.omg.CORBA.BooleanHolder canPause, org.omg.CORBA.BooleanHolder canDeferredStop, org.omg.CORBA.BooleanHolder canJournalRead, org.omg.CORBA.BooleanHolder requiresSAS, org.omg.CORBA.BooleanHolder isPaused)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerAdminControlInfo(canPause, canDeferredStop, canJournalRead, requiresSAS, isPaused);
    } // ServerAdminControlInfo

    /**
     * records.value and nr.value carry the output; the three journal exceptions and GenericError
     * propagate from the delegate unchanged.
     */
    public void JnlAccess(int uniqueID, int last_record, boolean fromEnd, com.ralnoro.iom.SASIOMDefs.StringSeqHolder records, org.omg.CORBA.IntHolder nr)
        throws com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail, com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist, com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.JnlAccess(uniqueID, last_record, fromEnd, records, nr);
    } // JnlAccess

    private IServerAdminOperations _delegate = null;

} // class _tie_IServerAdmin
