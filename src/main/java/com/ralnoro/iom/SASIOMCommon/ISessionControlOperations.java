package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the ISessionControl interface (the methods that its stub and skeleton carry).
 */
public interface ISessionControlOperations
{
    void Kill(int terminateSignal) throws GenericError;
}
