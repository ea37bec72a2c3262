/*
 * Lists the factory calls without the CORBA Object base, so a servant such as IIOMFactoryPOA can
 * implement them directly.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;

/**
 * Operations of an object factory.
 */
public interface IIOMFactoryOperations
{
    org.omg.CORBA.Object CreateObject () throws CreateObjectFailed;

    org.omg.CORBA.Object CreateObjectWithUserID (String id, String password) throws CreateObjectFailed, CreateObjectFailedLogon;
}
