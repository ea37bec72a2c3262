/*
 * Declares the remote factory reference type; both calls return a new CORBA object, and the second
 * also takes a user id and password and can raise CreateObjectFailedLogon.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;

/**
 * An object factory.
 */
public interface IIOMFactory extends org.omg.CORBA.Object
{
    org.omg.CORBA.Object CreateObject () throws CreateObjectFailed;

    org.omg.CORBA.Object CreateObjectWithUserID (String id, String password) throws CreateObjectFailed, CreateObjectFailedLogon;
}
