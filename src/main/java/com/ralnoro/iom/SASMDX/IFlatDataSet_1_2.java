/*
 * Combines the 1_2 operations and the 1_1 interface into a CORBA object reference type.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IFlatDataSet_1_2 extends IFlatDataSet_1_2Operations, IFlatDataSet_1_1, org.omg.CORBA.Object, IDLEntity
{
}
