/*
 * Extends IDimSet with IDimSet_1_1Operations, so one reference serves both interfaces.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IDimSet_1_1 extends IDimSet_1_1Operations, IDimSet, org.omg.CORBA.Object, IDLEntity
{
}
