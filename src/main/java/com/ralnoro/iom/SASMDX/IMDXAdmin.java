/*
 * Remote IMDXAdmin reference type, joining its operations with CORBA object behavior.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDXAdmin extends IMDXAdminOperations, org.omg.CORBA.Object, IDLEntity
{
}
