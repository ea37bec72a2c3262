/*
 * Carries one IMDXAdmin_1_2 reference as a CORBA out or inout argument; reading, writing and the
 * TypeCode all come from IMDXAdmin_1_2Helper, and value stays null until it is set or read.
 */
package com.ralnoro.iom.SASMDX;

public final class IMDXAdmin_1_2Holder implements org.omg.CORBA.portable.Streamable
{
  public IMDXAdmin_1_2 value;

  public IMDXAdmin_1_2Holder () { }

  public IMDXAdmin_1_2Holder (IMDXAdmin_1_2 initialValue) {
        value = initialValue; }

  public void _read (org.omg.CORBA.portable.InputStream i) {
        value =
            IMDXAdmin_1_2Helper.read (i); }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    IMDXAdmin_1_2Helper.write (o, value); }

  public org.omg.CORBA.TypeCode _type() { return IMDXAdmin_1_2Helper.type (); }
}
