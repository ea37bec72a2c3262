package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;

/**
 * Adds creation of an object of a named class to the factory.
 */
public interface IIOMFactory_1_1 extends IIOMFactory
{
    org.omg.CORBA.Object Instantiate (String classID) throws CreateObjectFailed;

    org.omg.CORBA.Object InstantiateWithUserID (String classID, String id, String password) throws CreateObjectFailed, CreateObjectFailedLogon;
}
