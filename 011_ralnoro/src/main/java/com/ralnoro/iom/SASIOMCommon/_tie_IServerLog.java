/*
 * Serves the server log interface, relaying appender clearing, appender-view creation and the get
 * and set of the log configuration to the delegate passed to the constructor.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IServerLog extends _IServerLogImplBase
{
    public _tie_IServerLog(IServerLogOperations delegate)
    {
        _delegate = delegate;
    }
    public void ClearIOMServerAppender()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ClearIOMServerAppender();
    } // ClearIOMServerAppender

    /**
     * The view object returned is whatever the delegate creates for this filter.
     */
    public com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderView GetIOMServerAppenderView(java.lang.String filter)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.GetIOMServerAppenderView(filter);
    } // GetIOMServerAppenderView

    public byte[] GetStreamLogCfg()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.GetStreamLogCfg();
    } // GetStreamLogCfg

    /**
     * The config array reference is passed on without this wrapper reading it.
     */
    public void SetStreamLogCfg(byte[] config)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.SetStreamLogCfg(config);
    } // SetStreamLogCfg

    private IServerLogOperations _delegate = null;

} // class _tie_IServerLog
