/*
 * Joins the operation signatures with CORBA object and IDL entity typing, so one reference type
 * serves both roles.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDXClusterAdministration extends IMDXClusterAdministrationOperations, org.omg.CORBA.Object, IDLEntity
{
}
