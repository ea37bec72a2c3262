/*
 * Stand-in for the report repository web service, which the proxies of
 * com.ralnoro.svcs.reportrepository.proxy call over SOAP. It answers the repository factory and
 * utility operations from the repositories registered with it, on this machine only.
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.GetCacheStatusRepositoryFactoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.PingDAVServerUtilServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.PingDAVServerUtilServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ReposNameListType;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Serves {@code /reportrepository/services/ReportRepositoryService}. getReportRepository names
 * the registered repository whose root path starts the given path and keeps the answer in its
 * lookup cache, which clearCache empties and getCacheStatus counts; an unknown path is a
 * RepositoryException fault. pingDAVServer tells whether an HTTP server answers at the URL.
 */
public class ReportRepositoryServer {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private static final String PATH = "/reportrepository/services/ReportRepositoryService";

	private final ObjectFactory factory = new ObjectFactory();

	private final Map<String, String> repositories = new LinkedHashMap<String, String>();

	private final Map<String, String> lookups = new LinkedHashMap<String, String>();

	private JAXBContext context;

	private HttpServer server;

	/**
	 * Registers a repository under its name with the path URL of its root directory.
	 */
	public synchronized void addRepository(String name, String rootPathUrl) {
		repositories.put(name, rootPathUrl);
	}

	/**
	 * Starts on the loopback address; port 0 takes a free port.
	 *
	 * @return the service's URL
	 */
	public String start(int port) throws Exception {
		context = JAXBContext.newInstance(ObjectFactory.class);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, this::handle);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			DocumentBuilderFactory builders = DocumentBuilderFactory.newInstance();
			builders.setNamespaceAware(true);
			Document request = builders.newDocumentBuilder().parse(exchange.getRequestBody());
			Element body = child(request.getDocumentElement(), "Body");
			Element operation = body == null ? null : child(body, null);
			Document reply = builders.newDocumentBuilder().newDocument();
			Element envelope = reply.createElementNS(SOAP_NS, "soapenv:Envelope");
			reply.appendChild(envelope);
			Element replyBody = reply.createElementNS(SOAP_NS, "soapenv:Body");
			envelope.appendChild(replyBody);
			int status = 200;
			try {
				Object answer = answer(operation == null ? null : context.createUnmarshaller().unmarshal(operation));
				if (answer != null) {
					context.createMarshaller().marshal(answer, replyBody);
				}
			} catch (Fault f) {
				status = 500;
				Element fault = reply.createElementNS(SOAP_NS, "soapenv:Fault");
				replyBody.appendChild(fault);
				append(fault, "faultcode", "soapenv:Server");
				append(fault, "faultstring", f.getMessage());
				Element detail = append(fault, "detail", null);
				context.createMarshaller().marshal(f.document, detail);
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			TransformerFactory.newDefaultInstance().newTransformer().transform(new DOMSource(reply), new StreamResult(bytes));
			exchange.getResponseHeaders().add("Content-Type", "text/xml;charset=UTF-8");
			exchange.sendResponseHeaders(status, bytes.size());
			OutputStream out = exchange.getResponseBody();
			bytes.writeTo(out);
			out.close();
		} catch (Exception e) {
			exchange.sendResponseHeaders(400, -1);
		} finally {
			exchange.close();
		}
	}

	private synchronized Object answer(Object request) throws Fault {
		String name = request instanceof JAXBElement ? ((JAXBElement<?>) request).getName().getLocalPart() : String.valueOf(request);
		Object value = request instanceof JAXBElement ? ((JAXBElement<?>) request).getValue() : null;
		if (name.equals("getReportRepositoriesRepositoryFactoryServiceInterfaceRequest")) {
			ReposNameListType list = new ReposNameListType();
			list.getReposName().addAll(repositories.keySet());
			return factory.createReposNameList(list);
		}
		if (name.equals("getReportRepositoryRepositoryFactoryServiceInterfaceRequest")) {
			String pathUrl = ((GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType) value).getPathUrl();
			String found = lookups.get(pathUrl);
			for (Map.Entry<String, String> repository : repositories.entrySet()) {
				if (found == null && pathUrl != null && pathUrl.startsWith(repository.getValue())) {
					found = repository.getKey();
				}
			}
			if (found == null) {
				throw new Fault(factory.createRepositoryException(exception("No report repository holds " + pathUrl)));
			}
			lookups.put(pathUrl, found);
			GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType response = new GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType();
			response.setReposName(found);
			return factory.createGetReportRepositoryRepositoryFactoryServiceInterfaceResponse(response);
		}
		if (name.equals("clearCacheRepositoryFactoryServiceInterfaceRequest")) {
			lookups.clear();
			return null;
		}
		if (name.equals("getCacheStatusRepositoryFactoryServiceInterfaceRequest")) {
			GetCacheStatusRepositoryFactoryServiceInterfaceResponseType response = new GetCacheStatusRepositoryFactoryServiceInterfaceResponseType();
			response.setCacheStatus(lookups.size() + " repository lookups cached");
			return factory.createGetCacheStatusRepositoryFactoryServiceInterfaceResponse(response);
		}
		if (name.equals("pingDAVServerUtilServiceInterfaceRequest")) {
			String url = ((PingDAVServerUtilServiceInterfaceRequestType) value).getDirPathUrl();
			PingDAVServerUtilServiceInterfaceResponseType response = new PingDAVServerUtilServiceInterfaceResponseType();
			response.setPingResult(ping(url));
			return factory.createPingDAVServerUtilServiceInterfaceResponse(response);
		}
		throw new Fault(factory.createServiceException(exception("Unsupported operation " + name)));
	}

	private boolean ping(String url) throws Fault {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("OPTIONS");
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			connection.getResponseCode();
			connection.disconnect();
			return true;
		} catch (MalformedURLException | ClassCastException e) {
			throw new Fault(factory.createServiceException(exception("Not an HTTP URL: " + url)));
		} catch (IOException e) {
			return false;
		}
	}

	private static ExceptionType exception(String message) {
		ExceptionType exception = new ExceptionType();
		exception.setMessage(message);
		return exception;
	}

	private static Element child(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE && (localName == null || localName.equals(node.getLocalName()))) {
				return (Element) node;
			}
		}
		return null;
	}

	private static Element append(Element parent, String name, String text) {
		Element element = parent.getOwnerDocument().createElement(name);
		if (text != null) {
			element.setTextContent(text);
		}
		parent.appendChild(element);
		return element;
	}

	private static final class Fault extends Exception {
		private static final long serialVersionUID = 1L;

		final transient JAXBElement<ExceptionType> document;

		Fault(JAXBElement<ExceptionType> document) {
			super(document.getValue().getMessage());
			this.document = document;
		}
	}
}
