/*
 * Stand-in for the web service maker of the BI web services: the SOAP service that builds a web
 * service from stored processes, lists the services it built and deletes them. It keeps the
 * services in memory (name, stored processes, namespace, keywords); the services it builds are
 * named only (it runs no stored process). Given a metadata server, it records a service it builds
 * with publishMetadata as a DeployedComponent of its software component (with its address as the
 * TCPIPConnection "Connection URI", its namespace and keywords), and a service it deletes loses
 * the DeployedComponent of its name there. It answers on this machine at /ws/WebServiceMaker; a
 * service named N is given the address /ws/N beside it.
 */
package com.ralnoro.stubs.webservices;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.web.services.common.WebServiceMaker;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.rmi.RemoteException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebServiceMakerServer
{
    /** The path the maker answers at. */
    public static final String PATH = "/ws/WebServiceMaker";

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    /** A service the maker built. */
    static final class Service
    {
        final List<String> storedProcesses;
        final String namespace;
        final List<String> keywords;

        Service(List<String> storedProcesses, String namespace, List<String> keywords)
        {
            this.storedProcesses = storedProcesses;
            this.namespace = namespace;
            this.keywords = keywords;
        }
    }

    private final Map<String, Service> services = new LinkedHashMap<String, Service>();
    private HttpServer server;
    private MdFactory metadata;
    private String softwareComponent;

    /**
     * Records the services in the metadata server of the factory, under the software component of
     * the name (the one that holds this maker's own DeployedComponent).
     */
    public void setMetadata(MdFactory metadata, String softwareComponent)
    {
        this.metadata = metadata;
        this.softwareComponent = softwareComponent;
    }

    /** Starts the maker on the port (0: a free one) and returns the port. */
    public int start(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    /** The URL the maker answers at. */
    public String getUrl()
    {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    /** The names of the services the maker holds. */
    public synchronized List<String> getServiceNames()
    {
        return new ArrayList<String>(services.keySet());
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String answer;
        int status = 200;
        try (InputStream in = exchange.getRequestBody())
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document d = f.newDocumentBuilder().parse(in);
            Element body = child(d.getDocumentElement(), "Body");
            Element op = body == null ? null : child(body, null);
            if (op == null)
                throw new IllegalArgumentException("The request holds no operation");
            answer = "<m:" + op.getLocalName() + "Response xmlns:m=\"" + WebServiceMaker.NAMESPACE + "\">" + answer(op)
                + "</m:" + op.getLocalName() + "Response>";
        }
        catch (Exception e)
        {
            status = 500;
            answer = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                + "</faultstring><detail><message>" + escape(e.toString()) + "</message></detail></soapenv:Fault>";
        }
        byte[] bytes = ("<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\"><soapenv:Body>" + answer
            + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private synchronized String answer(Element op) throws RemoteException, MdException
    {
        String operation = op.getLocalName();
        if ("ListWebServices".equals(operation))
        {
            StringBuilder sb = new StringBuilder();
            for (String name : services.keySet())
                sb.append("<m:service>").append(escape(name)).append("</m:service>");
            return sb.toString();
        }
        String name = text(op, "name");
        if (name == null || name.trim().length() == 0)
            throw new IllegalArgumentException("No service name was given");
        if ("DeleteWebService".equals(operation))
        {
            if (!services.containsKey(name))
                throw new IllegalArgumentException("There is no web service named " + name);
            unpublish(name);
            services.remove(name);
            return "";
        }
        if ("MakeWebService".equals(operation))
        {
            if (services.containsKey(name))
                throw new IllegalArgumentException("A web service named " + name + " already exists");
            List<String> storedProcesses = texts(op, "storedProcess");
            if (storedProcesses.isEmpty())
                throw new IllegalArgumentException("The web service " + name + " names no stored process");
            Service service = new Service(storedProcesses, text(op, "namespace"), texts(op, "keyword"));
            String path = PATH.substring(0, PATH.lastIndexOf('/') + 1) + name;
            if (Boolean.parseBoolean(text(op, "publishMetadata")))
                publish(name, service, path);
            services.put(name, service);
            return "<m:url>" + escape("http://localhost:" + server.getAddress().getPort() + path) + "</m:url>";
        }
        throw new IllegalArgumentException("Unknown operation " + operation);
    }

    private List components(MdObjectStore store, String type, String select) throws RemoteException, MdException
    {
        return metadata.getOMIUtil().getMetadataObjectsSubset(store, metadata.getOMIUtil().getFoundationReposID(), type, 128,
            "<XMLSelect search=\"" + select + "\" />");
    }

    /** Records the service as a DeployedComponent of the maker's software component. */
    private void publish(String name, Service service, String path) throws RemoteException, MdException
    {
        if (metadata == null)
            return;
        MdObjectStore store = metadata.createObjectStore();
        try
        {
            List found = components(store, "SoftwareComponent", "*[@Name='" + softwareComponent + "']");
            if (found.isEmpty())
                throw new MdException("There is no software component " + softwareComponent);
            SoftwareComponent parent = (SoftwareComponent) found.get(0);
            String repository = metadata.getOMIUtil().getFoundationReposID();
            String reposPart = repository.substring(repository.indexOf('.') + 1);
            DeployedComponent dc = (DeployedComponent) metadata.createComplexMetadataObject(store, null, name, "DeployedComponent", reposPart);
            TCPIPConnection connection = (TCPIPConnection) metadata.createComplexMetadataObject(store, null, "Connection URI", "TCPIPConnection", reposPart);
            connection.setCommunicationProtocol("http");
            connection.setApplicationProtocol("http");
            connection.setHostName("localhost");
            connection.setPort(server.getAddress().getPort());
            connection.setService(path);
            dc.getSourceConnections().add(connection);
            if (service.namespace != null)
            {
                Property namespace = (Property) metadata.createComplexMetadataObject(store, null, "Namespace", "Property", reposPart);
                namespace.setDefaultValue(service.namespace);
                dc.getProperties().add(namespace);
            }
            for (String word : service.keywords)
                dc.getKeywords().add(metadata.createComplexMetadataObject(store, null, word, "Keyword", reposPart));
            parent.getDeployedComponents().add(dc);
            store.updatedMetadataAll();
        }
        finally
        {
            store.dispose();
        }
    }

    /** Deletes the DeployedComponents of the name in the maker's software component. */
    private void unpublish(String name) throws RemoteException, MdException
    {
        if (metadata == null)
            return;
        MdObjectStore store = metadata.createObjectStore();
        try
        {
            for (Object dc : components(store, "DeployedComponent",
                "*[@Name='" + name + "'][DescriptiveComponent/SoftwareComponent[@Name='" + softwareComponent + "']]"))
            {
                ((DeployedComponent) dc).delete();
                ((DeployedComponent) dc).updateMetadataAll();
            }
        }
        finally
        {
            store.dispose();
        }
    }

    private static Element child(Element parent, String localName)
    {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
                return (Element) n;
        return null;
    }

    private static List<String> texts(Element op, String localName)
    {
        List<String> values = new ArrayList<String>();
        NodeList nodes = op.getElementsByTagNameNS(WebServiceMaker.NAMESPACE, localName);
        for (int i = 0; i < nodes.getLength(); i++)
            values.add(nodes.item(i).getTextContent());
        return values;
    }

    private static String text(Element op, String localName)
    {
        List<String> values = texts(op, localName);
        return values.isEmpty() ? null : values.get(0);
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Runs the maker: {@code WebServiceMakerServer [port [metadataHost metadataPort user password [softwareComponent]]]};
     * with a metadata server, the services are recorded under the software component (by default
     * "BI Web Services for Java 9.4").
     */
    public static void main(String[] args) throws Exception
    {
        WebServiceMakerServer maker = new WebServiceMakerServer();
        if (args.length >= 5)
        {
            MdFactory factory = new MdFactoryImpl();
            factory.getConnection().makeOMRConnection(args[1], args[2], args[3], args[4]);
            maker.setMetadata(factory, args.length > 5 ? args[5] : "BI Web Services for Java 9.4");
        }
        maker.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Web service maker at " + maker.getUrl());
    }
}
