/*
 * CORBA object type for ICatalogSet: its operations plus org.omg.CORBA.Object.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ICatalogSet extends ICatalogSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
