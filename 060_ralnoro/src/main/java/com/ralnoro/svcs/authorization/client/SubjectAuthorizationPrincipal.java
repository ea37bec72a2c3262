/*
 * A principal that carries a name plus a serialized subject as bytes. The array is kept as passed,
 * not copied, and its content takes part in hashing and equality alongside the superclass's.
 */
package com.ralnoro.svcs.authorization.client;

import java.util.Arrays;

public class SubjectAuthorizationPrincipal extends AuthorizationPrincipal {

	private static final long serialVersionUID = 1L;
	private byte[] _subjectMatterArr;
	
	public SubjectAuthorizationPrincipal(String name, byte[]serializedSubject) {
		super(name);
		if (serializedSubject == null) {
			throw new NullPointerException();
		}
		_subjectMatterArr = serializedSubject;
	}

	public byte[] getSerializedSubject() {
		return _subjectMatterArr;
	}
	
	@Override
	public int hashCode() {
		int hc = super.hashCode();
		int ahc = 0;
		for (int i = 0; i < _subjectMatterArr.length; ++i) {
			// don't really care if it overflows
			ahc = ahc * 31 + _subjectMatterArr[i];
		}
		return hc ^ ahc;
	}
	
	@Override
	public boolean equals(Object that) {
		if (!super.equals(that)) {
			return false;
		}
		// Arrays are compared by content, not by reference.
		if (!Arrays.equals(_subjectMatterArr, ((SubjectAuthorizationPrincipal)that).getSerializedSubject())) {
			return false;
		}
		return true;
	}
	
}
