package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class encapsulates the processing of User Groups and Roles.
 */
abstract class GroupOrRole2 extends MetadataBase2 implements LocalizableProperties {
	
	/**
	 * The PublicType of the Group or Role.
	 */
	String _publicType = null;

	/**
	 * The DisplayName of the Group or Role.
	 */
	String _displayName = null;

	/**
	 * A collection of references to the members of this Group or Role.
	 */
	List<IdentityReference> _members = null;

	/**
	 * Creates a new GroupOrRole object.
	 * 
	 * @param context
	 *            A reference to the overall ApplicationMetadataUtility object
	 * 
	 * @param publicType
	 *            The PublicType of the object
	 */
	GroupOrRole2(
			ApplicationMetadataUtility2 context, 
			String publicType) {
		// Subclasses supply the PublicType; _members starts empty so processMembers and
		// loadMembersFromMetadata can append without null checks.
		super(context);

		_publicType = publicType;

		_members = new ArrayList<>();
	}

	/**
	 * Returns the Name of this Group or Role.
	 * 
	 * @return The Name of this Group or Role.
	 */
	@Override
	String getName() {
		return _name;
	}

	/**
	 * Processes common attributes of the
	 * &lt;UserGroup&gt; or &lt;Role&gt; element.
	 * 
	 * @param xml
	 *            &lt;UserGroup&gt; or &lt;Role&gt;
	 */
	void getCommonAttributes(
			Element xml) {
		// DOM getAttribute returns an empty string, not null, for a missing attribute, so these
		// fields are never null afterwards and the later length() checks depend on that.
		_name = xml.getAttribute("Name");
		_displayName = xml.getAttribute("DisplayName");
		_desc = xml.getAttribute("Desc");
	}

	/**
	 * Extracts the list of members for this Group or Role.
	 * 
	 * @param members
	 *            The &lt;members&gt; element
	 */
	void processMembers(
			Element members) {
		// Only element children count; whitespace text and comments are skipped. Tag names are
		// compared case-sensitively, unknown tags are ignored and duplicates are kept.
		NodeList nodes = members.getChildNodes();

		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				String tagname = element.getTagName();

				if (tagname.equals("User") || tagname.equals("UserGroup2")) {
					_members.add(new IdentityReference(element.getAttribute("Name"), tagname));
				}
			}
		}
	}

	/**
	 * Finds the members of a Group or Role in the metadata, then adds them to the list
	 * of members and corresponding member elements in the corresponding UserGroup2
	 * or Role2 XML.
	 * 
	 * @param groupOrRole
	 *            The JOMA IdentityGroup object for the User Group or Role
	 * @param membersElement
	 *            The &lt;Members&gt; element
	 * 
	 * @throws DOMException
	 * @throws MdException
	 */
	void loadMembersFromMetadata(
			IdentityGroup groupOrRole,
			Element membersElement) throws DOMException, MdException {
		// RemoteException is not in this method's throws clause, so it is rethrown unchecked as
		// UndeclaredThrowableException.
		try {
			// User Groups and users can be members of a User Group.
			for (Object obj : groupOrRole.getMemberIdentities()) {
				Identity identity = (Identity) obj;

				// Only User and UserGroup2 identities are recorded. Each one goes both into
				// _members and into the XML so the two stay in step.
				if (identity.getPublicType().equals("User") || identity.getPublicType().equals("UserGroup2")) {
					_members.add(new IdentityReference(identity.getName(), identity.getPublicType()));

					// The element is named after the public type, which produces the same tags
					// that processMembers reads back.
					Element memberElement = _context._sourceDocument.createElement(identity.getPublicType());
					memberElement.setAttribute("Name", identity.getName());

					membersElement.appendChild(memberElement);
				}
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		} 
	}

	/**
	 * Represents a reference to an entity that is a member of this Group or Role.
	 */
	class IdentityReference {
		/**
		 * The name of the Identity to which we refer. 
		 */
		String _name = null;

		/**
		 * The PublicType of the Identity to which we refer. 
		 */
		String _type = null;

		/**
		 * Creates a new reference to a member.
		 * 
		 * @param name
		 *            The name of the Identity
		 * @param type
		 *            The PublicType of the Identity
		 */
		IdentityReference(
				String name,
				String type) {
			_name = name;
			_type = type;
		}

		/**
		 * Determines whether the object supplied matches this IdentityReference.
		 * The comparison is not case-sensitive.
		 * 
		 * @param name
		 *            The name of the Identity being tested
		 * @param type
		 *            The type of the Identity being tested
		 * 
		 * @return true of false.
		 */
		boolean matches(
				String name,
				String type) {
			return name.equalsIgnoreCase(_name) && type.equalsIgnoreCase(_type);
		}
	}
	
	/**
	 * Merges the supplied Group or Role information into the metadata, creating a new IdentityGroup
	 * object if necessary.
	 * 
	 * @param objectStore 
	 *            The ObjectStore in which to create the object
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	void mergeToMetadata(
			MdObjectStore objectStore) throws RemoteException, MdException {
		MdOMIUtil util = objectStore.getFactory().getOMIUtil();
		IdentityGroup identity = null;
		
		// Check to see whether there is already a metadata object for this Group or Role that we can maintain.
		if (_name.length() > 0) {
			List<?> objects = util.getMetadataObjectsSubset(
					objectStore, 
					util.getFoundationReposID(), 
					"IdentityGroup", 
					8584,
					"<XMLSelect search=\"" + StringEscapeUtils.escapeXml("IdentityGroup[@Name=" + Login2.quoteSearchLiteral(_name) + "]") + "\"/>");

			// When several IdentityGroups share the name, only the first returned is used.
			if (objects.size() >= 1) {
				// The first object returned is the metadata object on which we will operate.
				identity = (IdentityGroup) objects.get(0);

				// On a type mismatch the error is logged and _jomaObject is left unset, so nothing
				// of this group or role is merged.
				if (!identity.getPublicType().equals(_publicType)) {
					String objType = identity.getPublicType();

					// An empty PublicType is reported as IdentityGroup in the message.
					if (objType.length() == 0) {
						objType = "IdentityGroup"; // Describe this object type.
					}

					_context.getLogger().error(Message.format(RB.getResources(),
							"GroupOrRole.IdentityTypeMismatch.fmt.log", _publicType,
							_name, // user name or group name
							objType));

					_context.declareError();

					return;
				}
			}
		}

		if (identity == null) {
			identity = (IdentityGroup) objectStore.getFactory().createComplexMetadataObject(
					objectStore, 
					_name, 
					"IdentityGroup",
					util.getFoundationReposID().substring(9)); // The part of the Foundation Repository ID after its prefix.

			identity.setDesc(_desc);

			// DisplayName falls back to Name only when a new object is created.
			if (_displayName.length() == 0) {
				_displayName = _name;
			}

			identity.setDisplayName(_displayName);
			identity.setPublicType(_publicType);
			identity.setUsageVersion(1000000);

			// Roles additionally need GroupType ROLE; user groups keep the default.
			if (_publicType.equals("Role")) {
				identity.setGroupType("ROLE");
			}

			_context.getLogger().info(Message.format(RB.getResources(), 
					"GroupOrRole.IdentityGroupCreate.fmt.log",
					_publicType,
					_name));
		} else {
			// Desc is always written when it differs, so an empty Desc in the XML clears the
			// stored one. An empty DisplayName, by contrast, keeps the stored value.
			if (!identity.getDesc().equals(_desc)) {
				identity.setDesc(_desc);
			}

			if (!identity.getDisplayName().equals(_displayName)) {
				if (_displayName.length() > 0) {
					identity.setDisplayName(_displayName);
				}
			}

			_context.getLogger().info(Message.format(RB.getResources(), 
					"GroupOrRole.IdentityGroupUpdate.fmt.log",
					_publicType,
					_name));
		}

		// Reached only on the create and update paths; addExternalReferences relies on this value.
		_jomaObject = identity;
	}

	/**
	 * Adds members to the member list of this Group or Role.
	 * 
	 * @throws MdException
	 */
	void addExternalReferences() throws MdException {
		// Requires mergeToMetadata to have set _jomaObject first.
		try {
			// Get an OMI utility to use for metadata reads.
			MdOMIUtil foundationUtil = _jomaObject.getObjectStore().getFactory().getOMIUtil();

			IdentityGroup identityGroup = (IdentityGroup) _jomaObject;
			// A copy lets already-present members be removed without changing _members.
			List<IdentityReference> mergeKeeps = new ArrayList<>(_members);
			AssociationList memberAssociations = identityGroup.getMemberIdentities();

			// If we are updating an existing metadata object, we first need to determine which of the listed
			// members are already members.
			if (!identityGroup.isNewObject()) {
				for (Object obj : memberAssociations) {
					Identity existingMember = (Identity) obj;

					for (IdentityReference listedMember : mergeKeeps) {
						// Person is matched to User and IdentityGroup to UserGroup2, with names
						// compared case-insensitively. The break right after remove keeps the loop
						// from continuing over the modified list.
						if ((existingMember instanceof Person && listedMember.matches(existingMember.getName(), "User"))
								|| (existingMember instanceof IdentityGroup && listedMember.matches(existingMember.getName(), "UserGroup2"))) {

							// Already a member; nothing to add for it.
							mergeKeeps.remove(listedMember);

							break;
						}
					}
				}
			}

			for (IdentityReference listedMember : mergeKeeps) {
				// Any type other than User, in any case, is looked up as an IdentityGroup.
				String mdObjectName = (listedMember._type.equalsIgnoreCase("User") ? "Person" : "IdentityGroup");

				List<?> objects = foundationUtil.getMetadataObjectsSubset(
						_jomaObject.getObjectStore(), 
						foundationUtil.getFoundationReposID(), 
						mdObjectName, 
						8584, 
						"<XMLSelect search=\"" + StringEscapeUtils.escapeXml("*[@Name=" + Login2.quoteSearchLiteral(listedMember._name) + "]") + "\"/>");

				// When more than one object matches, the member is neither added nor reported.
				if (objects.size() == 1) {
					// The metadata object was found.
					memberAssociations.add(objects.get(0));
				} else if (objects.size() == 0) {
					// The member was not found, but might be in the XML file.
					UserGroup2 uc2 = _context.getGroups().get(listedMember._name);

					if (uc2 != null) {
						// A group from the file has a JOMA object only after its own merge
						// succeeded, so groups must be merged before external references are
						// added.
						if (uc2.getJomaObject() != null) {
							// The member was not found in the metadata, but
							// was defined as a user group in the applications file.
							memberAssociations.add(uc2.getJomaObject());
						} else {
							_context.getLogger().error(Message.format(RB.getResources(), 
									"GroupOrRole.RefNotCreated.fmt.log", 
									listedMember._type,
									listedMember._name, 
									_publicType,
									_name));

							_context.declareError();
						}
					} else {
						_context.getLogger().warn(Message.format(RB.getResources(), 
								"GroupOrRole.MemberNotFound.fmt.log", 
								listedMember._type,
								listedMember._name, 
								_publicType,
								_name));

						// If the object was not found, a warning is sent out.
						_context.declareWarning();
					}
				}
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/*
	 * LocalizableProperties interface
	 */

	/**
	 * Gets the localizable properties for this group or role.
	 * 
	 * @throws UnexpectedLocalizationException
	 * 
	 * @return The list of localizable properties.
	 */
	@Override
	public PropertyList getLocalizableProperties() throws UnexpectedLocalizationException {
		PropertyList props = new PropertyList();

		props.addProperty("DisplayName", _displayName);
		props.addProperty("Desc", _desc);

		return props;
	}

	/**
	 * Sets the localizable properties from the supplied values.
	 * 
	 * @param values
	 *            A property map containing localized values.
	 * 
	 * @throws UnexpectedLocalizationException
	 */
	@Override
	public void setLocalizableProperties(PropertyMap values) throws UnexpectedLocalizationException {
		// Only keys present in the map override; absent keys keep the current values.
		if (values.containsProperty("DisplayName")) {
			_displayName = values.getProperty("DisplayName");
		}

		if (values.containsProperty("Desc")) {
			_desc = values.getProperty("Desc");
		}
	}
}
