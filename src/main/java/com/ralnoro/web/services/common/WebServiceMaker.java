package com.ralnoro.web.services.common;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.axis2.AxisFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The client of a web service maker: the SOAP service of the BI web services that builds a web
 * service from stored processes, lists the services it built and deletes them. Each call posts a
 * SOAP 1.1 request to the maker's endpoint; a SOAP fault comes back as an AxisFault whose detail is
 * the fault's detail element.
 */
public class WebServiceMaker
{
    /** The namespace of the maker's messages. */
    public static final String NAMESPACE = "urn:ralnoro:webservices:WebServiceMaker";
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private final URL _endpoint;

    /** The maker that answers at the URL. */
    public WebServiceMaker(URL endpoint)
    {
        _endpoint = endpoint;
    }

    /**
     * The maker that a DeployedComponent of the metadata stands for: it answers at the
     * TCPIPConnection among the component's source connections (the one named "Connection URI"
     * when there are several).
     *
     * @throws MdException when the component has no TCP/IP connection or it names no valid URL
     */
    public WebServiceMaker(DeployedComponent deployedComponent) throws RemoteException, MdException
    {
        TCPIPConnection connection = null;
        for (Iterator it = deployedComponent.getSourceConnections().iterator(); it.hasNext();)
        {
            Object o = it.next();
            if (o instanceof TCPIPConnection)
            {
                connection = (TCPIPConnection) o;
                if ("Connection URI".equals(connection.getName()))
                    break;
            }
        }
        if (connection == null)
            throw new MdException("The deployed component " + deployedComponent.getName() + " has no TCP/IP connection");
        String protocol = connection.getCommunicationProtocol();
        try
        {
            _endpoint = new URL(protocol == null || protocol.length() == 0 ? "http" : protocol, connection.getHostName(),
                connection.getPort(), connection.getService());
        }
        catch (MalformedURLException e)
        {
            throw new MdException(e);
        }
    }

    /** Where the maker answers. */
    public URL getEndpoint()
    {
        return _endpoint;
    }

    /**
     * Builds a web service.
     *
     * @param name the name of the service
     * @param storedProcesses the metadata paths of the stored processes it runs
     * @param namespace its namespace, or null for the maker's default
     * @param keywords its keywords
     * @param userContext the user it is built as
     * @param publishMetadata whether the maker records the service in metadata
     * @return where the new service answers
     */
    public URL makeWebService(String name, String[] storedProcesses, String namespace, String[] keywords,
        UserContextInterface userContext, boolean publishMetadata) throws ServiceException, RemoteException, MalformedURLException
    {
        Document request = newRequest("MakeWebService", userContext);
        Element op = request.getDocumentElement();
        add(op, "name", name);
        for (int i = 0; storedProcesses != null && i < storedProcesses.length; i++)
            add(op, "storedProcess", storedProcesses[i]);
        if (namespace != null)
            add(op, "namespace", namespace);
        for (int i = 0; keywords != null && i < keywords.length; i++)
            add(op, "keyword", keywords[i]);
        add(op, "publishMetadata", Boolean.toString(publishMetadata));
        List urls = texts(call(request), "url");
        if (urls.isEmpty())
            throw new AxisFault("The web service maker returned no URL for " + name);
        return new URL((String) urls.get(0));
    }

    /** The names of the services the maker built. */
    public List listWebServices(UserContextInterface userContext) throws ServiceException, RemoteException
    {
        return texts(call(newRequest("ListWebServices", userContext)), "service");
    }

    /** Deletes the named service (the name is matched with case). */
    public void deleteService(String name, UserContextInterface userContext) throws ServiceException, RemoteException
    {
        Document request = newRequest("DeleteWebService", userContext);
        add(request.getDocumentElement(), "name", name);
        call(request);
    }

    private Document newRequest(String operation, UserContextInterface userContext) throws ServiceException, RemoteException
    {
        Document d;
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            d = f.newDocumentBuilder().newDocument();
        }
        catch (Exception e)
        {
            throw new AxisFault(e.getMessage(), e);
        }
        d.appendChild(d.createElementNS(NAMESPACE, operation));
        if (userContext != null)
            add(d.getDocumentElement(), "user", userContext.getResolvedUserId());
        return d;
    }

    private static void add(Element parent, String name, String text)
    {
        Element e = parent.getOwnerDocument().createElementNS(NAMESPACE, name);
        e.setTextContent(text);
        parent.appendChild(e);
    }

    private static List texts(Element parent, String name)
    {
        List values = new ArrayList();
        NodeList nodes = parent.getElementsByTagNameNS(NAMESPACE, name);
        for (int i = 0; i < nodes.getLength(); i++)
            values.add(nodes.item(i).getTextContent());
        return values;
    }

    /** Posts the operation in a SOAP envelope and returns the element in the answer's body. */
    private Element call(Document request) throws RemoteException
    {
        Element op = request.getDocumentElement();
        try
        {
            String envelope = "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\"><soapenv:Body>" + XMLUtil.convertNodeToString(op)
                + "</soapenv:Body></soapenv:Envelope>";
            HttpURLConnection c = (HttpURLConnection) _endpoint.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            c.setRequestProperty("SOAPAction", "\"" + NAMESPACE + "#" + op.getLocalName() + "\"");
            OutputStream out = c.getOutputStream();
            out.write(envelope.getBytes("UTF-8"));
            out.close();
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            if (in == null)
                throw new AxisFault("The web service maker at " + _endpoint + " answered HTTP " + status);
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document d;
            try (InputStream answer = in)
            {
                d = f.newDocumentBuilder().parse(answer);
            }
            catch (org.xml.sax.SAXException e)
            {
                throw new AxisFault("The web service maker at " + _endpoint + " answered HTTP " + status + " with no SOAP message", e);
            }
            Element body = first(d.getDocumentElement(), SOAP_NS, "Body");
            Element content = body == null ? null : first(body, null, null);
            if (content == null)
                throw new AxisFault("The web service maker at " + _endpoint + " answered HTTP " + status + " with an empty message");
            if (SOAP_NS.equals(content.getNamespaceURI()) && "Fault".equals(content.getLocalName()))
                throw fault(content);
            return content;
        }
        catch (AxisFault e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new AxisFault(e.getMessage(), e);
        }
    }

    private static AxisFault fault(Element faultElement) throws Exception
    {
        Element reason = first(faultElement, null, "faultstring");
        AxisFault fault = new AxisFault(reason == null ? "SOAP fault" : reason.getTextContent());
        Element detail = first(faultElement, null, "detail");
        if (detail != null)
            fault.setDetail(AXIOMUtil.stringToOM(XMLUtil.convertNodeToString(detail)));
        return fault;
    }

    /** The first child element with the name (any namespace when ns is null, any name when name is null). */
    private static Element first(Element parent, String ns, String name)
    {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (name == null || name.equals(n.getLocalName()))
                && (ns == null || ns.equals(n.getNamespaceURI())))
                return (Element) n;
        return null;
    }

}
