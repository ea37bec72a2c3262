package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The TransportMetadataParser is a SAX handler that is implemented to look for, and process,
 * metadata from a transport file that matches the supplied import items, using the supplied
 * transport file template. The transport file template that is supplied must itself be valid.
 * <p>
 * The metadata is processed based on the template: only the attributes and associations that
 * appear in the template are extracted from the transport file.
 * <p>
 * The metadata is represented as an hierarchal structure of key/value pairs. The real object that represents
 * the properties is stored in the <b>_objectMap</b> instance of the <b>ObjectElement</b>. This object represents
 * all of the children of the associated metadata properties; it also stores the <b>Id</b> and <b>Name</b> of the object,
 * as well as the type of metadata.
 *
 */
class TransportMetadataParser extends DefaultHandler
{
	// Represent the level at which the top-level metadata objects appear in the transport file.
	private static final int OBJECT_LEVEL = 1;

	/**
	 * Create the TransportMetadataParser, given the items to import and
	 * the transport file template.
	 *
	 * @param cachedProperties
	 * @param template
	 */
	public TransportMetadataParser(List<PromotionItemInterface> cachedProperties, Document template)
	{
		// The template is only read here; each matched object walks it from the document's first
		// child downward.
		_template = template;
		_elementStack  = new Stack<BaseElement>();

		// For easy access, store the properties we need to parse in a map
		_processingCache = new HashMap<String, PromotionItemInterface>(cachedProperties.size());
		// Items are keyed by ID. When two items share an ID, the later one replaces the earlier,
		// so only one of them can be matched.
		for(PromotionItemInterface item : cachedProperties)
		{
			_processingCache.put(item.getID(), item);
		}

		// Create the map that will hold all of our parsed objects
		_mappedObjects = new LinkedHashMap<String, Map>();
	}

	/**
	 * Get the object map, one top-level map per object found.
	 *
	 * @return  map containing all of the top-level objects
	 */
	@SuppressWarnings("unchecked")
	public Map getObjectMap()
	{
		/* Return a copy of the mapped objects */
		LinkedHashMap<String, Map> objMap = new LinkedHashMap<String, Map>(this._mappedObjects);
		// Shallow copy: the outer map is new, but the per-object maps are the same instances the
		// parser filled.
		return objMap;
	}

	/**
	 * Listener method for when a new element is found.  This method will parse any compatible elements into a
	 * map-based structure.
	 *
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		// _currentLevel is the depth of this element before the increment below: 0 for the
		// document root, 1 for each top-level object. endElement decrements first, so a start/end
		// pair compares the same depth.
		if (this._currentLevel == OBJECT_LEVEL)
		{
			// Cleared for every top-level element, so children of an object that was not requested
			// fail the check in the branch below and are ignored.
			this._currentObjectID = null; // Reset this for a new object

			String objectID = attributes.getValue("Id");
			PromotionItemInterface importItem = this._processingCache.get(objectID);
			if (importItem != null)
			{
				/* Get the node type to check against the external type */
				String metadataType = importItem.getTypeInterface().getMetadataType();
				// An Id match alone is not enough; the element name must also equal the item's
				// metadata type, ignoring case.
				if (qName.equalsIgnoreCase(metadataType))
				{
					// Mark this as the current object being processed
					_currentObjectID = objectID;

					// Since we have the matching element, process away!
					processTopLevelObject(importItem, attributes);
				}
			}
		}
		else if (_currentLevel > OBJECT_LEVEL && _currentObjectID != null)
		{
			// Since we already found an object that matches the criteria,
			// let's go through and find the children we need to parse as well.
			if (attributes == null || attributes.getLength() == 0)
			{
				// Since there are no attributes, we can attempt to process this as an association
				// by looking at the template for any possible matches
				processAssociation(qName);
			}
			else
			{
				// Since we have attributes, this is most likely an object
				processObject(qName, attributes);
			}
		}

		// Increment the current level whenever we're done processing; this way,
		// the ending node at this level notes that we're done with the particular item
		this._currentLevel++;
	}

	/**
	 * Process an association using the defined parameters.  This will find the associated node in the
	 * template and include it into the processing element stack.
	 *
	 * @param nodeName
	 */
	private void processAssociation(String nodeName)
	{
		// The stack is not empty here, because _currentObjectID is only set after
		// processTopLevelObject pushes the root element.
		BaseElement parent = this._elementStack.peek();

		// Pushed even when outside the template, so every startElement below a matched object has
		// a matching pop in endElement. Stack.add appends to the top just as push does.
		AssocElement element = new AssocElement(nodeName, parent);
		this._elementStack.add(element);

		/* If the stack isn't valid thus far, then don't continue */
		if (!parent.isContainedInTemplate()) return;

		/* Add this one to the current stack */
		String elementName = element.getName();
		// Only the first child whose name matches, ignoring case, becomes the new template
		// position. With no match the position stays put and the element stays uncontained, so
		// everything beneath it is skipped.
		NodeList childNodes = this._currentTemplateNode.getChildNodes();
		if (childNodes != null && childNodes.getLength() > 0)
		{
			for(int index = 0; index < childNodes.getLength(); index++)
			{
				Node node = childNodes.item(index);
				if (node.getNodeType() == Node.ELEMENT_NODE)
				{
					if (elementName.equalsIgnoreCase(node.getNodeName()))
					{
						element.setContainedInTemplate(true);
						_currentTemplateNode = node;
						return;
					}
				}
			}
		}
	}

	/**
	 * Process an object, even if there is no association associated with it in the template.  The object
	 * should have appropriate parents, assuming there are some.
	 *
	 * @param nodeName
	 * @param objectAttributes
	 */
	private void processObject(String nodeName, Attributes objectAttributes)
	{
		// Pushed unconditionally, keeping the stack balanced as in processAssociation.
		BaseElement parent = this._elementStack.peek();

		ObjectElement element = new ObjectElement(nodeName, parent);
		this._elementStack.add(element);

		/* If the stack isn't valid thus far, then don't continue */
		if (!parent.isContainedInTemplate()) return;

		/* Add this one to the current stack */
		String elementName = element.getName();
		NodeList childNodes = this._currentTemplateNode.getChildNodes();
		if (childNodes != null)
		{
			/* Special case:  If there are no children,
			 * then we need to make sure we start the association here, if the parent was an association.
			 */
			if (childNodes.getLength() == 0)
			{
				// A template element with no children stands for a reference. The object is
				// recorded with only type, Id and Name and no template attributes. It is not
				// marked contained, so the template position stays put and nothing beneath it is
				// read.
				if (parent instanceof AssocElement)
				{
					// Create the object, then add an item to the association list on the associated
					// ObjectElement and eventually processed as part of its collection
					String id = objectAttributes.getValue("Id");
					// Reference elements carry ObjRef instead of Id. The Id key then holds the
					// referenced ID, or null when neither attribute is present.
					if (id == null)
					{
						id = objectAttributes.getValue("ObjRef");
					}
					String name = objectAttributes.getValue("Name");
					Map objectMap = createObject(id, name, nodeName);

					element.setObjectMap(objectMap);
					((AssocElement)parent).addObjectMap(objectMap);
				}
			}
			else
			{
				for(int index = 0; index < childNodes.getLength(); index++)
				{
					Node node = childNodes.item(index);
					if (node.getNodeType() == Node.ELEMENT_NODE)
					{
						if (elementName.equalsIgnoreCase(node.getNodeName()))
						{
							element.setContainedInTemplate(true);
							this._currentTemplateNode = node;

							// An object nested directly under another object gets no map, so
							// associations later added to it are dropped by
							// ObjectElement.addAssociation.
							if (parent instanceof AssocElement)
							{
								// Create the object, then add an item to the association list on the associated
								// ObjectElement and eventually processed as part of its collection
								String id = objectAttributes.getValue("Id");
								if (id == null)
								{
									id = objectAttributes.getValue("ObjRef");
								}
								String name = objectAttributes.getValue("Name");
								Map objectMap = createObject(id, name, nodeName);

								element.setObjectMap(objectMap);
								// Runs after createObject, so a template attribute named Id or
								// Name overwrites the value set there.
								processObjectAttributes(objectAttributes, objectMap);

								((AssocElement)parent).addObjectMap(objectMap);
							}

							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Process the metadata.  This will create all of the appropriate elements into a map
	 * and add them to the list of processed metadata.
	 *
	 * @param importItem
	 * @param objectAttributes
	 */
	private void processTopLevelObject(PromotionItemInterface importItem, Attributes objectAttributes)
	{
		// Keyed by the import item's ID. The LinkedHashMap keeps objects in the order they appear
		// in the transport file.
		Map objectMap = createObject(importItem.getID(),
									 importItem.getName(),
									 importItem.getTypeInterface().getMetadataType());
		this._mappedObjects.put(importItem.getID(), objectMap);

		// This is the easiest way to get to the parent element
		// There is one entity parent; that's all
		Node node = this._template.getFirstChild();
		// Expects the object template as the first element child of the template's document element; a
		// template document with no child node is rejected here.
		if (node == null)
		{
			throw new IllegalStateException("Invalid object template.");
		}

		// Set the child node, so that when we look for the associated parameters, we
		// can grab the right elements
		Node objectTemplate = node.getFirstChild();
		while (objectTemplate != null && objectTemplate.getNodeType() != Node.ELEMENT_NODE)
		{
			objectTemplate = objectTemplate.getNextSibling();
		}
		this._currentTemplateNode = objectTemplate != null ? objectTemplate : node.getFirstChild();
		// Id and Name come from the import item, but template attributes named Id or Name replace
		// them with the file's values, or with an empty string.
		processObjectAttributes(objectAttributes, objectMap);

		// A null parent marks the root; endElement relies on this to run addMissingAssociations on
		// it.
		ObjectElement element = new ObjectElement(importItem.getTypeInterface().getMetadataType(), null);
		element.setObjectMap(objectMap);
		element.setContainedInTemplate(true);
		this._elementStack.push(element);
	}

	/**
	 * Process any attributes that have been found to be compatible with the current node.  These attributes
	 * will then be added to the current active object.
	 *
	 * @param objectAttributes
	 * @param objectMap
	 */
	private void processObjectAttributes(Attributes objectAttributes,
										 Map objectMap)
	{
		// Only attribute names are taken from the template; its attribute values are ignored, and
		// file attributes not listed there are dropped.
		NamedNodeMap templateAttrs = this._currentTemplateNode.getAttributes();
		if (templateAttrs != null && templateAttrs.getLength() > 0)
		{
			// Loop through all of the attributes we need to match and extract
			// these into the object they represent
			int length = templateAttrs.getLength();
			for (int index = 0; index < length; index++)
			{
				// The node is the attribute that exists in the template
				Node templateAttr = templateAttrs.item(index);

				// Get the associated name and value
				String attrName = templateAttr.getNodeName();
				String attrValue = objectAttributes.getValue(attrName);
				// Every template attribute ends up in the map. Example: the template lists Desc
				// and Label and the file has only Desc, so Desc keeps the file value and Label
				// becomes "".
				if (attrValue != null)
				{
					// If there's an attribute value, add the value so we can
					// write it back into the promotion item when we get to that point.
					objectMap.put(attrName, attrValue);
				}
				else
				{
					// If there isn't an attribute value, add an empty string so we
					// can blank out the item
					objectMap.put(attrName, "");
				}
			}
		}
	}

	/**
	 * Create an object for the hierarchy parser.
	 *
	 * @param id
	 * @param name
	 * @param type
	 */
	@SuppressWarnings("unchecked")
	private Map createObject(String id, String name, String type)
	{
		Map objectMap = new HashMap();
		// These three keys can be overwritten by same-named template attributes in
		// processObjectAttributes.
		objectMap.put("MetadataObjectType", type);
		objectMap.put("Id", id);
		objectMap.put("Name", name);
		return objectMap;
	}

	/**
	 * Listener that is called any time an XML element tag ends.  This attempts to resolve the
	 * final version of a map-based hierarchy type and insert the "finished" item into the final list
	 * of objects that will set back to the calling method for processing.
	 *
	 * @param uri
	 * @param localName
	 * @param qName
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
	throws SAXException
	{
		// Decrement first so the comparison uses this element's own depth, matching startElement.
		this._currentLevel--;
		if (this._currentLevel == OBJECT_LEVEL)
		{
			if (this._currentObjectID != null)
			{
				// We've noticed we've made it to the end of our object element,
				// so let's figure out what we have

				// ...Remove us from the processing cache
				this._processingCache.remove(this._currentObjectID);

				// Pop the root element off the stack, since we've finished with the current item
				BaseElement element = this._elementStack.pop();
				if (element != null)
				{
					// We have the root element
					if (element.getParent() == null)
					{
						// Only the root should remain at this point. The template position has
						// been walked back to the object template node, which is what
						// addMissingAssociations checks against.
						addMissingAssociations(element);
					}
				}
			}
			// Cleared after every top-level element, matched or not, so no state carries into the
			// next object.
			this._elementStack.clear();

			// Checked after every top-level end tag, so with an empty item list parsing stops
			// after the first object. The exception ends the SAX parse early and must be handled
			// by the caller as normal completion. IDs that are never found leave the parse running
			// to the end of the document and stay in the cache.
			if (this._processingCache.isEmpty())
			{
				// We're all done!  Throw the finished exception to let the parser know
				// that it can finish up
				throw new FinishedParsingException();
			}
		}
		else if (this._currentLevel > OBJECT_LEVEL && this._currentObjectID != null)
		{
			// If there are children elements and the current object is registered as interesting,
			// go out and create the right items from the parser

			if (!this._elementStack.isEmpty())
			{
				// If there's a current element mapped, pop it off the stack and store it into the
				// expected collections

				BaseElement element = this._elementStack.pop();
				// Only contained elements moved the template position down, so only they move it
				// back up; uncontained elements are just discarded.
				if (element.isContainedInTemplate())
				{
					if (element instanceof AssocElement)
					{
						// If the element is an AssocElement, then we can add it to a parent object element
						List assocList = ((AssocElement)element).getObjectList();
						// A null list means no object was recorded under this association. It is
						// left out here and later gets an empty list from addMissingAssociations
						// if the template lists it.
						if (assocList != null)
						{
							BaseElement parent = element.getParent();
							if (parent instanceof ObjectElement)
							{
								((ObjectElement)parent).addAssociation(element.getName(), assocList);
							}
						}
					}
					else if (element instanceof ObjectElement)
					{
						// If the element is an ObjectElement, then check the associations against the template
						// and add the missing association(s)
						addMissingAssociations(element);
					}

					// Since we've popped off the current element, we need to make sure we go to the
					// parent node so we can report on that correctly
					this._currentTemplateNode = this._currentTemplateNode.getParentNode();
				}
			}
		}
	}

	/**
	 * Add the missing associations to the element, as indicated by the base element.  This will, potentially,
	 * add zero (0) or more items to the associated element's map, if found to be missing.  The missing
	 * element will be registered as containing an <em>empty collection</em>.
	 *
	 * @param element
	 */
	@SuppressWarnings("unchecked")
	private void addMissingAssociations(BaseElement element)
	{
		if (this._currentTemplateNode != null)
		{
			// Exact, case-sensitive comparison. If the template position does not belong to this
			// element, nothing is added.
			if (!element.getName().equals(this._currentTemplateNode.getNodeName()))
			{
				return;
			}
		}
		else
		{
			return;
		}

		// Both callers pass only ObjectElement instances.
		ObjectElement objElement = (ObjectElement)element;
		NodeList childNodes = this._currentTemplateNode.getChildNodes();
		for(int index = 0; index < childNodes.getLength(); index++)
		{
			Node childNode = childNodes.item(index);
			if (childNode.getNodeType() == Node.ELEMENT_NODE)
			{
				// Determine if the element is being used
				String nodeName = childNode.getNodeName();
				// Associations already recorded, including empty ones, are kept.
				// Collections.emptyList() is immutable and shared.
				if (!objElement.containsAssociation(nodeName))
				{
					// Register an empty list as the child so that the parent can
					// be reported completely; this will retain the item in the
					// object map so it doesn't get lost along the way.
					objElement.addAssociation(nodeName, Collections.emptyList());
				}
			}
		}
	}

	/**
	 * Base class that represents an XML element.  This can be easily extended for custom implementations
	 * as needed.
	 */
	private class BaseElement
	{
		protected String _name;
		protected boolean _contained = false;
		protected BaseElement _parent;

		public BaseElement(String name, BaseElement parentElement)
		{
			this._name = name;
			this._parent = parentElement;
		}

		public String getName()
		{
			return this._name;
		}

		public boolean isContainedInTemplate()
		{
			return this._contained;
		}

		public void setContainedInTemplate(boolean contained)
		{
			this._contained = contained;
		}

		public BaseElement getParent()
		{
			return this._parent;
		}

		/**
		 * Attempt to traverse the parent of this element to determine the number of
		 * parents this element has.
		 *
		 * @return integer value indicating the number of parents
		 */
		public int getLevel()
		{
			// Counts ancestors: the root object is 0, an association under it is 1, and an object
			// in that association is 2.
			int level = 0;

			BaseElement parent = getParent();
			while(parent != null)
			{
				parent = parent.getParent();
				level++;
			}

			return level;
		}
	}

	/**
	 * Object element representation that allows for storing a metadata item in a "map" style object,
	 * but also allows for quick-storage and retrieval of elements associated with this element.
	 * @see com.ralnoro.metadata.promotion.persistence.TransportMetadataParser.BaseElement
	 */
	@SuppressWarnings("unchecked")
	private class ObjectElement extends BaseElement
	{
		protected Map _objectMap;

		public ObjectElement(String name, BaseElement parentElement)
		{
			super(name, parentElement);
		}

		public void setObjectMap(Map objectMap)
		{
			this._objectMap = objectMap;
		}

		public Map getObjectMap()
		{
			return this._objectMap;
		}

		/**
		 * Add an association, expecting a list, as the result.
		 *
		 * @param associationName
		 * @param objectList
		 */
		public void addAssociation(String associationName, List objectList)
		{
			// Ignored when no map is set, as for objects that are not directly inside an
			// association.
			if (_objectMap != null)
			{
				this._objectMap.put(associationName, objectList);
			}
		}

		/**
		 * Determine if the this element already has an association associated
		 * with it.
		 *
		 * @param associationName
		 * @return true or false, if the association exists
		 */
		public boolean containsAssociation(String associationName)
		{
			return (_objectMap == null ? false : _objectMap.containsKey(associationName));
		}

		@Override
		public String toString()
		{
			return "Object: " + this.getName();
		}
	}

	/**
	 * Associative element representation so that we can store the items into the appropriate collections;
	 * more specifically, the association itself will store all of the associated items correctly.
	 *
	 * @see com.ralnoro.metadata.promotion.persistence.TransportMetadataParser.BaseElement
	 */
	@SuppressWarnings("unchecked")
	private class AssocElement extends BaseElement
	{
		private List _objectList;

		public AssocElement(String name, BaseElement parentElement)
		{
			super(name, parentElement);
		}

		public List getObjectList()
		{
			return this._objectList;
		}

		public void addObjectMap(Map objectMap)
		{
			// Created lazily, so getObjectList returns null until the first object is added.
			if (this._objectList == null)
			{
				this._objectList = new ArrayList();
			}
			this._objectList.add(objectMap);
		}

		@Override
		public String toString()
		{
			return "Association: " + this.getName();
		}
	}

	/* Stores the objects that have been mapped during the parsing process and
	 * are associated with the import items being used.
	 */
	private Map<String, Map> _mappedObjects;

	/* Stores the import items, keyed by ID, that still need to be found in the
	 * transport file.
	 * */
	private Map<String, PromotionItemInterface> _processingCache;

	// Stack of the elements that are currently being processed
	private Stack<BaseElement> _elementStack;

	/* Processing information that is noted for the object being parsed.  Each
	 * time a new top-level element is located, the local information should be updated.
	 */
	private String _currentObjectID = null;
	private int _currentLevel = 0;
	private Node _currentTemplateNode;
	private Document _template;

}
