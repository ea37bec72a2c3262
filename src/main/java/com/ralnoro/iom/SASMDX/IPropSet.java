/*
 * Remote property-set reference type: its operations plus CORBA object identity.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IPropSet extends IPropSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
