/*
 * Joins the function-set operations with CORBA object identity for remote references.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IFunctionSet extends IFunctionSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
