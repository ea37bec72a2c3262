/*
 * Holds one prompt group of an application configuration, either the configuration prompts or the
 * preferences. The group is kept as a prompt definition XML string in _promptDef, along with a
 * name, a description and an optional property bundle. loadFromXML extracts that string from an
 * XML element. loadFromMetadata reads it from a metadata PromptGroup and writes it into an output
 * document through a SAX filter that moves every element into one namespace. mergeToMetadata
 * replaces matching prompt groups on the owner object with a new one. For localization the string
 * is parsed into a MultiLocaleProperties model on demand; between beginLocalization and
 * endLocalization that model is cached and written back once at the end.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXSource;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;
import org.xml.sax.helpers.XMLReaderFactory;

final class ConfigurationPrompts2 extends MetadataBase2 implements
		MultiLocaleProperties {

	private static final String PROPERTY_BUNDLE_ATTR = "PropertyBundle";
	private static final String NAME_ATTR = "Name";
	private static final String DESC_ATTR = "Desc";
	
    /**
     * Configuration2 compares group names against this constant to decide which slot a metadata
     * group fills.
     */
    static final String CONFIG_PROMPTS_NAME = "Application Configuration2";
    private static final String CONFIG_PROMPTS_DESC = 
		"Prompt definitions for application configuration properties.";
    
	static final String PREF_PROMPTS_NAME = "Application Preferences";
	private static final String PREF_PROMPTS_DESC = 
		"Preference definitions for application configuration properties.";

	/**
	 * This is the prompt group's XML text. While it is null, the localization getters return null
	 * and the setters do nothing.
	 */
	String _promptDef = null;
	/**
	 * This is non-null only between beginLocalization and endLocalization; during that window
	 * every localization call works on this model instead of reparsing.
	 */
	MultiLocaleProperties _localizablePrompts = null;
	String _propertyBundle = null;
	Configuration2 _parent = null;
	
	ConfigurationPrompts2(Configuration2 parent) {
		super(parent.getContext());
		_parent = parent;
	}

	static ConfigurationPrompts2 create(Configuration2 parent) {
		return new ConfigurationPrompts2(parent);
	}

	/**
	 * Any failure, including the AppMetaException thrown here for a missing group or an unknown
	 * tag, is caught, logged and declared as a warning. Fields assigned before the failure keep
	 * their new values.
	 */
	void loadFromXML(Element xml) {
		// Either we have a Configuration/Prompts or Configuration/Preferences
		// element with a child PromptGroup, or we have a Configuration/PromptGroup
		// element itself
		try {
	        Element pg = null;
	        
			if (xml.getTagName().equals("PromptGroup")) {
				if (xml.hasAttribute(NAME_ATTR)) {
					_name = xml.getAttribute(NAME_ATTR);
					// Here pg is the element itself and gets embedded whole, so the consumed
					// attributes are removed to keep them out of _promptDef.
					xml.removeAttribute(NAME_ATTR);
				} else {
					_name = CONFIG_PROMPTS_NAME;
				}
				if (xml.hasAttribute(DESC_ATTR)) {
					_desc = xml.getAttribute(DESC_ATTR);
					xml.removeAttribute(DESC_ATTR);
				} else {
					_desc = CONFIG_PROMPTS_DESC;
				}
				if (xml.hasAttribute(PROPERTY_BUNDLE_ATTR)) {
					_propertyBundle = xml.getAttribute(PROPERTY_BUNDLE_ATTR);
					xml.removeAttribute(PROPERTY_BUNDLE_ATTR);
				}
				pg = xml;
			} else if (xml.getTagName().equals("Prompts")) {
		        NodeList nodes = xml.getChildNodes();
		        // Only the first PromptGroup child is used; any later ones are ignored.
		        for (int i = 0; i < nodes.getLength(); i++) {
		            Node node = nodes.item(i);
		            if (node.getNodeType() == Node.ELEMENT_NODE) {
		                Element element = (Element)node;
		                if (element.getTagName().equals("PromptGroup")) {
		                	pg = element;
		                	break;
		                }
		            }
		        }
		        if (pg == null) {
		        	throw new AppMetaException("No PromptGroup found for Prompts element.");
		        }
		        // A Prompts wrapper always gets the configuration name, whatever attributes it
		        // carries.
		        _name = CONFIG_PROMPTS_NAME;
		        if (xml.hasAttribute(DESC_ATTR)) {
		        	_desc = xml.getAttribute(DESC_ATTR);
		        } else {
		        	_desc = CONFIG_PROMPTS_DESC;
		        }
				if (xml.hasAttribute(PROPERTY_BUNDLE_ATTR)) {
					_propertyBundle = xml.getAttribute(PROPERTY_BUNDLE_ATTR);
				}
			} else if (xml.getTagName().equals("Preferences")) {
                // Nested PromptGroup
		        NodeList nodes = xml.getChildNodes();
		        for (int i = 0; i < nodes.getLength(); i++) {
		            Node node = nodes.item(i);
		            if (node.getNodeType() == Node.ELEMENT_NODE) {
		                Element element = (Element)node;
		                if (element.getTagName().equals("PromptGroup")) {
		                	pg = element;
		                	break;
		                }
		            }
		        }
		        if (pg == null) {
		        	throw new AppMetaException("No PromptGroup found for Preferences element.");
		        }
		        // Only the Desc attribute of a Preferences element is read.
		        _name = PREF_PROMPTS_NAME;
		        if (xml.hasAttribute(DESC_ATTR)) {
		        	_desc = xml.getAttribute(DESC_ATTR);
		        } else {
		        	_desc = PREF_PROMPTS_DESC;
		        }				
			} else {
				throw new AppMetaException(
						"Unexpected element for Configuration prompt: "
								+ xml.getTagName());
			}
			// _promptDef is assigned last, so any earlier exception leaves it unchanged.
			_promptDef = _context.getEmbeddedXML(pg);
		} catch (Exception e1) {
			// Report this error and keep going
			_context.getLogger().warn(
					RB.getStringResource("ConfigurationPrompts.ParseError.log"));
			_context.getLogger().warn(e1.getLocalizedMessage());
			_context.declareWarning();
		}
	}

	/**
	 * The first extension named PropertyBundle supplies the bundle. The output element is
	 * Preferences only when the name equals PREF_PROMPTS_NAME; any other name produces Prompts.
	 */
	void loadFromMetadata(PromptGroup pg, Element parent) throws MdException {
		try {
			_name = pg.getName();
			_desc = pg.getDesc();
			_promptDef = pg.getGroupInfo();
			AssociationList extensions = pg.getExtensions();
			for (Object e : extensions) {
				Extension extension = (Extension) e;
				if (extension.getName().equals("PropertyBundle")) {
					_propertyBundle = extension.getValue();
					break;
				}
			}
		} catch (RemoteException e2) {
			throw new UndeclaredThrowableException(e2);
		}

        String promptElement = "Prompts";
        if (_name.equals(ConfigurationPrompts2.PREF_PROMPTS_NAME)) {
                promptElement =  "Preferences";
        }

		// For a Prompts element, Desc is written only when the description is non-empty and
		// differs from CONFIG_PROMPTS_DESC. A Preferences element whose description is neither
		// empty nor PREF_PROMPTS_DESC also gets it.
		Element prompts = parent.getOwnerDocument().createElement(promptElement);
		if (promptElement.equals("Preferences") &&
		    !(_desc.equals("") || _desc.equals(ConfigurationPrompts2.PREF_PROMPTS_DESC)))
			prompts.setAttribute("Desc", _desc);
		else
			if (!(_desc.equals("") || _desc.equals(ConfigurationPrompts2.CONFIG_PROMPTS_DESC)))
				prompts.setAttribute("Desc", _desc);
		// An identity Transformer copies the parsed _promptDef under the new element through
		// NamespaceFilter. The PropertyBundle attribute is set only if that copy succeeds.
		try {
			Transformer transformer = TransformerFactory
					.newInstance().newTransformer();
			Source source = new SAXSource(new NamespaceFilter("http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4"), 
			        new InputSource(new StringReader(_promptDef)));
			Result result = new DOMResult(prompts);
			transformer.transform(source, result);
			if (_propertyBundle != null) {
				prompts.setAttribute("PropertyBundle", _propertyBundle);
			}
		} catch (Exception e1) {
			// Report this error and keep going
			_context.getLogger().warn(
					RB
							.getStringResource("ConfigurationPrompts.TransformError.log"));
			_context.getLogger().warn(e1.getLocalizedMessage());
			_context.declareWarning();
		}
		// The element is appended even after a transform failure, possibly partly filled.
		parent.appendChild(prompts);
	}

	/**
	 * The loop runs over a copy of the owner's prompts while members are deleted. Every
	 * PromptGroup whose name begins with _name is removed; for example, "Application Preferences"
	 * also removes "Application Preferences Old". A fresh group is then created from the held
	 * fields.
	 */
	void mergeToMetadata() throws MdException {
		try {
			Root parentObject = _parent.getParent().getJomaObject();
			// First remove any prompt groups whose name starts with this one's name
			List<AbstractPrompt> prompts = new ArrayList<AbstractPrompt>(parentObject.getPrompts());
			for (AbstractPrompt prompt : prompts) {
				if (prompt.getName().startsWith(_name) && (prompt instanceof PromptGroup)) {
					prompt.delete();
				}
			}
			MdObjectStore store = (MdObjectStore) parentObject.getObjectStore();
			// The repository id passed to the factory is the first eight characters of the owner's
			// id.
			String reposId = parentObject.getId().substring(0,8);
			PromptGroup promptGroup = (PromptGroup) store.getFactory().createComplexMetadataObject(store, 
					_name, "PromptGroup", reposId);
			promptGroup.setPromptEnabledObject(parentObject);
			promptGroup.setDesc(_desc);
			promptGroup.setPublicType("Embedded:PromptGroup");
			promptGroup.setUsageVersion(1E6);
			promptGroup.setGroupInfo(_promptDef);
			promptGroup.setGroupType(2);
			_jomaObject = promptGroup;
			if (_propertyBundle != null) {
                MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
	            Extension propertyBundle = (Extension) store.getFactory().createComplexMetadataObject(
						store, "PropertyBundle", "Extension", omiUtil.getFoundationReposID().substring(9));
				propertyBundle.setOwningObject(_jomaObject);
				propertyBundle.setValue(_propertyBundle);
				propertyBundle.setExtensionType("PropertyBundle");
			}
		} catch (RemoteException e2) {
			throw new UndeclaredThrowableException(e2);
		}
	}

	//
	// Methods from MultiLocaleProperties
	//
	@Override
	public PropertyList getLocalizableProperties()
			throws UnexpectedLocalizationException {
		// The cached model is used during a localization window; otherwise a fresh parse serves
		// just this call, and the result is null when no definition is held.
		if (_localizablePrompts != null) {
			return _localizablePrompts.getLocalizableProperties();
		} else if (_promptDef != null) {
			return getPromptsForLocalization().getLocalizableProperties();
		}
		return null;
	}

	@Override
	public void setLocalizableProperties(PropertyMap map)
			throws UnexpectedLocalizationException {
		// Outside a localization window, a freshly parsed model is changed and serialized back at
		// once, because no endLocalization will save it later.
		MultiLocaleProperties localizablePrompts = _localizablePrompts;
		if (localizablePrompts == null) {
			localizablePrompts = getPromptsForLocalization();
			if (localizablePrompts == null) {
				return;
			}
		}
		localizablePrompts.setLocalizableProperties(map);
		if (_localizablePrompts == null) {
			setPromptsForLocalization(localizablePrompts);
		}
	}

	/**
	 * This parses _promptDef once; the cache stays null when there is no definition.
	 */
	public void beginLocalization() throws UnexpectedLocalizationException {
		// Create our MultiLocaleProperties object
		_localizablePrompts = getPromptsForLocalization();
	}

	/**
	 * The model is serialized into _promptDef and the cache cleared. Called without a cached
	 * model, this does nothing.
	 */
	public void endLocalization() throws UnexpectedLocalizationException {
		if (_localizablePrompts != null) {
			setPromptsForLocalization(_localizablePrompts);
			_localizablePrompts = null;
		}
	}

	@Override
	public Collection<Locale> getLocales()
			throws UnexpectedLocalizationException {
		// The cached model is used when present; otherwise a temporary parse is made, and the
		// result is null when there is no definition.
		MultiLocaleProperties localizablePrompts = _localizablePrompts;
		if (localizablePrompts == null) {
			localizablePrompts = getPromptsForLocalization();
			if (localizablePrompts == null) {
				return null;
			}
		}
		return localizablePrompts.getLocales();
	}

	@Override
	public PropertyList getLocalizableProperties(Locale locale)
			throws UnexpectedLocalizationException {
		if (_localizablePrompts != null) {
			return _localizablePrompts.getLocalizableProperties(locale);
		} else if (_promptDef != null) {
			return getPromptsForLocalization().getLocalizableProperties(locale);
		}
		return null;
	}

	@Override
	public void setLocalizableProperties(Locale locale, PropertyMap map)
			throws UnexpectedLocalizationException {
		MultiLocaleProperties localizablePrompts = _localizablePrompts;
		if (localizablePrompts == null) {
			localizablePrompts = getPromptsForLocalization();
			if (localizablePrompts == null) {
				return;
			}
		}
		localizablePrompts.setLocalizableProperties(locale, map);
		if (_localizablePrompts == null) {
			setPromptsForLocalization(localizablePrompts);
		}
	}

	//
	// UTILITY METHODS
	//
	private MultiLocaleProperties getPromptsForLocalization()
			throws UnexpectedLocalizationException {
		// The result is null when _promptDef is null. The three parser exception types are wrapped
		// so callers see only UnexpectedLocalizationException; the cast requires the parsed model
		// to implement MultiLocaleProperties.
		MultiLocaleProperties localizablePrompts = null;

		if (_promptDef != null) {
			// Parse the prompt definition into a localizable prompt model
			PromptsReadingContext readingContext = PersistenceFactory
					.newReadingContext(null);
			StringReader reader = new StringReader(_promptDef);
			try {
				localizablePrompts = (MultiLocaleProperties) PromptUtil
						.newObjectFromXML(reader, null, readingContext);
			} catch (SAXException e) {
				throw new UnexpectedLocalizationException(e);
			} catch (IOException e) {
				throw new UnexpectedLocalizationException(e);
			} catch (ParserConfigurationException e) {
				throw new UnexpectedLocalizationException(e);
			}
		}
		return localizablePrompts;
	}

	/**
	 * This replaces _promptDef with a pretty-printed serialization of the model, which must
	 * implement PersistenceInterface for the cast.
	 */
	private void setPromptsForLocalization(
			MultiLocaleProperties localizedPrompts)
			throws UnexpectedLocalizationException {
		try {
			_promptDef = XmlUtil
					.promptModelToPrettyString((PersistenceInterface) localizedPrompts);
		} catch (ParserConfigurationException e) {
			throw new UnexpectedLocalizationException(e);
		} catch (BackingStoreException e) {
			throw new UnexpectedLocalizationException(e);
		}
	}

	/**
	 * This filter sits between a SAX parser and the transformer in loadFromMetadata. It rewrites
	 * every element into _namespace and uses the local name as the qualified name, so element
	 * prefixes are dropped.
	 */
	class NamespaceFilter extends XMLFilterImpl {
	    
	    String _namespace;
	    
	    public NamespaceFilter(String targetNamespace) throws SAXException {
	        _namespace = targetNamespace;
	        // A new XMLReader becomes the parent, so this filter parses the input itself and feeds
	        // the events onward.
	        XMLReader reader = XMLReaderFactory.createXMLReader();
	        // Do not resolve external entities in the prompt definition
	        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        setParent(reader);
	    }

        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes atts) throws SAXException {
            
            // An explicit xmlns attribute is removed so the old default declaration is not copied
            // next to the new namespace; for example, attributes xmlns="x" and a="1" become just
            // a="1".
            int i = atts.getIndex("xmlns");
            if (i >= 0) {
                AttributesImpl newAtts = new AttributesImpl(atts);
                newAtts.removeAttribute(i);
                atts = newAtts;
            }
            super.startElement(_namespace, localName, localName, atts);
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            // The end event must be renamed the same way as startElement, or the element names
            // would not match.
            super.endElement(_namespace, localName, localName);
        }

        @Override
        public void startPrefixMapping(String prefix, String uri)
                throws SAXException {
            // Every prefix mapping is rebound to _namespace, so prefixed declarations also point
            // at the target namespace.
            super.startPrefixMapping(prefix, _namespace);
        }
	    
	}

}
