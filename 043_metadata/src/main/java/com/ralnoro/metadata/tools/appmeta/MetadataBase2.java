package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class defines functionality common to all objects which are created in
 * the metadata repository by an instance of ApplicationMetadataUtility2.
 */
abstract class MetadataBase2 {

	/**
	 * A shortcut to the overall context in which this object is being handled.
	 */
	ApplicationMetadataUtility2 _context = null;

	/**
	 * The name of this object.
	 */
	String _name = null;

	/**
	 * The description of this object.
	 */
	String _desc = null;

	/**
	 * A reference to the JOMA object.
	 */
	Root _jomaObject = null;
	
	/**
	 * All Keyword2 objects related to this object.
	 */
	List<Keyword2> _keywords = null;

	/**
	 * Returns the name of this object.
	 * 
	 * @return The name of this object.
	 */
	String getName() {
		return _name;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the description.
	 */
	String getDesc() {
		return _desc;
	}

	/**
	 * Initialises a new Base instance.
	 * 
	 * @param context
	 *            Call-back reference to the overall context in which this
	 *            object operates.
	 */
	MetadataBase2(
			ApplicationMetadataUtility2 context) {
		// Subclasses pass the shared context; all other fields start null.
		_context = context;
	}

	/**
	 * Returns a reference to the object's context.
	 * 
	 * @return the _context
	 */
	ApplicationMetadataUtility2 getContext() {
		return _context;
	}

	/**
	 * Returns a reference to the JOMA object.
	 * 
	 * @return a reference to the JOMA object.
	 */
	Root getJomaObject() {
		return _jomaObject;
	}

	/**
	 * Adds a Keyword2 object for each &lt;Keyword2&gt; child element of the
	 * supplied element to the keywords of this object.
	 * 
	 * @param keywordList
	 *            The element holding the &lt;Keyword2&gt; elements
	 */
	protected void loadKeywordsFromXML(
			Element keywordList) {
		// The list is created lazily; null means no keywords were loaded, which the merge and
		// localization methods check for.
		if (_keywords == null) {
			_keywords = new ArrayList<>();
		}
		
		NodeList children = keywordList.getChildNodes();
		
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			
			// Only element children named Keyword2 are used; other nodes are ignored.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) child;
				String tagname = element.getTagName();
				
				if (tagname.equals("Keyword2")) {
					Keyword2 keyword = Keyword2.create(this, element);
					
					_keywords.add(keyword);
				}
			}
		}
	}
	
	/**
	 * Coordinates the creation or maintenance of all keywords in the metadata
	 */
	protected void mergeKeywordMetadata() throws MdException {
		// Nothing to merge when no keywords were loaded.
		if (_keywords == null) {
			return;
		}
		
		for (Keyword2 keyword : _keywords) {
			// Each keyword needs this object's JOMA object, so this must run after this object's
			// own merge.
			keyword.mergeToMetadata();
		}
	}

	/**
	 * Appends a &lt;Keyword2&gt; element for each keyword of the JOMA object
	 * to the supplied element.
	 * 
	 * @param object
	 *            The element to receive the keyword elements
	 * 
	 * @throws MdException
	 */
	protected void loadKeywordsFromMetadata(
			Element object) throws MdException {
		try {
			// Requires _jomaObject to be set.
			List<Keyword> keywords = _jomaObject.getKeywords();
			
			for (Keyword keyword : keywords) {
				Element keywordElement = object.getOwnerDocument().createElement("Keyword2");
				
				object.appendChild(keywordElement);
				keywordElement.setAttribute("Name", keyword.getName());
				
				// Desc is omitted when empty; reading it back through getAttribute yields an empty
				// string again.
				if (keyword.getDesc().length() > 0) {
					keywordElement.setAttribute("Desc", keyword.getDesc());
				}
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Adds this object's keywords to the list of localizable properties.
	 * 
	 * @param properties
	 *            The list of localizable properties
	 */
	protected void addLocalizableKeywordProperties(
			PropertyList properties) {
		if (_keywords == null) {
			return;
		}
		
		// Each keyword's properties are nested under the keyword's name.
		for (Keyword2 keyword : _keywords) {
			// Each keyword nested in the property list under its name.
			properties.addProperty(keyword.getName(), keyword.getLocalizableProperties());
		}
	}

	/**
	 * Merges localizations of keywords into the keywords of this object.
	 * 
	 * @param properties
	 *            The list of localizable properties
	 */
	protected void setLocalizableKeywordProperties(
			PropertyMap properties) {
		if (_keywords == null) {
			return;
		}
		
		for (Keyword2 keyword : _keywords) {
			String name = keyword.getName();
			
			// Keywords without a nested entry keep their current description.
			if (properties.containsNestedProperty(name)) {
				// Apply the nested properties stored under the keyword's name.
				keyword.setLocalizableProperties(properties.getNestedProperties(name));
			}
		}
	}
}
