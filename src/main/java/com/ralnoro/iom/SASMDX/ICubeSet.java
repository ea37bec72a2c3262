/*
 * CORBA object type for ICubeSet: its operations plus org.omg.CORBA.Object.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ICubeSet extends ICubeSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
