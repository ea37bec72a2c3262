/*
 * Remote IMDXAdmin_1_1 reference type; as a subtype of IMDXAdmin, it also serves there.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.IDLEntity;

public interface IMDXAdmin_1_1 extends IMDXAdmin_1_1Operations, IMDXAdmin, org.omg.CORBA.Object, IDLEntity
{
}
