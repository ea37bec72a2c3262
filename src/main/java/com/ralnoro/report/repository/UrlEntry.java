/*
 * Gives a repository entry or folder, addressed by URL, one interface over two stores: a local
 * file tree for "file:" URLs and a WebDAV server for the rest. Each operation checks isFile() and
 * then uses java.io.File or an HTTP request through execute(), which opens a new client for that
 * request. Beside each entry, a hidden companion folder ".NAME.meta" holds an attributes file and
 * a "caches" folder. The Caches, Cache and Item classes expose that caches folder as caches of
 * files. When a metadata object is bound to a folder, creating, finding and naming reports and
 * subfolders is reflected in it.
 */
package com.ralnoro.report.repository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.jackrabbit.webdav.DavConstants;
import org.apache.jackrabbit.webdav.MultiStatus;
import org.apache.jackrabbit.webdav.MultiStatusResponse;
import org.apache.jackrabbit.webdav.client.methods.HttpDelete;
import org.apache.jackrabbit.webdav.client.methods.HttpMkcol;
import org.apache.jackrabbit.webdav.client.methods.HttpMove;
import org.apache.jackrabbit.webdav.client.methods.HttpPropfind;

/**
 * An entry or folder of a repository at a URL: a local file ("file:") or a WebDAV resource.
 */
class UrlEntry implements DirectoryInterface, ImportedEntryInterface
{
    UrlEntry(String name, String url, String user, String password, boolean directory)
    {
        _name = name;
        _url = directory && !url.endsWith("/") ? url + "/" : url;
        _user = user;
        _password = password;
    }

    public String getName()
    {
        return _name;
    }

    public Object getMetadataObject()
    {
        return _metadata;
    }

    /** Makes the metadata object (a smart object) the one that describes this entry. */
    UrlEntry bind(Object metadata)
    {
        _metadata = metadata;
        return this;
    }

    /** The entry of the given name in this folder, whether it is there or not. */
    UrlEntry entry(String name) throws IOException
    {
        return new UrlEntry(name, child(name), _user, _password, false);
    }

    private boolean exists() throws IOException
    {
        // A WebDAV entry exists when a depth-0 PROPFIND on it answers with any 2xx status; 404 and
        // every other status count as absent.
        return isFile() ? file().exists()
            : execute(new HttpPropfind(_url, DavConstants.PROPFIND_ALL_PROP, 0), null) / 100 == 2;
    }

    /**
     * The folder that keeps what the repository stores about this entry beside its content: its
     * attributes and its caches. It is ".NAME.meta" in the entry's folder (names that start
     * with '.' are the repository's own and list() leaves them out).
     */
    private UrlEntry companion() throws IOException
    {
        UrlEntry parent = (UrlEntry) parentEntry();
        return new UrlEntry("." + _name + ".meta", parent.child("." + _name + ".meta"), _user, _password, true);
    }

    /** The folder of the entry's caches, beside its attributes. */
    private UrlEntry caches() throws IOException
    {
        // companion()._url already ends with "/" because the companion is built as a folder, so
        // appending "caches/" gives ".../.Q1.meta/caches/".
        return new UrlEntry("caches", companion()._url + "caches/", _user, _password, true);
    }

    public CacheSetInterface getCacheSetInterface() throws IOException
    {
        // Nothing is created here. Caches.create makes the caches folder on first use.
        return new Caches(caches());
    }

    public void deleteTransientData() throws IOException
    {
        UrlEntry caches = caches();
        // Without the existence check, deleteTree() would fail, since its final delete() of a
        // missing folder throws.
        if (caches.exists())
            caches.deleteTree();
    }

    public boolean isEmpty() throws IOException
    {
        return getSizeOfContent() == 0;
    }

    public long getSizeOfContent() throws IOException
    {
        // A local folder, or a path that is not there, has size 0 rather than an error.
        if (isFile())
            return file().isFile() ? file().length() : 0;
        if (!exists())
            return 0;
        // WebDAV has no size query here, so the whole body is downloaded and counted.
        // getInputStream already holds it in memory.
        InputStream in = getInputStream();
        try
        {
            return in.readAllBytes().length;
        }
        finally
        {
            in.close();
        }
    }

    private java.util.Properties attributes() throws IOException
    {
        java.util.Properties attributes = new java.util.Properties();
        // companion() returns the companion folder, and attributesFile() is called on it, so the
        // path is ".NAME.meta/attributes.properties". A missing file gives empty attributes.
        UrlEntry file = companion().attributesFile();
        if (file.exists())
        {
            InputStream in = file.getInputStream();
            try
            {
                attributes.load(in);
            }
            finally
            {
                in.close();
            }
        }
        return attributes;
    }

    /** The file of the attributes in this companion folder. */
    private UrlEntry attributesFile()
    {
        return new UrlEntry(ATTRIBUTES, _url + ATTRIBUTES, _user, _password, false);
    }

    public java.util.Iterator getAttributes() throws IOException
    {
        // The TreeMap sorts the attributes by key. The stored attributes are read first, so the
        // "name" and "description" put afterwards replace any stored values of those keys.
        java.util.Map all = new java.util.TreeMap(attributes());
        all.put("name", _name);
        if (_metadata instanceof MetadataInterface)
        {
            String description = ((MetadataInterface) _metadata).getDescription();
            // A null description is shown as an empty string, so the key is always present for a
            // metadata-described entry.
            all.put("description", description == null ? "" : description);
        }
        return all.entrySet().iterator();
    }

    public void setAttribute(String name, String value) throws IOException
    {
        // The description of a metadata-described entry is kept only in the metadata object and
        // saved through update(). It never reaches the attributes file.
        if ("description".equals(name) && _metadata instanceof MetadataInterface)
        {
            MetadataInterface metadata =
                (MetadataInterface) _metadata;
            metadata.setDescription(value);
            try
            {
                metadata.update();
            }
            catch (com.ralnoro.services.ServiceException e)
            {
                throw (IOException) new IOException(e.getMessage()).initCause(e);
            }
            return;
        }
        // The whole attributes file is read, changed and rewritten, so every other key is kept.
        // Two writers at once could each rewrite the file from what they read.
        java.util.Properties attributes = attributes();
        attributes.setProperty(name, value);
        // The companion folder may not exist yet. getDirectory on the parent makes ".NAME.meta"
        // (with MKCOL or mkdirs) before the attributes file is written into it.
        UrlEntry companion = companion();
        ((UrlEntry) parentEntry()).getDirectory(companion._name);
        OutputStream out = companion.attributesFile().getOutputStream();
        try
        {
            // Properties.store writes the key=value format that attributes() reads back with
            // Properties.load.
            attributes.store(out, null);
        }
        finally
        {
            out.close();
        }
    }

    public DirectoryInterface createDirectory(String name) throws IOException, RepositoryDuplicateNameException
    {
        boolean exists;
        try
        {
            // entryExists reports failures as RepositoryException, but this method declares
            // IOException, so the failure is rewrapped with its cause kept.
            exists = entryExists(name);
        }
        catch (RepositoryException e)
        {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
        if (exists)
            throw new RepositoryDuplicateNameException(name);
        // getDirectory makes the folder in the store. When a metadata folder describes this one,
        // the new subfolder is then added and saved there, and bound to the new directory.
        UrlEntry directory = (UrlEntry) getDirectory(name);
        if (_metadata instanceof FolderInterface)
        {
            try
            {
                FolderInterface subfolder = ((FolderInterface) _metadata).makeSubfolder(name);
                subfolder.update();
                directory._metadata = subfolder;
            }
            catch (com.ralnoro.services.ServiceException e)
            {
                throw (IOException) new IOException(e.getMessage()).initCause(e);
            }
        }
        return directory;
    }

    /** Whether the WebDAV resource at the URL is a collection (it answers as one, at URL/). */
    private boolean isCollection(String url) throws IOException
    {
        // The one-element array is an out-parameter: execute() puts the parsed multistatus in
        // status[0], and only on a 2xx answer.
        MultiStatus[] status = new MultiStatus[1];
        if (execute(new HttpPropfind(url + "/", DavConstants.PROPFIND_ALL_PROP, 0), status) / 100 != 2 || status[0] == null)
            return false;
        MultiStatusResponse[] responses = status[0].getResponses();
        // The server's href for the first response ends with "/" only for a collection. An empty
        // response list counts as not a collection.
        return responses.length > 0 && responses[0].getHref().endsWith("/");
    }

    /** Deletes this folder with all that it holds. */
    private void deleteTree() throws IOException
    {
        // Local folders are emptied depth first, because File.delete fails on a folder that still
        // holds anything. For WebDAV, the single DELETE in delete() is relied on, since WebDAV
        // deletes a collection together with its members.
        if (isFile())
        {
            String[] names = file().list();
            for (int i = 0; names != null && i < names.length; i++)
            {
                File f = new File(file(), names[i]);
                if (f.isDirectory())
                    new UrlEntry(names[i], f.toURI().toString(), _user, _password, true).deleteTree();
                else if (!f.delete())
                    throw new IOException("Cannot delete " + f);
            }
        }
        delete();
    }

    /**
     * The names in this folder, with the repository's own ones, that match the pattern (a regular
     * expression; null for all), sorted; none when the folder is not there.
     */
    private List listAll(String namePattern) throws IOException
    {
        List matching = new ArrayList();
        // Unlike list(), names starting with '.' are kept. A missing folder gives an empty list
        // instead of the IOException that names() would throw.
        String[] names = exists() ? names() : new String[0];
        // The array is sorted in place before filtering, so the results come back in String order:
        // "A2" before "a1".
        java.util.Arrays.sort(names);
        for (int i = 0; i < names.length; i++)
            if (namePattern == null || names[i].matches(namePattern))
                matching.add(names[i]);
        return matching;
    }

    /** The caches of an entry: the folders of its "caches" folder. */
    private static class Caches implements CacheSetInterface
    {
        /**
         * The "caches" folder of one entry. It may not exist until create() is first called.
         */
        private final UrlEntry _dir;

        Caches(UrlEntry dir)
        {
            _dir = dir;
        }

        /**
         * Each matching name becomes a Cache, whether it is a folder or a file.
         */
        public List list(String namePattern) throws IOException
        {
            List caches = new ArrayList();
            for (java.util.Iterator it = _dir.listAll(namePattern).iterator(); it.hasNext();)
                caches.add(get((String) it.next()));
            return caches;
        }

        public CacheInterface get(String name) throws IOException
        {
            // No existence check is made. The Cache refers to the folder at that name whether or
            // not it is there.
            return new Cache(new UrlEntry(name, _dir.child(name), _dir._user, _dir._password, true));
        }

        public CacheInterface create(String name) throws IOException
        {
            // mkdirs() makes the caches folder and its companion parent when they are missing.
            // getDirectory(name) then makes the cache folder, or returns the existing one.
            return new Cache((UrlEntry) _dir.mkdirs().getDirectory(name));
        }
    }

    /** A cache: a folder whose files are its items. */
    private static class Cache implements CacheInterface
    {
        /**
         * A folder inside an entry's "caches" folder. Its files are the items.
         */
        private final UrlEntry _dir;

        Cache(UrlEntry dir)
        {
            _dir = dir;
        }

        public String getName()
        {
            return _dir._name;
        }

        public List list(String namePattern) throws IOException
        {
            List items = new ArrayList();
            for (java.util.Iterator it = _dir.listAll(namePattern).iterator(); it.hasNext();)
                items.add(new Item(_dir.entry((String) it.next())));
            return items;
        }

        public boolean exists(String itemName) throws IOException
        {
            // A missing cache folder makes exists() false for every item.
            return _dir.entry(itemName).exists();
        }

        public CacheItemInterface get(String itemName) throws IOException
        {
            // Unlike list(), get() goes through getEntry, so a missing item raises
            // FileNotFoundException. A subfolder of that name would come back as a folder entry.
            return new Item((UrlEntry) _dir.getEntry(itemName));
        }

        public CacheItemInterface create(String itemName) throws IOException
        {
            // createEntry writes empty content at once, so the item exists before its output
            // stream is opened. The cache's _metadata is null, so a '/' in the name is not split
            // off as a report type.
            return new Item((UrlEntry) _dir.mkdirs().createEntry(itemName));
        }
    }

    /** An item of a cache: one file. */
    private static class Item implements CacheItemInterface
    {
        /**
         * One file of a cache. Each call is handed to the file's UrlEntry.
         */
        private final UrlEntry _file;

        Item(UrlEntry file)
        {
            _file = file;
        }

        public String getName()
        {
            return _file._name;
        }

        public InputStream getInputStream() throws IOException
        {
            return _file.getInputStream();
        }

        public OutputStream getOutputStream() throws IOException
        {
            return _file.getOutputStream();
        }

        public long getSizeOfContent() throws IOException
        {
            return _file.getSizeOfContent();
        }
    }

    /** Makes this folder and the folders above it that are not there yet. */
    private UrlEntry mkdirs() throws IOException
    {
        // The recursion climbs parents until it finds an existing folder, then makes each missing
        // level on the way back down. Each call to getDirectory(_name) makes exactly one level.
        if (exists())
            return this;
        ((UrlEntry) parentEntry()).mkdirs().getDirectory(_name);
        return this;
    }

    private boolean isFile()
    {
        // The scheme prefix alone decides which store is used. A URL built by child() or
        // parentEntry() keeps its parent's scheme.
        return _url.startsWith("file:");
    }

    private File file()
    {
        // URI.create needs a well-formed, encoded URL. child() supplies that by percent-encoding
        // names.
        return new File(URI.create(_url));
    }

    /** The URL of the entry of the given name in this folder. */
    private String child(String name) throws IOException
    {
        try
        {
            // The four-argument URI constructor quotes characters that are illegal in a path: "Q1
            // Sales(Report)" becomes "Q1%20Sales(Report)". A '/' in the name is kept and adds a
            // path level.
            return _url + new URI(null, null, name, null).getRawPath();
        }
        catch (URISyntaxException e)
        {
            throw new IOException(e.toString());
        }
    }

    public DirectoryInterface getDirectory(String path) throws IOException
    {
        UrlEntry dir = this;
        // Empty segments from leading, trailing or doubled slashes are skipped. "/a//b/" walks "a"
        // then "b", and "" or "/" returns this folder unchanged.
        String[] names = path.split("/");
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].length() == 0)
                continue;
            // Each level is made when missing, so getDirectory both finds and creates. The
            // returned folder never carries metadata.
            UrlEntry next = new UrlEntry(names[i], dir.child(names[i]), _user, _password, true);
            if (isFile())
            {
                if (!next.file().isDirectory() && !next.file().mkdirs())
                    throw new IOException("Cannot make folder " + next.file());
            }
            else
            {
                // Only a 404 from the PROPFIND leads to MKCOL. Any other answer, success or
                // failure, is taken as the folder being there, and the walk continues.
                int status = dir.execute(new HttpPropfind(next._url, DavConstants.PROPFIND_ALL_PROP, 0), null);
                if (status == 404 && dir.execute(new HttpMkcol(next._url), null) / 100 != 2)
                    throw new IOException("Cannot make folder " + next._url);
            }
            dir = next;
        }
        return dir;
    }

    public EntryInterface getEntry(String name) throws IOException
    {
        // Folders are checked first, so a collection is returned as a folder even when a
        // file-style lookup would also succeed. Subfolders take their metadata from the bound
        // metadata folder.
        if (isFile() ? new File(URI.create(child(name))).isDirectory() : isCollection(child(name)))
        {
            UrlEntry directory = (UrlEntry) getDirectory(name);
            if (_metadata instanceof FolderInterface)
                directory._metadata = subfolder(name);
            return directory;
        }
        UrlEntry entry = new UrlEntry(name, child(name), _user, _password, false);
        // For a plain entry, a local path must be a regular file. A WebDAV resource only has to
        // answer the PROPFIND with 2xx.
        boolean exists = isFile() ? entry.file().isFile()
            : execute(new HttpPropfind(entry._url, DavConstants.PROPFIND_ALL_PROP, 0), null) / 100 == 2;
        if (!exists)
            throw new FileNotFoundException(entry._url);
        // member() can return null when no report matches, so an entry in a metadata folder may
        // still have no metadata.
        if (_metadata instanceof FolderInterface)
            entry._metadata = member(name);
        return entry;
    }

    /**
     * A new, empty entry. In a folder that a metadata folder describes, "Name/PublicType" adds a
     * report of that public type named Name to the metadata folder, and its entry is
     * "Name(Type)" (see Report), described by it.
     */
    public EntryInterface createEntry(String name) throws IOException
    {
        Object metadata = null;
        // The index must be above 0: a name starting with '/' is not split. With "Budget/Report"
        // the metadata report is named "Budget" with public type "Report", and the store entry
        // takes the name Report.getEntryName returns for the two.
        if (_metadata instanceof FolderInterface && name.indexOf('/') > 0)
        {
            String publicType = name.substring(name.indexOf('/') + 1);
            name = name.substring(0, name.indexOf('/'));
            metadata = addReport(name, publicType);
            name = Report.getEntryName(name, publicType);
        }
        UrlEntry entry = new UrlEntry(name, child(name), _user, _password, false);
        entry._metadata = metadata;
        // Opening and closing the stream makes the entry now: locally it creates or truncates the
        // file, over WebDAV it sends a PUT of zero bytes.
        entry.getOutputStream().close();
        return entry;
    }

    /** Adds a report of the public type to the metadata folder; its smart object. */
    private Object addReport(String name, String publicType) throws IOException
    {
        try
        {
            // The new metadata item is made as a Transformation. Its public type and its role
            // "Report" are set, and it is saved before a smart object is built from it.
            MetadataInterface item = ((FolderInterface) _metadata).addNewItem(name, "Transformation");
            com.ralnoro.metadata.remote.Transformation report =
                (com.ralnoro.metadata.remote.Transformation) item.getRepositoryEntity();
            report.setPublicType(publicType);
            report.setTransformRole("Report");
            item.update();
            MetadataInterface smartObject = new com.ralnoro.services.information.Factory().process(report);
            // The smart object built by the Factory gets the item's repository, so later updates
            // on it go to the same repository as the item.
            smartObject.setRepository(item.getRepository());
            return smartObject;
        }
        catch (Exception e)
        {
            throw (IOException) new IOException("Cannot add the report " + name + ": " + e.getMessage()).initCause(e);
        }
    }

    /** The subfolder of the metadata folder of the given name, or null. */
    private Object subfolder(String name) throws IOException
    {
        try
        {
            // Any failure of the metadata lookup is turned into an IOException, keeping the cause,
            // so callers of getEntry need catch only IOException.
            return ((FolderInterface) _metadata).getSubfolder(name);
        }
        catch (Exception e)
        {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
    }

    /** The member of the metadata folder whose entry has the given name, or null. */
    private Object member(String entryName) throws IOException
    {
        try
        {
            for (java.util.Iterator it = ((FolderInterface) _metadata).getItems().iterator(); it.hasNext();)
            {
                Object item = it.next();
                // A report matches when its name and type give exactly the entry name, through the
                // same Report.getEntryName that createEntry and renameTo use to name report
                // entries. Non-Report items are skipped.
                if (item instanceof Report && entryName.equals(Report.getEntryName(((Report) item).getName(), ((Report) item).getType())))
                    return item;
            }
            return null;
        }
        catch (Exception e)
        {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
    }

    public String[] list() throws IOException
    {
        List names = new ArrayList();
        // Names starting with '.' are the repository's own, such as the ".NAME.meta" companions,
        // and are hidden from callers.
        String[] all = names();
        for (int i = 0; i < all.length; i++)
            if (!all[i].startsWith("."))
                names.add(all[i]);
        return (String[]) names.toArray(new String[names.size()]);
    }

    private String[] names() throws IOException
    {
        List names = new ArrayList();
        if (isFile())
        {
            // File.list returns null for a missing or non-folder path, which yields no names here.
            // The WebDAV branch throws instead.
            String[] files = file().list();
            for (int i = 0; files != null && i < files.length; i++)
                names.add(files[i]);
        }
        else
        {
            // A depth-1 PROPFIND returns the folder itself together with its direct members.
            HttpPropfind propfind = new HttpPropfind(_url, DavConstants.PROPFIND_ALL_PROP, 1);
            MultiStatus[] status = new MultiStatus[1];
            if (execute(propfind, status) / 100 != 2 || status[0] == null)
                throw new IOException("Cannot list " + _url);
            MultiStatusResponse[] responses = status[0].getResponses();
            // Hrefs are compared by decoded path only, because servers may give absolute URLs or
            // bare paths. The folder's own response is skipped whether or not its href has the
            // trailing slash.
            String self = URI.create(_url).getPath();
            for (int i = 0; i < responses.length; i++)
            {
                String href = URI.create(responses[i].getHref()).getPath();
                if (href.equals(self) || (href + "/").equals(self))
                    continue;
                if (href.endsWith("/"))
                    href = href.substring(0, href.length() - 1);
                // The name is the last decoded segment: "/r/Sales/Q1%20Plan/" gives "Q1 Plan".
                names.add(href.substring(href.lastIndexOf('/') + 1));
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    public InputStream getInputStream() throws IOException
    {
        if (isFile())
            return new FileInputStream(file());
        ByteArrayOutputStream[] body = new ByteArrayOutputStream[1];
        // The body is read fully into memory inside execute(). Only then is it handed out as a
        // stream, since the HTTP client is closed when execute() returns.
        int status = execute(new HttpGet(_url), body);
        if (status / 100 != 2)
            throw new FileNotFoundException(_url + " (" + status + ")");
        return new ByteArrayInputStream(body[0].toByteArray());
    }

    public OutputStream getOutputStream() throws IOException
    {
        if (isFile())
            return new FileOutputStream(file());
        // Over WebDAV, writes are buffered in memory and nothing is sent until close(). Only then
        // does one PUT store the whole content, and a non-2xx answer is raised from close().
        return new ByteArrayOutputStream()
        {
            public void close() throws IOException
            {
                HttpPut put = new HttpPut(_url);
                put.setEntity(new ByteArrayEntity(toByteArray()));
                int status = execute(put, null);
                if (status / 100 != 2)
                    throw new IOException("Cannot store " + _url + " (" + status + ")");
            }
        };
    }

    public OutputStream getOutputStream(boolean ignoreConstraints) throws IOException
    {
        // The flag makes no difference: both stores write through the same stream.
        return getOutputStream();
    }

    /**
     * Gives the entry the new name in its folder; the entry of a report gets the report's new
     * name with its type, "Name(Type)".
     */
    public void renameTo(String name) throws IOException
    {
        if (_metadata instanceof Report)
            name = Report.getEntryName(name, ((Report) _metadata).getType());
        UrlEntry parent = (UrlEntry) parentEntry();
        // A folder keeps its trailing slash, so its URL stays usable by child().
        String url = parent.child(name) + (_url.endsWith("/") ? "/" : "");
        boolean moved = isFile() ? file().renameTo(new File(URI.create(url)))
            : execute(new HttpMove(_url, url, false), null) / 100 == 2;
        if (!moved)
            throw new IOException("Cannot rename " + _url + " to " + name);
        // The companion must be found before _name and _url change, because companion() derives
        // ".OLD.meta" from them. It is then renamed to match the new name.
        UrlEntry companion = companion();
        _name = name;
        _url = url;
        // the attributes and caches go with the entry
        if (companion.exists())
            companion.renameTo("." + name + ".meta");
    }

    public EntryInterface getParentEntry() throws RepositoryException
    {
        try
        {
            // The parent's folder name comes from the URL path alone, and no metadata is bound to
            // it.
            return parentEntry();
        }
        catch (IOException e)
        {
            throw new RepositoryException(e, e.getMessage());
        }
    }

    private EntryInterface parentEntry() throws IOException
    {
        URI uri = URI.create(_url);
        // The root of the server or file system has no parent, so asking for it fails instead of
        // giving an empty name.
        if ("/".equals(uri.getPath()))
            throw new FileNotFoundException("No folder holds " + _url);
        URI parent = uri.resolve(_url.endsWith("/") ? ".." : ".");
        String path = parent.getPath().substring(0, parent.getPath().length() - 1);
        return new UrlEntry(path.substring(path.lastIndexOf('/') + 1), parent.toString(), _user, _password, true);
    }

    public boolean entryExists(String name) throws RepositoryException
    {
        try
        {
            // Only a folder URL, one with a trailing slash, can hold entries, so every name in a
            // non-folder entry is reported as absent.
            return _url.endsWith("/") && (isFile() ? new File(URI.create(child(name))).exists()
                : execute(new HttpPropfind(child(name), DavConstants.PROPFIND_ALL_PROP, 0), null) / 100 == 2);
        }
        catch (IOException e)
        {
            throw new RepositoryException(e, e.getMessage());
        }
    }

    public void delete() throws IOException
    {
        // A local folder must be empty for File.delete to succeed. deleteTree empties it first.
        if (isFile() ? !file().delete() : execute(new HttpDelete(_url), null) / 100 != 2)
            throw new IOException("Cannot delete " + _url);
    }

    /**
     * Sends a request and returns its status; the body of a GET goes to result[0] as a
     * ByteArrayOutputStream, the multistatus of a PROPFIND to result[0] as a MultiStatus.
     */
    private int execute(HttpUriRequest request, Object[] result) throws IOException
    {
        // A new client and credentials provider are built for each request. When a user is set,
        // the user name and password are offered for any host and realm.
        CredentialsProvider credentials = new BasicCredentialsProvider();
        if (_user != null)
            credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(_user, _password));
        CloseableHttpClient client = HttpClients.custom().setDefaultCredentialsProvider(credentials).build();
        try
        {
            HttpResponse response = client.execute(request);
            int status = response.getStatusLine().getStatusCode();
            // result[0] is filled only on a 2xx answer. Callers check the status before reading
            // it, and check for null where they need the multistatus.
            if (result != null && status / 100 == 2)
            {
                if (request instanceof HttpPropfind)
                    result[0] = ((HttpPropfind) request).getResponseBodyAsMultiStatus(response);
                else
                {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    if (response.getEntity() != null)
                        response.getEntity().writeTo(body);
                    result[0] = body;
                }
            }
            else if (response.getEntity() != null)
                EntityUtils.consume(response.getEntity());
            return status;
        }
        catch (org.apache.jackrabbit.webdav.DavException e)
        {
            throw new IOException(e.toString());
        }
        finally
        {
            // The client is closed on every path, so no response can be read after execute()
            // returns. Bodies are copied out before that.
            client.close();
        }
    }

    /**
     * The attributes file name inside a companion folder. attributes() reads this file, and
     * setAttribute rewrites it whole.
     */
    private static final String ATTRIBUTES = "attributes.properties";

    /**
     * _name and _url are changed only by renameTo, so companion() and child() follow the entry
     * after a rename.
     */
    private String _name;
    private String _url;
    /**
     * The metadata object bound to this entry: a FolderInterface for folders, a MetadataInterface
     * or Report for reports, or null when none describes it.
     */
    private Object _metadata;
    private final String _user;
    private final String _password;
}
