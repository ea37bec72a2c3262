/*
 * Typed ISetSet reference combining its operations with CORBA object and IDL entity behaviour.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ISetSet extends ISetSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
