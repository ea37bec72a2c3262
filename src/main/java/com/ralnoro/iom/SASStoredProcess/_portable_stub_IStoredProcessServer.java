package com.ralnoro.iom.SASStoredProcess;

/**
 * Portable CORBA stub for the IStoredProcessServer interface: each call becomes a dynamic request.
 */
public class _portable_stub_IStoredProcessServer extends org.omg.CORBA.portable.ObjectImpl implements IStoredProcessServer {

	private static String[] __ids = { com.ralnoro.iom.SASStoredProcess.IStoredProcessServerHelper.id() };

	public String[] _ids() {
		return __ids;
	}


}
