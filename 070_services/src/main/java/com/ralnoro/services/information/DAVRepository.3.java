package com.ralnoro.services.information;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.information.metadata.dav.DAVItem;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.webdav.lib.Property;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * DAVRepository implements a Repository Interface to a DAV Server
 */

public class DAVRepository extends UnicastRemoteObject
                                implements DAVRepositoryInterface,
                                            MetadataChangeListener,
					    InformationServiceTimerClient
{

    /**
		Factory object to create MetadataInterface objects appropriately.
	 */
    private Factory _factory;

    /**
     * DAV Server information
     */
    protected ConnectionInfo hostInfo = null;

    /**
	 * Do a DAV search without help from the server since we are given a Filter that must be evaluated
	 * without help.
	 */
	private String[] doOurOwnSearch(FilterInterface filter)
		throws RemoteException
	{
            LoggerInterface log = getLogger("com.ralnoro.services.information.DAVRepository");
            try {
         	ArrayList matches = new ArrayList();
		DAVResourceInterface res = null;
		Property[] searchResultProperties = new Property[0];

		if (log != null) {
			log.info(RB.getStringResource("DAVRepository.localsearch.txt"));
		}
		String search = filter.getDAVBasicSearchString();
		Document searchSpec = null;
		try {
		    // assumed no validation performed.
		    DocumentBuilderFactory dbf = null;
		    DocumentBuilder builder = null;
		    dbf = DocumentBuilderFactory.newInstance();
		    dbf.setValidating(false);
		    dbf.setNamespaceAware(true);
		    // do not resolve external entities or DTDs
		    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		    builder = dbf.newDocumentBuilder();
		    searchSpec = builder.parse (new ByteArrayInputStream(search.getBytes("UTF-8")));
		    searchSpec.getDocumentElement().normalize();
		} catch (ParserConfigurationException e) {
		    e.printStackTrace();
		    return (String[]) matches.toArray(new String[0]);
		} catch (SAXException e) {
		    e.printStackTrace();
		    return (String[]) matches.toArray(new String[0]);
		} catch (IOException e) {
		    e.printStackTrace();
		    return (String[]) matches.toArray(new String[0]);
		}
		
		// Without a DAV:basicsearch element that has children there is nothing to evaluate, so the
		// result is an empty array and no server request is made.
		NodeList b = searchSpec.getElementsByTagNameNS("DAV:", "basicsearch");
		if ( (b == null) || (b.getLength() == 0) || (!b.item(0).hasChildNodes()) ) {
		    return (String[]) matches.toArray(new String[0]);
		}

		// Filter scope 0 and 1 pass through as request depths. Scope 2 and any other value become
		// Integer.MAX_VALUE, the infinite depth.
		int DAVscope;
		switch(filter.getDAVScope()) {
			case 0:
				DAVscope = 0;
				break;
			case 1:
				DAVscope = 1;
				break;
			case 2:
				DAVscope = Integer.MAX_VALUE;
				break;
			default:
				DAVscope = Integer.MAX_VALUE;
		}
	
		// Enumerate all the properties requested in the select clause.
		NodeList selectProps = searchSpec.getElementsByTagNameNS("DAV:", "prop"); 
		StringBuffer psBuf = new StringBuffer();
     	// Rebuilds each selected property as a self-contained empty element. A namespaced property
     	// carries its own xmlns declaration, so the string is valid outside the original document.
     	for (int i = 0; i < selectProps.getLength(); i++){
     		NodeList prop_elmnts = selectProps.item(i).getChildNodes();
		    for (int j = 0; j < prop_elmnts.getLength(); j++){
		        Node npj = prop_elmnts.item(j);
		        if (npj.getNamespaceURI() != null) {
		            psBuf.append("<"); psBuf.append(npj.getPrefix()); psBuf.append(":"); 
		            psBuf.append(npj.getLocalName()); psBuf.append(" ");
		            psBuf.append("xmlns:"); psBuf.append(npj.getPrefix()); 
		            psBuf.append("=\""); 
		            psBuf.append(npj.getNamespaceURI()); psBuf.append("\"/>");
		        } else {
		            psBuf.append("<"); psBuf.append(npj.getLocalName()); psBuf.append("/>");
		        }
		    }
		}
		// With nothing selected, resourcetype is still fetched, so every resource returns at least
		// one property and can be grouped and tested below.
		if (psBuf.length() == 0) {
			/* No properties selected; ask for the resourcetype */
		    psBuf.append("<D:resourcetype/>");
		}
		String searchPropsStr = psBuf.toString();

		String base = filter.getDAVBase();
		if (base == null) {
			return (String[]) matches.toArray(new String[0]);
		}
		
		try {
			// This overwrites the shared hostInfo URL with the search base, and later requests on
			// this object see the new value.
			hostInfo.setUrl( Utils.addSegment( getHttpUrl(), base) );	
			res = connectToResource( hostInfo.getUrl() );
			if (res == null) {
				return (String[]) matches.toArray(new String[0]);
			}			
			// The resource's depth is changed only for this PROPFIND and is set back once the call
			// has returned.
			int oldDepth =res.getDepth();
			res.setDepth(DAVscope);
			searchResultProperties = res.getProperties(searchPropsStr);
			int rc = res.getStatusCode();
			if ( !res.SUCCEEDED() ) {
			    if (log != null) {
			        log.warn(Message.format(RB.getResources(), 
			               "DAVRepository.searcherr.fmt.txt", new Integer(rc)));
			    }
			}
			res.setDepth(oldDepth);
		}
		catch(DAVException e) {
			/* Do not throw, just evaluate whatever properties were retrieved */
			e.printStackTrace();
		}
		finally {
			// The resource is freed on every path, including when the request throws.
			freeResource();
		}

				
		// group properties by collection
		Map resource2PropertyMap = new HashMap();
		for (int i=0; i<searchResultProperties.length; i++) {
			// Only properties returned with status 200 are kept. The map keys use the
			// "{namespace}local" form ("{}local" when there is no namespace), which matches the
			// names evalFilter builds.
			if (searchResultProperties[i].getStatusCode() == 200) {
				String url = searchResultProperties[i].getOwningURL();
				Map propertyMap = (Map)resource2PropertyMap.get(url);
				if (propertyMap == null) {
					propertyMap = new PropertyMap();
					resource2PropertyMap.put(url, propertyMap);
				}
				if (searchResultProperties[i].getNamespaceURI() != null) {
				    propertyMap.put("{" + searchResultProperties[i].getNamespaceURI() +
			                "}" + searchResultProperties[i].getLocalName(),
		                         	searchResultProperties[i].getPropertyAsString());
				} else {
				    propertyMap.put("{}" + searchResultProperties[i].getLocalName(),
	                         	    searchResultProperties[i].getPropertyAsString());
				}
			}
		}


				
		// Find the filter, use DOM.
		Node whereElem = null;
		NodeList whereNode = searchSpec.getElementsByTagNameNS("DAV:", "where");
		// The filter is the first child of DAV:where. With no where element, whereElem stays null
		// and evalFilter then matches every resource.
		if (whereNode.getLength() > 0) {
		    whereElem = whereNode.item(0).getFirstChild();
		}

		// Check against the filter
		Iterator iter = resource2PropertyMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			Map pmap = (Map)entry.getValue();
			if (evalFilter(whereElem, pmap)) {
				matches.add(entry.getKey());
			}
		}
		return (String[]) matches.toArray(new String[0]);
            } finally {
		// The logger obtained at the start is destroyed on every exit path, including the early
		// empty returns.
		if (log != null) {
			log.destroy();
		}
            }
	}

	/**
	 * Utility function that recurses through the filter from the DAV search spec. 
	 * Be careful as it is a very primitive evaluation engine; the only available
	 * operators are 'eq', 'like', 'and', 'or', 'not', 'is-collection', 'lt', 'lte', 'gt' and 'gte'.
	 *
	 */
		private boolean evalFilter(Node filterComponent, Map metadata) {
			// A missing filter component counts as a match. A node that is not an element, such as
			// a whitespace text node, counts as a non-match.
			if (filterComponent == null) {
				return true;
			}
			if (filterComponent.getNodeType() != Node.ELEMENT_NODE) {
				return false;
			}
			String op = filterComponent.getLocalName();
			if (op.equals("eq")) {
				// Comparison ignores case unless the operator carries casesensitive="1". Any other
				// value keeps it caseless.
				boolean caseless = true;
				if (filterComponent.hasAttributes()) {
					NamedNodeMap attrs = filterComponent.getAttributes();
					Node casesensitiveAttr = attrs.getNamedItem("casesensitive");
					if (casesensitiveAttr != null) {
						String casesensitive = casesensitiveAttr.getNodeValue();
						if ("1".equals(casesensitive)) {
							caseless = false;
						}
					}
				}
				// Expected shape: the first child wraps the property element and the last child
				// holds the literal text, e.g. <eq><prop><x/></prop><literal>v</literal></eq>.
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propval = (String)metadata.get(propname);
				String literal = filterComponent.getLastChild().getFirstChild().getNodeValue();
	
				// iscollection is never fetched as a property. It is answered from resourcetype,
				// where the value "COLLECTION" means a collection, and the literal "0" asks for
				// non-collections.
				if (propname.equals("{DAV:}iscollection")) {
					// DAV property for 'collection-ness' is called resourcetype.
					propname = "{DAV:}resourcetype";
					propval  = (String)metadata.get(propname);
					boolean  iscollection = propval.equals("COLLECTION");
					if (literal.equals("0")) {
						// iscollection == false;
						return iscollection == false;
					} else {
						// iscollection == true
						return iscollection;
					}
				}
				// Additional reserved properties here should just return false and
				// evaluate as 'no-match'
				
				if (propval == null) {
					return false;
				} else {
					if (caseless) {
						return literal.equalsIgnoreCase(propval);
					} else {
						return literal.equals(propval);
					}
				}
			} else if (op.equals("like")) {
				boolean caseless = true;
				if (filterComponent.hasAttributes()) {
					NamedNodeMap attrs = filterComponent.getAttributes();
					Node casesensitiveAttr = attrs.getNamedItem("casesensitive");
					if (casesensitiveAttr != null) {
						String casesensitive = casesensitiveAttr.getNodeValue();
						if ("1".equals(casesensitive)) {
							caseless = false;
						}
					}
				}
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propval = (String)metadata.get(propname);
				if (propval == null ) {
					return false;
				}
				String literal = filterComponent.getLastChild().getFirstChild().getNodeValue();
				// "%abc%" tests containment, "%abc" a suffix and "abc%" a prefix. "%" or "%%"
				// alone match any present value, and a literal with no '%' never matches.
				if (literal.startsWith("%") && literal.endsWith("%")) {
					if (literal.length() > 2) {
						if (caseless) {
							return propval.toLowerCase().indexOf(literal.substring(1, literal.length()-1).toLowerCase()) >= 0;
						} else {
							return propval.indexOf(literal.substring(1, literal.length()-1)) >= 0;
						}
					} else {
						return true;
					}
				} else if (literal.startsWith("%")) {
					if (caseless) {
						return propval.toLowerCase().endsWith(literal.substring(1).toLowerCase());
					} else {
						return propval.endsWith(literal.substring(1));
					}
				} else if (literal.endsWith("%")) {
					if (caseless) {
						return propval.toLowerCase().startsWith(literal.substring(0, literal.length() - 1).toLowerCase());
					} else {
						return propval.startsWith(literal.substring(0, literal.length() - 1));
					}
				} else {
					return false; // unsupported.
				}
			} else if (op.equals("and")) {
				NodeList nl = filterComponent.getChildNodes();
				// An empty 'and' is true and an empty 'or' is false. Both stop at the first child
				// that decides the result.
				boolean resultsTrue = true;
				for (int i = 0; i < nl.getLength(); i++) {
					resultsTrue = evalFilter(nl.item(i), metadata);
					if (!resultsTrue) {
						break;
					}
				}
				return resultsTrue;
			} else if (op.equals("or")) {
				NodeList nl = filterComponent.getChildNodes();
				boolean resultsTrue = false;
				for (int i = 0; i < nl.getLength(); i++) {
					resultsTrue = evalFilter(nl.item(i), metadata);
					if (resultsTrue) {
						break;
					}
				}
				return resultsTrue;
			} else if (op.equals("not")) {
				NodeList nl = filterComponent.getChildNodes();
				// Only the first child is negated. If that child is missing, the null case above
				// makes 'not' false.
				return !evalFilter(nl.item(0), metadata);
			} else if (op.equals("is-collection")) {
				String propval  = (String)metadata.get("{DAV:}resourcetype");
				return propval.equals("COLLECTION");
			} else if (op.equals("lt")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				// Values are compared as ints when both sides parse. Otherwise they fall back to
				// lexicographic String order, where "10" sorts before "9".
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
					int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt < literalInt;
				}
				catch (NumberFormatException e) {
					return propvalString.compareTo(literalString) < 0;
				}
			} else if (op.equals("lte")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
                    int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt <= literalInt;
				}
				catch (NumberFormatException e) {
                	return propvalString.compareTo(literalString) <= 0;
				}
			} else if (op.equals("gt")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
					int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt > literalInt;
				}
				catch (NumberFormatException e) {
                    return propvalString.compareTo(literalString) > 0;
				}
			} else if (op.equals("gte")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
					int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt >= literalInt;
				}
				catch (NumberFormatException e) {
					return propvalString.compareTo(literalString) >= 0;
				}
			}
			// An unrecognised operator never matches.
			return false;
		}

	/* We override here to make a MetadataInterface object out of the DAVEntityInterface.
	 * Will only have a RepositoryEntity here.
	 */
	 public MetadataInterface newMetadata(String repositoryId, String name, String type)
	    throws
		ServiceException,
		RemoteException
    {
		try {
			// At this point we will (should) have no metadata in hand.
			// So we will set the repository id to be correct now
			MetadataInterface mdi = null;
			DAVEntityInterface fsentity;
			fsentity = DAVFactory.newDAVEntity(type, repositoryId, this);
			// The factory gets the first chance to wrap the entity. Otherwise a DAVItem becomes
			// Content and anything else becomes a Folder.
			mdi = _factory.process(fsentity);
			if (mdi == null) {
				if (fsentity instanceof DAVItem) {
					mdi = new Content(fsentity);
				} else {
					mdi = new Folder(fsentity);
				}
			}
			mdi.setName(name);
			mdi.setRepository(this);
			return mdi;
        } catch (Throwable t) {
			// Every failure, including unchecked ones, reaches callers as a ServiceException.
			throw new ServiceException(t, RB.getStringResource("DAVRepository.newmetadataex.ex.txt"));
        }
    }

	/*
	 *
	 * Note the repository id that exists for the 'model' may not exist.
	 * Thus, calling via newMetadataByModel when constructing a metadata object in context
	 * of a model that's associated with an object not yet created or stored in the repository
	 * may result in failed operations at some point in the future.
	 */
	 public MetadataInterface newMetadata(MetadataInterface model, String name)
	        throws
		ServiceException,
		RemoteException
	{
	    return  newMetadataByModel(model, name);
    }
	 public MetadataInterface newMetadataByModel(MetadataInterface model, String name)
	        throws
		ServiceException,
		RemoteException
	{	    
        try {
            // A model whose repository entity is not a DAVEntityInterface fails with the
            // wrong-type message from the ClassCastException handler.
            DAVEntityInterface fsentity = (DAVEntityInterface)model.getRepositoryEntity();
            String typeofobject = fsentity.getType();
            String model_id = fsentity.getReposId();
            //Take off the last '/FolderType'
            int index = model_id.lastIndexOf("/");
            String repid_wo_type = model_id.substring(0,index);
            String model_type = model_id.substring(index+1);
            // The model object takes over the role of it's name from it's parent, 
            // need to strip this out of the model's id
            index = repid_wo_type.lastIndexOf("/");
            //Add 1 to get the inclusive '/'
            String parent_id_wo_type = repid_wo_type.substring(0, index+1);
            String id_wo_type = parent_id_wo_type + name;
            // Worked example: a model id of "/reports/Old/Folder" with name "New" gives
            // repid_wo_type "/reports/Old", model_type "Folder", parent "/reports/" and id
            // "/reports/New/Folder". An id with no '/' makes substring fail, and that is wrapped
            // in the generic ServiceException below.
            String id = id_wo_type + "/" + model_type;
            return newMetadata(id, name, typeofobject);
        } catch (ClassCastException cce) {
			throw new ServiceException(RB.getStringResource("DAVRepository.newwrongtyp.ex.txt"));
		} catch (Throwable t) {
		    // A ServiceException from newMetadata is passed through unchanged rather than wrapped
		    // a second time.
		    if (t instanceof ServiceException) {
		        throw (ServiceException)t;
		    } 
		    throw new ServiceException(t, RB.getStringResource("DAVRepository.newmetadataex.ex.txt"));
        }
	}



}
