/*
 * Carries one IMDXAdmin reference as a CORBA out or inout argument; marshalling in both directions
 * and the TypeCode come from IMDXAdminHelper, and value starts null with the no-argument
 * constructor.
 */
package com.ralnoro.iom.SASMDX;

public final class IMDXAdminHolder implements org.omg.CORBA.portable.Streamable
{
  public IMDXAdmin value;

  public IMDXAdminHolder () { }

  public IMDXAdminHolder (IMDXAdmin initialValue) {
        value = initialValue; }

  public void _read (org.omg.CORBA.portable.InputStream i) {
        value =
            IMDXAdminHelper.read (i); }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    IMDXAdminHelper.write (o, value); }

  public org.omg.CORBA.TypeCode _type() { return IMDXAdminHelper.type (); }
}
