package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.meta.SASOMI.IMetadataTransport;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.util.UsageVersion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Handles all of the Import processing for the 9.3 integration.
 * Parses the transport metadata and delployment map prior to import processing
 * and then uses both of them to build-up the update Deployment map
 * for the management of the content import request.
 * 
 */
public class ImportMetadataManager_930 extends AbstractImportMetadataManager implements
        ImportMetadataManagementInterface
{
    /**
     * Used to generate parsing events
     */
    protected XMLEventFactory _eventFactory = null;

    /**
     * Used to process parsing events
     */
    protected XMLInputFactory _inputFactory = null;

    /**
     * Used to generate the updated deployment file
     */
    protected XMLOutputFactory _outputFactory = null;

    /**
     * Cached templates to use during transport metadata processing.
     */
    protected Map<String, Document> _templateCache = null;

    /**
     * Used to processing template documents
     */
    protected DocumentBuilderFactory _documentFactory = null;

    private SAXParser _saxParser = null;

    protected String _currentObjectId = null;

    protected Map<String, String> _objectReposMap;

    protected String _defaultTargetRepos = null;

    protected File _transportFile = null;
    protected File _deployMapFile = null;

    /**
     * Creates a new instance based on the current operation.
     * 
     * @param operation
     *            The current operation
     */
    public ImportMetadataManager_930( ImportOperationInterface operation )
    {
        super( operation );
        _eventFactory = XMLEventFactory.newInstance();
        _inputFactory = XMLInputFactory.newInstance();
        // External entities are turned off for every StAX reader this factory creates: the deploy
        // map reads, the transport metadata rewrite and the connection mapping read.
        _inputFactory.setProperty( XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE );
        _outputFactory = XMLOutputFactory.newInstance();

    }

    /**
     * Implements the base class interface to read and initialize the state of
     * the current package Mainly this consists of parsing the package deploy
     * map and connections.
     * 
     * @throws MetadataPromotionException
     */
    public void loadPackageMetadata() throws MetadataPromotionException
    {
        readDeployMap();
        readConnections();
    }

    private File getDeployMapFile() throws TransportException, IOException
    {
        if( _deployMapFile == null )
        {
            // The file is extracted from the package once and reused by every later reader.
            // dispose deletes it and clears the field, after which the next call extracts it
            // again.
            _deployMapFile = _contentHandler.getFileFromPackage( "DeployMap.xml" );
        }
        return _deployMapFile;
    }

    private File getTransportMetadataFile() throws TransportException, IOException
    {
        if( _transportFile == null )
        {
            _transportFile = _contentHandler.getFileFromPackage( "TransportMetadata.xml" );
        }
        return _transportFile;

    }

    @Override
    public void dispose()
    {
        // Cached package files are deleted here. ConnectionMapping.xml is not cached;
        // readConnections deletes it right after reading.
        super.dispose();
        if( _deployMapFile != null )
        {
            if( _deployMapFile.exists() )
            {
                _deployMapFile.delete();
            }
            _deployMapFile = null;
        }
        if( _transportFile != null )
        {
            if( _transportFile.exists() )
            {
                _transportFile.delete();
            }
            _transportFile = null;
        }

    }

    /**
     * Parses the deployMap in the current package.
     * 
     * @throws MetadataPromotionException
     *             if any exceptions occur.
     */
    private void readDeployMap() throws MetadataPromotionException
    {
        InputStream fileStream = null;
        XMLEventReader eventReader = null;
        try
        {
            fileStream = new FileInputStream( getDeployMapFile() );
            eventReader = _inputFactory.createXMLEventReader( fileStream, "UTF-8" );
            // Depth counts the elements open before the current one. The root is at 0, sections
            // such as Objects and ReposMap are at 1, top-level objects are at 2, and anything
            // deeper is nested. For <DeployMap><Objects><A><B>, element B is seen at depth 3.
            int currentLevel = 0;
            boolean continueParsing = true;
            boolean processingRepos = false;
            boolean processingObjects = false;
            Stack<ImportItemInterface> itemStack = new Stack<ImportItemInterface>();
            // Parsing stops as soon as the Objects section closes, so no level-1 section after it
            // is read. ReposMap entries are collected only when ReposMap comes before Objects in
            // the file.
            while( eventReader.hasNext() && continueParsing)
            {
                XMLEvent e = eventReader.nextEvent();
                switch( e.getEventType() )
                {
                    case XMLEvent.START_ELEMENT:
                    {
                        StartElement se = e.asStartElement();
                        if( currentLevel == 1 )
                        {
                            if( "Objects".equals( se.getName().getLocalPart() ) )
                            {
                                processingObjects = true;
                            }
                            else if( "ReposMap".equals( se.getName().getLocalPart() ) )
                            {
                                processingRepos = true;
                            }
                        }
                        else if( currentLevel > 1 )
                        {
                            if( processingObjects )
                            {
                                boolean isTopLevel = currentLevel == 2;
                                ImportItemInterface importItem = parsePublicObject( se, isTopLevel );
                                if( importItem != null )
                                {
                                    // The parent is whichever item is on top of the stack, which
                                    // is the nearest enclosing element that produced an item.
                                    // Top-level objects never get a parent, even if the stack
                                    // still holds something.
                                    if( !isTopLevel && !itemStack.isEmpty() )
                                    {
                                        ImportItemInterface parentItem = itemStack.get( itemStack.size() - 1 );
                                        setParentItem( parentItem, importItem );
                                    }
                                    itemStack.push( importItem );
                                }
                            }
                            else if( processingRepos )
                            {
                                parseRepository( se );
                            }
                        }
                        // Depth is raised only after the element is handled, so the checks above
                        // see the element's own level.
                        currentLevel++;
                    }
                        break;
                    case XMLEvent.END_ELEMENT:
                        // Depth is lowered first so the checks below compare against the level at
                        // which the closing element was opened.
                        currentLevel--;
                        if( currentLevel == 1 )
                        {
                            EndElement ee = e.asEndElement();
                            if( "Objects".equals( ee.getName().getLocalPart() ) )
                            {
                                processingObjects = false;
                                //it's okay to bail now that we have finished the loop
                                continueParsing = false;
                            }
                        }
                        else if( processingObjects && currentLevel >= 2 )
                        {
                            // pop the object so it is not associated with any
                            // more nested objects
                            EndElement ee = e.asEndElement();
                            // if the import item was a nested object, then just
                            // leave it in the stack. otherwise, remove it.
                            if( !"Nested".equalsIgnoreCase( ee.getName().getLocalPart() ) )
                            {
                                // Only end tags whose local name is not Nested (compared
                                // case-insensitively) pop. The isEmpty check keeps an unmatched
                                // end tag from throwing EmptyStackException.
                                if( !itemStack.isEmpty() )
                                {
                                    itemStack.pop();
                                }
                            }
                        }
                        break;
                    // Not processing other events
                    default:
                        break;
                }
            }

        }
        catch( Exception e )
        {
            // Any parse, I/O or attribute error aborts the whole read and is wrapped in a single
            // promotion exception.
            throw new MetadataPromotionException( e );
        }
        finally
        {
            try
            {
                if( fileStream != null )
                {
                    fileStream.close();
                }
                if( eventReader != null )
                {
                    eventReader.close();
                }
            }
            catch( Exception e )
            {
                _operation.getLogger().debug( "Unable to close input/output streams." );
            }
        }
    }

    private void parseRepository( StartElement se )
    {
        Attribute idAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_ID );
        if( idAttr != null )
        {
            //add the repository 
            _repositoryMap.put( idAttr.getValue(), null );
        }
    }

    /**
     * Parses an public object element from the deployMap and adds it to the
     * current list of promotion items.
     * 
     * @param se
     *            The StartElement of the event that is being parsed.
     * @param isTopLevel
     *            A flag that indicates if the object is a top level or nested
     *            object.
     * @throws ServiceException
     * @throws RemoteException
     */
    private ImportItemInterface parsePublicObject( StartElement se, boolean isTopLevel ) throws ServiceException,
            RemoteException
    {
        // Returns null, and registers nothing, when the element lacks Id, Name or PublicType.
        Attribute idAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_ID );
        if( idAttr == null ) // Ids are required
        {
            return null;
        }
        Attribute nameAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_NAME );
        Attribute typeAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_PUBLICTYPE );
        if( ( nameAttr == null ) || ( typeAttr == null ) )
        {
            // require the name and publicType
            return null;
        }

        String publicType = typeAttr.getValue();
        String id = idAttr.getValue();
        String name = nameAttr.getValue();
        // Top-level elements become import items and deeper ones become nested items. Only
        // DefaultImportItem results are registered and given the attributes below, but any
        // non-null result is still returned so the caller can stack it.
        ImportItemInterface item = isTopLevel ? createImportItem( name, publicType, id ) : createNestedItem( name,
                publicType, id );

        if( item instanceof DefaultImportItem )
        {
            DefaultImportItem importItem = (DefaultImportItem) item;
            addPromotionItem( importItem );
            if( isTopLevel )
            {
                // get the source path
                String[] sourcePath = null;
                Attribute pathAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_PATH );
                if( pathAttr != null )
                {
                    String absPath = pathAttr.getValue();
                    List<String> pathList = SASFoldersUtil.parseFolderPath( absPath );
                    if( !pathList.isEmpty() )
                    {
                        // The last entry of the parsed path is dropped. An empty list is left as
                        // it is.
                        pathList.remove( pathList.size() - 1 );
                    }
                    sourcePath = pathList.toArray( new String[pathList.size()] );
                    // An empty folder path marks the object as orphaned only for non-Folder types
                    // that the server reports as folder-contained. The placeholder then serves as
                    // the source path.
                    if( (sourcePath == null || ( sourcePath.length == 0 && !"Folder"
                            .equalsIgnoreCase( publicType ) ))
                            && SASFoldersUtil.isContainedByFolder( publicType, _operation.getServer() ) )
                    {
                        //this is an orphaned object
                        //if it orphaned, it will fail with no default folder
                        importItem.setOrphaned( true );
                        sourcePath = new String[] { "##ORPHANED_SOURCE_FOLDER##" };
                    }
                }
                // Without a Path attribute, the source path is set to null.
                importItem.setSourcePath( sourcePath );

                // cache all explicit user folder associations.
                if( "Folder".equalsIgnoreCase( publicType ) )
                {
                    // User folder details are cached only for top-level Folder items that carry
                    // both the type and identity attributes. They are keyed by the folder's own
                    // Id.
                    Attribute userFolderAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_USERFOLDER );
                    if( userFolderAttr != null )
                    {
                        String userFolderType = userFolderAttr.getValue();
                        Attribute userFolderIdentityAttr = se
                                .getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_USERFOLDER_IDENTITY );
                        if( userFolderIdentityAttr != null )
                        {
                            String identity = userFolderIdentityAttr.getValue();
                            if( userFolderType != null && identity != null )
                            {
                                _userFolderManager.cacheUserFolderInfo( id, userFolderType, identity );
                            }
                        }
                    }
                }

            }

            // get the usage version
            Attribute versionAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_USAGEVERSION );
            if( versionAttr != null )
            {
                // A value that is not a number throws NumberFormatException, which readDeployMap
                // wraps in a MetadataPromotionException.
                double ver = Double.parseDouble( versionAttr.getValue() );
                importItem.setUsageVersion( UsageVersion.decode( ver ) );
            }

            // set the description
            Attribute descAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_DESC );
            if( descAttr != null )
            {
                importItem.setDescription( descAttr.getValue() );
            }

            // set the display name
            Attribute displayNameAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_DISPLAYNAME );
            if( displayNameAttr != null )
            {
                importItem.setDisplayName( displayNameAttr.getValue() );
            }
        }
        else if( isTopLevel )
        {
            //if it is a top level object and it is unsupported cache it.
            addUnsupportedObject( id );
        }
        return item;

    }

    /**
     * Reads the ConnectionMapping.xml file in the package and initalizes the
     * connection manager for the operation.
     * 
     * @throws MetadataPromotionException
     *             If there are errors parsing the file.
     */
    private void readConnections() throws MetadataPromotionException
    {
        File inputFile = null;
        InputStream fileStream = null;
        XMLStreamReader streamReader = null;
        try
        {
            inputFile = _contentHandler.getFileFromPackage( "ConnectionMapping.xml" );
            fileStream = new FileInputStream( inputFile );

            streamReader = _inputFactory.createXMLStreamReader( fileStream, "UTF-8" );
            ConnectionPoint pt = null;
            boolean processingConnections = false;
            while( streamReader.hasNext() )
            {
                int type = streamReader.next();
                switch( type )
                {
                    case XMLEvent.START_ELEMENT:
                    {
                        if( !processingConnections )
                        {
                            // Everything before the Connections start tag is skipped. The tag name
                            // is matched case-insensitively.
                            if( "Connections".equalsIgnoreCase( streamReader.getLocalName() ) )
                            {
                                processingConnections = true;
                            }
                        }
                        else
                        {
                            // Inside Connections, an element with an Id starts a new connection
                            // point, and elements without one are taken as children of the most
                            // recent point. If that point was rejected for lacking a Name, pt is
                            // null and its children are ignored.
                            String id = streamReader.getAttributeValue( null, "Id" );
                            if( id != null )
                            {
                                pt = parseConnectionPoint( streamReader, id );
                            }
                            else if( pt != null )
                            {
                                addConnectionPointAttributes( streamReader, pt );
                            }
                        }
                    }
                        break;
                    case XMLEvent.END_ELEMENT:
                        // Nothing to do...
                        break;
                    default:
                        // not processing anything else
                }
            }
        }
        catch( Exception e )
        {
            throw new MetadataPromotionException( e );
        }
        finally
        {
            try
            {
                if( fileStream != null )
                {
                    fileStream.close();
                }
                if( streamReader != null )
                {
                    streamReader.close();
                }
                if( inputFile != null )
                {
                    // The mapping file is needed only once, so it is deleted here whether or not
                    // parsing succeeded, unless closing a stream throws first.
                    inputFile.delete();
                }
            }
            catch( Exception e )
            {
                _operation.getLogger().debug( "Unable to close input/output streams." );
            }
        }
    }

    /**
     * Parses a connection point element.
     * 
     * @param streamReader
     * @param id
     * @return The connection point, or null if the element has no name.
     */
    private ConnectionPoint parseConnectionPoint( XMLStreamReader streamReader, String id )
    {
        // The element's own local name is used as the connection's metadata type.
        String metadataType = streamReader.getLocalName();
        String name = streamReader.getAttributeValue( null, "Name" );

        // Both the element name and the Name attribute are required. Otherwise null is returned
        // and no connection is created.
        if( metadataType != null && name != null )
        {
            ConnectionPoint pt = (ConnectionPoint) _connectionManager.createConnection( metadataType, id, name );
            String publicType = streamReader.getAttributeValue( null, "PublicType" );
            if( publicType != null )
            {
                pt.setPublicType( publicType );
            }
            String desc = streamReader.getAttributeValue( null, "Desc" );
            if( desc != null )
            {
                pt.setDescription( desc );
            }
            String path = streamReader.getAttributeValue( null, "Path" );
            if( path != null )
            {
                pt.setSourcePath( path );
            }
            String active = streamReader.getAttributeValue( null, "Active" );
            if( active != null )
            {
                // Any value other than the false constant, compared case-insensitively, counts as
                // true. A missing attribute leaves the connection's existing setting.
                if( ParsingConstants.VALUE_FALSE.equalsIgnoreCase( active ) )
                {
                    pt.setActive( false );
                }
                else
                {
                    pt.setActive( true );
                }
            }
            String direct = streamReader.getAttributeValue( null, "Direct" );
            if( direct != null )
            {
                if( ParsingConstants.VALUE_FALSE.equalsIgnoreCase( direct ) )
                {
                    pt.setDirectConnection( false );
                }
                else
                {
                    pt.setDirectConnection( true );
                }
            }
            String action = streamReader.getAttributeValue( null, "ConnectionAction" );
            if( action != null && action.length() > 0 )
            {

                // Only the first letter is checked, case-insensitively: w gives
                // CONNECTION_ACTION_WARN, f gives CONNECTION_ACTION_FAIL, and i or anything else
                // gives CONNECTION_ACTION_DEFAULT. For example, 'wXYZ' gives CONNECTION_ACTION_WARN.
                // An empty value leaves the action unset.
                switch( action.toLowerCase().charAt( 0 ) )
                {
                    case 'w':
                        pt.setConnectionAction( ConnectionPointInterface.CONNECTION_ACTION_WARN );
                        break;
                    case 'f':
                        pt.setConnectionAction( ConnectionPointInterface.CONNECTION_ACTION_FAIL );
                        break;
                    case 'i':
                    default:
                        pt.setConnectionAction( ConnectionPointInterface.CONNECTION_ACTION_DEFAULT );
                        break;

                }
            }
            String autoMap = streamReader.getAttributeValue( null, "AutoMap" );
            if( autoMap != null )
            {

                // Conflict is read only when AutoMap is present and not true, so an auto-mapped
                // point is never flagged as a conflict here.
                if( ParsingConstants.VALUE_TRUE.equalsIgnoreCase( autoMap ) )
                {
                    pt.setAutoMapped( true );
                }
                else
                {
                    String conflict = streamReader.getAttributeValue( null, "conflict" );
                    if( conflict != null && ParsingConstants.VALUE_TRUE.equalsIgnoreCase( conflict ) )
                    {
                        pt.setConflict( true );
                    }
                }

            }
            return pt;
        }
        return null;
    }

    /**
     * Parses a Connection Point element's child information
     * 
     * @param streamReader
     * @param pt
     */
    private void addConnectionPointAttributes( XMLStreamReader streamReader, ConnectionPoint pt )
    {
        String elementName = streamReader.getLocalName();
        // Child element names are matched case-insensitively, and any other child is ignored.
        // Search and Objects pass the Value attribute on even when it is absent.
        if( "Search".equalsIgnoreCase( elementName ) )
        {
            pt.addSourceSearch( streamReader.getAttributeValue( null, "Value" ) );
        }
        else if( "Objects".equalsIgnoreCase( elementName ) )
        {
            pt.addAssociatedObjects( getAssociatedObjectsFromIDList( streamReader
                    .getAttributeValue( null, "Value" ) ) );
        }
        else if( "UserProperty".equalsIgnoreCase( elementName ) )
        {
            String key = streamReader.getAttributeValue( null, "Key" );
            if( key != null )
            {
                pt.addUserDefinedProperty( key, streamReader.getAttributeValue( null, "Value" ) );
            }
        }
    }

    /**
     * Gets the transport metadata document for the specifed importItem. Only
     * applies to top level items.
     * 
     * @param importItem
     *            The top level Import Item.
     * @return A Document with the Object information.
     * @throws MetadataPromotionException
     */
    public Document getObjectDocument( PromotionItemInterface importItem ) throws MetadataPromotionException
    {
        List<PromotionItemInterface> list = new ArrayList<PromotionItemInterface>( 1 );
        list.add( importItem );
        Map<String, Document> map = getObjectDocuments( list );
        // Returns null when the transport metadata held no document for this item's ID.
        return map.get( importItem.getID() );
    }

    /**
     * Gets a map of Documents for the the specified set of ImportItems. Only
     * applies to top level items.
     * 
     * @param items
     *            List of import items
     * @return Map of Object Documents, where the key is the Object Id and the
     *         value is the related Document.
     * @throws MetadataPromotionException
     */
    public Map<String, Document> getObjectDocuments( List<PromotionItemInterface> items )
            throws MetadataPromotionException
    {
        DocumentTransportMetadataParser transportParser = new DocumentTransportMetadataParser( this, _documentFactory,
                items );
        // A null template means no template is applied before parsing.
        parseTransportMetadata( null, transportParser );
        Map<String, Document> map = transportParser.getDocumentMap();

        return map;
    }

    /**
     * Gets a map of data parameters names and values for a specified object
     * using a specified metadata transformation template.
     * 
     * @param promotionItem
     *            The Import Item to get the parameters for.
     * @param template
     *            The metadata template to transform the metadata with.
     * @return Map of parameters for the object where the key is the parameter
     *         name and the value is the parameter value.
     * @throws MetadataPromotionException
     */
    public Map<String, ?> getAssociationsForObject( PromotionItemInterface promotionItem, String template )
            throws MetadataPromotionException
    {
        List<PromotionItemInterface> list = new ArrayList<PromotionItemInterface>( 1 );
        list.add( promotionItem );
        return getAssociationsForObjects( list, template );
    }

    /**
     * Gets a map of data parameters names and values for a specified list of
     * objects using a specified metadata transformation template.
     * 
     * @param promotionItems
     *            The PromotionItems to get the parameters for.
     * @param template
     *            The metadata template to transform the metadata with.
     * @return Map of parameters where they key is the parameter name and the
     *         value is the parameter value.
     * @throws MetadataPromotionException
     */
    public Map<String, ?> getAssociationsForObjects( List<PromotionItemInterface> promotionItems, String template )
            throws MetadataPromotionException
    {
        MapTransportMetadataParser transportParser = new MapTransportMetadataParser( promotionItems );
        parseTransportMetadata( template, transportParser );
        return transportParser.getObjectMap();
    }

    /**
     * Parses transport metadata using an specified TransportMetadataParser
     * instance.
     * 
     * @param template
     *            A metadata transformation template to apply to the metadata.
     * @param transportParser
     *            The TransportMetadataParser to process the metadata with.
     * @throws MetadataPromotionException
     */
    private void parseTransportMetadata( String template, AbstractTransportMetadataParser transportParser )
            throws MetadataPromotionException
    {
        BufferedInputStream inputStream = null;
        try
        {
            inputStream = new BufferedInputStream( new FileInputStream( getTransportMetadataFile() ) );
            // The template is parsed, or taken from the cache, and handed to the parser before
            // parsing starts, so it applies to every object seen. A null or empty template skips
            // this step.
            if( template != null && template.length() > 0 )
            {
                Document doc = parseTemplate( template );
                if( doc != null )
                {
                    transportParser.applyTemplate( doc );
                }
            }
            // The SAX parser is created on first use and reused by later calls on this instance.
            if( _saxParser == null )
            {
                _saxParser = XMLUtil.createSAXParser();
            }
            // A parser may throw FinishedParsingException to stop early. That is treated as
            // success and whatever it gathered is kept, while any other exception is wrapped.
            _saxParser.parse( inputStream, transportParser );

        }
        catch( FinishedParsingException fe )
        {
            // the parser stopped early once it had everything it needed
        }
        catch( Exception e )
        {
            throw new MetadataPromotionException( e );
        }
        finally
        {
            try
            {
                if( inputStream != null )
                {
                    inputStream.close();
                }
            }
            catch( IOException ioe )
            {
                _operation.getLogger().debug( "Unable to close input/output streams." );
            }
        }

    }

    /**
     * Parses a template XML
     * 
     * @param template
     *            The template string.
     * @return The Document object that holds the template.
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws IOException
     */
    private Document parseTemplate( String template ) throws ParserConfigurationException, SAXException, IOException
    {
        if( _templateCache == null )
        {
            _templateCache = new HashMap<String, Document>( 5 );
        }
        // Templates are cached by their full text for the life of this instance, so repeated calls
        // with equal text reuse one Document.
        Document doc = _templateCache.get( template );
        if( doc == null )
        {
            doc = XMLUtil.parseXML( template );
            _templateCache.put( template, doc );
        }
        return doc;
    }

    /**
     * Validates that the current content package includes all of the
     * necessary metadata files.
     * 
     * @throws MetadataPromotionException
     *             if the package contents cannot be checked.
     */
    public boolean isPackageValid() throws MetadataPromotionException
    {
        try
        {
            // All three files are required. The first missing one makes the package invalid
            // without checking the rest.
            if( !_contentHandler.containsFile( "TransportMetadata.xml" ) )
            {
                return false;
            }
            if( !_contentHandler.containsFile( "DeployMap.xml" ) )
            {
                return false;
            }
            if( !_contentHandler.containsFile( "ConnectionMapping.xml" ) )
            {
                return false;
            }
        }
        catch( Exception e )
        {
            throw new MetadataPromotionException( e );
        }
        return true;
    }

    /**
     * Processes the import of the current content package. Relies on processing
     * the content parameters and updating the current deployment map prior to
     * this call,
     */
    public void importMetadata() throws MetadataPromotionException
    {
        if( _operation.getLogger().isDebugEnabled() )
        {
            _operation.getLogger().debug( "Submitting the import metadata request" );
        }
        // setup the flags to exclude user info when security metadata is not included
        int flags = 0;
        // The flag bit is added only when security metadata is excluded; otherwise flags stay 0.
        if( !((ImportOperationInterface) _operation).isSecurityMetadataIncluded() )
        {
            flags = flags | 0x80000;
        }

        // setup the promotion connection
        MdOMRConnection connection = null;
        IMetadataTransport transport = null;
        try
        {
            connection = _operation.getMetadataFactory().getConnection();
            transport = connection.makeIMetadataTransportConnection( connection.getCMRHandle() );
            String inTransport = null;
            // When some objects are disabled, the transport metadata is rewritten without them.
            // Otherwise the file is sent as it is.
            if( containsDisabledObjects() )
            {
                // more work in the transport
                inTransport = updateTransportMetadata();
            }
            else
            {
                // just read the file
                inTransport = loadTransportXML();
            }
            // The deploy map is always rebuilt, and it includes the repository mappings set by
            // initializeRepositoryMappings. If that never ran, the operation's repository ID is
            // written as the only target.
            String inDeployMap = updateDeployMap();

            // log the request
            if( _operation.getLogger().isDebugEnabled() && _operation.getMetadataFactory().getLoggingEnabled() )
            {
                // For the log, any text before the TransportXml and DeployMap root tags is cut so
                // both can sit inside the logged envelope. An index of 0 or -1 leaves the string
                // as it is. This reassigns the strings, so when logging is on the call below
                // receives the trimmed versions.
                int index = inTransport.indexOf( "<TransportXml" );
                if( index > 0 )
                {
                    inTransport = inTransport.substring( index );
                }
                index = inDeployMap.indexOf( "<DeployMap" );
                if( index > 0 )
                {
                    inDeployMap = inDeployMap.substring( index );
                }

                // The logged envelope mirrors the arguments of the ImportMetadata call: both
                // documents, the SAS namespace, the flags and empty options.
                StringBuilder sb = new StringBuilder( 100 + inTransport.length() + inDeployMap.length() );
                sb.append( "<ImportMetadata>" );
                sb.append( "<Metadata>" );
                sb.append( inTransport );
                sb.append( inDeployMap );
                sb.append( "</Metadata>" );
                sb.append( "<NS>SAS</NS>" );
                sb.append( "<Flags>" ).append( flags ).append( "</Flags>" );
                sb.append( "<Options/>" );
                sb.append( "</ImportMetadata>" );

                PersistenceUtil.logRequestInput( _operation, sb.toString() );
            }

            // import the Metadata
            StringHolder outMetadata = new StringHolder();
            transport.ImportMetadata( inTransport, inDeployMap, outMetadata, "SAS", flags, "" );

            // clear references
            inTransport = null;
            inDeployMap = null;

            // log results
            if( _operation.getLogger().isDebugEnabled() && _operation.getMetadataFactory().getLoggingEnabled() )
            {
                PersistenceUtil.logRequestOutput( _operation, outMetadata.value );
            }

            processOutputRequest( outMetadata.value );
        }

        catch( Exception e )
        {
            throw new MetadataPromotionException( e );
        }
        finally
        {
            // The transport connection is closed whenever both it and the connection were
            // obtained. A failure to close is ignored so it cannot replace an exception already
            // thrown.
            if( transport != null && connection != null )
            {
                try
                {
                    connection.closeIMetadataTransportConnection( transport );
                }
                catch( Exception e )
                {
                    // don't worry about it.
                }

            }
        }

    }

    /**
     * Sets up the default target repository
     * 
     * @param reposID
     */
    private void setDefaultTargetRepos( String reposID )
    {
        _defaultTargetRepos = reposID;
    }

    /**
     * Maps all of the objects to their appropriate target repository.
     * 
     * @throws MetadataPromotionException
     */
    public void initializeRepositoryMappings() throws MetadataPromotionException
    {
        if( _operation.getLogger().isDebugEnabled() )
        {
            _operation.getLogger().debug( "Initializing repository mappings" );
        }
        // Per-object mappings are rebuilt from scratch on every call.
        _objectReposMap = null;
        // Only promotion type TYPE_IMPORT analyzes folders. Every other type maps everything to the
        // operation's repository.
        if( _operation.getPromotionType() == PromotionInterface.TYPE_IMPORT )
        {
            try
            {
                if( ((ImportOperationInterface) _operation).importIntoRoot() )
                {
                    //if mapping to a project repository set the default to the target
                    if( _operation.isProjectRepository() )
                    {
                        _operation.getLogger().debug( "Mapping all objects to the target project repository" );
                        setDefaultTargetRepos( _operation.getRepositoryID() );
                        // Returning here skips the folder-move mappings below, so objects going
                        // into a project repository get no per-object overrides.
                        return;
                    }
                    else
                    {
                        //set up a default based on the number of top level folders
                        List<ImportElementInterface> importedTopLevelFolders = getImportedTopLevelFolders();
                        if( importedTopLevelFolders.size() == 1 )
                        {
                            ImportElementInterface item = importedTopLevelFolders.get( 0 );
                            if( item.isNewObject() )
                            {
                                //this is special cas, the default is the foundation repository.
                                _operation.getLogger().debug( "Mapping all objects to the foundation repository" );
                                setDefaultTargetRepos( _operation.getRepositoryID() );
                            }
                            else
                            {
                                //set up the default repository based on the top level folder id
                                String id = item.getTargetID();
                                if( id == null )
                                {
                                    throw new IllegalStateException( "Missing target id for folder" );
                                }
                                // The repository ID is built from the first eight characters of
                                // the folder's target ID. For example, a target ID of
                                // 'B1234567.AB000001' gives 'A0000001.B1234567'. A target ID
                                // shorter than eight characters throws
                                // StringIndexOutOfBoundsException, which is not caught here.
                                setDefaultTargetRepos( "A0000001." + id.substring( 0, 8 ) );
                                _operation.getLogger().debug( "Mapping all objects to " + _defaultTargetRepos );
                            }
                        }
                        else if( importedTopLevelFolders.size() > 1 )
                        {
                            //for multiple top level folders set up mapping based on each folder id
                            //i.e. - repositories can be mapped on a per folder basis.
                            for( ImportElementInterface element : importedTopLevelFolders )
                            {
                                if( element.isNewObject() )
                                {
                                    //this is special cas, the target repository is the foundation repository.
                                    setDefaultTargetRepos( _operation.getRepositoryID() );
                                    if( _operation.getLogger().isDebugEnabled() )
                                    {
                                        PathUrl path = element.getPublicObject().getPathUrl();
                                        if( path != null )
                                        {
                                            _operation.getLogger().debug(
                                                    "Mapping \"" + path.getDisplayPath()
                                                            + "\" to the foundation repository" );
                                        }
                                    }
                                }
                                else
                                {
                                    String targetID = element.getTargetID();
                                    if( targetID == null )
                                    {
                                        throw new IllegalStateException( "Missing target id for folder" );
                                    }
                                    // This uses the same derivation as the single-folder case. The
                                    // repository is then found by looking up that ID's name.
                                    String targetReposID = "A0000001." + targetID.substring( 0, 8 );
                                    String reposName = _operation.getServer().getRepositoryName( targetReposID );
                                    RepositoryInterface repos = _operation.getServer().getRepository( reposName );
                                    if( repos instanceof OMIRepositoryInterface )
                                    {
                                        // Only CUSTOM repositories get a per-folder mapping, which
                                        // covers the folder and all of its children. Any other
                                        // repository type, or a repository that is not an OMI
                                        // repository, falls through to the default below.
                                        if( "CUSTOM"
                                                .equals( ((OMIRepositoryInterface) repos).getRepositoryType() ) )
                                        {
                                            //only assigne non foundation repositories that are not project repositories
                                            setRepositoryMappingForObject( element.getPublicObject(), targetReposID );

                                            if( _operation.getLogger().isDebugEnabled() )
                                            {
                                                PathUrl path = element.getPublicObject().getPathUrl();
                                                if( path != null )
                                                {
                                                    _operation.getLogger().debug(
                                                            "Mapping \"" + path.getDisplayPath() + "\" to the "
                                                                    + reposName + " repository" );
                                                }
                                            }
                                            continue;
                                        }
                                    }
                                    //cover all the bases
                                    setDefaultTargetRepos( _operation.getRepositoryID() );
                                    if( _operation.getLogger().isDebugEnabled() )
                                    {
                                        PathUrl path = element.getPublicObject().getPathUrl();
                                        if( path != null )
                                        {
                                            _operation.getLogger().debug(
                                                    "Mapping \"" + path.getDisplayPath()
                                                            + "\" to the foundation repository" );
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            //don't have folders so use the foundation repository
                            _operation.getLogger().debug( "Mapping all objects to the foundation repository" );
                            setDefaultTargetRepos( _operation.getRepositoryID() );
                        }
                    }
                }
                else
                {
                    _operation.getLogger().debug( "Mapping all objects to the target repository" );
                    setDefaultTargetRepos( _operation.getRepositoryID() );
                }
                // Move mappings run after the defaults, so a moved folder whose new parent is in
                // another repository overrides them.
                setupRepositoryMappingsForFolderMoves();
            }
            catch( ServiceException se )
            {
                // Repository lookup failures are logged with their cause and rethrown with only
                // the localized message.
                String error = RB.getStringResource( "ImportHandler.LoadingRepositoriesError.txt" );
                _operation.getLogger().debug( error, se );
                throw new MetadataPromotionException( error );
            }
            catch( RemoteException re )
            {
                String error = RB.getStringResource( "ImportHandler.LoadingRepositoriesError.txt" );
                _operation.getLogger().debug( error, re );
                throw new MetadataPromotionException( error );
            }
        }
        else
        {
            //must be a server connection or a backup/archive.  The repository is the target
            _operation.getLogger().debug( "Mapping all objects to the target repository" );
            setDefaultTargetRepos( _operation.getRepositoryID() );
        }

    }

    /**
     * Assigns repository mappings for folder moves.
     * @throws ServiceException
     * @throws RemoteException
     */
    private void setupRepositoryMappingsForFolderMoves() throws ServiceException, RemoteException
    {
        // Only directly moved folders are considered. Moved non-folders, and moves without a new
        // parent path, keep their current mapping.
        List<String> ids = _moveManager.getDirectlyMovedObjects();
        if( ids != null && !ids.isEmpty() )
        {
            _operation.getLogger().debug( "Analyzing repository mappings for moved objects" );
            //need to figure out the ids for the new target Folders
            ImportFolderModelInterface model = ((ImportOperationInterface) _operation).getImportModel();
            for( String id : ids )
            {
                ImportElementInterface importElement = model.getImportElement( id );
                if( importElement != null )
                {
                    PublicObjectInterface poi = importElement.getPublicObject();
                    if( poi != null && PromotionUtil.isFolder( poi ) )
                    {
                        PathUrl parentPath = _moveManager.getNewParentFolder( id );
                        if( parentPath == null )
                        {
                            continue;
                        }
                        MetadataInterface mi = _operation.getServer().getObjectByPath( parentPath );
                        if( mi != null )
                        {
                            // The repository of the new parent folder becomes the target. Nothing
                            // is recorded when it equals the default, compared case-insensitively.
                            String reposID = ((OMIRepositoryInterface) mi.getRepository()).getDefaultRepositoryId();
                            if( !reposID.equalsIgnoreCase( _defaultTargetRepos ) )
                            {
                                setRepositoryMappingForObject( poi, reposID );
                                if( _operation.getLogger().isDebugEnabled() )
                                {
                                    PathUrl path = poi.getPathUrl();
                                    if( path != null )
                                    {
                                        _operation.getLogger().debug(
                                                "Mapping \"" + path.getDisplayPath() + "\" to the "
                                                        + ((OMIRepositoryInterface) mi.getRepository())
                                                                .getDefaultRepositoryName() + " repository" );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void setRepositoryMappingForObject( PublicObjectInterface publicObject, String reposID )
            throws ServiceException, RemoteException
    {
        //cache the repository
        if( _objectReposMap == null )
        {
            _objectReposMap = new HashMap<String, String>();
        }
        // A later call overwrites earlier entries. A folder mapped again through a move therefore
        // replaces the earlier mapping for itself and all its descendants.
        _objectReposMap.put( publicObject.getIdentifier(), reposID );

        //I am a folder - add all of the children
        if( publicObject instanceof FolderNodeInterface )
        {
            // Recursion reaches every descendant of a folder node, adding one stack frame per
            // level of depth.
            List<PublicObjectNodeInterface> children = ((FolderNodeInterface) publicObject).getChildren();
            for( PublicObjectNodeInterface node : children )
            {
                setRepositoryMappingForObject( node, reposID );
            }
        }
    }

    /**
     * Reads the current transportMetadata as a string.
     * @return The transport metadata contents.
     * @throws FileNotFoundException
     * @throws TransportException
     * @throws IOException
     */
    private String loadTransportXML() throws FileNotFoundException, TransportException, IOException
    {
        String inTransport;
        BufferedInputStream stream = null;
        try
        {
            stream = new BufferedInputStream( new FileInputStream( getTransportMetadataFile() ) );
            // The whole file is read into memory as a single UTF-8 string.
            inTransport = _contentHandler.readStream( stream, "UTF-8" );
        }
        finally
        {
            if( stream != null )
            {
                stream.close();
            }
        }
        return inTransport;

    }

    /**
     * Removes objects that need to be disabled in the current transportMetadata
     * returns the udated XML as a String.
     * 
     * @return The updated transportMetadata as a String.
     * @throws MetadataPromotionException
     */
    private String updateTransportMetadata() throws MetadataPromotionException
    {
        if( _operation.getLogger().isDebugEnabled() )
        {
            _operation.getLogger().debug( "Updating transport metadata contents" );
        }
        InputStream fileStream = null;
        XMLEventReader eventReader = null;

        try
        {
            // setup the output stream
            StringWriter sw = new StringWriter();
            XMLEventWriter writer = _outputFactory.createXMLEventWriter( sw );

            // setup the input stream
            fileStream = new FileInputStream( getTransportMetadataFile() );
            eventReader = _inputFactory.createXMLEventReader( fileStream, "UTF-8" );

            int currentLevel = 0;
            boolean skipCurrentObject = false;
            while( eventReader.hasNext() )
            {
                XMLEvent e = eventReader.nextEvent();
                // Only element starts and ends and the document start and end are copied. Text,
                // comments and processing instructions are left out of the output.
                switch( e.getEventType() )
                {
                    case XMLEvent.START_ELEMENT:
                    {
                        StartElement se = e.asStartElement();
                        // Level-1 elements are the objects directly under the root. A disabled
                        // object is dropped together with all of its descendants, because the skip
                        // flag stays set until the next level-1 start.
                        if( currentLevel == 1 )
                        {
                            //object tag - check for disable
                            skipCurrentObject = false;
                            Attribute idAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_ID );
                            if( idAttr != null )
                            {
                                //if the object is disabled, then just remove it.
                                if( isObjectDisabled( idAttr.getValue() ) )
                                {
                                    skipCurrentObject = true;
                                }
                            }
                        }
                        if( !skipCurrentObject )
                        {
                            // Elements are rebuilt from name, attributes and namespaces rather
                            // than passed through as they are.
                            writer.add( _eventFactory.createStartElement( se.getName(), se.getAttributes(),
                                    se.getNamespaces() ) );
                        }
                        currentLevel++;
                    }
                        break;
                    case XMLEvent.END_ELEMENT:
                        currentLevel--;
                        if( !skipCurrentObject )
                        {
                            EndElement ee = e.asEndElement();
                            writer
                                    .add( _eventFactory
                                            .createEndElement( ee.getName(), ee.getNamespaces() ) );
                        }
                        break;
                    case XMLEvent.START_DOCUMENT:
                        writer.add( _eventFactory.createStartDocument() );
                        break;
                    case XMLEvent.END_DOCUMENT:
                        writer.add( _eventFactory.createEndDocument() );
                        break;
                    // Not processing any other events...
                }

            }
            writer.flush();
            writer.close();
            return sw.toString();

        }
        catch( Exception e )
        {
            throw new MetadataPromotionException( e );
        }
        finally
        {
            try
            {
                if( fileStream != null )
                {
                    fileStream.close();
                }
                if( eventReader != null )
                {
                    eventReader.close();
                }
            }
            catch( Exception e )
            {
                _operation.getLogger().debug( "Unable to close input/output streams." );
            }
        }
    }

    /**
     * Updates the current deploy map and returns it as an XML String.
     * 
     * @return The updated deploy map as an XML String
     * @throws MetadataPromotionException
     */
    private String updateDeployMap() throws MetadataPromotionException
    {
        if( _operation.getLogger().isDebugEnabled() )
        {
            _operation.getLogger().debug( "Updating deploy map contents" );
        }

        InputStream fileStream = null;
        XMLEventReader eventReader = null;

        try
        {
            // setup the output stream
            StringWriter sw = new StringWriter();
            XMLEventWriter writer = _outputFactory.createXMLEventWriter( sw );

            // setup the input stream
            fileStream = new FileInputStream( getDeployMapFile() );
            eventReader = _inputFactory.createXMLEventReader( fileStream, "UTF-8" );

            int currentLevel = 0;
            boolean processingObject = false;
            boolean processingConnection = false;
            boolean processingRepository = false;
            boolean processingSubstitution = false;
            while( eventReader.hasNext() )
            {
                XMLEvent e = eventReader.nextEvent();
                switch( e.getEventType() )
                {
                    case XMLEvent.START_ELEMENT:
                    {
                        StartElement se = e.asStartElement();
                        if( currentLevel == 0 )
                        {
                            //assuming we start with the root element
                            writer.add( _eventFactory.createStartElement( se.getName(), se.getAttributes(), se
                                    .getNamespaces() ) );
                            // The Repositories block is written as the first child of the root. It
                            // replaces the ReposMap section, which is skipped below.
                            updateRepositoryMapping( writer );
                        }
                        else if( currentLevel == 1 )
                        {
                            //deployMap tags - objects, connections, repos,...
                            String tagName = se.getName().getLocalPart();
                            if( "Objects".equals( tagName ) )
                            {
                                processingObject = true;
                            }
                            else if( "Connections".equals( tagName ) )
                            {
                                processingConnection = true;
                            }
                            else if( "ReposMap".equals( tagName ) )
                            {
                                processingRepository = true;
                                //going to handle repositories out of deploy map...
                                //so ignore all of the children
                                currentLevel++;
                                break;
                            }
                            else if( "Substitutions".equals( tagName ) )
                            {
                                processingSubstitution = true;
                            }
                            //just add the deploymap tag...the children will get stripped down...
                            writer.add( _eventFactory.createStartElement( se.getName(), se.getAttributes(), se
                                    .getNamespaces() ) );
                        }
                        else if( currentLevel > 1 )
                        {
                            //either object, connection, substitutions or reaplcements...
                            StartElement updatedElement = null;
                            if( processingObject )
                            {
                                boolean isTopLevel = currentLevel == 2;
                                updatedElement = updatePublicObject( se, isTopLevel );
                            }
                            else if( processingConnection )
                            {

                                updatedElement = updateConnectionPoint( se );
                            }
                            else if( processingRepository )
                            {
                                //ignore all the children
                                currentLevel++;
                                break;
                            }
                            else if( processingSubstitution )
                            {
                                //ignore all the children
                                currentLevel++;
                                break;
                            }
                            //always add the current start tag
                            if( updatedElement != null )
                            {
                                // Elements outside the Objects and Connections sections have no
                                // rewrite and are copied unchanged.
                                writer.add( updatedElement );
                            }
                            else
                            {
                                writer.add( se );
                            }
                        }
                        else
                        {
                            //just add the current start tag...not in object, connection or repository section
                            writer.add( _eventFactory.createStartElement( se.getName(), se.getAttributes(), se
                                    .getNamespaces() ) );
                        }
                        currentLevel++;
                    }
                        break;
                    case XMLEvent.END_ELEMENT:
                        currentLevel--;
                        EndElement ee = e.asEndElement();
                        if( currentLevel == 1 )
                        {
                            String tagName = ee.getName().getLocalPart();
                            if( "Objects".equals( tagName ) )
                            {
                                processingObject = false;
                            }
                            else if( "Connections".equals( tagName ) )
                            {
                                processingConnection = false;
                            }
                            else if( "Substitutions".equals( tagName ) )
                            {
                                // User substitutions are written just before the Substitutions end
                                // tag, taking the place of the original children that were
                                // skipped.
                                updateServerSubstitutions( writer );
                            }
                            else if( "ReposMap".equals( tagName ) )
                            {
                                // The ReposMap end tag is not written because its start tag never
                                // was.
                                processingRepository = false;
                                //skip this section because the repositories were written with the root element.
                                break;
                            }
                        }
                        else if( currentLevel > 1 )
                        {
                            if( processingObject )
                            {
                                boolean isTopLevel = currentLevel == 2;
                                // Merge delete entries for a top-level object are written before
                                // its end tag is added, so they become its last children.
                                endPublicObjectUpdate( isTopLevel, writer );
                            }
                            else if( processingRepository || processingSubstitution )
                            {
                                //don't write unless handling an object, connection or substition...
                                break;
                            }
                        }
                        writer.add( _eventFactory.createEndElement( ee.getName(), ee.getNamespaces() ) );
                        break;
                    case XMLEvent.START_DOCUMENT:
                        writer.add( _eventFactory.createStartDocument() );
                        break;
                    case XMLEvent.END_DOCUMENT:
                        writer.add( _eventFactory.createEndDocument() );
                        break;
                    // Not processing any other events...
                }
            }
            writer.flush();
            writer.close();
            return sw.toString();

        }
        catch( Exception e )
        {
            if( _operation.getLogger().isDebugEnabled() )
            {
                _operation.getLogger().debug( "Parsing error", e );
            }
            throw new MetadataPromotionException( e );
        }
        finally
        {
            try
            {
                if( fileStream != null )
                {
                    fileStream.close();
                }
                if( eventReader != null )
                {
                    eventReader.close();
                }
            }
            catch( Exception e )
            {
                _operation.getLogger().debug( "Unable to close input/output streams." );
            }
        }
    }

    private void updateRepositoryMapping( XMLEventWriter writer ) throws XMLStreamException
    {
        //this is the first element processed so lets write out the repository mappings.	
        QName repositoriesTagName = QName.valueOf( "Repositories" );
        writer.add( _eventFactory.createStartElement( repositoriesTagName, null, null ) );
        //figure out the unique list of target repositories and write them.
        addTargetRepositoryMapping( writer, (_defaultTargetRepos == null) ? _operation.getRepositoryID()
                : _defaultTargetRepos );

        // The default target is always written first. Each distinct per-object target follows
        // once, in the map's iteration order.
        if( _objectReposMap != null && !_objectReposMap.isEmpty() )
        {
            Set<String> targetReposSet = new LinkedHashSet<String>( _objectReposMap.values() );
            for( String reposID : targetReposSet )
            {
                addTargetRepositoryMapping( writer, reposID );
            }
        }
        writer.add( _eventFactory.createEndElement( repositoriesTagName, null ) );
    }

    private void addTargetRepositoryMapping( XMLEventWriter writer, String reposID ) throws XMLStreamException
    {
        List<Attribute> attrs = new ArrayList<Attribute>( 1 );
        attrs.add( _eventFactory.createAttribute( "Id", reposID ) );
        QName targetReposTag = QName.valueOf( "Target" );
        writer.add( _eventFactory.createStartElement( targetReposTag, attrs.iterator(), null ) );
        writer.add( _eventFactory.createEndElement( targetReposTag, null ) );
    }

    /**
     * Updates an object element from the deployMap and converts it to an
     * updated StartElement based on the current ImportElement.
     * 
     * @param se
     *            The current StartElement being processed.
     * @param isTopLevel
     *            Flag indicating whether it is a top level object or a nested
     *            object.
     * @throws ServiceException
     * @throws RemoteException
     */
    private StartElement updatePublicObject( StartElement se, boolean isTopLevel ) throws ServiceException,
            RemoteException
    {
        Attribute idAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_ID );
        if( idAttr == null )
        {
            // Ids are required
            return se;
        }
        // Path and Desc are dropped. The original element's namespace declarations are not carried
        // over, and the HashMap does not keep attribute order.
        Map<QName, Attribute> attrs = new HashMap<QName, Attribute>( 8 );
        Iterator<?> iter = se.getAttributes();

        while( iter.hasNext() )
        {
            Attribute attr = (Attribute) iter.next();
            // filter out path and descriptions...since all of the path info is
            // in the target folder...
            if( (!ParsingConstants.ATTRIBUTE_QNAME_PATH.equals( attr.getName() ))
                    && (!ParsingConstants.ATTRIBUTE_QNAME_DESC.equals( attr.getName() )) )
            {
                attrs.put( attr.getName(), attr );
            }
        }
        ImportItemInterface item = (ImportItemInterface) getPromotionItem( idAttr.getValue() );
        if( item != null )
        {
            if( isTopLevel )
            {
                // The top-level ID is remembered so endPublicObjectUpdate can write merge deletes
                // when this element closes.
                _currentObjectId = idAttr.getValue();
            }
            // STATE_OFF yields the No action; an object that exists in the target (a matched folder)
            // names it, so that the references to it go to that object.
            if( item.getImportState() == ImportItemInterface.STATE_OFF )
            {
                // No Action
                setObjectAction( attrs, "No", item.getTargetID() );
            }
            else
            {
                if( isTopLevel )
                {
                    // check for new parent folder
                    if( _moveManager.isParentFolderModified( item.getID() ) )
                    {

                        // this folder won't be created on the fly.
                        PathUrl newPath = _moveManager.getNewParentFolder( item.getID() );
                        if( newPath != null )
                        {
                            MetadataInterface mi = _operation.getServer().getObjectByPath( newPath );
                            if( mi instanceof FolderInterface )
                            {
                                if( _operation.getLogger().isDebugEnabled() )
                                {
                                    _operation.getLogger().debug(
                                            "Setting new parent folder for \"" + item.toString() + "\" to \""
                                                    + mi.getName() + "\"." );
                                }
                                // A new parent folder is set only when the moved-to path resolves
                                // to an existing folder.
                                attrs.put( ParsingConstants.ATTRIBUTE_QNAME_NEW_PARENTFOLDER, _eventFactory
                                        .createAttribute( ParsingConstants.ATTRIBUTE_QNAME_NEW_PARENTFOLDER,
                                                mi.getIdentifier() ) );
                            }
                        }
                    }
                    // check for repository mapping
                    if( _objectReposMap != null && _objectReposMap.containsKey( item.getID() ) )
                    {
                        // Only top-level objects get the repository mapping attribute.
                        attrs.put( ParsingConstants.ATTRIBUTE_QNAME_NEW_REPOSITORY, _eventFactory.createAttribute(
                                ParsingConstants.ATTRIBUTE_QNAME_NEW_REPOSITORY, _objectReposMap.get( item.getID() ) ) );
                    }

                }

                // An item that fails this test keeps its original action from the file, unless its
                // object is unsupported, which forces No.
                if( item.getImportState() == ImportItemInterface.STATE_UPDATE && item.getTargetID() != null )
                {

                    if( isTopLevel )
                    {
                        // A top-level item in STATE_UPDATE with a target ID gets either Merge or
                        // Update against that target, depending on isMergingImportItem.
                        if( isMergingImportItem( item ) )
                        {
                            // Merge
                            setObjectAction( attrs, "Merge", item.getTargetID() );
                        }
                        else
                        {
                            // Update
                            setObjectAction( attrs, "Update", item.getTargetID() );
                        }
                    }
                    else
                    {
                        switch( item.getImportState() )
                        {
                            case 0:
                                // NO ACTION
                                setObjectAction( attrs, "No", null );
                                break;
                            case 2:
                                // update
                                setObjectAction( attrs, "Update", item.getTargetID() );
                                break;
                            case 3:
                                // DELETE
                                setObjectAction( attrs, "Delete", item.getTargetID() );
                                break;
                        }
                    }
                }
                else if( !isObjectSupported( idAttr.getValue() ) )
                {
                    // Unsupported ...
                    // Unsupported objects are never processed.
                    setObjectAction( attrs, "No", null );
                }
            }
        }
        // An ID not found among the promotion items is written with its attributes unchanged,
        // apart from the dropped Path and Desc.
        return _eventFactory.createStartElement( se.getName(), attrs.values().iterator(), null );
    }

    /**
     * Updates the action for an element
     * 
     * @param attrs
     * @param action
     * @param targetID
     */
    private void setObjectAction( Map<QName, Attribute> attrs, String action, String targetID )
    {
        attrs.put( ParsingConstants.ATTRIBUTE_QNAME_DEPLOYACTION, _eventFactory.createAttribute(
                ParsingConstants.ATTRIBUTE_QNAME_DEPLOYACTION, action ) );
        // Without a target ID, any Deploy_Id attribute already in the map is kept.
        if( targetID != null )
        {
            attrs.put( ParsingConstants.ATTRIBUTE_QNAME_DEPLOY_ID, _eventFactory.createAttribute(
                    ParsingConstants.ATTRIBUTE_QNAME_DEPLOY_ID, targetID ) );
        }
    }

    /**
     * Writes the merge settings for the current top level object when its
     * element ends.
     * 
     * @param isTopLevel
     *            Flag indicating whether the ending element is a top level object.
     * @param writer
     *            The writer for the updated deploy map.
     * @throws XMLStreamException
     */
    private void endPublicObjectUpdate( boolean isTopLevel, XMLEventWriter writer ) throws XMLStreamException
    {

        // Ends of nested elements do nothing here. The top-level ID is cleared after each
        // top-level object so a later object cannot reuse it.
        if( isTopLevel && _currentObjectId != null )
        {

            ImportItemInterface importItem = (ImportItemInterface) getPromotionItem( _currentObjectId );
            if( importItem != null )
            {
                // Merge deletes are written only for items in STATE_UPDATE that contain nested items.
                if( importItem.containsNestedItems() && importItem.getImportState() == ImportItemInterface.STATE_UPDATE )
                {
                    updateObjectMergeSettings( importItem, writer );
                }
            }
            _currentObjectId = null;
        }
    }

    /**
     * Writes information about the merge settings for an object.
     * 
     * @param importItem
     *            The ImportItem to process.
     * @param writer
     *            The writer for the updated deploy map.
     * @throws XMLStreamException
     */
    private void updateObjectMergeSettings( ImportItemInterface importItem, XMLEventWriter writer )
            throws XMLStreamException
    {
        // add an element for the nested items to delete when merging
        if( containsDeletedItems( importItem ) )
        {
            // The wrapper is written only when at least one nested item, at any depth, is in state
            // 3, so no empty DeleteInTarget element appears.
            List<Attribute> attrs = new ArrayList<Attribute>( 1 );
            attrs.add( _eventFactory.createAttribute( "Name", "DeleteInTarget" ) );
            QName tagName = QName.valueOf( "Nested" );
            writer.add( _eventFactory.createStartElement( tagName, attrs.iterator(), null ) );
            processDeletedItems( importItem, writer );
            writer.add( _eventFactory.createEndElement( tagName, null ) );
        }

    }

    /**
     * Processed deleted NestedImportItems and adds them to the merge nested
     * delete configuration
     * 
     * @param importItem
     *            The parent ImportItem to process
     * @param writer
     *            The writer for the updated deploy map.
     * @throws XMLStreamException
     */
    private void processDeletedItems( ImportItemInterface importItem, XMLEventWriter writer ) throws XMLStreamException
    {
        Iterator nestedIter = importItem.getNestedItems().iterator();
        while( nestedIter.hasNext() )
        {
            NestedImportItemInterface nestedItem = (NestedImportItemInterface) nestedIter.next();
            // This walks the whole nested tree depth-first. Deleted items from every depth are
            // written flat inside the single DeleteInTarget element.
            if( nestedItem.getImportState() == ImportItemInterface.STATE_DELETE )
            {
                addDeletedItem( nestedItem, writer );
            }
            if( nestedItem.containsNestedItems() )
            {
                // add the current element as a subnode
                processDeletedItems( nestedItem, writer );
            }
        }
    }

    /**
     * Determines whether an item contains a nested item that will be deleted
     * due to the nested delete text merge attribute.
     * 
     * @param importItem
     *            The ImportItem to process
     * @return true if a deleted item exits, otherwise false.
     */
    private boolean containsDeletedItems( ImportItemInterface importItem )
    {
        if( importItem.containsNestedItems() )
        {
            Iterator nestedIter = importItem.getNestedItems().iterator();
            while( nestedIter.hasNext() )
            {
                NestedImportItemInterface nestedItem = (NestedImportItemInterface) nestedIter.next();
                // Returns on the first STATE_DELETE item found at any depth.
                if( nestedItem.getImportState() == ImportItemInterface.STATE_DELETE )
                {
                    return true;
                }
                else if( containsDeletedItems( nestedItem ) )
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes a child item that needs to be deleted when processing nested
     * objects for a Merge action.
     * 
     * @param nestedItem
     *            The nested ImportItem that needs to be deleted.
     * @param writer
     *            The writer for the updated deploy map.
     * @throws XMLStreamException
     */
    private void addDeletedItem( NestedImportItemInterface nestedItem, XMLEventWriter writer ) throws XMLStreamException
    {
        String id = nestedItem.getID();
        String publicType = nestedItem.getTypeInterface().getPublicType();
        String targetID = nestedItem.getTargetID();
        // An item missing its ID, public type or target ID is skipped without output.
        if( id == null || publicType == null || targetID == null )
        {
            return;
        }

        List<Attribute> attrs = new ArrayList<Attribute>( 2 );
        attrs.add( _eventFactory.createAttribute( "Id", id ) );
        attrs.add( _eventFactory.createAttribute( "PublicType", publicType ) );
        attrs.add( _eventFactory.createAttribute( "Deploy_Id", targetID ) );
        String metadataType = nestedItem.getTypeInterface().getMetadataType();
        // The element is named after the item's metadata type and holds only the Id, PublicType
        // and Deploy_Id attributes.
        QName tagName = QName.valueOf( metadataType );
        writer.add( _eventFactory.createStartElement( tagName, attrs.iterator(), null ) );
        writer.add( _eventFactory.createEndElement( tagName, null ) );

    }

    /**
     * Converts a connection point start element to a new element using update
     * information from the current connectionMap.
     * 
     * @param se
     *            The start element of the DOM being processed.
     * @return The new start element based on updated information that ia bout
     *         to be written out to the DOM.
     */
    private StartElement updateConnectionPoint( StartElement se )
    {
        Attribute idAttr = se.getAttributeByName( ParsingConstants.ATTRIBUTE_QNAME_ID );
        if( idAttr == null )
        {
            // Ids are required for all nodes
            return se;
        }
        Map<QName, Attribute> attrs = new HashMap<QName, Attribute>( 8 );
        Iterator<?> iter = se.getAttributes();
        while( iter.hasNext() )
        {
            // Take all of the attributes unless it is one of the ones that
            // needs to be removed
            Attribute attr = (Attribute) iter.next();
            // Search, ConnectionAction and Desc are dropped from the written element.
            if( (!ParsingConstants.ATTRIBUTE_QNAME_SEARCH.equals( attr.getName() ))
                    && (!ParsingConstants.ATTRIBUTE_QNAME_CONNACTION.equals( attr.getName() ))
                    && (!ParsingConstants.ATTRIBUTE_QNAME_DESC.equals( attr.getName() )) )
            {
                attrs.put( attr.getName(), attr );
            }
        }
        // A connection not known to the manager, or one without a target ID, keeps its attributes
        // minus the dropped ones.
        ConnectionPointInterface pt = _connectionManager.getConnection( idAttr.getValue() );
        if( pt != null )
        {
            String targetID = pt.getTargetID();
            if( targetID != null )
            {
                attrs.put( ParsingConstants.ATTRIBUTE_QNAME_DEPLOY_ID, _eventFactory.createAttribute(
                        "Deploy_Id", targetID ) );
                // For an active connection with a target, an Ignore deploy action (compared
                // case-insensitively) is removed. Any other action stays.
                if( pt.isActive() )
                {
                    // drop an Ignore action for active connections
                    Attribute actionAttr = attrs.get( ParsingConstants.ATTRIBUTE_QNAME_DEPLOYACTION );
                    if( actionAttr != null )
                    {
                        if( "Ignore".equalsIgnoreCase( actionAttr.getValue() ) )
                        {
                            attrs.remove( ParsingConstants.ATTRIBUTE_QNAME_DEPLOYACTION );
                        }
                    }
                }

            }
        }
        return _eventFactory.createStartElement( se.getName(), attrs.values().iterator(), null );
    }

    /**
     * Writes the user specified server substitutions.
     * 
     * @param writer
     *            The writer for the updated deploy map.
     * @throws XMLStreamException
     */
    private void updateServerSubstitutions( XMLEventWriter writer ) throws XMLStreamException
    {
        if( _substitutionsList != null && !_substitutionsList.isEmpty() )
        {
            for( ServerSubstitution sub : _substitutionsList )
            {
                // Each substitution becomes one empty element named after the item's metadata
                // type, holding its Id and the single substituted attribute. Entries without an
                // import item are skipped.
                ImportItemInterface importItem = sub.getImportItem();
                if( importItem != null )
                {
                    String metadataType = importItem.getTypeInterface().getMetadataType();
                    List<Attribute> attrs = new ArrayList<Attribute>( 2 );
                    attrs.add( _eventFactory.createAttribute( "Id", importItem.getID() ) );
                    attrs.add( _eventFactory.createAttribute( sub.getAttributeName(), sub.getAttributeValue() ) );
                    QName name = QName.valueOf( metadataType );
                    writer.add( _eventFactory.createStartElement( name, attrs.iterator(), null ) );
                    writer.add( _eventFactory.createEndElement( name, null ) );
                }
            }
        }
    }

}
