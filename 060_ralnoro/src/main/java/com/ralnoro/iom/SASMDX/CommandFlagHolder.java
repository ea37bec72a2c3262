/*
 * Holds one CommandFlag in a public field. Streams fill it or emit it only through
 * CommandFlagHelper's read and write, and _type reports that helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : CommandFlag
 */

public final class CommandFlagHolder implements org.omg.CORBA.portable.Streamable {
    public CommandFlagHolder() {
    }

    public CommandFlagHolder(CommandFlag initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = CommandFlagHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        CommandFlagHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CommandFlagHelper.type();
    }

    public CommandFlag value;
}
