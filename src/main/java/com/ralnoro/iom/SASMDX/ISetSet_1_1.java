/*
 * Typed ISetSet_1_1 reference, usable anywhere an ISetSet reference is expected.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ISetSet_1_1 extends ISetSet_1_1Operations, ISetSet, org.omg.CORBA.Object, IDLEntity
{
}
