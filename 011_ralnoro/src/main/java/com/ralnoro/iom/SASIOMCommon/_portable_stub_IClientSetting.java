/*
 * Client-side proxy for IClientSetting that reads and writes the remote UseXMLErrorInfo attribute
 * through dynamic invocation requests. Each method builds a Request named after the CORBA
 * attribute operation, invokes it, and checks the request's environment for an exception before
 * returning.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _portable_stub_IClientSetting extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.IClientSetting {

  public String[] _ids() {
      return __ids;
  }

  public boolean UseXMLErrorInfo() {
    org.omg.CORBA.Request _request = this._request("_get_UseXMLErrorInfo");
    // TCKind._tk_boolean is the CORBA boolean typecode, which matches extract_boolean below.
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)));
    _request.invoke();
    java.lang.Exception _ex;
    if ((_ex = _request.env().exception()) != null){
      // If the request recorded an exception, it is cast to SystemException and thrown, so no
      // return value is read.
      throw (org.omg.CORBA.SystemException)_ex;
    }
    return _request.return_value().extract_boolean();
  }

  public void UseXMLErrorInfo(boolean arg) {
    // Writing the attribute uses the _set_ operation name and sends the new value as one boolean
    // in-argument.
    org.omg.CORBA.Request _request = this._request("_set_UseXMLErrorInfo");
    _request.add_in_arg().insert_boolean(arg);
    _request.invoke();
    java.lang.Exception _ex;
    if ((_ex = _request.env().exception()) != null){
      throw (org.omg.CORBA.SystemException)_ex;
    }
    return;
  }
  private static String[] __ids = {
    IClientSettingHelper.id()};
}
