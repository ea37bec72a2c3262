/*
 * Joins the flat data set operations with CORBA object and IDL entity typing.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IFlatDataSet extends IFlatDataSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
