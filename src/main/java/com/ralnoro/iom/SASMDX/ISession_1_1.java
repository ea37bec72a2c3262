/*
 * Typed CORBA reference type combining the derived and base session operations.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ISession_1_1 extends ISession_1_1Operations, ISession, org.omg.CORBA.Object, IDLEntity
{
}
