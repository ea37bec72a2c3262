package com.ralnoro.net.ssl;

import java.security.PrivilegedAction;

/**
 * Privileged action that reads a system property, with an optional default.
 */
final class GetPropertyAction implements PrivilegedAction {

	private String _propertyName;

	private String _propertyValue;

	private String _propertyDefaultValue;

	/**
	 * Reachable only through this() from the package constructors, so every instance goes through
	 * the null check on the name.
	 */
	@SuppressWarnings("unused")
	private GetPropertyAction() {
		super();
	}

	/**
	 * @param propertyName
	 */
	GetPropertyAction(String propertyName) {
		this();
		setPropertyName(propertyName);
	}

	/**
	 * @param propertyName
	 * @throws IllegalArgumentException
	 */
	GetPropertyAction(String propertyName, String propertyDefaultValue)
			throws IllegalArgumentException {
		this(propertyName);
		this._propertyDefaultValue = propertyDefaultValue;
	}

	/**
	 * Sets the property name; null is rejected.
	 * 
	 * @param propertyName
	 * @throws IllegalArgumentException
	 */
	private void setPropertyName(final String propertyName)
			throws IllegalArgumentException {
		if (propertyName != null) {
			this._propertyName = propertyName;
		} else {
			throw new IllegalArgumentException(
					RB
							.getStringResource("GetPropertyAction.specifyPropertyName.ex.txt"));
		}
	}

	/**
	 * @return property value
	 */
	final String getValue() {
		return _propertyValue;
	}

	/**
	 * Reads the property, falling back to the default value when it is unset
	 * or the name is blank.
	 * 
	 * @return property value
	 */
	public final Object run() {
		// A blank name such as "  " skips the lookup and falls through to the default. The result
		// is kept so getValue() can return it later; before run() it returns null.
		_propertyValue = ((this._propertyName != null) && (this._propertyName
				.trim().length() > 0)) ? System.getProperty(this._propertyName)
				: null;
		// An unset property yields the default value, which may itself be null.
		if (_propertyValue == null) {
			_propertyValue = this._propertyDefaultValue;
		}
		return _propertyValue;
	}
}
