package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;

import javax.swing.Icon;

/**
 * <pre>
 * Unknown type interface. There should only ever be one type. The type is implemented as a 
 * singleton
 * 
 * </pre>
 * 
 */

public class UnknownType implements TypeInterface {

	private static UnknownType _theInstance;
	
	private static final String _displayType =  RB.getStringResource("UT.DisplayType.txt"); 
	private static final String[] _requiredAttributes = new String[0];

	private Factory _factory;
	private ObjectFactory _objectFactory;
	

	
	/**
	 * The first call fixes the factory. A later call with any other factory instance throws. If
	 * the first factory was null, later calls must also pass null.
	 */
	public static TypeInterface getInstance(Factory factory) {
		if (_theInstance == null) {
			_theInstance = new UnknownType(factory);
		} else if (factory != _theInstance._factory) {
			//only supporting a single factory argument for the object
			throw new IllegalArgumentException("Only one factory instance is supported.");
		}
		return _theInstance;
	}

	private UnknownType(Factory factory) {
		if (factory != null) {
			_factory = factory;
		}
	}
	
	public String getDisplayType() {
		return _displayType;
	}
	
	public String[] getRequiredAttributes() {
		return _requiredAttributes;
	}

	/**
	 * Accepts every root, so ObjectFactory's interest checks always pass for this type.
	 */
	public boolean isMetadataObjectOfInterest(Root root) {
		return true; 
	}

	public ObjectFactoryInterface getObjectFactory() {
		if (_objectFactory == null) {
			_objectFactory = new ObjectFactory(this);
		}
		return _objectFactory;
	}
	

	Factory getFactory() {
		return _factory;
	}

	public String getMetadataType() {
		return "";
	}

	/**
	 * Only kind 1 (16x16) is supported. Any other value throws.
	 */
	public Icon getIcon(int type) {
		//check valid IM type
		switch(type) {
		case 1:  //16x16
			return Images.getUnknownIcon16();
		default:
			throw new IllegalArgumentException("Logic error - unsupported getIcon() type: " + type);
		}
	}

	public String getPublicType() {
		return "";
	} 
}
