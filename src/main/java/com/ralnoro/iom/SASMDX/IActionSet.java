/*
 * CORBA object type for IActionSet: its operations plus org.omg.CORBA.Object.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IActionSet extends IActionSetOperations, org.omg.CORBA.Object, IDLEntity
{
}
