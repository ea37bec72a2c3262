package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.ServerInterface;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Works out where a package is stored, as a map with PROTKEY, URLKEY and, when known, DOMAINKEY.
 */
public class PackageUtil
{
    public static final String URLKEY = "URL";
    public static final String DOMAINKEY = "DOMAIN";
    public static final String PROTKEY = "PROTOCOL";

    /**
     * For FILE the URLKEY value is a String file name. For HTTP and FTP it is a java.net.URL, so
     * callers must check PROTKEY before casting. DOMAINKEY is set only when the location comes
     * from a server with at least one domain.
     */
    public static Map getDirectoryURL(PackageInterface pkgSmartObject)
        throws com.ralnoro.services.ServiceException
    {

    // possible instances of package descriptor:
        // a full URL in a document locator.

        // a partial URL in a document locator:
            // use base path and content server object.
            // use content destination.

    // if a file URL is used, the file system name will be returned with a null domain.
    // if an HTTP or an FTP URL is used or if a partial path is used with a content server,
    //     the URL object will be returned along with the domain name
        boolean isFile = false;
        URL u = null;
        String filename = null;
        String domain = null;
        Map map = null;

        // get the path
        ContentDestination adest = null;
        String relPath = null;
        ServerInterface server = null;

        // Any failure here, including the missing-destination exception, is rethrown wrapped as
        // the general metadata error.
        try {
            adest = pkgSmartObject.getContentDestination();
            if (adest == null)
                throw new com.ralnoro.services.ServiceException (RB.getStringResource("PackageUtil.noApath.ex.txt"));
            relPath = adest.getPath();
            server = adest.getServer();
        } catch (Throwable t ) {
            throw new com.ralnoro.services.ServiceException (t, RB.getStringResource("PackageUtil.metadata.ex.txt"));
        }

        if ((relPath != null) && (!relPath.equals("")) && (server == null)){
            // if no server is specified, then assume that the path is a complete URL - either of type file, http, ftp
            try {
                // A path with no server must be a full URL. File URLs become a file name, http and
                // ftp are kept as URLs, and any other protocol is rejected.
                u = new URL(relPath);
                if (u.getProtocol().equalsIgnoreCase ("file")) {
                    isFile = true;
                    filename = getFilename(pkgSmartObject, u);
                } else if (!u.getProtocol().equalsIgnoreCase ("http") && 
                        !u.getProtocol().equalsIgnoreCase ("ftp")) {
                    // invalid protocol 
                    throw new com.ralnoro.services.ServiceException  (RB.getStringResource("PackageUtil.badUrl.ex.txt"));
                }
            } catch (MalformedURLException e) {
                // not a valid URL - assume is path relative to document directory (i.e., server)
                isFile = true;
                filename = getFilename(pkgSmartObject);
            }
        } else {
            // we have a server that is defined - hopefully all of the paths match up here - otherwise,
            // there is no way to derive this.
            if (server == null)
                throw new com.ralnoro.services.ServiceException (RB.getStringResource("PackageUtil.noApath.ex.txt"));
            // Here server is null only when the path is null or empty.
            try {
                u = com.ralnoro.services.publish.metadata.PackageUtil.getServerURL(adest);
                Iterator domainIt = server.getDomains().iterator();
                if (domainIt.hasNext())  // only the first domain is used
                    domain = (String) domainIt.next();
           }
           catch (java.rmi.RemoteException e) {
               throw new com.ralnoro.services.ServiceException (e, RB.getStringResource("PackageUtil.apathErr.ex.txt"));
           }
        }

        if (isFile) {
            // return filename and null domain
            map = new HashMap();
            map.put (PROTKEY, "FILE");
            map.put (URLKEY, filename);
        } else {
            map = new HashMap();
            // Every protocol other than http is reported as FTP, including whatever protocol the
            // server supplies.
            if (u.getProtocol().equalsIgnoreCase("http")) {
                map.put (PROTKEY, "HTTP");
            } else {
                // must be FTP
                map.put (PROTKEY, "FTP");
            }
            map.put (URLKEY, u);
            if (domain != null) {
                map.put (DOMAINKEY, domain);
            }
        }
        return map;
    }

    private static String getFilename (PackageInterface pkgSmartObject, URL u)
        throws com.ralnoro.services.ServiceException
    {
        String filename = null;

        try { // -- resolve the package name against the URL to get a valid filename
            // The name is resolved relative to the URL, so the base needs a trailing slash.
            // file:/pub/dir/ with name rep gives /pub/dir/rep.spk, while file:/pub/dir gives
            // /pub/rep.spk.
            URL u2 = new URL(u, pkgSmartObject.getName());
            StringBuffer b = new StringBuffer();
            b.append(u2.getFile());
            b.append (".spk");

            filename = b.toString();
        } catch (Throwable t) {
            throw new com.ralnoro.services.ServiceException (t, RB.getStringResource("PackageUtil.metadata.ex.txt"));
        }
        return filename;
    }

    private static String getFilename (PackageInterface pkgSmartObject) 
        throws com.ralnoro.services.ServiceException
    {
        String filename = null;

        try {
            DirectoryInterface dir = pkgSmartObject.getContentDestination().getDirectory();
            String path = dir.getFilePath();
            String name = pkgSmartObject.getName();
            name += ".spk";

            // Without a directory path the bare name is used, for example rep.spk.
            if (path != null) {
                filename = com.ralnoro.services.util.URIUtil.addSegment(path, name);
            } else {
                filename = name;
            }
        } catch (Throwable t) {
            throw new com.ralnoro.services.ServiceException (t, RB.getStringResource("PackageUtil.metadata.ex.txt"));
        }
        return filename;
    }

    public static URL getServerURL(ContentDestination content)
        throws com.ralnoro.services.ServiceException
    {
        // converts a fully qualified server object + basePath + relPath into a URL.
        String relPath = null;
        String basePath = null;
        ServerInterface server = null;

        String thepath = null;
        URL url = null;

        try {
            relPath = content.getPath();
            basePath = content.getBasePath();
            server = content.getServer();

            if (server == null)
                throw new com.ralnoro.services.ServiceException (RB.getStringResource("PackageUtil.noServer.ex.txt"));

            // If one part is null, the other is used alone. If both are null, the path is empty.
            if (relPath == null) {
                thepath = basePath;
            } else if (basePath == null) {
                thepath = relPath;
            } else {
                thepath = com.ralnoro.services.util.URIUtil.addSegment (basePath,relPath);
            }

          if (thepath == null) {
            thepath = "";
          }
                String protocol = server.getApplicationProtocol();
                if (protocol == null)
                    protocol = "";
                String host = server.getHost();
                if (host == null)
                    host = "";

                // Only these two server class identifiers are accepted. Any other server raises
                // invalidServer.
                if (server.getClassIdentifier().equals("DAC0D7F0-10DA-11D6-8816-AA0004006D06") ||
                                 server.getClassIdentifier().equals("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E") )
                {
                // only these two server classes are supported
                    url = new URL(protocol, host, server.getTcpPort(), thepath);
                } else {
                    throw new com.ralnoro.services.ServiceException (RB.getStringResource("PackageUtil.invalidServer.ex.txt"));
                }

        } catch (Throwable t) {
            // Every failure, including noServer, invalidServer and a MalformedURLException for an
            // empty protocol, is rewrapped as urlErr with the original as cause.
            throw new com.ralnoro.services.ServiceException (t, RB.getStringResource("PackageUtil.urlErr.ex.txt"));
        }
        return url;
    }

}
