/*
 * Wraps a single FormulaInUse in value. _read, _write and _type all delegate to
 * FormulaInUseHelper, and the no-argument constructor leaves value null.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : FormulaInUse
 */

public final class FormulaInUseHolder implements org.omg.CORBA.portable.Streamable {
    public FormulaInUseHolder() {
    }

    public FormulaInUseHolder(FormulaInUse initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = FormulaInUseHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        FormulaInUseHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FormulaInUseHelper.type();
    }

    public FormulaInUse value;
}
