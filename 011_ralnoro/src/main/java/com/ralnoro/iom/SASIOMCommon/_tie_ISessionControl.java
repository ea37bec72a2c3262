/*
 * Serves the session control interface with a single operation, Kill, whose integer argument is
 * forwarded unchanged to the delegate set at construction.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ISessionControl extends _ISessionControlImplBase
{
    public _tie_ISessionControl(ISessionControlOperations delegate)
    {
        _delegate = delegate;
    }
    public void Kill(int exceptionNo)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Kill(exceptionNo);
    } // Kill

    private ISessionControlOperations _delegate = null;

} // class _tie_ISessionControl
