/*
 * CORBA user exception whose message starts with the repository id from
 * ClusterAdministrationNotSupportedHelper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class ClusterAdministrationNotSupported extends UserException
{
    public ClusterAdministrationNotSupported()
    {
        super(ClusterAdministrationNotSupportedHelper.id());
    }

    public ClusterAdministrationNotSupported(String reason)
    {
        // The message is the id, then two spaces, then the reason text.
        super(ClusterAdministrationNotSupportedHelper.id() + "  " + reason);
    }
}
