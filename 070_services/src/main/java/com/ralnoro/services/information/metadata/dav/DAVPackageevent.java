/*
 * Turns a package event's XML document into identifiers of the package it refers to. Both methods
 * parse the event document string and take the first Package element in the publish namespace.
 * From that element they read its namespaced PackageUrl attribute, ask the DAV repository for the
 * repository id without a type, and append a "package" segment. getResultsEntityKey also joins
 * that id under "Package+" followed by the repository URL. A missing document, element or
 * attribute, or a RemoteException, gives null, and the repository must implement
 * DAVRepositoryInterface.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.Utils;

import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A DAVPackageevent represents a DAV packageevent event.
 */
public class DAVPackageevent extends DAVEvent
{
    /**
     * Creates a new <code>DAVPackageevent</code> instance.
     *
     * @param repos
     *    The repository in which the package event exists.
     *  @param reposId
     *  The package event's repository id.
     */  
    public DAVPackageevent(RepositoryInterface repos, String reposId)
    {
        super(repos, reposId);
        // The object class is fixed to "packageevent" whatever the base constructor set.
        _objectClass="packageevent";
    }

    /**
     * Creates a new <code>DAVPackageevent</code> instance.
     */  
    public DAVPackageevent(RepositoryData entity)
    {
        super(entity);
        _objectClass="packageevent";
    }

    /**
     * Gets the results entity key for the DAV package event.
     */  
    public String getResultsEntityKey()
    {
        String entityKey = null;
        // The event document is parsed again on every call; nothing is cached.
        Document doc = XMLUtil.convertStringToDocument(getEventDocumentAsString());

        if(doc != null)
        {
            NodeList nodes = doc.getElementsByTagNameNS(
                               "http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                               "Package");
            // Only the first Package element is used; any later ones are ignored.
            if(nodes.getLength() > 0)
            {
                Element saspackage = (Element)nodes.item(0);
                String location = saspackage.getAttributeNS(
                                         "http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                         "PackageUrl");
                // A DOM getAttributeNS returns an empty string when the attribute is absent, so
                // the length check covers that case.
                if(location != null && location.length() > 0)
                {
                    try
                    {
                        // This cast fails with ClassCastException, which is not caught, if the
                        // repository is not a DAV repository.
                        String reposIdwoType =
                          ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(location);
                        String reposUrl = _repos.getUrl();
                        String reposId = Utils.addSegment(reposIdwoType, "package");
                        // With repository URL R and id X, the key is addSegment("Package+" + R,
                        // addSegment(X, "package")), so it carries the same id that
                        // getResultsRepositoryId returns.
                        entityKey = Utils.addSegment("Package+" + reposUrl, reposId);
                    }
                    catch(RemoteException re)
                    {}
                }
            }
        }

        return entityKey;
    }

    /**
     * Gets the results repository id for the DAV package event.
     */  
    public String getResultsRepositoryId()
    {
        String result = null;
        Document doc = XMLUtil.convertStringToDocument(getEventDocumentAsString());

        if(doc != null)
        {
            NodeList nodes = doc.getElementsByTagNameNS(
                               "http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                               "Package");
            if(nodes.getLength() > 0)
            {
                Element saspackage = (Element)nodes.item(0);
                String location = saspackage.getAttributeNS(
                                         "http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                         "PackageUrl");
                if(location != null && location.length() > 0)
                {
                    try
                    {
                        String reposIdwoType =
                          ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(location);
                        // Same derivation as the entity key, without the "Package+" and repository
                        // URL prefix.
                        result = Utils.addSegment(reposIdwoType, "package");
                    }
                    catch(RemoteException re)
                    {}
                }
            }
        }

        return result;
    }
}
