package com.ralnoro.services.session;

import com.ralnoro.services.InitializationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class initializes the session service by obtaining the object needed by the session service in order to 
 * initialize. The only object needed at the current time is the name of the user context that will serve as the parent user
 * context for the session service.
 * 
 */
public class SessionServiceInitializer {

    /* --------------------------- Initialization-------------------------- */
    /** This is the name of the "SessionService" element that is used by the SessionService. */
    public static final String XML_ELEMENT_SESSION_SERVICE = "SessionService"; // NON-NLS

    /** This is the name of the "userContextName" attribute that is used by the SessionService element. */
    public static final String XML_ATTRIBUTE_USER_CONTEXT = "userContextName"; // NON-NLS

    /**
     * Hidden no-arg constructor.
     */
    private SessionServiceInitializer() {
    };

    /**
     * Returns an object needed to initialize the SessionService. The object must be a Document; its child nodes are searched
     * for an element called "SessionService", whose "userContextName" attribute becomes the user context name of the
     * returned object.
     * 
     * @param object the structure containing the information needed to build the session service's initialization object instance.
     * @return the object containing data needed by the session service to initialize itself.
     * @throws InitializationException Thrown when the object is null or not a Document, or the session service could not be
     *         initialized.
     */
    public static final SessionServiceInitObject getInitObject(Object object) throws InitializationException {
        SessionServiceInitObject sessionInitObject = null;
        String userIdentity = null;

        try {
            // Validate that we have an object
            if ((object == null) || (!(object instanceof Document))) {
                // A null argument or a non-Document argument is rejected before the cast below.
                throw new InitializationException(RB.getStringResource("SessionServiceInitializer.invalidObject.ex.txt")); // NON-NLS
            }

            Document document = (Document) object;

            // Find the userContextName attribute for the SessionService element.
            NodeList nodeList = document.getChildNodes();
            int numNodes = nodeList.getLength();
            Node nextNode = null;
            String nodeName = null;

            // Only the direct children of the document are searched, so the SessionService element
            // must be the document element. The first match wins.
            for (int i = 0; i < numNodes; i++) {
                nextNode = nodeList.item(i);
                nodeName = nextNode.getNodeName();

                if (nextNode instanceof Element && nodeName.equals(XML_ELEMENT_SESSION_SERVICE)) {
                    Element element = (Element) nextNode;

                    // Return object that contains the user context name
                    userIdentity = element.getAttribute(XML_ATTRIBUTE_USER_CONTEXT);
                    break;
                }
            }

            // With no matching element, the name stays null. A matching element without the
            // attribute yields the empty string, because DOM getAttribute returns "" for an absent
            // attribute. Merging treats both as unset.
            sessionInitObject = new SessionServiceInitObject(userIdentity);
        } catch (InitializationException e) {
            // Rethrown as is, so the generic handler below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as a DOM runtime exception, is wrapped with a generic
            // message.
            throw new InitializationException(e, RB.getStringResource("SessionServiceInitializer.unableToInitialize.ex.txt")); // NON-NLS
        }

        // This only guards against a null object; the try block always assigns one when it
        // completes.
        if (sessionInitObject == null) {
            throw new InitializationException(RB.getStringResource("SessionServiceInitializer.unableToInitialize.ex.txt")); // NON-NLS
        }

        return sessionInitObject;
    }

}
