/*
 * Keeps one ICatalogSet reference in value for stream transfer. _read and _write forward to
 * ICatalogSetHelper, and _type returns that helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : ICatalogSet
 */

public final class ICatalogSetHolder implements org.omg.CORBA.portable.Streamable {
    public ICatalogSetHolder() {
    }

    public ICatalogSetHolder(ICatalogSet initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ICatalogSetHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ICatalogSetHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ICatalogSetHelper.type();
    }

    public ICatalogSet value;
}
