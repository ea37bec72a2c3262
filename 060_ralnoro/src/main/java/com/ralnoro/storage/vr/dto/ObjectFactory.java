/*
 * Tells JAXB how to build the value-retriever transfer objects in this package and which global
 * XML elements map to which Java types. JAXB uses the no-argument factory methods when it needs a
 * bare instance during unmarshalling. It uses the annotated one-argument methods to link an
 * element name to a declared type. All element names share one namespace, held in the QName
 * constants, and each constant is read by exactly one wrapper method. The class holds no mutable
 * state, so one instance can serve any number of contexts.
 */
package com.ralnoro.storage.vr.dto;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry annotation lets JAXB find the element declarations below when a context is built
 * from this package or from this class. Without it, the one-argument methods would not be treated
 * as element factories, and the bare elements could not be marshalled or unmarshalled.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _RowData_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "RowData");
    private static final QName _QueryProperty_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "QueryProperty");
    private static final QName _WSProperty_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSProperty");
    private static final QName _DynamicValueRetrieverConfiguration_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "DynamicValueRetrieverConfiguration");
    private static final QName _ColumnValueItem_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "ColumnValueItem");
    private static final QName _MetadataItem_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "MetadataItem");
    private static final QName _ValueRetrieverConfiguration_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "ValueRetrieverConfiguration");
    private static final QName _Search_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "Search");
    private static final QName _QueryItemSearchCriteria_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "QueryItemSearchCriteria");
    private static final QName _MetadataTreeNode_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "MetadataTreeNode");
    private static final QName _WSColumnDefinition_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSColumnDefinition");
    private static final QName _QueryItem_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "QueryItem");
    private static final QName _WSSiteProperty_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSSiteProperty");
    private static final QName _DataSource_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "DataSource");
    private static final QName _WSValueRetrieverConfiguration_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSValueRetrieverConfiguration");
    private static final QName _LogicalServerMetadata_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "LogicalServerMetadata");

    /**
     * JAXB creates the registry reflectively, so a public no-argument constructor must stay.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory returns a new, empty instance on every call and never shares or
     * caches one. Keep one such method for every bean that JAXB must instantiate from this
     * package.
     */
    public WSProperty createWSProperty() {
        return new WSProperty();
    }

    /**
     * OLAPTreeNode, CubeMetadata, LibraryMetadata, ColumnMetadata, TableMetadata and DIQueryItem
     * have only this kind of factory and no element declaration in this class. They are built
     * here, but this registry gives none of them a global element name.
     */
    public OLAPTreeNode createOLAPTreeNode() {
        return new OLAPTreeNode();
    }

    public CubeMetadata createCubeMetadata() {
        return new CubeMetadata();
    }

    public DataSource createDataSource() {
        return new DataSource();
    }

    public LibraryMetadata createLibraryMetadata() {
        return new LibraryMetadata();
    }

    public ColumnMetadata createColumnMetadata() {
        return new ColumnMetadata();
    }

    public DynamicValueRetrieverConfiguration createDynamicValueRetrieverConfiguration() {
        return new DynamicValueRetrieverConfiguration();
    }

    public MetadataTreeNode createMetadataTreeNode() {
        return new MetadataTreeNode();
    }

    public MetadataItem createMetadataItem() {
        return new MetadataItem();
    }

    public WSColumnDefinition createWSColumnDefinition() {
        return new WSColumnDefinition();
    }

    public WSValueRetrieverConfiguration createWSValueRetrieverConfiguration() {
        return new WSValueRetrieverConfiguration();
    }

    public WSSiteProperty createWSSiteProperty() {
        return new WSSiteProperty();
    }

    public QueryProperty createQueryProperty() {
        return new QueryProperty();
    }

    public LogicalServerMetadata createLogicalServerMetadata() {
        return new LogicalServerMetadata();
    }

    public TableMetadata createTableMetadata() {
        return new TableMetadata();
    }

    public ColumnValueItem createColumnValueItem() {
        return new ColumnValueItem();
    }

    public QueryItemSearchCriteria createQueryItemSearchCriteria() {
        return new QueryItemSearchCriteria();
    }

    public DIQueryItem createDIQueryItem() {
        return new DIQueryItem();
    }

    public RowData createRowData() {
        return new RowData();
    }

    public QueryItem createQueryItem() {
        return new QueryItem();
    }

    public Search createSearch() {
        return new Search();
    }

    /**
     * This overload shares its name with the no-argument createRowData, yet declares its element
     * with Object rather than RowData. Any value can therefore be wrapped as a RowData element.
     * When the value's class is not the declared type, as with a RowData instance against Object,
     * the marshaller writes an xsi:type attribute so the reader can restore the concrete class.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "RowData")
    public JAXBElement<Object> createRowData(Object value) {
        // The null scope makes this a global element declaration rather than one local to an
        // enclosing class.
        return new JAXBElement<Object>(_RowData_QNAME, Object.class, null, value);
    }

    /**
     * Each typed wrapper fixes its declared type to the parameter's class. A subclass instance
     * passed in is written with xsi:type, and an instance of exactly that class is written without
     * one.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryProperty")
    public JAXBElement<QueryProperty> createQueryProperty(QueryProperty value) {
        return new JAXBElement<QueryProperty>(_QueryProperty_QNAME, QueryProperty.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSProperty")
    public JAXBElement<WSProperty> createWSProperty(WSProperty value) {
        return new JAXBElement<WSProperty>(_WSProperty_QNAME, WSProperty.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DynamicValueRetrieverConfiguration")
    public JAXBElement<DynamicValueRetrieverConfiguration> createDynamicValueRetrieverConfiguration(DynamicValueRetrieverConfiguration value) {
        return new JAXBElement<DynamicValueRetrieverConfiguration>(_DynamicValueRetrieverConfiguration_QNAME, DynamicValueRetrieverConfiguration.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ColumnValueItem")
    public JAXBElement<ColumnValueItem> createColumnValueItem(ColumnValueItem value) {
        return new JAXBElement<ColumnValueItem>(_ColumnValueItem_QNAME, ColumnValueItem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataItem")
    public JAXBElement<MetadataItem> createMetadataItem(MetadataItem value) {
        return new JAXBElement<MetadataItem>(_MetadataItem_QNAME, MetadataItem.class, null, value);
    }

    /**
     * This class has no no-argument factory for ValueRetrieverConfiguration, so this wrapper only
     * names and types an instance that the caller has already built.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ValueRetrieverConfiguration")
    public JAXBElement<ValueRetrieverConfiguration> createValueRetrieverConfiguration(ValueRetrieverConfiguration value) {
        return new JAXBElement<ValueRetrieverConfiguration>(_ValueRetrieverConfiguration_QNAME, ValueRetrieverConfiguration.class, null, value);
    }

    /**
     * Search and QueryItemSearchCriteria each have a plain factory above and an element wrapper
     * here. The two overloads differ only by parameter, so a call with no argument yields a bare
     * bean and a call with an argument yields a named element.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "Search")
    public JAXBElement<Search> createSearch(Search value) {
        return new JAXBElement<Search>(_Search_QNAME, Search.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItemSearchCriteria")
    public JAXBElement<QueryItemSearchCriteria> createQueryItemSearchCriteria(QueryItemSearchCriteria value) {
        return new JAXBElement<QueryItemSearchCriteria>(_QueryItemSearchCriteria_QNAME, QueryItemSearchCriteria.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataTreeNode")
    public JAXBElement<MetadataTreeNode> createMetadataTreeNode(MetadataTreeNode value) {
        return new JAXBElement<MetadataTreeNode>(_MetadataTreeNode_QNAME, MetadataTreeNode.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSColumnDefinition")
    public JAXBElement<WSColumnDefinition> createWSColumnDefinition(WSColumnDefinition value) {
        return new JAXBElement<WSColumnDefinition>(_WSColumnDefinition_QNAME, WSColumnDefinition.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItem")
    public JAXBElement<QueryItem> createQueryItem(QueryItem value) {
        return new JAXBElement<QueryItem>(_QueryItem_QNAME, QueryItem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSSiteProperty")
    public JAXBElement<WSSiteProperty> createWSSiteProperty(WSSiteProperty value) {
        return new JAXBElement<WSSiteProperty>(_WSSiteProperty_QNAME, WSSiteProperty.class, null, value);
    }

    /**
     * The wrapper does not copy its argument. The returned JAXBElement holds the same DataSource
     * reference, so changes to that object after wrapping appear in later marshalling.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DataSource")
    public JAXBElement<DataSource> createDataSource(DataSource value) {
        return new JAXBElement<DataSource>(_DataSource_QNAME, DataSource.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSValueRetrieverConfiguration")
    public JAXBElement<WSValueRetrieverConfiguration> createWSValueRetrieverConfiguration(WSValueRetrieverConfiguration value) {
        return new JAXBElement<WSValueRetrieverConfiguration>(_WSValueRetrieverConfiguration_QNAME, WSValueRetrieverConfiguration.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "LogicalServerMetadata")
    public JAXBElement<LogicalServerMetadata> createLogicalServerMetadata(LogicalServerMetadata value) {
        // Any new element declaration added to this class needs three parts that agree: a QName
        // constant, a matching annotation name, and the same declared class in the JAXBElement
        // constructor.
        return new JAXBElement<LogicalServerMetadata>(_LogicalServerMetadata_QNAME, LogicalServerMetadata.class, null, value);
    }

}
