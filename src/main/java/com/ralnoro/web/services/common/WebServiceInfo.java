package com.ralnoro.web.services.common;

import com.ralnoro.services.user.UserContextInterface;

import java.net.URL;

import javax.swing.DefaultListModel;

/**
 * What a web service is deployed from: the stored processes it runs, its name, namespace and
 * keywords, the web service maker that builds it and the user it is built as. The pages of the
 * deploy wizard share one instance; the operations read it.
 */
public class WebServiceInfo
{
    private final String[] _storedProcesses;
    private final DefaultListModel _keywords = new DefaultListModel();
    private String _namespace;
    private String _name;
    private String _makerUrl;
    private UserContextInterface _userContext;
    private boolean _useDefaultCredentials = true;
    private boolean _publishMetadata = true;
    private boolean _overwriteExisting;
    private String _oldFQID;
    private URL _deployedUrl;

    /**
     * @param storedProcesses the metadata paths of the stored processes the service runs
     * @param namespace the namespace of the service
     * @param userContext the user the service is built as, or null to choose one later
     */
    public WebServiceInfo(String[] storedProcesses, String namespace, UserContextInterface userContext)
    {
        _storedProcesses = storedProcesses;
        _namespace = namespace;
        _userContext = userContext;
    }

    public String[] getStoredProcesses()
    {
        return _storedProcesses;
    }

    /** The keywords of the service (Strings), edited in place by the wizard. */
    public DefaultListModel getKeywordListModel()
    {
        return _keywords;
    }

    /** The keywords as an array, in list order. */
    public String[] getKeywords()
    {
        String[] keywords = new String[_keywords.getSize()];
        _keywords.copyInto(keywords);
        return keywords;
    }

    public String getDeployedWebServiceNamespace()
    {
        return _namespace;
    }

    public void setDeployedWebServiceNamespace(String namespace)
    {
        _namespace = namespace;
    }

    public String getDeployedWebServiceName()
    {
        return _name;
    }

    public void setDeployedWebServiceName(String name)
    {
        _name = name;
    }

    public String getWebServiceMakerUrl()
    {
        return _makerUrl;
    }

    public void setWebServiceMakerUrl(String makerUrl)
    {
        _makerUrl = makerUrl;
    }

    public UserContextInterface getUserContext()
    {
        return _userContext;
    }

    public void setUserContext(UserContextInterface userContext)
    {
        _userContext = userContext;
    }

    /** Whether the service is built with the current user's own credentials. */
    public boolean isUseDefaultCredentials()
    {
        return _useDefaultCredentials;
    }

    public void setUseDefaultCredentials(boolean useDefaultCredentials)
    {
        _useDefaultCredentials = useDefaultCredentials;
    }

    /** Whether the maker records the new service in metadata (true unless turned off). */
    public boolean isPublishMetadata()
    {
        return _publishMetadata;
    }

    public void setPublishMetadata(boolean publishMetadata)
    {
        _publishMetadata = publishMetadata;
    }

    /** Whether a service of the same name is replaced. */
    public boolean isOverwriteExisting()
    {
        return _overwriteExisting;
    }

    public void setOverwriteExisting(boolean overwriteExisting)
    {
        _overwriteExisting = overwriteExisting;
    }

    /** The metadata id of the service that is replaced, if known. */
    public String getOldFQID()
    {
        return _oldFQID;
    }

    public void setOldFQID(String oldFQID)
    {
        _oldFQID = oldFQID;
    }

    /** Where the deployed service answers, once it is built. */
    public URL getDeployedWebServiceUrl()
    {
        return _deployedUrl;
    }

    public void setDeployedWebServiceUrl(URL deployedUrl)
    {
        _deployedUrl = deployedUrl;
    }
}
