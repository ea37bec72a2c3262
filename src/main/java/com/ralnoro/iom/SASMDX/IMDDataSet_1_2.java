/*
 * Remote reference type joining IMDDataSet_1_2Operations with IMDDataSet_1_1 and the CORBA Object
 * contract.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDDataSet_1_2 extends IMDDataSet_1_2Operations, IMDDataSet_1_1, org.omg.CORBA.Object, IDLEntity
{
}
