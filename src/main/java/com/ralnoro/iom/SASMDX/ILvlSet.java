/*
 * Combines the ILvlSet operations with CORBA object-reference and IDL-entity behaviour.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ILvlSet extends ILvlSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
