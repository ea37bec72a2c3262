/*
 * Server-side tie that hands each IFilteredList call, including both the Filter getter and setter,
 * to a delegate supplied at construction. Holder arguments are passed through as they are, so the
 * delegate writes results into them directly.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IFilteredList extends _IFilteredListImplBase
{
    public _tie_IFilteredList (IFilteredListOperations delegate)
    {
        this._delegate = delegate;
    }
    public java.lang.String Filter ()
    {
        return _delegate.Filter();
    } // Filter

    public void Filter (java.lang.String filter)
    {
        _delegate.Filter( filter);
    } // Filter

    public void Close () throws GenericError
    {
        _delegate.Close();
    } // Close

    /**
     * The attrs holder is passed on unchanged; any result reaches the caller only through what the
     * delegate stores in it.
     */
    public void GetAttribute (java.lang.String objectName, java.lang.String attributeName, com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrs) throws GenericError
    {
        _delegate.GetAttribute( objectName,  attributeName,  attrs);
    } // GetAttribute

    public void GetAttributes (java.lang.String objectName, com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrs) throws GenericError
    {
        _delegate.GetAttributes( objectName,  attrs);
    } // GetAttributes

    public void SetValue (java.lang.String name, org.omg.CORBA.Any value) throws GenericError
    {
        _delegate.SetValue( name,  value);
    } // SetValue

    /**
     * The field initialiser runs before the constructor body, so this null is always replaced by
     * the constructor's argument.
     */
    private IFilteredListOperations _delegate = null;
} // class _tie_IFilteredList
