package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IODS interface: each call becomes a dynamic request.
 */
public class _portable_stub_IODS extends org.omg.CORBA.portable.ObjectImpl implements IODS {

	private static String[] __ids = { com.ralnoro.iom.SAS.IODSHelper.id() };

	public String[] _ids() {
		return __ids;
	}


}
