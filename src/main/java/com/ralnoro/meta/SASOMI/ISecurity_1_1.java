package com.ralnoro.meta.SASOMI;

/**
 * The second version of ISecurity: adds information queries and the logins of an authentication domain.
 */
public interface ISecurity_1_1 extends ISecurity_1_1Operations, ISecurity, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
