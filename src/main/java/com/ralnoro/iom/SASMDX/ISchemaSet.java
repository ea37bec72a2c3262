/*
 * Declares ISchemaSet as a CORBA object reference that carries the schema set operations.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ISchemaSet extends ISchemaSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
