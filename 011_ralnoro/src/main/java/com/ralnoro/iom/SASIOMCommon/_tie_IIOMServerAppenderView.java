/*
 * Serves the appender-view interface by inheriting the server base class and forwarding each call,
 * unchanged, to the operations object passed to the constructor; it keeps no other state.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IIOMServerAppenderView extends _IIOMServerAppenderViewImplBase
{
    public _tie_IIOMServerAppenderView(IIOMServerAppenderViewOperations delegate)
    {
        _delegate = delegate;
    }
    public java.lang.String Filter()
    {
        return _delegate.Filter();
    } // Filter

    public void Filter(java.lang.String val)
    {
        _delegate.Filter(val);
    } // Filter

    public void Close()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Close();
    } // Close

    /**
     * Output reaches the caller only if the delegate sets entries.value and readEntries.value; a
     * MapEOF thrown by the delegate passes through untouched.
     */
    public void ReadEntries(int maxEntries, com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries, org.omg.CORBA.IntHolder readEntries)
        throws com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ReadEntries(maxEntries, entries, readEntries);
    } // ReadEntries

    private IIOMServerAppenderViewOperations _delegate = null;

} // class _tie_IIOMServerAppenderView
