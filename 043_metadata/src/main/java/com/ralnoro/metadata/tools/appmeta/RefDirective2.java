package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Tree;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;

import org.w3c.dom.Element;

/**
 * Encapsulates functionality of RefDirective objects.
 */
final class RefDirective2 extends Directive2 {
	
	/**
	 * The value of the Actual property of this RefDirective.
	 */
	private String _actual = null;

	/**
	 * Creates a new RefDirective object. This is private to force use of
	 * {@link #create}.
	 * 
	 * @param directives
	 *            A callback to the controlling Directives objects
	 */
	private RefDirective2(
			Directives2 directives) {
		super(directives);

		// Keeps the callback that mergeToMetadata uses to reach the parent Tree.
		_directives = directives;
	}

	/**
	 * Creates a new RefDirective object.
	 * 
	 * @param directives
	 *            A callback to the controlling Directives objects
	 * 
	 * @return A new RefDirective object
	 */
	static RefDirective2 create(
			Directives2 directives) {
		RefDirective2 refDirective = new RefDirective2(directives);

		return refDirective;
	}

	/**
	 * Returns the value of the Actual property of this RefDirective.
	 * 
	 * @return The value of the Actual property of this RefDirective.
	 */
	String getActual() {
		return _actual;
	}

	/**
	 * Loads the properties of this RefDirective from its XML element.
	 * 
	 * @param refDirective
	 *            The RefDirective element
	 * 
	 * @throws AppMetaException
	 *             If Actual is missing and the action is not Delete
	 */
	void loadFromXML(
			Element refDirective) throws AppMetaException {
		_name = refDirective.getAttribute("Name");
		
		// Gets the attributes common to all directives.
		super.getCommonAttributes(refDirective);

		// This is read after the common attributes because the Delete check below needs _action
		// from them.
		_actual = refDirective.getAttribute("Actual");

		// A Delete directive may omit Actual; every other action requires a non-empty value.
		if (!"Delete".equals(_action) && (_actual == null || _actual.length() == 0)) {
			throw new AppMetaException("Actual must be specified for RefDirective elements.");
		}
	}

	/**
	 * Loads this RefDirective from the JOMA object and appends a
	 * &lt;RefDirective&gt; element describing it to the target element.
	 * 
	 * @throws MdException
	 */
	@Override
	void loadFromMetadata(
			ServiceComponent refDirective,
			Element target) throws MdException {
		_jomaObject = refDirective;
		
		// Imports the common properties of the object.
		super.getCommonObjectAttributes();
		
		// Without a property set, _actual keeps its previous value and may stay null, in which
		// case the attribute is omitted.
		if (_directivePropertySet != null) {
			try {
				for (Object obj : _directivePropertySet.getSetProperties()) {
					Property property = (Property) obj;
					
					// If several properties are named Actual, the last one wins.
					if (property.getName().equals("Actual")) {
						_actual = property.getDefaultValue();
					}
				}
			} catch (RemoteException e) {
				throw new UndeclaredThrowableException(e);
			}
		}

		Element directive = target.getOwnerDocument().createElement("RefDirective");
		target.appendChild(directive);
		
		// Sets the common attributes of the element.
		super.setCommonObjectAttributes(directive);
		
		if (_actual != null) {
			directive.setAttribute("Actual", _actual);
		}

		super.loadKeywordsFromMetadata(directive);
	}

	/**
	 * Creates or updates the corresponding RefDirective object in the metadata
	 * repository.
	 * 
	 * @throws MdException
	 */
	@Override
	void mergeToMetadata() throws MdException {
		// The base method returns true when it has fully handled the directive.
		if (super.mergeToMetadataBase()) {
			// No further processing is required.
			return;
		}
		
		try {
			Tree parentDirective = _directives.getJomaObject();
			MdObjectStore store = (MdObjectStore) parentDirective.getObjectStore();
			// The first eight characters of the parent's ID give the repository for the new
			// Property.
			String reposId = parentDirective.getId().substring(0, 8);

			// Marks this directive's type as REF.
			_typeProperty.setDefaultValue("REF");
			
			// A new Actual Property is created on every merge that gets this far and is attached
			// to the directive's property set.
			Property actualProperty = (Property) store.getFactory().createComplexMetadataObject(
					store, 
					"Actual", 
					"Property", 
					reposId);
			
			actualProperty.setPropertyName("Actual");
			
			actualProperty.setSQLType(java.sql.Types.VARCHAR);

			actualProperty.setDefaultValue(_actual);
			
			actualProperty.setAssociatedPropertySet(_directivePropertySet);
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}
}
