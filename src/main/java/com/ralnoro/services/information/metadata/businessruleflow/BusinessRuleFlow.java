/*
 * The content folder is found from the flow's davpath property, and each content operation runs as
 * a Work callback through onContentServer. That method chooses a connection and passes the folder
 * path with one trailing slash removed. versions lists the non-collection members of the folder
 * whose names match VERSION, in numeric order, and getVersions, defaultVersion, contentExists and
 * addVersion all build on that list. getObjectProperties reads the repository object's properties
 * instead and does not touch the content server. Each content call holds a connection only for its
 * own length, so two calls such as defaultVersion then getXml see the server at two separate
 * moments.
 */
package com.ralnoro.services.information.metadata.businessruleflow;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The smart object of a business rule flow: a Transformation whose property "davpath" names the
 * folder of its content on the content server (a WebDAV server), as a URL or as a path of the
 * server of the user's WebDAV repository. Each version of the flow is a file of that folder named
 * by its version number, "major.minor"; the highest is the default version, and a version added
 * gets the number after it ("1.0" for the first).
 */
public class BusinessRuleFlow extends Metadata implements BusinessRuleFlowInterface
{
    /**
     * The whole name must match, so "1.10" is a version and "1.0.xml" or "v1" is not.
     */
    private static final Pattern VERSION = Pattern.compile("(\\d+)\\.(\\d+)");

    public BusinessRuleFlow(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    /** What is done on the folder of the content (its path on the server) through a resource of the server. */
    private interface Work
    {
        /**
         * The result goes back through onContentServer to the caller, which casts it. The folder
         * never ends with one trailing slash, because folder() has removed it.
         */
        Object run(DAVResourceInterface resource, String folder) throws RemoteException, ServiceException;
    }

    /** The properties of the flow, as smart objects. */
    public List getObjectProperties() throws RemoteException, ServiceException
    {
        List results = new ArrayList();
        try
        {
            Factory factory = new Factory();
            AssociationList properties = ((Root) getRepositoryEntity()).getProperties();
            for (int i = 0; i < properties.size(); i++)
            {
                MetadataInterface mi = factory.process(properties.get(i));
                // Each smart object made from a property is given this flow's repository.
                mi.setRepository(_repository);
                results.add(mi);
            }
        }
        catch (MdException e)
        {
            // Any MdException is wrapped with its message, and the properties gathered so far are
            // dropped.
            throw new ServiceException(e, e.getMessage());
        }
        return results;
    }

    private String davpath() throws RemoteException, ServiceException
    {
        try
        {
            AssociationList properties = ((Root) getRepositoryEntity()).getProperties();
            for (int i = 0; i < properties.size(); i++)
            {
                Property p = (Property) properties.get(i);
                // The first property named "davpath", by either name, decides the result, even
                // when its value is blank. For example, " /flows/a/ " gives "/flows/a/", and "  "
                // gives null.
                if ("davpath".equals(p.getName()) || "davpath".equals(p.getPropertyName()))
                    return p.getDefaultValue() == null || p.getDefaultValue().trim().length() == 0 ? null : p.getDefaultValue().trim();
            }
            // Having no davpath property gives null, which onContentServer turns into a
            // ServiceException.
            return null;
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    /**
     * Runs the work on the content server: through the shared connection of the user's WebDAV
     * repository that holds the davpath, else on a connection of its own to the davpath's URL, with
     * the user's identity in the authentication domain of the metadata server.
     */
    private Object onContentServer(Work work) throws RemoteException, ServiceException
    {
        String davpath = davpath();
        if (davpath == null)
            throw new ServiceException("The business rule flow " + getName() + " has no davpath property");
        boolean isUrl = davpath.indexOf("://") > 0;
        UserContextInterface user = _repository == null ? null : _repository.getUserContext();
        if (user != null)
        {
            for (Iterator it = user.getRepositories().iterator(); it.hasNext();)
            {
                Object o = it.next();
                // A plain path is taken by the first WebDAV repository of the user. A URL is taken
                // only by a repository whose HTTP URL it starts with, so the order of
                // getRepositories decides between candidates.
                if (o instanceof DAVRepositoryInterface
                    && (!isUrl || URIUtil.url1StartsWithUrl2(davpath, ((DAVRepositoryInterface) o).getHttpUrl()) != null))
                {
                    SharedResourceInterface shared = ((DAVRepositoryInterface) o).getSharedResource();
                    DAVResourceInterface resource = shared.getConnection();
                    // The depth is saved because versions sets it to 1 on this shared connection.
                    // It is restored, and the connection released, in the finally block even when
                    // the work throws, so other users of the shared resource keep their setting.
                    int depth = resource.getDepth();
                    try
                    {
                        // A URL is cut to its path on the server before the trailing slash is
                        // removed, so both kinds of davpath reach the work in the same form.
                        return work.run(resource, folder(isUrl ? Utils.getRelativePath(davpath) : davpath));
                    }
                    finally
                    {
                        resource.setDepth(depth);
                        shared.releaseConnection();
                    }
                }
            }
        }
        // Only a URL names its server, so a path that no repository of the user takes cannot be
        // reached.
        if (!isUrl)
            throw new ServiceException("No content server holds " + davpath + " of the business rule flow " + getName());
        String domain = _repository == null ? null : _repository.getDomain();
        // The identity comes from the user's identity in the repository's domain. With no user or
        // no domain it stays null, and the connection is opened without a principal or credential.
        UserIdentityInterface identity = user == null || domain == null ? null : user.getIdentityByDomain(domain);
        DAVResource resource = new DAVResource(davpath, identity == null ? null : String.valueOf(identity.getPrincipal()),
            identity == null ? null : String.valueOf(identity.getCredential()), user == null ? null : user.getLogger());
        try
        {
            return work.run(resource, folder(Utils.getRelativePath(davpath)));
        }
        finally
        {
            // This connection belongs to this call alone, so it is closed rather than released.
            resource.close();
        }
    }

    private static String folder(String path)
    {
        // Only one trailing slash is removed. For example, "/flows/a/" gives "/flows/a", and
        // "/flows/a//" gives "/flows/a/".
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** The versions in the folder, lowest first. */
    private static List<String> versions(DAVResourceInterface resource, String folder) throws RemoteException, ServiceException
    {
        List<String> versions = new ArrayList<String>();
        resource.setPath(folder + "/");
        // A missing folder gives an empty list rather than an error, so contentExists is then
        // false, defaultVersion is null and addVersion starts at "1.0".
        if (!resource.exists())
            return versions;
        // Depth 1 makes the query return the folder and its direct members only, not anything
        // deeper.
        resource.setDepth(1);
        org.apache.webdav.lib.Property[] found = resource.getProperties("<D:resourcetype/>");
        for (int i = 0; i < found.length; i++)
        {
            // Responses without a 2xx status are skipped, and so are collections, which covers the
            // folder itself and any subfolder.
            if (found[i].getStatusCode() / 100 != 2 || found[i].getElement().getElementsByTagNameNS("DAV:", "collection").getLength() > 0)
                continue;
            String href = folder(found[i].getOwningURL());
            String name = href.substring(href.lastIndexOf('/') + 1);
            try
            {
                // The "x:/" prefix makes the name parse as the path of an absolute URI, so getPath
                // decodes its percent escapes, and substring(1) drops the leading slash.
                name = new URI("x:/" + name).getPath().substring(1);
            }
            catch (URISyntaxException e)
            {
                // not a quoted name: taken as it is
            }
            if (VERSION.matcher(name).matches())
                versions.add(name);
        }
        // The sort is by number, not by text. As strings "1.10" sorts before "1.9", but here 1.9
        // comes first because 9 < 10.
        Collections.sort(versions, new Comparator<String>()
        {
            public int compare(String v1, String v2)
            {
                int[] n1 = numbers(v1), n2 = numbers(v2);
                return n1[0] != n2[0] ? Integer.compare(n1[0], n2[0]) : Integer.compare(n1[1], n2[1]);
            }
        });
        return versions;
    }

    private static int[] numbers(String version)
    {
        Matcher m = VERSION.matcher(version);
        // matches() is called so that group() has a match to read. Every caller passes a name that
        // VERSION has already matched.
        m.matches();
        return new int[] { Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) };
    }

    public List<String> getVersions() throws RemoteException, ServiceException
    {
        // The cast holds because the work returns the List<String> built by versions.
        return (List<String>) onContentServer(new Work()
        {
            public Object run(DAVResourceInterface resource, String folder) throws RemoteException, ServiceException
            {
                return versions(resource, folder);
            }
        });
    }

    /** The highest version; null when the flow has none. */
    public String defaultVersion() throws RemoteException, ServiceException
    {
        List<String> versions = getVersions();
        // The list is in ascending order, so its last entry is the highest. For example, ["1.0",
        // "1.2", "2.0"] gives "2.0".
        return versions.isEmpty() ? null : versions.get(versions.size() - 1);
    }

    public boolean contentExists() throws RemoteException, ServiceException
    {
        // Only files named like a version count as content, so a folder holding other files still
        // reports none.
        return !getVersions().isEmpty();
    }

    /** Deletes the folder of the content, with all versions. */
    public void deleteContents() throws RemoteException, ServiceException
    {
        onContentServer(new Work()
        {
            public Object run(DAVResourceInterface resource, String folder) throws RemoteException, ServiceException
            {
                resource.setPath(folder + "/");
                // A folder that is already missing is not an error: nothing is deleted and the
                // call returns.
                if (resource.exists())
                    resource.delete();
                return null;
            }
        });
    }

    /** The content of the version. */
    public byte[] getXml(final String version) throws RemoteException, ServiceException
    {
        return (byte[]) onContentServer(new Work()
        {
            public Object run(DAVResourceInterface resource, String folder) throws RemoteException, ServiceException
            {
                // The version is appended as given and is not checked against VERSION.
                resource.setPath(folder + "/" + version);
                InputStream in = resource.getContentsInputStream();
                try
                {
                    try
                    {
                        // The whole version is read into memory, and the stream is closed before
                        // the bytes are returned.
                        return in.readAllBytes();
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch (IOException e)
                {
                    // A failure to read or close the stream is raised as a DAVException that
                    // carries the original IOException.
                    throw new DAVException(e, e.getMessage());
                }
            }
        });
    }

    /** Adds the content as the version after the highest, making the folder (and those above it) when it is not there. */
    public void addVersion(final byte[] value) throws RemoteException, ServiceException
    {
        onContentServer(new Work()
        {
            public Object run(DAVResourceInterface resource, String folder) throws RemoteException, ServiceException
            {
                List<String> versions = versions(resource, folder);
                String next = "1.0";
                if (!versions.isEmpty())
                {
                    // Only the minor number goes up, and the major number is kept. For example,
                    // "2.3" is followed by "2.4", and "1.9" by "1.10".
                    int[] last = numbers(versions.get(versions.size() - 1));
                    next = last[0] + "." + (last[1] + 1);
                }
                else
                {
                    String path = "";
                    // Each ancestor is made in turn from the top down. For example, "/flows/a"
                    // makes "/flows" and then "/flows/a". The empty segment before the leading
                    // slash is skipped, and existing folders are left alone.
                    for (String segment : folder.split("/"))
                    {
                        if (segment.length() == 0)
                            continue;
                        path = path + "/" + segment;
                        resource.setPath(path + "/");
                        if (!resource.exists())
                            resource.makeCollection();
                    }
                }
                // The path, then the content type, are set before setContents writes the bytes as
                // the new version file.
                resource.setPath(folder + "/" + next);
                resource.setContentType("text/xml");
                resource.setContents(value);
                return null;
            }
        });
    }
}
