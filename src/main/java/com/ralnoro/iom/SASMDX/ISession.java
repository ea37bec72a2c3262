/*
 * Defines ISession as a CORBA object reference carrying the session operations.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface ISession extends ISessionOperations, org.omg.CORBA.Object, IDLEntity
{
}
