/*
 * Keeps one FormulaExists value as a Streamable. Reading overwrites value with what
 * FormulaExistsHelper decodes, writing sends value through that helper, and _type forwards there
 * as well.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : FormulaExists
 */

public final class FormulaExistsHolder implements org.omg.CORBA.portable.Streamable {
    public FormulaExistsHolder() {
    }

    public FormulaExistsHolder(FormulaExists initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = FormulaExistsHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        FormulaExistsHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FormulaExistsHelper.type();
    }

    public FormulaExists value;
}
