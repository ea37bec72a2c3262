/*
 * Client-side proxy for a library reference. It reads the reference's name, fetches per-level
 * metadata through six holders, and opens a data set whose properties come back through ten
 * holders. Each method builds one request with in-arguments, typed out slots and its declared user
 * exceptions, and invokes it synchronously. It then either rethrows the matching typed exception
 * or copies the reply into the holders and return value. Outputs are written only after a
 * successful reply, so a failed call leaves every holder as the caller passed it.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the ILibref interface: each call becomes a dynamic request.
 */
public class _portable_stub_ILibref extends org.omg.CORBA.portable.ObjectImpl implements ILibref {

	private static String[] __ids = { com.ralnoro.iom.SAS.ILibrefHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public String Name() {
		// The operation name _get_Name is the attribute-getter form. No user exceptions are
		// registered, so failures surface only as system exceptions.
		org.omg.CORBA.Request r = _request("_get_Name");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	public void LevelInfo(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder ids, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attributes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalNames, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder propertyNames, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder propertyValues) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask {
		org.omg.CORBA.Request r = _request("LevelInfo");
		// The boolean mask travels as a BooleanSeq. If the server rejects it, the declared
		// InvalidFieldMask exception is unwrapped below.
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(r.add_in_arg(), fieldInclusionMask);
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		// ids and both property outputs are two-dimensional arrays, so their TypeCodes come from
		// the matching helpers for the ORB to decode nested sequences.
		org.omg.CORBA.Any _ids = r.add_out_arg();
		_ids.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _attributes = r.add_out_arg();
		_attributes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _physicalNames = r.add_out_arg();
		_physicalNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _propertyNames = r.add_out_arg();
		_propertyNames.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
		org.omg.CORBA.Any _propertyValues = r.add_out_arg();
		_propertyValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// These TypeCodes tell the ORB which user exceptions to expect in the reply. The checks
		// after invoke compare against the same TypeCodes.
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				// Each check compares the full TypeCode, so the order of the checks does not
				// change which typed exception is thrown.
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
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
		ids.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_ids);
		attributes.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_attributes);
		physicalNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_physicalNames);
		propertyNames.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_propertyNames);
		propertyValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_propertyValues);
	}

	public com.ralnoro.iom.SAS.IDataSet OpenDataSet(int flags, String name, String options, String[] passwords, org.omg.CORBA.StringHolder label, org.omg.CORBA.StringHolder type, com.ralnoro.iom.SASIOMDefs.DateTimeHolder created, com.ralnoro.iom.SASIOMDefs.DateTimeHolder modified, org.omg.CORBA.IntHolder recordLength, org.omg.CORBA.StringHolder compressionRoutine, org.omg.CORBA.IntHolder bookmarkLength, org.omg.CORBA.IntHolder logicalRecordCount, org.omg.CORBA.IntHolder physicalRecordCount, org.omg.CORBA.IntHolder attributes) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.ILibrefPackage.NoMember, com.ralnoro.iom.SAS.InvalidPassword {
		org.omg.CORBA.Request r = _request("OpenDataSet");
		// The result is decoded as an IDataSet object reference. It is extracted last, after all
		// holders are filled.
		r.set_return_type(com.ralnoro.iom.SAS.IDataSetHelper.type());
		// flags is a 32-bit IDL long that the stub passes through unchecked.
		r.add_in_arg().insert_long(flags);
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(options);
		// passwords goes as a string sequence. A rejection through the declared InvalidPassword
		// exception is unwrapped below.
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(), passwords);
		// Ten out slots follow in parameter order. Scalar slots use primitive TypeCodes: tk_long
		// is the 32-bit type behind each IntHolder, and tk_string backs each StringHolder.
		org.omg.CORBA.Any _label = r.add_out_arg();
		_label.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _type = r.add_out_arg();
		_type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _created = r.add_out_arg();
		_created.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
		org.omg.CORBA.Any _modified = r.add_out_arg();
		_modified.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
		org.omg.CORBA.Any _recordLength = r.add_out_arg();
		_recordLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _compressionRoutine = r.add_out_arg();
		_compressionRoutine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _bookmarkLength = r.add_out_arg();
		_bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _logicalRecordCount = r.add_out_arg();
		_logicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _physicalRecordCount = r.add_out_arg();
		_physicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _attributes = r.add_out_arg();
		_attributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// NoMember and InvalidPassword are registered alongside GenericError so that each can be
		// rethrown as its own checked type.
		r.exceptions().add(com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidPasswordHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.type())) {
					com.ralnoro.iom.SAS.ILibrefPackage.NoMember typed = com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.InvalidPasswordHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPassword typed = com.ralnoro.iom.SAS.InvalidPasswordHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		// Each holder is read with the Any accessor matching the TypeCode set earlier. A mismatch
		// between the two would make extraction throw BAD_OPERATION.
		label.value = _label.extract_string();
		type.value = _type.extract_string();
		created.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_created);
		modified.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_modified);
		recordLength.value = _recordLength.extract_long();
		compressionRoutine.value = _compressionRoutine.extract_string();
		bookmarkLength.value = _bookmarkLength.extract_long();
		logicalRecordCount.value = _logicalRecordCount.extract_long();
		physicalRecordCount.value = _physicalRecordCount.extract_long();
		attributes.value = _attributes.extract_long();
		// The data set reference is returned only after every holder is assigned, so a caller that
		// receives a result also has all ten properties.
		return com.ralnoro.iom.SAS.IDataSetHelper.extract(r.return_value());
	}
}
