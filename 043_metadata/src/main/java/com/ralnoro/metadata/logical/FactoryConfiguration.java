package com.ralnoro.metadata.logical;

import java.awt.Frame;
import java.util.List;

/**
 * Settings read by the Factory while building the Type hierarchy; getters are package-private,
 * setters public.
 */
public class FactoryConfiguration {
	private Frame _frame;
	/**
	 * Null means no restriction; paired with _allTD, which stays true until a list is set.
	 */
	private List<String> _supportedTypes = null;
	/**
	 * Defaults to an empty array, not null.
	 */
	private String[] _neededAttributes = new String[0];
	private TypeInterface _tiForUnknown;
	/**
	 * Indicates whether or not we are seedingPublicTypes of all known TD types.
	 */
	boolean _allTD = true;
	private boolean _useTypeSpecificUnknownType = true;
	
	Frame getFrame() {
		return _frame;
	}

	public void setFrame( Frame frame ) {
		_frame = frame;
	}

	String[] getNeededAttributes() {
		return _neededAttributes;
	}

	public void setNeededAttributes( String[] neededAttributes ) {
		_neededAttributes = neededAttributes;
	}

	List<String> getSupportedPublicTypes() {
		return _supportedTypes;
	}

	public void setSupportedPublicTypes(List<String> supportedTypes) {
		// Null is rejected so that clearing _allTD always comes with a real list. Once set,
		// nothing here turns _allTD back on.
		if(supportedTypes==null) throw new NullPointerException("A null pointer is not a valid argument.");
		_supportedTypes = supportedTypes;
		_allTD = false;
	}	
	
	TypeInterface getTypeInterfaceForUnknown() {
		return _tiForUnknown;
	}

	public void setTypeInterfaceForUnknown(TypeInterface tiForUnknown) {
		_tiForUnknown = tiForUnknown;
	}
	/**
	 * Call to reset the use (or not the use)  TypeSpecificUnknown types during 
	 * building of the Type hierarchy in the Factory.
	 * @param useTypeSpecificUnknownType whether to use TypeSpecificUnknown types.
	 */
	public void useTypeSpecificUnknownType(boolean useTypeSpecificUnknownType) {
		_useTypeSpecificUnknownType = useTypeSpecificUnknownType;
	}
	
	/**
	 * Used during Type hierarchy building in the Factory to determine whether or 
	 * not to use TypeSpecific unknowns for the Public Type responses which are not known.
	 * TypeSpecificunknowns are used by default.
	 * @return whether TypeSpecificUnknown types are used.
	 */
	boolean useTypeSpecificUnknownType() {
		return _useTypeSpecificUnknownType;
	}
}
