/*
 * Serves the session administration interface, forwarding session end, counter reset, category
 * listing and category use to a delegate fixed at construction.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ISessionAdministration extends _ISessionAdministrationImplBase
{
    public _tie_ISessionAdministration(ISessionAdministrationOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Every method here declares GenericError, which propagates from the delegate without
     * wrapping.
     */
    public void EndSession()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.EndSession();
    } // EndSession

    public void ResetPerformanceCounters()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ResetPerformanceCounters();
    } // ResetPerformanceCounters

    public java.lang.String[] ListCategories()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.ListCategories();
    } // ListCategories

    /**
     * category and filter go through unchanged, and the filtered list returned is the delegate's.
     */
    public com.ralnoro.iom.SASIOMCommon.IFilteredList UseCategory(java.lang.String category, java.lang.String filter)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.UseCategory(category, filter);
    } // UseCategory

    private ISessionAdministrationOperations _delegate = null;

} // class _tie_ISessionAdministration
