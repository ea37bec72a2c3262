/*
 * One CORBA reference type joining the MDX server and admin interfaces, adding no operations.
 */
package com.ralnoro.iom.SASMDXComposite;

import com.ralnoro.iom.SASMDX.IMDXAdmin;
import com.ralnoro.iom.SASMDX.IMDXServer;
import org.omg.CORBA.portable.IDLEntity;

public interface MDXServerComposite extends MDXServerCompositeOperations, IMDXServer, IMDXAdmin, org.omg.CORBA.Object, IDLEntity
{
}
