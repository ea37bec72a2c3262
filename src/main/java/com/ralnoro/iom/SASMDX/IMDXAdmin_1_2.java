/*
 * Reference type joining the 1_2 operations with the IMDXAdmin_1_1 interface.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDXAdmin_1_2 extends IMDXAdmin_1_2Operations, IMDXAdmin_1_1, org.omg.CORBA.Object, IDLEntity
{
}
