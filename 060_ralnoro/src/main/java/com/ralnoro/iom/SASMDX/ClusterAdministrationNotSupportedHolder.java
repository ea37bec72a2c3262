/*
 * Holds one ClusterAdministrationNotSupported value for stream transfer. _read overwrites value
 * with what ClusterAdministrationNotSupportedHelper reads, _write passes the current value to that
 * helper, and _type returns its TypeCode. The no-argument constructor leaves value null.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : ClusterAdministrationNotSupported
 */

public final class ClusterAdministrationNotSupportedHolder implements org.omg.CORBA.portable.Streamable {
    public ClusterAdministrationNotSupportedHolder() {
    }

    public ClusterAdministrationNotSupportedHolder(ClusterAdministrationNotSupported initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ClusterAdministrationNotSupportedHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ClusterAdministrationNotSupportedHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ClusterAdministrationNotSupportedHelper.type();
    }

    public ClusterAdministrationNotSupported value;
}
