/*
 * Upgrades and maintains the stored process settings kept on a ClassifierMap whose TransformRole
 * must be "StoredProcess". convertTo92 rewrites older metadata. It retypes the map and records
 * which server was chosen. It turns the map's entity parameters into a prompt group, turns one
 * result Report target into result-option prompts plus a ResultCapabilities element, and turns
 * input stream sources into Data items. readXML loads the configuration XML from a TextStore note
 * into _document and _storedProcessE and notes whether stream data items exist; writeXML stores
 * the document back into that note. The TextStore, document and StoredProcess element are created
 * lazily and shared, so code that may run before they exist should use the creating getters rather
 * than the fields.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.entities.Entity;
import com.ralnoro.entities.persist.EntityConverter;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Stream;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.entities.MdOMAEntityUtility;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.services.storedprocess.URLUtil;
import com.ralnoro.services.storedprocess.metadata.MetadataManipulatorForUpgrade;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class MetadataManipulator
{
	/**
	 * MODE_COMPLETE reads archive locations from the metadata itself; MODE_SUBSTITUTIONS takes the
	 * archive path from the substitutions map instead.
	 */
	static final int MODE_COMPLETE = 0;
	static final int MODE_SUBSTITUTIONS = 1;
	
	private ClassifierMap _classifierMap;
	private PromptGroupInterface _promptGroup;
	private TextStore _textStore;
	/**
	 * Only set by the two-argument constructor; read with the key
	 * StoredProcess.SUBSTITUTION_PROPERTY_ARCHIVE_PATH in convertResults.
	 */
	private Map _substitutions;
	private int _mode;

	/**
	 * True when the map records a usage version of exactly 0.0.
	 */
	boolean _pre_92_version;
	Document _document;
	Element _storedProcessE;
	
	boolean _storedProcessServerSelected;
	/**
	 * Set by readXML from existing Data items, or by convertStreams from the items it generates.
	 */
	boolean _hasStreams;
	double _usageVersion;
	/**
	 * True when the usage version is at most the encoded 9.2 version; readXML then derives the
	 * server type from the compute locations.
	 */
	boolean _isPreNineThree;
	
	public MetadataManipulator( ClassifierMap classifierMap ) throws RemoteException
	{
		init( classifierMap );
		_mode = MODE_COMPLETE;
	}
	
	public MetadataManipulator( ClassifierMap classifierMap, Map substitutions ) throws RemoteException
	{
		init( classifierMap );
		_substitutions = substitutions;
		_mode = MODE_SUBSTITUTIONS;
	}
	
	private void init( ClassifierMap classifierMap ) throws RemoteException
	{
		// Any TransformRole other than "StoredProcess" is rejected below with an
		// IllegalStateException, so every instance works on a stored process map.
		_classifierMap = classifierMap;

		String transformRole = classifierMap.getTransformRole();
		if( transformRole.equals( "StoredProcess" ) )
		{
			_usageVersion = classifierMap.getUsageVersion();
			_pre_92_version = _usageVersion == 0.0d;
			_isPreNineThree = _usageVersion <= ObjectFactory.NINETWO_VERSION.encode();
		}
		else
		{
			throw new IllegalStateException( "Internal logic error: TransformRole \"" + transformRole + "\" on ClassifierMap " + classifierMap.getFQID() + " is not valid." );
		}
	}
	
	void convertTo92() throws MdException, RemoteException
	{
		// Order matters: convertParameters builds _promptGroup, and convertResults, called from
		// it, adds a subgroup to that group. convertStreams runs last and may create the XML
		// element.
		convertClassiferMap();
		setServerType();
		try
		{
			convertParameters();
			convertStreams();
		}
		catch( ParserConfigurationException e )
		{
			throw new MdException( e );
		}
	}
	
	private void convertClassiferMap() throws RemoteException
	{
		_classifierMap.setPublicType( "StoredProcess" );
		_classifierMap.setUsageVersion( ObjectFactory.NINETWO_VERSION.encode() );
	}
	
	private void convertParameters() throws MdException, ParserConfigurationException, RemoteException
	{
		// The map's parameter data is copied into an Entity, converted to a prompt group labelled
		// for the default locale, and written back onto the map as a prompt group.
		Entity entity = new Entity();
		MdOMAEntityUtility.populateEntityFromOMRObject( entity, _classifierMap );
		try
		{
			_promptGroup = EntityConverter.DEFAULT_INSTANCE.newPromptGroup( entity, null );
			Locale locale = Locale.getDefault();
			_promptGroup.setPromptGroupLabel( MetadataConstants.getLabelForParameterPromptGroup( locale ), locale );
		}
		catch( Exception e )
		{
			throw new MdException( e );
		}
		// The entity data is removed only after the prompt group holding it has been built; a
		// conversion failure above throws before anything is removed.
		MdOMAEntityUtility.removeEntityFromOMR( _classifierMap );
		
		convertResults();
		
		// Persisted after convertResults so that the result-options subgroup added there is saved
		// with the group.
		PromptsPersistUtil.setPromptGroupOnOMRObject( _promptGroup, _classifierMap, UtilPlatformServices.getSessionContext(), _classifierMap.getObjectStore().getFactory() );
	}
	
	private void convertStreams() throws MdException, ParserConfigurationException, RemoteException
	{
		AssociationList _classiferSourcesAL = _classifierMap.getClassifierSources();
   		// With no sources, the method returns without touching _hasStreams or the XML.
   		if( _classiferSourcesAL.size() == 0 )
   		{
   			return;
   		}

   		//Look at the Keywords on the ClassifierMap.  If one of them is "XMLA Web Service", then all
   		//the generated DataItems have type "XMLStream" else all DataItems have "GenericStream".
   		boolean isWebService = false;
		AssociationList _keywordsAL = _classifierMap.getKeywords();
   		Iterator it = _keywordsAL.iterator();
   		while( it.hasNext() )
   		{
   			Keyword k = (Keyword)it.next();
   			if( k.getName().equalsIgnoreCase( "XMLA Web Service" ) )
   			{
   				isWebService = true;
   				break;
   			}
   		}
		
   		// Only Report sources of type "SPInputStream" whose location is a Stream become data
   		// items; other sources produce nothing.
   		ArrayList<DataItemPanel.DataItem> list = new ArrayList<DataItemPanel.DataItem>();
   		it = _classiferSourcesAL.iterator();
   		while( it.hasNext() )
   		{
   			Root root = (Root)it.next();
   			if( root instanceof Report )
   			{
   				Report report = (Report)root;
	   			if( report.getReportType().equalsIgnoreCase( "SPInputStream" ) )
	   			{
	   				ContentLocation reportLocation = report.getReportLocation();
	   				if( reportLocation instanceof Stream )
	   				{
	   					DataItemPanel.DataItem di = new DataItemPanel.DataItem();
	   					di._type = isWebService ? "XMLStream" : "GenericStream";
	   					// The stream object's name serves as both the file reference and the
	   					// label.
	   					di._fileref = ((Root)reportLocation).getName();
	   					
	   					di._label = di._fileref;
	   					//This is a metadata stream
	   					
	   					di._description = ((Root)reportLocation).getDesc();
						// Supports multiple passes when the stream has a boolean "MultiPass"
						// property.
						di._supportsMultiPass = UtilMetadata.getBooleanPropertyValue( (Root)reportLocation, "MultiPass" );
	   					
	   					list.add( di );
	   				}
	   			}
   			}
   		}

   		// Every classifier source is deleted here, including those that produced no data item.
   		DeleteStoredProcess.deleteClassifierSources( _classifierMap );
		
   		if( list.size() > 0 )
		{
			_hasStreams = true;
			DataTabPanel.writeDataItemsToXML( getStoredProcessXMLElementCreatingItIfItDoesNotExist(), true, list );
		}
		else
		{
			_hasStreams = false;
		}
	}
	
	/**
	 * Scans the map's targets for the first Report whose type it handles. A branch that accepts a
	 * report falls to the break at the end of the loop, so at most one report is converted. For
	 * example, a single "SPResultsStream" report located in a Stream sets streamingSupported,
	 * deletes the stream and the report, and yields ResultCapabilities with Streaming="true" and
	 * Package="false".
	 */
	private void convertResults() throws MdException, ParserConfigurationException, RemoteException
	{
		boolean packagesSupported = false;
		boolean streamingSupported = false;
		boolean shouldCreateNewPackageInstancePrompt = false;
		Report theReport = null;
		Directory davDirectory = null;
		PromptGroupInterface resultOptionsPG = null;

		
   		//All STPs can have computelocations...
   		AssociationList logicalServers = _classifierMap.getComputeLocations();
   		
   		// Set true only by a branch that accepts its report; checked after the loop to decide
   		// between deleting theReport and showing an error.
   		boolean allIsWellWithReport = false;
		Iterator it = _classifierMap.getClassifierTargets().iterator();
		while( it.hasNext() )
		{
			CMetadata obj = (CMetadata)it.next();
			if( ! (obj instanceof Report ) )
			{
				continue;
			}
			Report report = (Report)obj;
			
			String reportType = report.getReportType();
			ContentLocation reportLocation = report.getReportLocation();
			if( reportType.equalsIgnoreCase( "SPResultsTransientPackage" ) )
			{
				// A transient package needs no location and adds no prompts.
				theReport = report;
				allIsWellWithReport = true;
				packagesSupported = true;
				break;
			}
			else if( reportType.equalsIgnoreCase( "SPResultsPermanentFilePackage" ) )
			{
				theReport = report;
				// Without a compute location the report is skipped, but it stays in theReport, so
				// the error below is shown unless another report is accepted.
				if( logicalServers.size() == 0 )
				{
					continue;
				}
				
				LogicalServer cmLogicalServer = (LogicalServer)logicalServers.get( 0 );

				//Any server other than the stored process server is treated as a workspace server.
				boolean runningOnWorkSpaceServer = ! cmLogicalServer.getClassIdentifier().equalsIgnoreCase( "15931e31-667f-11d5-8804-00c04f35ac8c" );
				
				Directory archiveDirectory = null;
				ArchiveFile archiveFile = null;
				String archiveDirectoryName = null;
				String archiveFileName = null;
				// Complete mode validates the location taken from the metadata: an ArchiveFile
				// must be relative, non-empty and in exactly one repository directory, and a
				// Directory must carry the repository property role.
				if( _mode == MODE_COMPLETE )
				{
					if( ! (reportLocation instanceof ArchiveFile || reportLocation instanceof Directory ) )
					{
						continue;
					}

					ArchiveLocation archiveLocation;
					ArchiveFile af = null;
					if( reportLocation instanceof ArchiveFile )
					{
						af = (ArchiveFile)reportLocation;
						archiveLocation = MetadataManipulator.validateArchiveLocation( af );
					}
					else
					{
						Directory d = (Directory)reportLocation;
						archiveLocation = MetadataManipulator.validateArchiveLocation( d );
					}
					if( archiveLocation == null )
					{
						continue;
					}
					allIsWellWithReport = true;
					archiveDirectory = archiveLocation._repository;
					archiveDirectoryName = archiveDirectory.getDirectoryName();
					if( af != null )
					{
						archiveFile = af;
						archiveFileName = af.getFileName();
					}
				}
				else
				{
					// Substitution mode accepts a non-directory location, but an ArchiveFile with
					// an empty or non-relative name still rejects the report. The directory name
					// must come from the substitutions map and be non-empty.
					boolean seenBadArchiveFile = false;
					if( reportLocation instanceof ArchiveFile )
					{
						ArchiveFile af = (ArchiveFile)reportLocation;
						String fileName = af.getFileName();
						if( fileName.length() == 0 || af.getIsARelativeName() == 0)
						{
							seenBadArchiveFile = true;
						}
						else
						{
							archiveFile = af;
							archiveFileName = af.getFileName();
						}
					}
					
					if( seenBadArchiveFile == false )
					{
						archiveDirectoryName = (String)_substitutions.get( StoredProcess.SUBSTITUTION_PROPERTY_ARCHIVE_PATH );
						if( archiveDirectoryName != null )
						{
							if( archiveDirectoryName.length() > 0 )
							{
								allIsWellWithReport = true;
							}
						}
					}
				}
				
				if( allIsWellWithReport == false )
				{
					continue;
				}
				
				packagesSupported = true;
				// Passes 1 for a workspace server and 0 otherwise, and true when no archive file
				// name is known.
				resultOptionsPG = MetadataManipulatorForUpgrade.createResultOptionsPromptGroup( runningOnWorkSpaceServer ? 1 : 0, archiveFileName == null, null );
				TextDefinition td = MetadataManipulatorForUpgrade.addPromptFor_Result( resultOptionsPG, null );
				// Default result: a workspace server sends the package to the requester, the
				// stored process server sends it to the archive.
				td.setDefaultValue( runningOnWorkSpaceServer ? "PACKAGE_TO_REQUESTER" : "PACKAGE_TO_ARCHIVE" );
				
				td = MetadataManipulatorForUpgrade.addPromptFor_Archive_Path( resultOptionsPG, null );
				td.setDefaultValue( archiveDirectoryName );
				if( archiveFileName != null )
				{
					td = MetadataManipulatorForUpgrade.addPromptFor_Archive_Name( resultOptionsPG, null );
					td.setDefaultValue( archiveFileName );
				}
				if( archiveFile != null )
				{
					// The ArchiveFile object is deleted once its name has been copied into the
					// prompt default.
					archiveFile.delete();
				}
			}
			else if( reportType.equalsIgnoreCase( "SPResultsPermanentWebdavPackage" ) )
			{
				theReport = report;
				
				// The "SPNewInstance" property is read and deleted before the location check, so
				// it is removed even when the report is then skipped.
				shouldCreateNewPackageInstancePrompt = obtainValueOfNewInstancePropertyAndDeletePropertyObject( theReport );
				
				if( ! (reportLocation instanceof Directory ) )
				{
					continue;
				}
				Directory basePathDir = (Directory)reportLocation;
				// A Directory marked with FileSystemType "WebDAV" is treated as a folder below the
				// base path: its parent is validated, and its own name is appended to the result
				// URL.
				davDirectory = UtilMetadata.checkPropertyNamePresence( basePathDir, "FileSystemType", "WebDAV", true) ? basePathDir : null;
				if( davDirectory != null )
				{
					basePathDir = davDirectory.getParent();
				}
				if( basePathDir == null)
				{
					// break rather than continue ends the scan, so this report stays unaccepted
					// and the error below is shown.
					break;
				}
				WebDAVLocation webDAVLocation = MetadataManipulator.validateWebDAVLocation( basePathDir );
				if( webDAVLocation == null )
				{
					break;
				}
				resultOptionsPG = MetadataManipulatorForUpgrade.createResultOptionsPromptGroup( 2, shouldCreateNewPackageInstancePrompt, null );
				
				TextDefinition td = MetadataManipulatorForUpgrade.addPromptFor_Result( resultOptionsPG, null );
				td.setDefaultValue( "PACKAGE_TO_WEBDAV" );

				Directory basePathDirectory = webDAVLocation._basePathDirectory;
				ServerComponent DAVServer = webDAVLocation._serverComponent;
				
				Iterator itt = DAVServer.getSourceConnections().iterator();
				String serverURL = null;
				while( itt.hasNext() )
				{
					Object o = itt.next();
					if( ! (o instanceof TCPIPConnection ) )
					{
						continue;
					}
					TCPIPConnection con = (TCPIPConnection)o;
					
					String host = con.getHostName();
					int port = con.getPort();
					String protocol = con.getApplicationProtocol();
					
					serverURL = protocol + "://" + host + (port > 0 ? ( ":" + port ) : "");
					break;
				}
				if( serverURL == null )
				{
					break;
				}
				
				allIsWellWithReport = true;
				packagesSupported = true;
				String URLOfServerAndBasePath = URLUtil.concat( serverURL, basePathDirectory.getDirectoryName() );
				String resultURL;
				if( davDirectory != null )
				{
					// Example: server URL plus base path "dav", plus folder "results", gives the
					// collection URL for "results"; the folder object is then deleted.
					resultURL = URLUtil.concat( URLOfServerAndBasePath, davDirectory.getDirectoryName() );
					davDirectory.delete();
				}
				else
				{
					resultURL = URLOfServerAndBasePath;
				}
				td = MetadataManipulatorForUpgrade.addPromptFor_Collection_URL( resultOptionsPG, null );
				td.setDefaultValue( resultURL );
			}
			else if( reportType.equalsIgnoreCase( "SPResultsPermanentWebdavPRPackage" ) )
			{
				// This kind is accepted whatever its location; a Directory location only adds a
				// collection-path prompt, whose last argument is the negated new-instance flag.
				theReport = report;
				
				shouldCreateNewPackageInstancePrompt = obtainValueOfNewInstancePropertyAndDeletePropertyObject( theReport );
				
				packagesSupported = true;
				allIsWellWithReport = true;
				
				resultOptionsPG = MetadataManipulatorForUpgrade.createResultOptionsPromptGroup( 3, shouldCreateNewPackageInstancePrompt, null );
				
				TextDefinition td = MetadataManipulatorForUpgrade.addPromptFor_Result( resultOptionsPG, null );
				td.setDefaultValue( "PACKAGE_TO_WEBDAV" );
				
				if( reportLocation instanceof Directory )
				{
					Directory d = (Directory)reportLocation;
					td = MetadataManipulatorForUpgrade.addPromptFor_PR_Collection_Path( resultOptionsPG, null, ! shouldCreateNewPackageInstancePrompt );
					td.setDefaultValue( d.getDirectoryName() );
					d.delete();
				}
				
				MetadataManipulatorForUpgrade.addPromptFor_Publish_To_PR( resultOptionsPG, null );
			}
			else if( reportType.equalsIgnoreCase( "SPResultsStream" ) )
			{
				theReport = report;
				if( ! (reportLocation instanceof Stream ) )
				{
					continue;
				}
				allIsWellWithReport = true;
				((CMetadata)reportLocation).delete();
				streamingSupported = true;
			}
			else
			{
				// Report types not handled here are skipped without becoming theReport.
				continue;
			}
			break;
		}
		
		// When no handled Report was found, nothing is deleted and no error is shown.
		if( theReport != null )	
		{
			if( ! allIsWellWithReport )
			{
				// On failure, the method returns before any prompt subgroup or ResultCapabilities
				// element is added, and the report is not deleted.
				UtilGui.displayError( RB.getStringResource( "MM.BadReportData.txt" ) );
				return;
			}
			theReport.delete();
		}
		
		// Only the two WebDAV branches set this flag, and it comes from the report's
		// "SPNewInstance" property.
		if( shouldCreateNewPackageInstancePrompt )
		{
			MetadataManipulatorForUpgrade.addPromptFor_Create_New_Package_Instance( resultOptionsPG, null );
		}
		
		if( resultOptionsPG != null )
		{
			_promptGroup.addPromptSubgroup( resultOptionsPG );
		}
		
		if( packagesSupported || streamingSupported )
		{
			// Called for its effect of making sure _document and _storedProcessE exist before the
			// element is appended.
			getStoredProcessXMLElementCreatingItIfItDoesNotExist();
			Element resultCapabilitiesE = _document.createElement( "ResultCapabilities" );
			resultCapabilitiesE.setAttribute( "Streaming", streamingSupported ? "true" : "false" );
			resultCapabilitiesE.setAttribute( "Package", packagesSupported ? "true" : "false" );
			_storedProcessE.appendChild( resultCapabilitiesE );
		}
	}
	
	private void setServerType() throws MdException, RemoteException
	{
		AssociationList logicalServers = _classifierMap.getComputeLocations();
   		if( logicalServers.size() > 0 )
   		{
			// Only the first compute location is checked; with none, the flag keeps its previous
			// value.
			LogicalServer cmLogicalServer = (LogicalServer)logicalServers.get( 0 );
			_storedProcessServerSelected = cmLogicalServer.getClassIdentifier().equalsIgnoreCase( "15931e31-667f-11d5-8804-00c04f35ac8c" );
   		}
	}

	void readXML() throws MdException, RemoteException
	{
		if( _isPreNineThree )
		{
			setServerType();
		}

		// Uses the first note that is a TextStore with role "StoredProcessConfiguration" and type
		// "XML", both compared case-insensitively.
		Iterator it = _classifierMap.getNotes().iterator();
		while( it.hasNext() )
		{
			Object o = it.next();
			if( ! (o instanceof TextStore) )
			{
				continue;
			}
			TextStore ts = (TextStore)o;
			if( ts.getTextRole().equalsIgnoreCase( "StoredProcessConfiguration" ) && ts.getTextType().equalsIgnoreCase( "XML" ) )
			{
				_textStore = ts;
				break;
			}
		}

		if( _textStore != null )
		{
			String xml = _textStore.getStoredText();
			// Empty stored text leaves _document null, so the document is created only if a later
			// call needs it.
			if( xml.length() > 0 )
			{
				try
				{
					_document = XMLUtil.convertStringToDocument( xml );
				}
				catch( Exception e )
				{
					throw new MdException( e );
				}
				NodeList list = _document.getElementsByTagName( "StoredProcess" );
				// A document with more than one StoredProcess element is rejected; with none,
				// _storedProcessE stays null.
				if( list.getLength() > 1 )
				{
					throw new MdException( RB.getStringResource( "MM.MultplSPTag.txt" ) );
				}
				if( list.getLength() == 1 )
				{
					_storedProcessE = (Element)list.item( 0 );
				}
			}
		}
		
		// Reset before the early returns, so missing XML or a missing Data element means no
		// streams.
		_hasStreams = false;
		if( _storedProcessE == null )
		{
			return;
		}
		
		// getElementsByTagName matches descendants at any depth, so nested Data elements are
		// counted too.
		NodeList list = _storedProcessE.getElementsByTagName( "Data" );
		if( list.getLength() == 0 )
		{
			return;
		}
		if( list.getLength() > 1 )
		{
			throw new MdException( RB.getStringResource( "MM.MultplDataTag.txt" ) );
		}
		Element dataE = (Element)list.item( 0 );
		list = dataE.getElementsByTagName( "Source" );
		set_hasStreamsIfStreamsDataItemsArePresent( list );
		list = dataE.getElementsByTagName( "Target" );
		set_hasStreamsIfStreamsDataItemsArePresent( list );
	}

	/**
	 * Sets _hasStreams to true when any item has type "GenericStream" or "XMLStream", in any case;
	 * it never sets it to false, so readXML resets the flag first.
	 */
	private void set_hasStreamsIfStreamsDataItemsArePresent( NodeList list ) throws MdException
	{
		for( int i = 0; i < list.getLength(); i++ )
		{
			Element dataItemE = (Element)list.item( i );
			
			String type = dataItemE.getAttribute( "Type" );
			if( type.equalsIgnoreCase( "GenericStream" ) )
			{
				_hasStreams = true;
			}
			else if( type.equalsIgnoreCase( "XMLStream" ) )
			{
				_hasStreams = true;
			}
		}
	}

	void writeXML() throws RemoteException
	{
		if( _textStore != null )
		{
			// The stored text is cleared first, so a document without a StoredProcess element
			// leaves the note empty.
			_textStore.setStoredText( "" );
		}
		if( _document == null )
		{
			return;
		}
		if( _storedProcessE == null )
		{
			return;
		}
		_document.normalize();
		_textStore.setStoredText( XMLUtil.convertNodeToString( _document ) );
	}

	Element getStoredProcessXMLElementIfExists()
	{
		return _storedProcessE;
	}
	
	Document getDocumentCreatingItIfItDoesNotExist() throws ParserConfigurationException, MdException, RemoteException
	{
		if( _textStore == null )
		{
			// The new TextStore gets the role and type that readXML searches for, so a later read
			// finds it again.
			_textStore = (TextStore)UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject( _classifierMap, "Stored Process", "TextStore" );
			_textStore.setTextRole( "StoredProcessConfiguration" );
			_textStore.setTextType( "XML" );
			_classifierMap.getNotes().add( _textStore );
		}
		if( _document == null )
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			_document = builder.newDocument();
		}
		return _document;
	}
	
	Element getStoredProcessXMLElementCreatingItIfItDoesNotExist() throws ParserConfigurationException, MdException, RemoteException
	{
		if( _storedProcessE == null )
		{
			getDocumentCreatingItIfItDoesNotExist();
			// The new element is appended directly to the document as its top-level element.
			_storedProcessE = _document.createElement( "StoredProcess" );
			_document.appendChild( _storedProcessE );
		}
		return _storedProcessE;
	}
	
	/**
	 * Accepts an ArchiveFile only when its name is non-empty and relative, and exactly one of its
	 * directories has a property with role "SPPackageFileRepository" and a non-empty directory
	 * name. For example, two such directories give null, and so do one with an empty name or none
	 * at all.
	 */
	static ArchiveLocation validateArchiveLocation( ArchiveFile af ) throws MdException, RemoteException
	{
		String fileName = af.getFileName();
		if( fileName.length() == 0 )
		{
			return null;
		}
		if( af.getIsARelativeName() == 0 )
		{
			return null;
		}
		
		Directory repository = null;
		List directories = af.getDirectories();
		for( int i = 0; i < directories.size(); i++ )
		{
			Directory d = (Directory)directories.get( i );
			List properties = d.getProperties();
			boolean isAFileRepository = false;
			for( int j = 0; j < properties.size(); j++ )
			{
				Property p = (Property)properties.get( j );
				if( p.getPropertyRole().equalsIgnoreCase( "SPPackageFileRepository" ) )
				{
					isAFileRepository = true;
					break;
				}					
			}
			
			if( isAFileRepository )
			{
				if( repository != null )
				{
					return null;
				}
				repository = d;
			}
		}
		if( repository != null )
		{
			if( repository.getDirectoryName().length() != 0 )
			{
				return new ArchiveLocation( repository );
			}
		}
		return null;
	}

	static ArchiveLocation validateArchiveLocation( Directory d ) throws MdException, RemoteException
	{
		// Accepts the directory itself as the repository when it carries the
		// "SPPackageFileRepository" property role.
		boolean isAFileRepository = UtilMetadata.checkPropertyRolePresence( d, "SPPackageFileRepository", null, true );
		if( ! isAFileRepository )
		{
			return null;
		}
		return new ArchiveLocation( d );
	}
		
	/**
	 * Requires properties named "HttpServerBasePath" and "SupportsWebDAV" on the directory, then
	 * returns the first deployed ServerComponent with the given class identifier, paired with that
	 * directory; otherwise it returns null.
	 */
	static WebDAVLocation validateWebDAVLocation( Directory d ) throws MdException, RemoteException
	{
		if( ! UtilMetadata.checkPropertyNamePresence( d, "HttpServerBasePath", "0", false ) )
		{
			return null;
		}
		if( ! UtilMetadata.checkPropertyNamePresence( d, "SupportsWebDAV", "0", false ) )
		{
			return null;
		}
		
		ServerComponent sc;
		Iterator it = d.getDeployedComponents().iterator();
		while( it.hasNext() )
		{
			Root root = (Root)it.next();
			if( root instanceof ServerComponent )
			{
				sc = (ServerComponent)root;
				if( sc.getClassIdentifier().equalsIgnoreCase( "DAC0D7F0-10DA-11D6-8816-AA0004006D06" ) )
				{
					return new WebDAVLocation( sc, d );
				}
			}
		}
		return null;
	}
	
	/**
	 * Looks for the first property named exactly "SPNewInstance". Any default value other than "0"
	 * means true, and that property is deleted; when the property is absent the result is false.
	 */
	private boolean obtainValueOfNewInstancePropertyAndDeletePropertyObject( Report report ) throws MdException, RemoteException
	{
		Iterator it = report.getProperties().iterator();
		boolean newInstance = false;
		while( it.hasNext() )
		{
			Property p = (Property)it.next();
			if( p.getPropertyName().equals("SPNewInstance") )
			{
				newInstance = ! p.getDefaultValue().equals( "0" );
				p.delete();
				break;
			}
		}
		return newInstance;
	}
	/**
	 * Holds the repository directory chosen by validateArchiveLocation; convertResults uses its
	 * name as the archive path default.
	 */
	static class ArchiveLocation
	{
		Directory _repository;
		
		ArchiveLocation( Directory repository )
		{
			_repository = repository;
		}
	}

	/**
	 * Pairs the WebDAV server component, whose TCP/IP connection gives the server URL, with the
	 * base-path directory appended to that URL.
	 */
	static class WebDAVLocation
	{
		ServerComponent _serverComponent;
		Directory _basePathDirectory;
		
		WebDAVLocation( ServerComponent serverComponent, Directory d )
		{
			_basePathDirectory = d;
			_serverComponent = serverComponent;
		}
	}
}
