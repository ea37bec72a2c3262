package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

public class TypeSpecificUnknownType extends Type {

	private String _displayType;

	public TypeSpecificUnknownType(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
			throws RemoteException, LogicalTypeException {
		super(factory, typeDescriptorInterface);
	}

	/**
	 * Computed on the first call and cached, so later changes to the descriptor are not picked up.
	 * A null or empty label becomes the localized no-label text.
	 */
	public String getDisplayType() {
		if (_displayType == null) {
			_displayType = super.getDisplayType();
			if (_displayType == null || _displayType.length() == 0) {
				_displayType = RB.getStringResource("TSUT.NoLabel.txt");
			}
		}
		return _displayType;
	}

	protected ObjectFactoryInterface createObjectFactory() {
		return new TypeSpecificUnknownObjectFactory(this);
	}

}
