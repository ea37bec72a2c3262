package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Structure to represent an interface id for connection points, in the layout of a UUID.
 */
public final class CP_ID implements IDLEntity
{
    public int Data1 = 0;
    public short Data2 = 0;
    public short Data3 = 0;
    public byte[] Data4 = null;

    public CP_ID ()
    {
    }

    public CP_ID (int Data1, short Data2, short Data3, byte[] Data4)
    {
        this.Data1 = Data1;
        this.Data2 = Data2;
        this.Data3 = Data3;
        this.Data4 = Data4;
    }
}
