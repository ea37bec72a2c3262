/*
 * Combines the IMDDataSet operations with CORBA object-reference and IDL-entity behaviour.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDDataSet extends IMDDataSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
