package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A 128-bit identifier in DCE layout: Data1, Data2, Data3 and the 8 bytes of Data4.
 */
public final class UUID implements IDLEntity
{
    public int Data1 = 0;
    public short Data2 = 0;
    public short Data3 = 0;
    public byte[] Data4 = null;

    public UUID ()
    {
    }

    public UUID (int Data1, short Data2, short Data3, byte[] Data4)
    {
        this.Data1 = Data1;
        this.Data2 = Data2;
        this.Data3 = Data3;
        this.Data4 = Data4;
    }
}
