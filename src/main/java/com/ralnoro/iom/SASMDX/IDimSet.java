/*
 * Joins IDimSetOperations with CORBA object behaviour for IDimSet references.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IDimSet extends IDimSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
