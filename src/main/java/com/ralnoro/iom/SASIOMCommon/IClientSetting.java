package com.ralnoro.iom.SASIOMCommon;

/**
 * The IClientSetting interface as a CORBA object reference.
 */
public interface IClientSetting extends IClientSettingOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
