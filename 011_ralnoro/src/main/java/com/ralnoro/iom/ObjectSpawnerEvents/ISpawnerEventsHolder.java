/*
 * Mutable container that lets an ISpawnerEvents reference travel as an out or inout argument;
 * _read and _write hand marshalling to ISpawnerEventsHelper and _type reports that helper's
 * TypeCode.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

public final class ISpawnerEventsHolder implements org.omg.CORBA.portable.Streamable
{
    public ISpawnerEvents value;

    public ISpawnerEventsHolder()
    {
    }

    public ISpawnerEventsHolder(final ISpawnerEvents initialValue)
    {
        value = initialValue;
    }

    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        value = ISpawnerEventsHelper.read(istream);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        ISpawnerEventsHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ISpawnerEventsHelper.type();
    }

}
