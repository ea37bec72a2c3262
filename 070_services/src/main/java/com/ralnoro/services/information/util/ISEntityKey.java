package com.ralnoro.services.information.util;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Entity keys from the Information Service generally have the form "SmartType+protocol://repository/fullpath/name.extension"
 * This class will take such an entity key and extract out the BI Protocol and repository portion of the key
 */
public class ISEntityKey implements Serializable
{
    static final long serialVersionUID = 2227036494109834410L;

    private String _protocol;
    private String _smartType;
    private String _repository;
    private String _repositoryKey;

	public ISEntityKey(String keyString) {
        // e.g.  TYPE+SBIP://repository/folder/image.jpg(ImageServer)
        //  1. get smarttype
        //  2. get protocol
        //  3. get repository
        //  4. get repositorykey
        //      - dav keys are decoded through a URI path
        int index = keyString.indexOf("+");
		if (index == -1)
			throw new IllegalArgumentException();
        _smartType = keyString.substring(0, index);
        keyString = keyString.substring(index + 1);

        // find the protocol
        index = keyString.indexOf("://");
		if (index == -1)
			throw new IllegalArgumentException();
        _protocol = keyString.substring(0, index);
        keyString = keyString.substring(index + 3);

        // get the repository name
        index = keyString.indexOf("/");
        // If no "/" follows the repository name, indexOf returns -1 and substring throws.
        _repository = keyString.substring(0, index);
        keyString = keyString.substring(index + 1);

        // Get the repository key
        if ("dav".equalsIgnoreCase(_protocol))
        {
            // Dav keys are percent-decoded by parsing them as a path under a placeholder host. The
            // result keeps a leading "/", so "folder/a%20b" becomes "/folder/a b". Keys that fail
            // to parse are kept as they are.
            try {
                URI url = new URI(new StringBuffer().append("http://server/").append(keyString).toString());
                keyString = url.getPath();
            } catch (URISyntaxException use) {
            }
        }
        _repositoryKey = keyString;
    }

    public String getSmartType() {
        return(_smartType);
    }
    public String getProtocol() {
        return(_protocol);
    }
    public String getRepository() {
        return(_repository);
    }
    public String getRepositoryKey() {
        return(_repositoryKey);
    }
}
