package com.ralnoro.iom.SASIOMDefs;

/**
 * An holder class for a CP_IDSeq which is an array of CP_IDs
 */
public final class CP_IDSeqHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * CP_IDSeq value held
     */
    public CP_ID[] value;

    /**
     * CP_IDSeqHolder constructor with no initial value.
     */
    public CP_IDSeqHolder() {
    }

    /**
     * CP_IDSeqHolder constructor that initializes the value.
     */
    public CP_IDSeqHolder(CP_ID[] value) {
        // Stores the caller's array reference, so later changes to that array show through value.
        this.value = value;
    }

    /**
     * Replaces value with a new array read from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = CP_IDSeqHelper.read(is);
    }

    /**
     * value is null when the no-argument constructor was used, and writing it then throws
     * NullPointerException at value.length.
     */
    public void _write(org.omg.CORBA.portable.OutputStream os) {
        CP_IDSeqHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CP_IDSeqHelper.type();
    }

}
