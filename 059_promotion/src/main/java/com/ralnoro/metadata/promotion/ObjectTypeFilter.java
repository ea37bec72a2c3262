package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.text.Message;

/**
 * Object filter for objects associated with a particular public typeName.
 */
@SASScope
public class ObjectTypeFilter implements MetadataFilterInterface {

	/**
	 * Holds the caller's array itself, so later changes to it change the filter.
	 */
	private TypeInterface[] _supportedTypes = null;
	private boolean _includeEmptyFolders = false;
	private boolean _appDefined = false;
	
	/**
	 * Constructor
	 * 
	 * @param types the array of supported filter types to be added to the filter.
	 */
	public ObjectTypeFilter(TypeInterface[] types) {
		this._supportedTypes = types;
	}
	
	/**
	 * Constructor
	 * 
	 * @param types the array of supported filter types to be added to the filter.
	 * @param applicationDefined Flag indicating if the filter was defined internally
	 * by the application.
	 */
	public ObjectTypeFilter(TypeInterface[] types, boolean applicationDefined) {
		this._supportedTypes = types;
		this._appDefined = applicationDefined;
	}
	
	/**
	 * @return the array of supported types that should be applied within a filter.
	 */
	public TypeInterface[] getTypes() {
		return _supportedTypes;
	}

	/**
	 * Returns a flag indicating if the filter was defined internally via application
	 * code.
	 * @return <code>true</code> if the filter was defined internally, otherwise <code>false</code>.
	 */
	public boolean isApplicationDefined() {
		return _appDefined;
	}

	/**
	 * Sets whether empty folders should also be included by the filter.  The flag defaults
	 * to false.
	 *  
	 * @param include Flag indicating whether or not to include empty folders.
	 */
	public void setIncludeEmptyFolders(boolean include) {
		this._includeEmptyFolders = include;
	}
	
	/**
	 * Indicates whether empty folders are included by the filter.
	 * 
	 * @return <code>true</code> if empty folders are included.
	 */
	public boolean isIncludingEmptyFolders() {
		return _includeEmptyFolders;
	}
	
	/**
	 * Returns the filter name used to identify the filter type.
	 * @return <code>String</code> representing name that identifies the type of
	 * filter that this object is.
	 */
	public String getFilterType() {
		// The name comes from the resource bundle, so it is the same for every instance.
		return RB.getStringResource("ObjectTypeFilter.FilterName.txt");
	}
	
	/**
	 * Returns the filter string built from the supported public types.
	 *  
	 * @return <code>String</code> filter string composed of a set of public type expressions
	 * joined by " OR ".
	 */
	public String getFilterString() {
		// Two types "A" and "B" give "@PublicType='A' OR @PublicType='B'". A null or empty array
		// gives "".
		StringBuffer sb = new StringBuffer();
		if (_supportedTypes != null) {
			int length = _supportedTypes.length;
			for (int i = 0; i < length; i++) {
				TypeInterface type = _supportedTypes[i];
				String publicType = type.getPublicType();
				sb.append("@PublicType='");
				sb.append(publicType);
				sb.append("'");
				if (i != (length - 1))
					sb.append(" OR ");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Filter description listing the supported types; returns <code>null</code> for application
	 * defined filters or when there are no supported types.
	 * 
	 * @return <code>String</code> describing the types included by the filter, or <code>null</code>.
	 */
	public String getFilterDescription() {
		// Application-defined filters never show a description, even with types set.
		if (!_appDefined && _supportedTypes != null && _supportedTypes.length > 0)
			return Message.format(RB.getResources(), "ObjectTypeFilter.FilterDesc.fmt.txt", getTypesToDisplay());
	
		return null;
	}
	
	// *** INTERNAL METHODS ***
	
	/*
	 * Generates a separated list of the display types that are included in the filter.
	 */
	private String getTypesToDisplay() {
		final String sep = RB.getStringResource("ObjectTypeFilter.TypeSeparator.txt");
		final StringBuilder sb = new StringBuilder();
		final int length = _supportedTypes.length;
		for (int i = 0; i < length; i++) {
			final TypeInterface type = _supportedTypes[i];
			// Do not display any folders as one of the type choices.
			if (!"Folder".equalsIgnoreCase(type.getPublicType()) && 
					!"RootFolder".equalsIgnoreCase(type.getPublicType())) {
				if (sb.length() > 0)
					sb.append(sep);
				sb.append(type.getDisplayType());
			}
		}
		// If supported types only contained folder objects, use the empty text.
		if (sb.length() == 0)
			sb.append(RB.getStringResource("ObjectTypeFilter.Empty.txt"));
		return sb.toString();
	}
	
	/**
	 * Equality ignores the application-defined flag.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || !(obj instanceof ObjectTypeFilter)) return false;
		ObjectTypeFilter filter = (ObjectTypeFilter)obj;
		if (_includeEmptyFolders == filter.isIncludingEmptyFolders() && typesEqual(_supportedTypes, filter.getTypes())) return true;
		return false;
	}
	
	/*
	 * Do these filter types contain the same type information (by public type) for each entry?
	 */
	private boolean typesEqual(TypeInterface[] types1, TypeInterface[] types2) {
		// Two null arrays are equal; one null array is not equal to a non-null one.
		if ((types1 == null) && (types2 == null)) return true;
		if ((types1 == null) && (types2 != null)) return false;
		if ((types1 != null) && (types2 == null)) return false;
		// Continue comparison, first comparing the length.
		if (types1.length != types2.length)
			return false;
		// Compare one type at a time between the set of types.
		int length = types1.length;
		// Order matters and public types compare case-insensitively. A position where either entry
		// is null is skipped, so [null] equals [X].
		for (int index = 0; index < length; index++) {
			TypeInterface t1 = types1[index];
			TypeInterface t2 = types2[index];
			// Only entries where neither is null are compared.
			if (t1 != null && t2 != null) {
				if (!t1.getPublicType().equalsIgnoreCase(t2.getPublicType()))
					return false;
			}
		}
		return true;
	}
}
