/*
 * Wraps a single ClusterSessionNoAdmin as a Streamable. Reading replaces value with what
 * ClusterSessionNoAdminHelper decodes, writing sends value through that helper, and _type forwards
 * to it too.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : ClusterSessionNoAdmin
 */

public final class ClusterSessionNoAdminHolder implements org.omg.CORBA.portable.Streamable {
    public ClusterSessionNoAdminHolder() {
    }

    public ClusterSessionNoAdminHolder(ClusterSessionNoAdmin initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ClusterSessionNoAdminHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ClusterSessionNoAdminHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ClusterSessionNoAdminHelper.type();
    }

    public ClusterSessionNoAdmin value;
}
