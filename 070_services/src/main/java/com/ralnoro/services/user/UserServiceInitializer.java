package com.ralnoro.services.user;

import com.ralnoro.services.InitializationException;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UserServiceInitializer {

	public static final String XML_ELEMENT_USERSERVICE = "UserService";
	public static final String XML_ELEMENT_USERSERVICE_ATTRIBUTE_PERSONBASE = "personbase";
	public static final String XML_ELEMENT_USERSERVICE_ATTRIBUTE_GROUPBASE = "groupbase";
	public static final String XML_ELEMENT_USERSERVICE_ATTRIBUTE_CREDENTIALBASE = "credentialbase";
	public static final String XML_ELEMENT_USERSERVICE_ATTRIBUTE_DOMAIN = "domain";
	
	public static final String XML_ELEMENT_USERCONTEXT = "UserContext";
	public static final String XML_ELEMENT_USERCONTEXT_ATTRIBUTE_ID = "userid";
	public static final String XML_ELEMENT_USERCONTEXT_ATTRIBUTE_PASSWORD = "password";
	public static final String XML_ELEMENT_USERCONTEXT_ATTRIBUTE_DOMAIN = "domain";
	
	public static final String XML_ELEMENT_PROFILE = "Profile";
	/**
	 * Element names are matched ignoring case, but attribute lookups are case-sensitive, so this
	 * attribute must be written capitalized in the XML, unlike the others.
	 */
	public static final String XML_ELEMENT_PROFILE_ATTRIBUTE_APPLICATION = "Application";
	public static final String XML_ELEMENT_PROFILE_ATTRIBUTE_URL = "url";
	public static final String XML_ELEMENT_PROFILE_ATTRIBUTE_CLASS = "class";
	public static final String XML_ELEMENT_PROFILE_ATTRIBUTE_TYPE = "type";
	public static final String XML_ELEMENT_PROFILE_ATTRIBUTE_FILTER = "filter";
	public static final String XML_ELEMENT_PROFILE_ATTRIBUTE_BASE = "base";
	
	/** Parse initialization data model: XML document */
	public static final UserServiceInitObject initialize (final Object initObject) throws InitializationException {
		//
		//  initialize
		UserServiceInitObject userServiceInitObject = new UserServiceInitObject();
		// A null init object yields an empty UserServiceInitObject rather than an error.
		if (initObject != null) {
			//
			//  make sure we got a document model for xml - because that's the only format we parse
			if (!(initObject instanceof Document)) {
				String msg = Message.format(RB.getResources(), "UserServiceInitializer.initializationObjectMustBeADocument.ex.txt", initObject);
				throw new InitializationException(msg);
			}
			
			Document document = (Document)initObject;
			//
			//  get user service parameters
			parseContext(document, userServiceInitObject);
		}
		
		//
		//  return results
		return userServiceInitObject;
	}

	/** Parse context info - UserService, UserContext, Profile */
	private static final void parseContext (Node node, UserServiceInitObject userServiceInitObject) throws InitializationException {
		if (node != null && userServiceInitObject != null) {
			{
				//
				//  parse node
				switch (node.getNodeType()) {
				case Node.DOCUMENT_NODE:
				case Node.DOCUMENT_FRAGMENT_NODE:
					{
						//
						//  use children
						NodeList nodeList = node.getChildNodes();
						for (int i=0; i<nodeList.getLength(); i++) {
							Node child = nodeList.item(i);
							parseContext(child, userServiceInitObject);
						}
					}
					break;
					
				// Text, comment and other node types match no case and are ignored, along with
				// anything beneath them.
				case Node.ELEMENT_NODE:
					{
						//
						//  get node name
						final String elementName = node.getNodeName();
	
						//
						//  if we found UserService element, add it
						if (XML_ELEMENT_USERSERVICE.equalsIgnoreCase(elementName)) {
							Element element = (Element)node;
							String personBase = element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_PERSONBASE);
							String groupBase = element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_GROUPBASE);
							String credBase = element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_CREDENTIALBASE);
							String domain = element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_DOMAIN);
							// Each UserService element overwrites all four values, so with several
							// the last one wins. A missing attribute sets an empty string.
							userServiceInitObject.setPersonBase(personBase);
							userServiceInitObject.setGroupBase(groupBase);
							userServiceInitObject.setCredentialBase(credBase);
							userServiceInitObject.setDomain(domain);
						 }
						
						//
						//  if we found user context element, add it
						else if (XML_ELEMENT_USERCONTEXT.equalsIgnoreCase(elementName)) {
							Element element = (Element)node;
							String uid = element.getAttribute(XML_ELEMENT_USERCONTEXT_ATTRIBUTE_ID);
							String password = null;
							try {
								//
								//  decode password
								password = SasPasswordString.decode(element.getAttribute(XML_ELEMENT_USERCONTEXT_ATTRIBUTE_PASSWORD));
							} catch (SasPasswordEncodingException spee) {
								//
								//  password encoding is wrong
								//  ignore encoding and assume the password is plain text
								password = element.getAttribute(XML_ELEMENT_USERCONTEXT_ATTRIBUTE_PASSWORD);
							}
							String domain = element.getAttribute(XML_ELEMENT_USERCONTEXT_ATTRIBUTE_DOMAIN);
							//
							//  if no domain attribute, find a default domain from UserService
							final String userServiceDomain = userServiceInitObject.getDomain();
							// getAttribute returns an empty string, not null, for a missing
							// attribute, so an empty domain also takes the default. That default
							// exists only if a UserService element came earlier in document order;
							// a later one does not apply back to contexts already added.
							if ((domain == null || domain.length() == 0) && userServiceDomain != null) domain = userServiceDomain;
							
							if (uid != null  &&  password != null) {
								userServiceInitObject.addUser(uid, password, domain);
							} else {
								//
								//  incomplete user context: skip this node and its children
								break;
							}
		
						}
						
						//
						//  if we found profile element, create profile domain from it
						else if (XML_ELEMENT_PROFILE.equalsIgnoreCase(elementName)) {
							Element element = (Element)node;
							//
							//  get attributes
							String application = element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_APPLICATION);
							// The url attribute supplies the domain argument of ProfileDomain.
							String domain  =  element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_URL);
							String type = element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_TYPE);
							String filter = element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_FILTER);
							String base = element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_BASE);
							String className = element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_CLASS);
							if (application != null) {
								//
								//  create a representation of this profile domain
								ProfileDomain pd = new ProfileDomain(domain, type, filter, className);
								pd.setBase(base);
								//
								//  add this profile domain to the hashtable for looking up according to application
								Map profiles = userServiceInitObject.getProfiles();
								// A later Profile with the same Application value replaces the
								// earlier one.
								profiles.put(application, pd);
							}
						}
						
						//
						//  traverse the tree under this node
						NodeList nodeList = node.getChildNodes();
						// Children of every element are searched, matched or not, so these
						// elements may sit at any depth, for example UserContext nested inside
						// UserService.
						for (int i=0; i<nodeList.getLength(); i++) {
							Node child = nodeList.item(i);
							parseContext(child, userServiceInitObject);
						}
					break;
					}
				}
			}

		}
		
		//
		//  return
		return;
	}
}
