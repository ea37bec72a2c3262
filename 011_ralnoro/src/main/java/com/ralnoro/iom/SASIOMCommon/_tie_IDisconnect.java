/*
 * Server-side tie that forwards each IDisconnect call unchanged to an IDisconnectOperations
 * delegate supplied at construction. The servant logic lives in the delegate, while the inherited
 * base class carries the remote side. Checked exceptions the delegate throws pass straight through
 * to the caller of these methods.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed;
import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IDisconnect extends _IDisconnectImplBase
{
    public _tie_IDisconnect (IDisconnectOperations delegate)
    {
        // The delegate is set once here and never replaced; if it is null, every later call fails
        // with a NullPointerException.
        this._delegate = delegate;
    }
    public java.lang.String EnableDisconnect (int timeoutSeconds, boolean replayAllEvents) throws iomReconnectNotAllowed, iomReconnectInvalidTimeout, iomReconnectDisabled, iomEnableFailed, iomNoReconnectPortsAvailable, GenericError
    {
        return _delegate.EnableDisconnect(timeoutSeconds, replayAllEvents);
    } // EnableDisconnect

    public void DisableDisconnect () throws iomDisableFailed, GenericError
    {
        _delegate.DisableDisconnect();
    } // DisableDisconnect

    public void ReplayEvents () throws iomReplayFailed, GenericError
    {
        _delegate.ReplayEvents();
    } // ReplayEvents

    private IDisconnectOperations _delegate = null;
} // class _tie_IDisconnect
