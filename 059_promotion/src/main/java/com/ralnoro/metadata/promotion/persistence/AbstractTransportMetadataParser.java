package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.Collections;
import java.util.HashMap;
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
 * This class is a parser that creates a set of elements for the important top-
 * level elements.  The elements represent objects and associations extracted
 * from a set of TransportableObject elements from a transport export.  Each 
 * element contains the attributes and associations for the indicated object.
 * 
 * The parser is optionally constrained by a template document which specifies
 * which attributes/associated objects are collected and which ones are ignored.
 * 
 * This is an abstract base class which supports the common logic required to 
 * parse the metadata.  Subclasses create objects of the correct type depending
 * on the context of the request (import vs. export)
 */
abstract class AbstractTransportMetadataParser extends DefaultHandler
{
	/** Constants which indicate to which depth level the current element belongs */
	protected static final int OBJECT_LEVEL = 1;
	
	/**
	 * Holds the IDs still to be found. An entry is removed when its top-level element closes, and
	 * parsing stops once the map is empty.
	 */
	protected Map<String, PromotionItemInterface> _processingCache;	// where we go to see if we should process an element or not
	/**
	 * Depth tracks element nesting for the matched object. An entry is pushed even when the
	 * template excludes the element, so each endElement pops the entry of its own element.
	 */
	protected Stack<BaseElement> _elementStack;						// needed for nested elements - we put them on the stack
																	// then pull them off when we are done(xml is hierarchical)
	protected String _currentObjectID = null;						// the ID of the top-level object that we are currently processing
	/**
	 * Counts the open elements. The document root opens at 0, its children at OBJECT_LEVEL, and
	 * anything deeper is nested content.
	 */
	protected int _currentLevel = 0;								// the indentation level within the xml for the current element
	
	// template parsing data
	protected Document _template;									// the optional template to constrain the parsed data
	/**
	 * Moves down one level when a nested element matches the template. It moves back up when that
	 * element closes.
	 */
	protected Node _currentTemplateNode;							// the current node in the traversal of the template document
	protected boolean _parsingTemplate = false;						// flag indicating if we are parsing a template

	/**
	 * Creates a new parser with the specified list of items (referenced by ID) that we
	 * want to process (if we don't find them in this list then we don't pull the element, even
	 * if it is one of our top-level elements) 
	 * @param importItems the collection of import items that we want to process
	 */
	public AbstractTransportMetadataParser(List<PromotionItemInterface> importItems)
	{
		_elementStack = new Stack<BaseElement>();
		// If two items share an ID, the later item overwrites the earlier one.
		_processingCache = new HashMap<String, PromotionItemInterface>(importItems.size());
		
		// the importItems are not necessarily top-level
		// however, the parser will only recognize the top level ones
		for (PromotionItemInterface item : importItems)
		{
			_processingCache.put(item.getID(), item);
		}
	}
    
    /**
     * Sets the optional template document used to constrain the parsed data.
     * A null template disables template parsing.
     * 
     * @param template - the template document.
     */
    public void applyTemplate(Document template)
    {
        _template = template;
        _parsingTemplate = _template != null;
    }
	
	/**
	 * Abstract method which returns an ObjectElement for the specified <code>nodeName</code>
	 */
	abstract protected ObjectElement createNewObjectElement(String nodeName, BaseElement parentElement) throws SAXException;
	
	/**
	 * Abstract method which returns an AssocElement for the specified <code>nodeName</code>
	 */
	abstract protected AssocElement createNewAssocElement(String nodeName, BaseElement parentElement) throws SAXException;
	
	/**
	 * Called after the top-level element is pushed and before any of its attributes are added.
	 */
	abstract protected void createTopLevelObject(ObjectElement currentElement, String objectID, 
	        String objectName, String metadataType) throws SAXException;
    
    abstract protected void createSecondaryObject(ObjectElement currentElement, 
            String objectID, String objectName, String objectNodeName, boolean isObjRef) throws SAXException;
	
	abstract protected void addObjectAttribute(ObjectElement objectElement, String attributeName, 
	        String attributeValue) throws SAXException;


    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
    	// The level is compared before it is incremented, so at this point it is the number of
    	// ancestors this element has.
    	if (_currentLevel == OBJECT_LEVEL)
		{
			_currentObjectID = null;	// reset the current object ID
			
			// get the object ID for the current element
			String objectID = attributes.getValue("Id"); //$NON-NLS-1$
			// When the Id is not in the cache, _currentObjectID stays null and every element
			// nested inside is ignored.
			PromotionItemInterface importItem = _processingCache.get(objectID);
			if (importItem != null)
			{
				// this is a top level object that we are looking for as indicated 
				// by presence in our object cache
				String metadataType = importItem.getTypeInterface().getMetadataType();
				// The tag must match the item's metadata type, ignoring case. An element with the
				// same ID under a different tag is skipped.
				if (qName.equalsIgnoreCase(metadataType))
				{
					_currentObjectID = objectID;
					
					// process top level object
					processTopLevelObject(importItem, attributes);
				}
			}
		}
    	else if (_currentLevel > OBJECT_LEVEL && _currentObjectID != null)
		{
			// we are nested (implicitly) if _level > 1
			// if the element has attributes then it is an object; if it has no
			// attributes then it is an association container.
			if (attributes != null && attributes.getLength() != 0)
			{
				processObject(qName, attributes);
			}
			else
			{
			    processAssociation(qName);
			}
		}
    	
		// increment the list container level as we process nested elements
		_currentLevel++;
    }

    private void processAssociation(String nodeName) throws SAXException
    {
        // The stack is never empty here, because the matched top-level element was pushed when
        // _currentObjectID was set.
        BaseElement parent = _elementStack.peek();
		AssocElement element = createNewAssocElement(nodeName, parent);
		_elementStack.add(element);
		
		// check to see if we are parsing this through a supplied template (and if so whether or not to include it)
		if (_parsingTemplate)
		{
		    // get the parent from the stack - if it was not contained then we are not either
		    if (!parent.isContainedInTemplate())
		    {
		        // An excluded parent leaves this element excluded and the template node unchanged.
		        // Exclusion therefore spreads to every descendant.
		        return;
		    }
		    
		    // check to see if we are contained in the template
		    String elementName = element.getName();
		    
	        // The template node only moves when a child element matches. Text nodes are skipped.
	        // Without a match the element stays excluded.
	        NodeList childNodes = _currentTemplateNode.getChildNodes();
	        if (childNodes != null && childNodes.getLength() > 0)
	        {
				for(int index = 0; index < childNodes.getLength(); index++)
				{
					Node node = childNodes.item(index);
					if(node.getNodeType() == Node.ELEMENT_NODE)
					{
						if(elementName.equalsIgnoreCase(node.getNodeName()))
						{
						    element.setContainedInTemplate(true);
						    
						    // update the current template node
						    _currentTemplateNode = node;
						    
						    return;
						}
					}
				}
			}
		}
		else
		{
			element.setContainedInTemplate(true);
		}
    }

    private void processObject(String nodeName, Attributes objectAttributes) throws SAXException
    {
        BaseElement parent = _elementStack.peek();
		ObjectElement element = createNewObjectElement(nodeName, parent);
		_elementStack.add(element);
		
		// check to see if we are parsing this through a supplied template (and if so whether or not to include it)
		if (_parsingTemplate)
		{
		    // get the parent from the stack - if it was not contained then we are not either
		    if (!parent.isContainedInTemplate())
		    {
		        return;
		    }
		    
		    // check to see if we are contained in the template
		    String elementName = element.getName();
		    
	        NodeList childNodes = _currentTemplateNode.getChildNodes();
	        if (childNodes != null)
	        {
	        	// getLength counts every child node, including text. Only a template node with no
	        	// children at all takes this branch.
	        	if(childNodes.getLength() == 0)
	        	{
	        		// the template node has no children, so process the object without its attributes
            		processSecondaryObject(nodeName, objectAttributes, element, false);
	        	}
	        	else
	        	{
					for(int index = 0; index < childNodes.getLength(); index++)
					{
						Node node = childNodes.item(index);
						if(node.getNodeType() == Node.ELEMENT_NODE)
						{
							if(elementName.equalsIgnoreCase(node.getNodeName()))
							{
							    // we found it so we will be looking at all the children of this element
							    element.setContainedInTemplate(true);
							    // set the current template node to this node
							    _currentTemplateNode = node;
							    processSecondaryObject(nodeName, objectAttributes, element, true);
							    return;
							}
						}
					}
	        	}
			}
		}
		else
		{
			element.setContainedInTemplate(true);
		    processSecondaryObject(nodeName, objectAttributes, element, true);	
		}
    }

    /*
     * Process the attributes of the top-level element that matches the supplied import
     * item.  This represents the actual TransportableObject.
     */
    private void processTopLevelObject(PromotionItemInterface importItem, Attributes objectAttributes) throws SAXException
    {
    	// A top-level element has no parent and is always contained. The template cannot exclude
    	// it.
    	ObjectElement element = createNewObjectElement(importItem.getTypeInterface().getMetadataType(), null);
		element.setContainedInTemplate(true);	// by default we want to process everything in a top-level element
		_elementStack.push(element);
		
		// add the object in the implementation specific way
		createTopLevelObject(element, importItem.getID(), importItem.getName(), importItem.getTypeInterface().getMetadataType());

		// we are parsing via a template, so get the current node
		if(_parsingTemplate)
		{
			// The template node is reset from the document for each top-level object. A template
			// with no root element is rejected.
			Node node = _template.getDocumentElement();
	        if (node == null)
	        {
	            throw new IllegalStateException("Invalid object template."); //$NON-NLS-1$
	        }
	        Node child = node.getFirstChild();
	        while (child != null && child.getNodeType() != Node.ELEMENT_NODE)
	        {
	            child = child.getNextSibling();
	        }
	        _currentTemplateNode = child != null ? child : node.getFirstChild();
		}
    	
		processObjectAttributes(element, objectAttributes);
    }
	
    /*
     * Process the attributes associated with the secondary (contained) object 
     * represented by the current element.
     */
    private void processSecondaryObject(String nodeName, Attributes objectAttributes, ObjectElement element, boolean includeAttributes) throws SAXException
    {
    	// Only objects inside an association container get a secondary object. An object nested
    	// directly in another object produces nothing.
    	BaseElement parent = element.getParent();
    	if (!(parent instanceof AssocElement))
    	{
    		// parent is not an association element type
    		// so we are an attribute of the top-level object
    	}
    	else
    	{
    		// Id takes precedence over ObjRef. When both are absent, the ID is null and the object
    		// is not treated as a reference.
    		String id = objectAttributes.getValue("Id"); //$NON-NLS-1$
    		boolean isObjRef = false;
    		if (id == null)
    		{
    			id = objectAttributes.getValue("ObjRef"); //$NON-NLS-1$
    			isObjRef = (id != null);
    		}
    		
    		String name = objectAttributes.getValue("Name"); //$NON-NLS-1$
    		
    	    // let the implementing class create the appropriate object type
    	    createSecondaryObject(element, id, name, nodeName, isObjRef);
    	    
    	    if(includeAttributes)
    	    {
    	    	processObjectAttributes(element, objectAttributes);
    	    }
		}
    }

    /*
     * Process the attributes of the specified element.  If the <code>_template</code> 
     * property is specified, then only attributes represented by that template will be
     * processed.  If the template has not been specified then we process all attributes
     * of the specified element.
     */
    private void processObjectAttributes(ObjectElement element, Attributes objectAttributes) throws SAXException
    {
        String attrName;
        
        if(_parsingTemplate)
        {
            // In template mode, the attributes named by the template drive the loop. Example: with
            // template attributes Name and Desc and element Name="X", the results are Name="X" and
            // Desc="".
            NamedNodeMap templateAttrs = _currentTemplateNode.getAttributes();
            if(templateAttrs != null && templateAttrs.getLength() > 0)
            {
    	        int length = templateAttrs.getLength();
    			for(int index = 0; index < length; index++)
    			{
    				Node templateAttr = templateAttrs.item(index);
    				attrName = templateAttr.getNodeName();
    				String attrValue = objectAttributes.getValue(attrName);
    		        // remember to add attributes with empty values
    		        addObjectAttribute(element, attrName, attrValue != null ? attrValue : ""); //$NON-NLS-1$
    			}
            }
        }
        else
        {
        	// Without a template, every attribute on the element is added in document order.
        	int length = objectAttributes.getLength();
	        for(int index = 0; index < length; index++)
	        {
	            attrName = objectAttributes.getQName(index);
	            String attrValue = objectAttributes.getValue(attrName);
	            // remember to add attributes with empty values
	            addObjectAttribute(element, attrName, attrValue != null ? attrValue : ""); //$NON-NLS-1$
	        }
        }
    }

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		// Decrementing first restores the level that startElement saw for this same element.
		_currentLevel--;

		if (_currentLevel == OBJECT_LEVEL)
		{
			if (_currentObjectID != null)
			{
				// we have finished processing the top level object in the package
				_processingCache.remove(_currentObjectID);
				
				// we still have the objects on the stack that need to be updated with
				// the attributes and associated objects captured while processing the
				// current element
				BaseElement element = _elementStack.pop();
				if (element != null && element.getParent() == null)
				{
				    // add all empty associations based on the template
				    addMissingAssociations(element);
				}
			}
			
			// ensure the stack is clear of any elements that didn't parse
			_elementStack.clear();
			
			// Parsing is stopped by throwing an exception. Callers must treat
			// FinishedParsingException as normal completion.
			if (_processingCache.isEmpty())
			{
				// we don't live in a perfect world, so we check to see if this
				// was the last element we are looking for.  If so, we are done
				// parsing this package so stop here, even if we haven't finished
				// the entire package content
				throw new FinishedParsingException();
			}
		}
		else if (_currentLevel > OBJECT_LEVEL && _currentObjectID != null && !_elementStack.isEmpty())
		{
			// we have finished processing an element that was nested within the
			// top level one (implicitly), so we now can add the element to its
			// parent
			BaseElement element = _elementStack.pop();
			
			// only add the object if it was not explicitly excluded by the template
			if (element.isContainedInTemplate())
			{
				// Check if element is an association element.
			    // If so, get associated object list (if one exists) and add the list of associated
			    // objects to the parent element.
	            if (element instanceof AssocElement)
	            {
	            	// Only a non-null list is attached, and only to an ObjectElement parent.
	            	List<?> assocList = ((AssocElement)element).getAssocList();
	            	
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
				    // add all empty associations based on the template
				    addMissingAssociations(element);
				}
				
				// update the current template node
		        if (_currentTemplateNode != null)
		        {
		            // This mirrors the single downward move made when the element matched. It is
		            // skipped for excluded elements, whose matches never moved the node.
		            _currentTemplateNode = _currentTemplateNode.getParentNode();
		        }
			}
		}
	}
	
	/**
	 * Adds an empty association list for every association named in the current
	 * template node that the supplied element does not already contain.
	 */
	private void addMissingAssociations(BaseElement element)
	{
	    // Runs only when the element name equals the current template node name, compared with
	    // exact case.
	    if(_currentTemplateNode != null && element.getName().equals(_currentTemplateNode.getNodeName()))
	    {
	        ObjectElement objElement = (ObjectElement)element;
	        NodeList childNodes = _currentTemplateNode.getChildNodes();
	        for(int index = 0; index < childNodes.getLength(); index++)
			{
				Node childNode = childNodes.item(index);
				if(childNode.getNodeType() == Node.ELEMENT_NODE)
				{
				    String nodeName = childNode.getNodeName();
				    if(!objElement.containsAssociation(nodeName))
				    {
				        // The shared empty list is immutable, so addAssociation implementations
				        // must not add to it.
				        objElement.addAssociation(nodeName, Collections.emptyList());
				    }
				}
			}
	    }
	}
	
	/**
	 * Represents the base transportable element.  Contains the base functionality used
	 * by the two more specific elements below.
	 */
	protected abstract class BaseElement
	{
		protected String _name;
		protected boolean _contained = false;	// is this element included by the template?
		protected BaseElement _parent;			// allows us to document hierarchy
		
		public BaseElement(String name, BaseElement parentElement)
		{
			_name = name;
			_parent = parentElement;
		}
		
		public String getName()
		{
			return _name;
		}
		
		public boolean isContainedInTemplate()
		{
			return _contained;
		}
		
		public void setContainedInTemplate(boolean contained)
		{
			_contained = contained;
		}
		
		public BaseElement getParent()
		{
			return _parent;
		}
		
		/**
		 * Returns the hierarchy level (counting from top to bottom) for this element
		 */
		public int getLevel()
		{
			// Example: a top-level object is level 0, its association is level 1, and an object
			// inside that association is level 2.
			int level = 0;
			
			BaseElement parent = getParent();
			while(parent != null)
			{
				level++;
				parent = parent.getParent();
			}
			
			return level;
		}
	}
	
	/**
	 * An element that represents a transportable object, whether it is top level or nested
	 */
	protected abstract class ObjectElement extends BaseElement
	{
		public ObjectElement(String name, BaseElement parentElement)
		{
			super(name, parentElement);
		}
		
		public abstract void addAssociation(String name, List<?> associationList);
		
		/**
		 * Does this object contain an association of the given name
		 */
		public abstract boolean containsAssociation(String name);
		
		@Override
		public String toString()
		{
			return "Object: " + getName();
		}
	}
	
	/**
	 * Represents an association of transportable objects (and thus, object elements)
	 */
	protected abstract class AssocElement extends BaseElement
	{
		public AssocElement(String name, BaseElement parentElement)
		{
			super(name, parentElement);
		}
		
		public abstract List<?> getAssocList();
		
		@Override
		public String toString()
		{
			return "Association: " + getName();
		}
	}
}
