/*
 * A JAXB registry for one XML schema namespace. The no-argument methods return new, empty request,
 * response and exception beans. The one-argument methods wrap a value in a JAXBElement under a
 * fixed namespace-qualified element name, so it can be marshalled as a top-level element. The
 * QName constants carry those element names.
 */
package com.ralnoro.svcs.formvr.client.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The annotation marks this class as the element registry that a JAXB context built on this
 * package reads for its factory methods and element declarations.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _GetValuesAsListResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsListResponse");
    private static final QName _Message_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "Message");
    private static final QName _CloseResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "CloseResponse");
    /**
     * The local part is lowercase "init", unlike most other names here. Capitalizing it would stop
     * the wrapper from matching the declaration at createInit.
     */
    private static final QName _Init_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "init");
    private static final QName _InitResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "initResponse");
    private static final QName _GetValuesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesResponse");
    private static final QName _GetValuesAsList_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsList");
    private static final QName _GetValuesAsTree_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsTree");
    private static final QName _Close_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "Close");
    private static final QName _GetValuesAsTreeResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", "GetValuesAsTreeResponse");

    /**
     * JAXB creates the registry reflectively, so the class keeps a public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Each call returns a separate new instance with its fields unset, and the caller fills them
     * in before marshalling.
     */
    public GetValuesAsListResponse createGetValuesAsListResponse() {
        return new GetValuesAsListResponse();
    }

    public CloseResponse createCloseResponse() {
        return new CloseResponse();
    }

    public GetValuesAsListParameters createGetValuesAsListParameters() {
        return new GetValuesAsListParameters();
    }

    /**
     * The fault type is built the same way as the message beans, so an unmarshaller can also
     * create it through this registry.
     */
    public ValueRetrieverException createValueRetrieverException() {
        return new ValueRetrieverException();
    }

    public InitParameters createInitParameters() {
        return new InitParameters();
    }

    public GetValuesAsTreeResponse createGetValuesAsTreeResponse() {
        return new GetValuesAsTreeResponse();
    }

    public CloseParameters createCloseParameters() {
        return new CloseParameters();
    }

    public GetValuesAsTreeParameters createGetValuesAsTreeParameters() {
        return new GetValuesAsTreeParameters();
    }

    public InitResponse createInitResponse() {
        return new InitResponse();
    }

    /**
     * The JAXBElement arguments are the element name, the declared type, a null scope and the
     * value. A null scope marks the element as global rather than local to an enclosing type.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsListResponse")
    public JAXBElement<GetValuesAsListResponse> createGetValuesAsListResponse(GetValuesAsListResponse value) {
        return new JAXBElement<GetValuesAsListResponse>(_GetValuesAsListResponse_QNAME, GetValuesAsListResponse.class, null, value);
    }

    /**
     * The element content is a plain string, so createMessage("x") marshals as a Message element
     * whose text is x.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "Message")
    public JAXBElement<String> createMessage(String value) {
        return new JAXBElement<String>(_Message_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "CloseResponse")
    public JAXBElement<CloseResponse> createCloseResponse(CloseResponse value) {
        return new JAXBElement<CloseResponse>(_CloseResponse_QNAME, CloseResponse.class, null, value);
    }

    /**
     * Pairs with initResponse below: the request element wraps InitParameters and the reply
     * element wraps InitResponse.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "init")
    public JAXBElement<InitParameters> createInit(InitParameters value) {
        return new JAXBElement<InitParameters>(_Init_QNAME, InitParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "initResponse")
    public JAXBElement<InitResponse> createInitResponse(InitResponse value) {
        return new JAXBElement<InitResponse>(_InitResponse_QNAME, InitResponse.class, null, value);
    }

    /**
     * Unlike the other wrappers, the declared type is Object, so this method accepts a value of
     * any class and does not constrain the element's content.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesResponse")
    public JAXBElement<Object> createGetValuesResponse(Object value) {
        return new JAXBElement<Object>(_GetValuesResponse_QNAME, Object.class, null, value);
    }

    /**
     * The element name here has no "Parameters" suffix, although the wrapped type does. The QName
     * follows the element name, not the class name.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsList")
    public JAXBElement<GetValuesAsListParameters> createGetValuesAsList(GetValuesAsListParameters value) {
        return new JAXBElement<GetValuesAsListParameters>(_GetValuesAsList_QNAME, GetValuesAsListParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsTree")
    public JAXBElement<GetValuesAsTreeParameters> createGetValuesAsTree(GetValuesAsTreeParameters value) {
        return new JAXBElement<GetValuesAsTreeParameters>(_GetValuesAsTree_QNAME, GetValuesAsTreeParameters.class, null, value);
    }

    /**
     * The no-argument createCloseParameters builds the bean, and this method wraps it under the
     * element name Close.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "Close")
    public JAXBElement<CloseParameters> createClose(CloseParameters value) {
        return new JAXBElement<CloseParameters>(_Close_QNAME, CloseParameters.class, null, value);
    }

    /**
     * Overloads the no-argument createGetValuesAsTreeResponse. With no argument that method
     * returns a new bean, and with a bean this one returns that bean wrapped as a named element.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", name = "GetValuesAsTreeResponse")
    public JAXBElement<GetValuesAsTreeResponse> createGetValuesAsTreeResponse(GetValuesAsTreeResponse value) {
        return new JAXBElement<GetValuesAsTreeResponse>(_GetValuesAsTreeResponse_QNAME, GetValuesAsTreeResponse.class, null, value);
    }

}
