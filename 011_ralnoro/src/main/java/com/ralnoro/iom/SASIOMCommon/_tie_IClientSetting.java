/*
 * Server-side tie that forwards both the read and the write of the UseXMLErrorInfo setting to a
 * delegate supplied at construction.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IClientSetting extends _IClientSettingImplBase
{
    public _tie_IClientSetting (IClientSettingOperations delegate)
    {
        this._delegate = delegate;
    }
    public boolean UseXMLErrorInfo ()
    {
        return _delegate.UseXMLErrorInfo();
    } // UseXMLErrorInfo

    public void UseXMLErrorInfo (boolean flag)
    {
        _delegate.UseXMLErrorInfo( flag);
    } // UseXMLErrorInfo

    private IClientSettingOperations _delegate = null;
} // class _tie_IClientSetting
