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
class UrlEntry implements DirectoryInterface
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
        return null;
    }

    private boolean isFile()
    {
        return _url.startsWith("file:");
    }

    private File file()
    {
        return new File(URI.create(_url));
    }

    /** The URL of the entry of the given name in this folder. */
    private String child(String name) throws IOException
    {
        try
        {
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
        String[] names = path.split("/");
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].length() == 0)
                continue;
            UrlEntry next = new UrlEntry(names[i], dir.child(names[i]), _user, _password, true);
            if (isFile())
            {
                if (!next.file().isDirectory() && !next.file().mkdirs())
                    throw new IOException("Cannot make folder " + next.file());
            }
            else
            {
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
        UrlEntry entry = new UrlEntry(name, child(name), _user, _password, false);
        boolean exists = isFile() ? entry.file().isFile()
            : execute(new HttpPropfind(entry._url, DavConstants.PROPFIND_ALL_PROP, 0), null) / 100 == 2;
        if (!exists)
            throw new FileNotFoundException(entry._url);
        return entry;
    }

    public EntryInterface createEntry(String name) throws IOException
    {
        UrlEntry entry = new UrlEntry(name, child(name), _user, _password, false);
        entry.getOutputStream().close();
        return entry;
    }

    public String[] list() throws IOException
    {
        List names = new ArrayList();
        if (isFile())
        {
            String[] files = file().list();
            for (int i = 0; files != null && i < files.length; i++)
                names.add(files[i]);
        }
        else
        {
            HttpPropfind propfind = new HttpPropfind(_url, DavConstants.PROPFIND_ALL_PROP, 1);
            MultiStatus[] status = new MultiStatus[1];
            if (execute(propfind, status) / 100 != 2 || status[0] == null)
                throw new IOException("Cannot list " + _url);
            MultiStatusResponse[] responses = status[0].getResponses();
            String self = URI.create(_url).getPath();
            for (int i = 0; i < responses.length; i++)
            {
                String href = URI.create(responses[i].getHref()).getPath();
                if (href.equals(self) || (href + "/").equals(self))
                    continue;
                if (href.endsWith("/"))
                    href = href.substring(0, href.length() - 1);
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
        int status = execute(new HttpGet(_url), body);
        if (status / 100 != 2)
            throw new FileNotFoundException(_url + " (" + status + ")");
        return new ByteArrayInputStream(body[0].toByteArray());
    }

    public OutputStream getOutputStream() throws IOException
    {
        if (isFile())
            return new FileOutputStream(file());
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
        return getOutputStream();
    }

    public void renameTo(String name) throws IOException
    {
        UrlEntry parent = (UrlEntry) parentEntry();
        String url = parent.child(name) + (_url.endsWith("/") ? "/" : "");
        boolean moved = isFile() ? file().renameTo(new File(URI.create(url)))
            : execute(new HttpMove(_url, url, false), null) / 100 == 2;
        if (!moved)
            throw new IOException("Cannot rename " + _url + " to " + name);
        _name = name;
        _url = url;
    }

    public EntryInterface getParentEntry() throws RepositoryException
    {
        try
        {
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
        if (isFile() ? !file().delete() : execute(new HttpDelete(_url), null) / 100 != 2)
            throw new IOException("Cannot delete " + _url);
    }

    /**
     * Sends a request and returns its status; the body of a GET goes to result[0] as a
     * ByteArrayOutputStream, the multistatus of a PROPFIND to result[0] as a MultiStatus.
     */
    private int execute(HttpUriRequest request, Object[] result) throws IOException
    {
        CredentialsProvider credentials = new BasicCredentialsProvider();
        if (_user != null)
            credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(_user, _password));
        CloseableHttpClient client = HttpClients.custom().setDefaultCredentialsProvider(credentials).build();
        try
        {
            HttpResponse response = client.execute(request);
            int status = response.getStatusLine().getStatusCode();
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
            client.close();
        }
    }

    private String _name;
    private String _url;
    private final String _user;
    private final String _password;
}
