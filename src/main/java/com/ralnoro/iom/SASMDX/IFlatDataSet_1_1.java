/*
 * Subtype of IFlatDataSet that adds the IFlatDataSet_1_1Operations calls as a CORBA object.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IFlatDataSet_1_1 extends IFlatDataSet_1_1Operations, IFlatDataSet, org.omg.CORBA.Object, IDLEntity
{
}
