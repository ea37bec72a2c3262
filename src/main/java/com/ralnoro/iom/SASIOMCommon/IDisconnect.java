/*
 * A CORBA reference type for turning client disconnect support on and off and for replaying
 * events. Each operation declares checked exceptions from IDisconnectPackage, each carrying a msg
 * string, plus GenericError, so Java callers have to handle them. EnableDisconnect alone returns a
 * value, a String.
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

/**
 * The IDisconnect interface as a CORBA object reference; it declares the operations of IDisconnectOperations.
 */
public interface IDisconnect extends org.omg.CORBA.Object
{
    /**
     * Takes iMaxDelay and bDisabled and returns a String. Failure is reported through one of five
     * IDisconnectPackage exceptions or GenericError, each of which callers can catch separately.
     */
    String EnableDisconnect(int iMaxDelay, boolean bDisabled) throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable, GenericError;

    /**
     * Takes no arguments and signals failure through iomDisableFailed or GenericError.
     */
    void DisableDisconnect() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed, GenericError;

    /**
     * Declares iomReplayFailed and GenericError as its only failures; callers must catch or
     * declare both.
     */
    void ReplayEvents() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed, GenericError;
}
