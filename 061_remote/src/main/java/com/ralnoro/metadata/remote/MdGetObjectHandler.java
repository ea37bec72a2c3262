package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * MdGetObjectHandler class
 * This class serves as the handler to load private properties from the xml.
 * It must implement the methods
 * keeping track of the association levels
 *
 ***/

public class MdGetObjectHandler
       extends MdAbstractHandler
{
    /**
     * -1 means no subtree is being skipped. skipNode is reached only after the level < 0 return,
     * so a real skip level is never -1.
     */
    static final int DEFAULT_SKIP_VALUE = -1;

    // keeps track of over all objects created from xml
    List objectsCreated = new ArrayList();

    List rootLevelObjects = new ArrayList();
    /**
     * Indexed by depth: slot n holds the object or association opened at depth n. Slot level - 1
     * is the parent of the element now being processed.
     */
    ArrayList stackObjects = new ArrayList();
    /**
     * Open associations, innermost last. Objects read while inAssoc is set are added to the values
     * of the top entry.
     */
    Stack assocObjectStack = new Stack();

    boolean inAssoc = false;

    MdStore store = null;

    // tags
    static final String metadata_tag = "Metadata";
    static final String objects_tag = "Objects";

    // Used for parsing out the Metadata Tag from metadata string
    boolean processing_metadata_object = false;

    // used to keep track if nested nodes are being skipped under invalid type tag
    private int _skipLevel = DEFAULT_SKIP_VALUE;


    protected MdFactory factory = null;

    /**
     * Resolved lazily on first use and then reused for the class comparison in
     * processMetadataObject.
     */
    static Class mdSAXStackAssocPropertyClass;

    ////////////////////////   Constructors   ////////////////////////

    protected MdGetObjectHandler(SAXParserFactory parserFactory)
              throws java.rmi.RemoteException
    {
      super(parserFactory);
    }

    public MdGetObjectHandler(MdStore theStore, SAXParserFactory parserFactory)
           throws java.rmi.RemoteException
    {
      super(parserFactory);
      store = theStore;
      factory = theStore.getFactory();

    }

    ////////////////////////   Instance Methods for SAX   ////////////////////////


    /*
     * Receive notification of the start of an element.
     *
     */

    public void startElement(String uri, String localName, String qName,
                             Attributes attrs)
                throws SAXException
    {
        // The first start element only switches processing on. A Metadata or Objects wrapper, or
        // any root when MDSTORE_XML is set, is consumed without being built. Any other root
        // element also falls through and is processed as the first object.
        if (!processing_metadata_object)
        {
          if (qName.equalsIgnoreCase(metadata_tag))
          {
              processing_metadata_object = true;
              return;
          }
          else
          if (qName.equalsIgnoreCase(objects_tag))
          {
             processing_metadata_object = true;
             return;
          }
          else
          if (isFlagSet(MDSTORE_XML))
          {
              processing_metadata_object = true;
              return;

          }
          else
            processing_metadata_object = true;


        }
        if (processing_metadata_object)
        {
          // handle private property building
          processMetadataObject(uri, localName, qName, attrs);
        }
        return;

     }

    /**
     *
     * This is the handler method that would be called by methods trying to parse
     * an xml stream and build private properties
     ***/

     public void processMetadataObject(String uri, String localName,
                                       String qName, Attributes attrs)
                 throws SAXException
    {

        if (level < 0)
        {
            // outside of the object levels there is nothing to build
            return;
        }

        // Elements below a skipped node still raise level, so the matching endElement calls lower
        // it back to the same depth.
        if (isSkippingNode(level))
        {
            // increase overall levels by one because of a skipped node
            level++;
            return;
        }

        // member variables used in method
        CMetadata metadataObject = null;
        Map attrMap = null;
        MdObjectAttribute updateAttr = null;
        boolean isAttribute = false;


        try
        {
            // parse out private properties
            int attrsLength = attrs.getLength();
            boolean isSetStateAttr = false;
            String tempStr = null;
            String tempObjectID = null;
            String objectTypeName = null;
            boolean isIDAttr = false;

            // Parse attributes and create attribute map
            if (attrsLength > 0)
            {
                // set state need to be set from previous attribute set
                isSetStateAttr = isFlagSet(LOCAL_STATE_ON);

                MapPool.instance();
                attrMap = MapPool.getMap();

                // Create attribute map
                for (int i=0; i<attrsLength; i++)
                {
                    tempStr = attrs.getQName(i);
                    // Only the first Id or ObjRef counts. A later one fails the null test and is
                    // stored as an ordinary attribute.
                    if (tempObjectID == null && (tempStr.equalsIgnoreCase(MdFactory.ID) ||
                        tempStr.equalsIgnoreCase(MdFactory.OBJREF)))
                    {
                        if (tempStr.equalsIgnoreCase(MdFactory.ID))
                        {
                            isIDAttr = true;
                            tempObjectID = attrs.getValue(i);
                        }
                        else
                        // node has a $Ref. tag which should be an object's public id that needs to be fetched
                        tempObjectID = attrs.getValue(i);
                        // the object id is not kept in the attribute map
                        continue;
                    }
                    else
                        // Attempt to grab name if not already populated
                        if (objectTypeName == null && tempStr.equalsIgnoreCase(MdFactory.NAME))
                            objectTypeName = attrs.getValue(i);

                    // Attribute objects come from a pool and go back to it, together with attrMap,
                    // at the end of this method.
                    updateAttr = MdObjectAttributePool.instance().getMdObjectAttribute();
                    updateAttr.setAttributeName(tempStr);
                    updateAttr.setAttributeValue(attrs.getValue(i));

                    // 1 = modified locally, 2 = not modified
                    updateAttr.setAttributeState(isSetStateAttr ?
                                                 1 :
                                                 2);

                    attrMap.put(tempStr, updateAttr);

                }
            }

            // set is attr flag
            if (!isAttribute && tempObjectID != null)
                isAttribute = true;


            // If not attribute then grab new node to process
            if (tempObjectID != null)
            {
                 // grab object and put in the hash map
                 if (objectTypeName == null)
                    objectTypeName = MdFactory.DEFAULT_STRING_VALUE;

                 if (isFlagSet(CREATE_SIMPLE_OBJECTS_ONLY))
                    metadataObject = factory.createSimpleMetadataObject(objectTypeName,
                                                                qName, tempObjectID);
                 else
                    metadataObject = factory.createComplexMetadataObject(store, null, objectTypeName,
                                                                qName, tempObjectID, null);

                 // skipNode records the current depth. With level then raised to L + 1, every
                 // deeper start and end is ignored until this element's own end, where level is
                 // again L + 1.
                 if (metadataObject == null)
                 {
                     // object type is not in the factory. Therefore we want to skip it
                     skipNode(level);
                 }
                 else
                 {
                    // Stored at the current depth before level is raised, so children find it at
                    // slot level - 1.
                    addObjectToStack(metadataObject);
                    if (!inAssoc)
                        rootLevelObjects.add(metadataObject);
                    else
                        ((MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size() - 1)).getAssocValues().add(metadataObject);
                    // Only an Id element updates attributes; an ObjRef element is linked in as is.
                    if (isIDAttr)
                    {
                        // set attrs if changed
                        setAttributes(metadataObject, attrMap);
                        // reset new flag (state bit 4)
                        if ( (metadataObject.getState() & 4) > 0)
                            metadataObject.resetState(4);
                    }

                    objectsCreated.add(metadataObject);

                 }
            }
            else
            {
                // An element without Id or ObjRef is taken as an association name under the
                // enclosing object.
                if (!isAttribute)
                {
                  inAssoc = true;
                  if (stackObjects.size() >= level && stackObjects.size() > 0)
                  {
                    // fetch parent
                    metadataObject = null;
                    Object lastObject = stackObjects.get(level - 1);
                    // Exact class match. When the enclosing slot holds an association, that
                    // association's parent object owns the new association.
                    if (lastObject.getClass().equals(mdSAXStackAssocPropertyClass == null ? (mdSAXStackAssocPropertyClass = loadClass("com.ralnoro.metadata.remote.MdSAXStackAssocProperty")) : mdSAXStackAssocPropertyClass))
                        metadataObject = ((MdSAXStackAssocProperty)lastObject).getParent();
                    else
                        metadataObject = (CMetadata)lastObject;

                    // if parent is null then just skip association because it is not in maps..most likely not needed

                    if (metadataObject != null)
                    {
                        MdSAXStackAssocProperty mdsaxStackAssocProperty = new MdSAXStackAssocProperty(qName, metadataObject, level);
                        // maintain association objects
                        assocObjectStack.push(mdsaxStackAssocProperty);
                        addObjectToStack(mdsaxStackAssocProperty);
                    }

                  }
                }
              }

              // Every use of attrMap for this element is finished here, so the map and its
              // attribute objects can be returned to their pools.
              if (attrMap != null)
              {
                MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(attrMap);
                MapPool.instance();
                MapPool.returnMap(attrMap);
              }

              //increase levels
              level++;

            }
            catch (Exception ex)
            {
                // Only the text of ex is carried into the SAXException. endElement additionally
                // attaches the cause.
                throw new SAXException(ex.toString());
            }

 } // end processMetadataObject


      /**
         * Receive notification of the end of an element.
         *
     * @param uri The element's uri.
         * @param localName The element's local name.
     * @param qName The element's qualified name.
         * @exception org.xml.sax.SAXException Any SAX exception, possibly
         *            wrapping another exception
         */

      public void endElement(String uri, String localName, String qName)
                  throws SAXException
      {

          // At negative depth only the closing wrapper tags matter. They reset the flag so that a
          // following root element starts processing again.
          if (level < 0)
          {
              if (processing_metadata_object && qName.equalsIgnoreCase(metadata_tag))
              {
                processing_metadata_object = false;
                return;
              }
              else
                if (processing_metadata_object && qName.equalsIgnoreCase(objects_tag))
                {
                    processing_metadata_object = false;
                    return;
                }
                else
                  if (processing_metadata_object && isFlagSet(MDSTORE_XML))
                  {
                    processing_metadata_object = false;
                    return;

                  }
                return;
          }
        // This test must run before isSkippingNode. At the skipped element's own end, level (L +
        // 1) is also greater than the skip level (L).
        if (isInitialSkippedNode(level))
        {
            resetSkipLevel();
            level--;
        }
        else
          if (isSkippingNode(level))
          {
            level--;
          }
          else
          {
              try
              {
                // processAssociation must see level before the decrement, because association
                // depths are compared against it.
                processAssociation(qName);
                level--;
              }
              catch(Exception e)
              {
                  SAXException ex = new SAXException(e.getLocalizedMessage());
                  ex.initCause(e);
                  throw ex;
              }
          }

      }

      private void skipNode(int level)
      {
          _skipLevel = level;
      }

      private boolean isInitialSkippedNode(int level)
      {
          if (_skipLevel == DEFAULT_SKIP_VALUE)
              return false;
          // level - 1 because processMetadataObject raised level right after calling skipNode.
          return _skipLevel == level - 1;
      }

      private boolean isSkippingNode(int level)
      {
          if (_skipLevel == DEFAULT_SKIP_VALUE)
              return false;
          return level > _skipLevel;
      }

      private void resetSkipLevel()
      {
          _skipLevel = DEFAULT_SKIP_VALUE;
      }

 /**
     * Places an object in the stack at the current level
     *
     */

    protected void addObjectToStack(Object theObject)
    {
        // The list must already have at least level entries; inserting past the end throws
        // IndexOutOfBoundsException. Deeper slots are left as they are and overwritten when that
        // depth is next reached.
        if (stackObjects.size() <= level)
          stackObjects.add(level, theObject);
        else
          stackObjects.set(level, theObject);
    }

      public void setAttributes(CMetadata cmd, Map attrMap)
             throws java.rmi.RemoteException
      {
          // Attributes updated locally on the object win over parsed values unless
          // OVERRIDE_LOCALLYSET_ATTRIBUTES is set. The updated-attribute map is returned to the
          // pool afterwards.
          if (!isFlagSet(OVERRIDE_LOCALLYSET_ATTRIBUTES))
          {
              // remove attribute from the map passed in if locally set.
              Map map = cmd.getUpdatedAttrs();
              long mapSize = map.size();
              if (mapSize > 0)
              {
                  // remove each locally updated key from the map passed in
                  for (Iterator iter = map.keySet().iterator(); iter.hasNext();)
                  {
                      attrMap.remove(iter.next());
                  }
              }
              MapPool.instance();
              MapPool.returnMap(map);
          }
          // CMD will only set if not locally set
          cmd.setAttrs(attrMap);
      }


      public void processAssociation(String qName)
             throws java.rmi.RemoteException
      {
          MdSAXStackAssocProperty mdsaxStackAssocProperty = null;
          if (inAssoc)
          {
              // if inassoc is set to true then we are currently filling in a private property
              if (assocObjectStack.size() > 0)
              {
                  mdsaxStackAssocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size() - 1);
                  // An association opened at depth d is persisted when a differently named element
                  // ends while level is d, which is when its parent object closes. Example: Parent
                  // opens at depth 0, association Columns at depth 1 with level 1, and Column at
                  // depth 2. The Column and Columns ends see levels 3 and 2, and the Parent end
                  // sees level 1, which persists Columns.
                  if (!(qName.equalsIgnoreCase(mdsaxStackAssocProperty.getAssociationName())) &&
                       mdsaxStackAssocProperty.getLevel() == level)
                  {
                     int index = assocObjectStack.size() - 1;
                     // check for nested association objects
                     for (int i = index; i >= 0; i --)
                     {
                        mdsaxStackAssocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(i);
                        // check if nested assoc object below assoc. We only fill up to the level where we started
                        if (mdsaxStackAssocProperty.getLevel() != level)
                            break;

                       // The loop walks down from the top of the stack, and persistAssoc pops each
                       // entry. The entry at index i is therefore always the current top.
                       persistAssoc(mdsaxStackAssocProperty);
                     }

                  // leave association mode if no more items in the stack
                  if (assocObjectStack.size() <= 0)
                    inAssoc = false;

                  }
              }
              mdsaxStackAssocProperty = null;
          }
          else
          {
            if (level > 0)
            {
              if (stackObjects.size() > 0 && (stackObjects.get(level - 1) instanceof MdSAXStackAssocProperty))
              {
                  if (assocObjectStack.size() > 0)
                  {
                      mdsaxStackAssocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size() - 1);
                      if (qName.equalsIgnoreCase(mdsaxStackAssocProperty.getAssociationName()))
                        persistAssoc(mdsaxStackAssocProperty);
                  }
                  mdsaxStackAssocProperty = null;
              }
            }
          }

      }

      public void persistAssoc(MdSAXStackAssocProperty mdsaxStackAssocProperty)
              throws java.rmi.RemoteException
      {
          // Pops the top entry, which the callers guarantee is the argument.
          assocObjectStack.pop();

          if (!isFlagSet(CREATE_SIMPLE_OBJECTS_ONLY))
          {
            AssociationList assocList = null;
            Map tempMap = null;

            // With the override off, an association the parent already has keeps its contents, and
            // the parsed values are dropped.
            if (!isFlagSet(OVERRIDE_LOCALLYSET_ASSOCIATIONS))
            {
                // only add attr if not in the hash
                tempMap = mdsaxStackAssocProperty.getParent().getPopulatedAssocs();
                assocList = (AssociationList)tempMap.get(mdsaxStackAssocProperty.getAssociationName());
                // release the object back to its pool
                MapPool.instance();
                MapPool.returnMap(tempMap);
                // a locally populated association is left as it is
                if (assocList != null)
                    return;
            }

            if (assocList == null)
            {
                // create new mdassociation and set it on the metadataobject

                CMetadata mdobjRef = mdsaxStackAssocProperty.getParent();
                // Association states use AL_ITEM_ADDED and AL_SETFROMSERVER, a different encoding
                // from the attribute states 1 and 2 in processMetadataObject.
                assocList = new AssociationList(mdsaxStackAssocProperty.getAssociationName(),
                                              mdsaxStackAssocProperty.getAssocValues(),
                                              mdobjRef);
                // AL_ITEM_ADDED when LOCAL_STATE_ON (list marked as changed locally), else
                // AL_SETFROMSERVER
                if (isFlagSet(LOCAL_STATE_ON))
                    assocList.setState(MetadataState.AL_ITEM_ADDED);
                else
                    assocList.setState(MetadataState.AL_SETFROMSERVER);

                mdsaxStackAssocProperty.getParent().setMdObjectAssociation(assocList);

            }
          }
          mdsaxStackAssocProperty.dispose();
      }


     /**
     *Dispose-
     */
    public void dispose()
    {
        // The lists returned by getRootLevelCreatedObjects and getObjectCreatedList are these same
        // objects. Callers still holding them see them emptied, and the getters return null
        // afterwards.
        rootLevelObjects.clear();
        rootLevelObjects = null;
        stackObjects.clear();
        stackObjects = null;
        if (assocObjectStack.size() > 0)
        {
          // The size is read once before popping, because each pop shrinks the stack.
          int stackSize = assocObjectStack.size();
          MdSAXStackAssocProperty mdsaxStackAssocProperty = null;
          for (int i = 0; i < stackSize; i ++)
          {
            mdsaxStackAssocProperty = (MdSAXStackAssocProperty)assocObjectStack.pop();
            if (mdsaxStackAssocProperty != null)
              mdsaxStackAssocProperty.dispose();
            mdsaxStackAssocProperty = null;
          }
        }
        assocObjectStack.clear();
        assocObjectStack = null;
        objectsCreated.clear();
        objectsCreated = null;
    }

     /*
      *
     * Returns the list of objects that were created on the root level of xml stream
      *
      *
      */

     public List getRootLevelCreatedObjects()
     {
         // Returns the live list, not a copy.
         return rootLevelObjects;
     }

    /*
     *
     * Returns the list of objects that were created in the factory when the method was called
     *
     *
     */
    public List getObjectCreatedList()
    {
        return objectsCreated;
    }

    static Class loadClass(String name)
    {
        Class clz;
        try {
            try {
                clz = Class.forName(name);
            } catch (ClassNotFoundException ex) {
                NoClassDefFoundError err = new NoClassDefFoundError();
                err.initCause(ex);
                throw err;
            }
        } catch (Throwable thrown) {
            // rethrow always throws. The outer throw only satisfies the compiler's return check.
            throw rethrow(thrown);
        }
        return clz;
    }

        /**
         * T is inferred as RuntimeException at the call site, so any Throwable, checked ones
         * included, passes out without being declared.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }

}
