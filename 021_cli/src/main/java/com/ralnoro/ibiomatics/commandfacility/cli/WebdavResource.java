package com.ralnoro.ibiomatics.commandfacility.cli;

import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.util.URIUtil;

public class WebdavResource extends org.apache.webdav.lib.WebdavResource {

	/**
	 * Creates a resource object for the given Url.
	 *
	 * @param httpURL resource URI
	 * @exception HttpException thrown by the base class
	 * @exception IOException thrown by the base class
	 */
	public WebdavResource(HttpURL httpURL) throws HttpException, IOException {
		super(httpURL);
	}

	/**
	 * Creates a resource object for the given Url using the given proxy.
	 *
	 * @param httpURL resource URI
	 * @param proxyHost proxyHost name
	 * @param proxyPort proxyPort number
	 * @exception HttpException thrown by the base class
	 * @exception IOException thrown by the base class
	 */
  public WebdavResource(HttpURL httpURL, String proxyHost, int proxyPort) throws
      HttpException, IOException {
    super(httpURL, proxyHost, proxyPort);
  }

	/**
	 * Uploads the given file to the given path with a PUT request.
	 *
	 * @param path is the resource to action for this method call
	 * @param f the file representing the current file being uploaded
	 * @return the outcome can be checked by performing the boolean check for true = success, or false = failure
	 * @throws HttpException associated to httpClient
	 * @throws IOException associated to directory output
	 */
  public boolean putMethod(String path, java.io.File f)
      throws org.apache.commons.httpclient.HttpException, java.io.IOException {
    setClient();
    PutMethod method = new PutMethod(URIUtil.encodePathQuery(path));

    generateIfHeader(method);

    // Setting request headers
    if ((getGetContentType() != null) && !getGetContentType().equals("")) {
      method.setRequestHeader("Content-Type", getGetContentType());
    }

    long l = f.length();
    if (l > Integer.MAX_VALUE) {
      // too large for an int length, send chunked
      method.setRequestContentLength(-1);
    } else {
      method.setRequestContentLength( (int) l);
    }
    FileInputStream fis = new FileInputStream(f);
    method.setRequestBody(fis);
    int status = client.executeMethod(method);
    fis.close();
    setStatusCode(status);

    return (status >= 200) && (status < 300);
  }

  public void setProxy(String host, int port) {
    super.setProxy(host, port);
  }
}
