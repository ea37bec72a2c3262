package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * Public type and label are only filled in when the root is a PrimaryType. Otherwise the getters
 * return empty strings.
 */
public class UnknownLogicalObject extends CommonUnknownLogicalObject {
	private Icon _icon;
	private String _publicType;
	private String _displayValueOfPublicType;
	
	UnknownLogicalObject(Root root, TypeInterface ti, Factory factory) throws RemoteException {
		super(root, ti, factory);
		
		if ( root instanceof PrimaryType ) {
			PrimaryType pt = (PrimaryType)root;
			_publicType = pt.getPublicType();
			if (_publicType.length() > 0) {
				//public type is set, try and find it in the type dictionary to use the type information
				//from that
				TypeDescriptorInterface tdi = factory.getTypeDescriptorFromTypeDictionary(_publicType);
				if (tdi != null) {
					//found a type in the dictionary so we'll use the public information from there
					try {
						_displayValueOfPublicType = tdi.getLabel();
						_icon = tdi.getIcon();
					} catch (Exception e) {
						//report the error with a null parent
						_factory.error(e, null);
					}
				}
			}			
		}
		// This also covers a dictionary entry that has no icon. In that case the type's 16x16 icon
		// is used.
		if (_icon == null) {
			_icon = getTypeInterface().getIcon(1);
		}
	}

	public Icon getIcon() {
		return _icon;
	}

	
	String getPublicType() {
		if (_publicType == null) {
			_publicType = "";
		}
		return _publicType;
	}
	
	String getDisplayValueOfPublicType() {
		if (_displayValueOfPublicType == null) {
			_displayValueOfPublicType = "";
		}
		return _displayValueOfPublicType;
	}
}
