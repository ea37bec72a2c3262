/*
 * Joins the hierarchy-set operations with CORBA object identity for remote references.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IHierSet extends IHierSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
