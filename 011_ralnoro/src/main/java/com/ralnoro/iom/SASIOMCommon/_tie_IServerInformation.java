/*
 * Serves the server information interface by forwarding category listing, category use and the
 * administrator check to the operations object supplied at construction.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IServerInformation extends _IServerInformationImplBase
{
    public _tie_IServerInformation(IServerInformationOperations delegate)
    {
        _delegate = delegate;
    }
    public java.lang.String[] ListCategories()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.ListCategories();
    } // ListCategories

    /**
     * category and filter pass through unchanged, and the filtered-list reference returned is the
     * one the delegate produces.
     */
    public com.ralnoro.iom.SASIOMCommon.IFilteredList UseCategory(java.lang.String category, java.lang.String filter)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.UseCategory(category, filter);
    } // UseCategory

    public boolean IsAdministrator()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.IsAdministrator();
    } // IsAdministrator

    private IServerInformationOperations _delegate = null;

} // class _tie_IServerInformation
