package com.ralnoro.swing.login.negotiate;

import com.ralnoro.svcs.environment.Environment;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the environments that an environment definition lists. The definition is an XML document
 * whose environment elements carry the attributes name, description, logonUrl (the logon
 * service's URL) and serviceRegistryUrl.
 */
public class SimpleNegotiator {

	/**
	 * @param url the environment definition's URL
	 * @param environments a list to add the environments to
	 * @return the list with the definition's environments added
	 * @throws IllegalStateException when the definition cannot be read
	 */
	public List<Environment> getEnvironments(URL url, List<Environment> environments) {
		NodeList listed;
		try {
			InputStream in = url.openStream();
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setExpandEntityReferences(false);
				listed = factory.newDocumentBuilder().parse(in).getElementsByTagName("environment");
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the environment definition " + url, e);
		}
		for (int i = 0; i < listed.getLength(); i++) {
			Element element = (Element) listed.item(i);
			Environment environment = new Environment();
			environment.setName(element.getAttribute("name"));
			environment.setDescription(element.getAttribute("description"));
			environment.setLogonUrl(element.getAttribute("logonUrl"));
			environment.setServiceRegistryUrl(element.getAttribute("serviceRegistryUrl"));
			environments.add(environment);
		}
		return environments;
	}
}
