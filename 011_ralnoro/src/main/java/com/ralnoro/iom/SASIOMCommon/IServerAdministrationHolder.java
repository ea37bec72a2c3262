/*
 * Carries an IServerAdministration reference as a holder parameter, reading and writing it through
 * IServerAdministrationHelper and reporting that helper's TypeCode.
 */
package com.ralnoro.iom.SASIOMCommon;

public final class IServerAdministrationHolder implements org.omg.CORBA.portable.Streamable {
  public IServerAdministration value;
  public IServerAdministrationHolder() {}
  public IServerAdministrationHolder(IServerAdministration val) {
    value = val;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = IServerAdministrationHelper.read(is);
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    IServerAdministrationHelper.write(os, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IServerAdministrationHelper.type();
  }

}
