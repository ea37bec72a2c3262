/*
 * CORBA user exception whose message begins with the repository id from
 * ClusterSessionNoAdminHelper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.UserException;

public final class ClusterSessionNoAdmin extends UserException
{
    public ClusterSessionNoAdmin()
    {
        super(ClusterSessionNoAdminHelper.id());
    }

    public ClusterSessionNoAdmin(String reason)
    {
        // Two spaces separate the id from the reason.
        super(ClusterSessionNoAdminHelper.id() + "  " + reason);
    }
}
