/*
 * Remote object type for IMemSet_1_1, built on IMemSet and its operations.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMemSet_1_1 extends IMemSet_1_1Operations, IMemSet, org.omg.CORBA.Object, IDLEntity
{
}
