/*
 * Remote object type combining the IMemSet operations with the CORBA object interface.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMemSet extends IMemSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
