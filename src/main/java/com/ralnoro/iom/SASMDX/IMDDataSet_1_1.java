/*
 * Reference type that combines the IMDDataSet_1_1 operations with IMDDataSet and the CORBA object
 * type.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDDataSet_1_1 extends IMDDataSet_1_1Operations, IMDDataSet, org.omg.CORBA.Object, IDLEntity
{
}
