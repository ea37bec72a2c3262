/*
 * Client-side proxy for the version 1.1 file service, extending the base file-service proxy with
 * one listing call. ListFiles_2 sends path, mode and field mask as in-arguments, declares seven
 * typed out slots and three user exceptions, and invokes synchronously. It then either rethrows
 * the matching typed exception or copies each reply value into the caller's holder. Each call
 * builds its own request, so calls share only the static id list.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IFileService_1_1 interface: each call becomes a dynamic request.
 */
public class _portable_stub_IFileService_1_1 extends com.ralnoro.iom.SAS._portable_stub_IFileService implements IFileService_1_1 {

	/**
	 * Repository ids this reference claims, most derived first. This array replaces the superclass
	 * list, so the base id must be repeated here.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IFileService_1_1Helper.id(), com.ralnoro.iom.SAS.IFileServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void ListFiles_2(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask, com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted {
		// Arguments are added in IDL parameter order, because the ORB marshals in values and
		// matches reply out values by position, not by name.
		org.omg.CORBA.Request r = _request("ListFiles_2");
		r.add_in_arg().insert_string(path);
		com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.insert(r.add_in_arg(), mode);
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(r.add_in_arg(), fieldInclusionMask);
		// An out slot gets only a TypeCode, no value, so the ORB knows how to decode that position
		// of the reply.
		org.omg.CORBA.Any _listedPath = r.add_out_arg();
		_listedPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _typeNames = r.add_out_arg();
		_typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _typeCategories = r.add_out_arg();
		_typeCategories.type(com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.type());
		org.omg.CORBA.Any _sizes = r.add_out_arg();
		_sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _modTimes = r.add_out_arg();
		_modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
		org.omg.CORBA.Any _engines = r.add_out_arg();
		_engines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		// These TypeCodes tell the ORB which user exceptions to expect; the checks after invoke
		// compare against the same TypeCodes.
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMountedHelper.type());
		// invoke blocks until the reply arrives and records a failure in the environment instead
		// of throwing it.
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				// The Any inside the wrapper is tested against each declared TypeCode; on a match
				// it is extracted into the concrete exception, which takes over the wrapper's
				// cause.
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type())) {
					com.ralnoro.iom.SAS.InvalidFieldMask typed = com.ralnoro.iom.SAS.InvalidFieldMaskHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMountedHelper.type())) {
					com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted typed = com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMountedHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		// Holders are assigned only after a successful reply, so a thrown exception leaves every
		// holder as the caller passed it.
		listedPath.value = _listedPath.extract_string();
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
		typeNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_typeNames);
		typeCategories.value = com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.extract(_typeCategories);
		sizes.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_sizes);
		modTimes.value = com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.extract(_modTimes);
		engines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_engines);
	}
}
