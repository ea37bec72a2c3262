/*
 * Streamable wrapper for a CommandFlag array. _read swaps in the array CommandFlagSeqHelper reads,
 * and _write passes value to that helper unchanged.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : CommandFlagSeq
 */

public final class CommandFlagSeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until a constructor, _read or the caller sets it.
     */
    public CommandFlag value[] = null;

    public CommandFlagSeqHolder() {
    }

    public CommandFlagSeqHolder(CommandFlag[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = CommandFlagSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        CommandFlagSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CommandFlagSeqHelper.type();
    }
}
