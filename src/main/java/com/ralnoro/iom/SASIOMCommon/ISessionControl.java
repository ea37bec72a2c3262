package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The ISessionControl interface as a CORBA object reference; it declares the operations of ISessionControlOperations.
 */
public interface ISessionControl extends org.omg.CORBA.Object
{
    void Kill(int terminateSignal) throws GenericError;
}
