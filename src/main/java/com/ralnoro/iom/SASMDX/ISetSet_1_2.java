/*
 * Typed ISetSet_1_2 reference, usable wherever ISetSet_1_1 or ISetSet is expected.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ISetSet_1_2 extends ISetSet_1_2Operations, ISetSet_1_1, org.omg.CORBA.Object, IDLEntity
{
}
