/*
 * Remote object type that joins the IMeasureSet_1_1 operations to the base IMeasureSet interface.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMeasureSet_1_1 extends IMeasureSet_1_1Operations, IMeasureSet, org.omg.CORBA.Object, IDLEntity
{
}
