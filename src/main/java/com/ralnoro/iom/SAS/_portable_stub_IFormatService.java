package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IFormatService interface: each call becomes a dynamic request.
 */
public class _portable_stub_IFormatService extends org.omg.CORBA.portable.ObjectImpl implements IFormatService {

	private static String[] __ids = { com.ralnoro.iom.SAS.IFormatServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}


}
