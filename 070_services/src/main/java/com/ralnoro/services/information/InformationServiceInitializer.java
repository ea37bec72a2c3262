/*
 * Turns an untyped initialization object into an InformationServiceInitObject. initialize first
 * checks that the object is a DOM Document, then walks the tree depth-first in document order
 * through parseContext, which fills one shared init object. Elements named repository, reposdef,
 * GroupDef or factory (in any letter case) each add an entry. A factory element's children are
 * read in a loop and not recursed into, while every other element has its children parsed
 * recursively. An IllegalArgumentException raised while parsing surfaces as an
 * InitializationException.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.text.Message;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * InformationServiceInitializer is used to initialize an information service instance.
 */
public class InformationServiceInitializer
{
  /**
   * All members are static, so no instance is ever needed.
   */
  private InformationServiceInitializer()
  {
  }

  /**
   * Initialize the service
   * @param initObject Document containing the xml used for intialization
   * @throws com.ralnoro.services.ServiceConfigurationException
   * @throws com.ralnoro.services.InitializationException
   */
  public static InformationServiceInitObject initialize(Object initObject) throws ServiceConfigurationException, InitializationException
  {
    // The check must come first: getInitDocument throws before any parsing when the object is null
    // or is not a Document.
    Document          document = getInitDocument(initObject);
    InformationServiceInitObject informationServiceInitObject = getInitObject(document);

    return informationServiceInitObject;
  }
  /**
   * Check the initialization object. It has to be a non null document.
   * If the initialization object is not valid an appropriate InitializationException is raised.
   */
  private static final Document getInitDocument(Object initObject) throws InitializationException
  {
    // msg stays null only on the Document path, so it doubles as the failure flag tested below.
    String   msg      = null;
    Document document = null;

    if(initObject == null)
    {
      msg = RB.getStringResource("InformationServiceInitializer.nonNullInitializationObjectRequired.ex.txt");
    }
    else if(!(initObject instanceof Document))
    {
      // The offending object itself is passed to the message format, so the text shows its string
      // form.
      msg =
          Message.format(RB.getResources(), "InformationServiceInitializer.initializationObjectMustBeADocument.ex.txt", initObject);
    }
    else
    {
      document = (Document) initObject;
    }

    if(msg != null)
    {
      throw new InitializationException(msg);
    }

    return document;
  }
  /**
   * Retrieves the initialization object from the XML document.
   * @param   document  the XML document read that contains the initialization object.
   * @return   xml presentation to initialize the service
   * @exception  com.ralnoro.services.ServiceConfigurationException
   * @exception  com.ralnoro.services.InitializationException
   */
  private static final InformationServiceInitObject getInitObject(Document document) throws ServiceConfigurationException, InitializationException
  {
    // A new init object is made for each call and filled in place by the recursive walk.
    InformationServiceInitObject informationServiceInitObject = new InformationServiceInitObject();
    parseContext(document, informationServiceInitObject);
    return informationServiceInitObject;
  }

  /**
   * Parse the given node to create the initialization xml given the previously set DTD.
   * This method is recursively called
   * @param node Node containing info to initialize the service
   * @throws com.ralnoro.services.InitializationException
   */
  private static void parseContext(Node node, InformationServiceInitObject informationServiceInitObject) throws InitializationException
  {

    try
    {
      // Only element, document and document-fragment nodes do work; text, comments and the rest
      // fall to default and are ignored.
      switch (node.getNodeType())
      {
        case Node.ELEMENT_NODE:
        {
          String elementName = node.getNodeName();

          if (elementName.equalsIgnoreCase("repository"))
          {
            Element element = (Element) node;

            // For an absent attribute, DOM getAttribute returns an empty string, so the
            // toLowerCase call below sees "" rather than null.
            String   protocol  = element.getAttribute("protocol");
            String   className = element.getAttribute("class");

            //lowercase protocol for case-insensitive comparisons
            informationServiceInitObject.addRepository(protocol.toLowerCase(), className);
          }

          else if (elementName.equalsIgnoreCase("reposdef"))
          {
            Element element = (Element) node;
            String defName = element.getAttribute("name");
            String   protocol   = element.getAttribute("protocol");
            String   host  = element.getAttribute("host");
            String  port  = element.getAttribute("port");
            String  domain  = element.getAttribute("domain");
            String  base  = element.getAttribute("base");
            String  description  = element.getAttribute("description");
            String  autoString  = element.getAttribute("auto");
            String  proxy  = element.getAttribute("proxy");
            String  secureString = element.getAttribute("issecure");
            // Boolean.valueOf is true only for "true" in any case, so "TRUE" gives true, while
            // "yes" or a missing attribute ("") give false.
            boolean auto = false;
            if (autoString != null)
              auto = Boolean.valueOf(autoString).booleanValue();

            boolean secure = false;
            if (secureString != null)
              secure = Boolean.valueOf(secureString).booleanValue();


            // Port is kept as the raw attribute string, and a missing attribute arrives as "".
            RepositoryDef def = new RepositoryDef(host, port, domain, base, protocol);
            def.setAuto(auto);
            def.setName(defName);
            def.setDescription(description);
            def.setProxy(proxy);
            def.setIsSecure(secure);

            informationServiceInitObject.addReposDef(defName, def);
          }

          else if (elementName.equalsIgnoreCase("GroupDef")) {
            Element element = (Element) node;
            String groupName = element.getAttribute("name");
            // A GroupDef with a missing or empty name is skipped entirely, members included.
            if (groupName != null && groupName.length() > 0) {
               RepositoryGroup group = new RepositoryGroup(groupName);
              String groupDescription = element.getAttribute("description");
              group.setDescription(groupDescription);

              NodeList groupElements = node.getChildNodes();
              for (int i = 0; i < groupElements.getLength(); i++) {
                Node childElement = groupElements.item(i);
                if (childElement.getNodeType() == Node.ELEMENT_NODE) {
                   // Only direct Member children count; deeper Member elements later reached by
                   // the recursion match no branch and are ignored.
                   elementName = childElement.getNodeName();
                  if (elementName.equalsIgnoreCase("Member")) {
                    Element groupReposElement = (Element)childElement;
                    String groupReposName = groupReposElement.getAttribute("name");
                    group.addRepository(groupReposName);
                  }
                }
              }
              // A group is registered only when getGroupNames() is non-empty, for example when it
              // has at least one Member child.
              if (group.getGroupNames().size() > 0) {
                informationServiceInitObject.addRepositoryGroup(group);
              }
            }
          }

          else if (elementName.equalsIgnoreCase("factory"))
          {

            // Only direct element children of factory are examined here, because the break after
            // this loop stops the generic recursion.
            NodeList   children = node.getChildNodes();

            for ( int i = 0; i < children.getLength(); i++)
            {
              Node childElement = children.item(i);
              if (childElement.getNodeType() == Node.ELEMENT_NODE)
              {
                elementName = childElement.getNodeName();

                if (elementName.equalsIgnoreCase("type") )
                {
                   Element element = (Element) childElement;
                  String protocol = element.getAttribute("protocol");
                  String type = element.getAttribute("type");
                  String action = element.getAttribute("action");
                  String filter = element.getAttribute("filter");

                  // Both a missing filter and filter="" reach addFactory as null.
                  if (filter.length() == 0)
                    filter = null;

                  // A ServiceConfigurationException from one Type entry does not stop the loop, so
                  // the later siblings are still read.
                  try {
                    informationServiceInitObject.addFactory(protocol, type, action, filter);
                  }
                  catch (ServiceConfigurationException e) {
                    // an invalid factory definition is skipped
                  }
                }
                else if (elementName.equalsIgnoreCase("SmartObject") )
                {
                  Element element = (Element) childElement;
                  String smartType = element.getAttribute("smartType");
                  String interfaceClass = element.getAttribute("interface");
                  SmartDef definition = new SmartDef(smartType, interfaceClass);

                  // process the Action and the Filter
                  NodeList details = element.getChildNodes();
                  // Text and comment children have names such as "#text" that match neither
                  // branch, so the casts below run only on elements named Action or filter.
                  for (int j = 0; j < details.getLength(); j++) {
                    Node detailChild = details.item(j);
                    String detailName = detailChild.getNodeName();
                    if (detailName.equalsIgnoreCase("Action")) {
                       Element actionElement = (Element)detailChild;
                       String protocol = actionElement.getAttribute("protocol");
                       String type = actionElement.getAttribute("type");
                       String action = actionElement.getAttribute("action");
                       // Unlike Type entries, an empty filter here stays "" rather than null.
                       String filter = actionElement.getAttribute("filter");
                       // This constructor only splits the action on ':' characters and does not
                       // validate it. For example, "service::a.B::m" gives type service, class a.B
                       // and method m, and an unknown type is accepted at this point.
                       FactoryAction theAction = new FactoryAction(action, filter);
                       definition.addAction(protocol, type, theAction);
                    } else if (detailName.equalsIgnoreCase("filter")) {
                       Element filterElement = (Element)detailChild;
                       String filterClass = filterElement.getAttribute("class");
                       definition.setFilterClass(filterClass);
                    }
                  }
                  // The definition is added even if it has no Action or filter children.
                  informationServiceInitObject.addSmartDef(definition);
                }
              }
            }
            // the children of a factory element are not parsed further
            break;
          }

          // Reached for every element except factory, including repository, reposdef and GroupDef,
          // so definitions nested inside unrecognised wrapper elements are still found.
          NodeList nodeList =  node.getChildNodes();
          for (int i = 0; i < nodeList.getLength(); i++)
          {
            Node    theNode =  nodeList.item( i );
            parseContext(theNode, informationServiceInitObject );
          }
        } // end ELEMENT_NODE
        break;

        // Document and fragment nodes carry no data themselves; recursing into them is how the
        // walk reaches the root element.
        case Node.DOCUMENT_NODE:
        case Node.DOCUMENT_FRAGMENT_NODE:
           NodeList nodeList =  node.getChildNodes();
          for (int i = 0; i < nodeList.getLength(); i++)
          {
            Node theNode = nodeList.item( i );
            parseContext(theNode, informationServiceInitObject);
          }
        break;

        default:
        break;
      }
    }
    catch (IllegalArgumentException e )
    {
      // The original exception is kept as the cause, and its localized message becomes the message
      // of the InitializationException.
      throw new InitializationException ( e, e.getLocalizedMessage())  ;
    }
  }
}
