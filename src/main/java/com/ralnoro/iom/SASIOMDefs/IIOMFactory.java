package com.ralnoro.iom.SASIOMDefs;

public interface IIOMFactory extends IIOMFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
