/*
 * Combines the IMeasureSet operations with CORBA object and IDL entity typing for remote
 * references.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMeasureSet extends IMeasureSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
