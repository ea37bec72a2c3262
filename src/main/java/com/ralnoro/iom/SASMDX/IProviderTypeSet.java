/*
 * Remote provider-type-set reference type: its operations plus CORBA object identity.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IProviderTypeSet extends IProviderTypeSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
