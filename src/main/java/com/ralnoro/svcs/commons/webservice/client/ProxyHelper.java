package com.ralnoro.svcs.commons.webservice.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Makes one SOAP 1.1 call for a web service proxy. The request document is marshalled with JAXB
 * for the helper's context path into the body of an envelope, posted to the service URL with the
 * SOAP action, and the reply's body is unmarshalled again. A SOAP fault is kept as the fault: the
 * JAXB document of its detail when it has one, else a RuntimeException with the fault string.
 * A reply with an empty body returns null with no fault. Any failure to reach the service or to
 * read its reply is kept as a RuntimeException too.
 * <p>
 * The security token service client and the security policy are kept for the call; this program
 * has no token service, so the message goes without a security header.
 */
public class ProxyHelper {

	public static final String SOAP_ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<String, JAXBContext>();

	private final String marshallerName;

	private final String contextPath;

	private SecurityTokenServiceClient securityTokenServiceClient;

	private String securityPolicy;

	private Object fault;

	/**
	 * @param marshallerName the name the marshaller of the context path is known under
	 * @param contextPath the package of the JAXB classes of the requests, replies and faults
	 */
	public ProxyHelper(String marshallerName, String contextPath) {
		this.marshallerName = marshallerName;
		this.contextPath = contextPath;
	}

	public void setSecurityTokenServiceClient(SecurityTokenServiceClient securityTokenServiceClient) {
		this.securityTokenServiceClient = securityTokenServiceClient;
	}

	/**
	 * @param securityPolicy the class path resource of the security policy
	 */
	public void setSecurityPolicy(String securityPolicy) {
		this.securityPolicy = securityPolicy;
	}

	/**
	 * @return the fault of the last call, or null when it succeeded
	 */
	public Object getFault() {
		return fault;
	}

	/**
	 * Sends the request document and returns the reply document, or null when the call failed;
	 * {@link #getFault()} then tells why.
	 */
	public Object call(String url, String action, Object requestDocument) {
		fault = null;
		try {
			JAXBContext context = getContext(contextPath);
			Document request = newDocument();
			Element envelope = request.createElementNS(SOAP_ENVELOPE_NS, "soapenv:Envelope");
			request.appendChild(envelope);
			Element body = request.createElementNS(SOAP_ENVELOPE_NS, "soapenv:Body");
			envelope.appendChild(body);
			context.createMarshaller().marshal(requestDocument, body);

			Document reply = post(url, action, request);
			Element replyBody = firstChildElement(reply.getDocumentElement(), SOAP_ENVELOPE_NS, "Body");
			if (replyBody == null) {
				fault = new RuntimeException("The reply of " + url + " has no SOAP body");
				return null;
			}
			// An operation that returns nothing is answered with an empty body.
			Element content = firstChildElement(replyBody, null, null);
			if (content == null) {
				return null;
			}
			if (SOAP_ENVELOPE_NS.equals(content.getNamespaceURI()) && "Fault".equals(content.getLocalName())) {
				fault = readFault(context, content);
				return null;
			}
			return context.createUnmarshaller().unmarshal(content);
		} catch (JAXBException e) {
			fault = new RuntimeException("Cannot convert the XML of " + action + ": " + e, e);
		} catch (IOException e) {
			fault = new RuntimeException("Cannot call " + url + ": " + e, e);
		} catch (SAXException e) {
			fault = new RuntimeException("Cannot read the reply of " + url + ": " + e, e);
		} catch (ParserConfigurationException e) {
			fault = new RuntimeException(e.toString(), e);
		} catch (TransformerException e) {
			fault = new RuntimeException(e.toString(), e);
		}
		return null;
	}

	private Object readFault(JAXBContext context, Element faultElement) throws JAXBException {
		Element detail = firstChildElement(faultElement, null, "detail");
		Element detailDocument = detail == null ? null : firstChildElement(detail, null, null);
		if (detailDocument != null) {
			return context.createUnmarshaller().unmarshal(detailDocument);
		}
		Element faultString = firstChildElement(faultElement, null, "faultstring");
		return new RuntimeException(faultString == null ? "SOAP fault" : faultString.getTextContent());
	}

	private static Document post(String url, String action, Document request)
			throws IOException, TransformerException, SAXException, ParserConfigurationException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		javax.xml.transform.Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(request), new StreamResult(bytes));

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"" + action + "\"");
		OutputStream out = connection.getOutputStream();
		try {
			bytes.writeTo(out);
		} finally {
			out.close();
		}
		// A fault comes with status 500, its envelope in the error stream.
		int status = connection.getResponseCode();
		InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
		if (in == null) {
			throw new IOException("HTTP status " + status);
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
	}

	private static Document newDocument() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().newDocument();
	}

	/**
	 * The first child element of the given local name and namespace; a null one matches any.
	 */
	private static Element firstChildElement(Element parent, String namespace, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE
					&& (namespace == null || namespace.equals(node.getNamespaceURI()))
					&& (localName == null || localName.equals(node.getLocalName()))) {
				return (Element) node;
			}
		}
		return null;
	}

	/**
	 * One JAXB context per context path, made on first use.
	 */
	static JAXBContext getContext(String contextPath) throws JAXBException {
		JAXBContext context = CONTEXTS.get(contextPath);
		if (context == null) {
			context = JAXBContext.newInstance(contextPath, ProxyHelper.class.getClassLoader());
			CONTEXTS.put(contextPath, context);
		}
		return context;
	}

	public String toString() {
		return "ProxyHelper[" + marshallerName + ", " + contextPath + ", policy " + securityPolicy
				+ (securityTokenServiceClient == null ? "" : ", token service client") + "]";
	}
}
