/*
 * Serves the locale interface by passing the getter and setter for the locale name to the
 * delegate; the value is held by the delegate, if anywhere, and not here.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ILocale extends _ILocaleImplBase
{
    public _tie_ILocale(ILocaleOperations delegate)
    {
        _delegate = delegate;
    }
    public java.lang.String LocaleName()
    {
        return _delegate.LocaleName();
    } // LocaleName

    public void LocaleName(java.lang.String val)
    {
        _delegate.LocaleName(val);
    } // LocaleName

    private ILocaleOperations _delegate = null;

} // class _tie_ILocale
