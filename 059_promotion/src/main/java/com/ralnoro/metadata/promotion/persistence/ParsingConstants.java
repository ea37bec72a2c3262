/*
 * Holds the fixed element names, attribute names, action values and nesting-level numbers for the
 * promotion XML, so that every reader and writer in this package spells them the same way. Each
 * attribute that is matched as a QName has a String form and a QName form built from it with
 * QName.valueOf, so the two cannot drift apart as long as the QName is derived from the String
 * constant rather than a new literal.
 */
package com.ralnoro.metadata.promotion.persistence;

import javax.xml.namespace.QName;

/**
 * Package-private, so the constants are visible only inside the persistence package; callers reach
 * them through the class name, as nothing here needs an instance.
 */
class ParsingConstants {

	// TAG names used when generating XML
	
	protected static final String TAG_CONNECTION_MAPPING = "ConnectionMapping";
	protected static final String TAG_EXTRACTMETADATA = "ExtractMetadata";
	protected static final String TAG_DEPLOYMETADATA = "DeployMetadata";
	protected static final String TAG_DEPLOYMAP = "DeployMap";
	protected static final String TAG_OBJECTS = "Objects";
	protected static final String TAG_NESTED = "Nested";
	protected static final String TAG_CONNECTIONS = "Connections";
	protected static final String TAG_REPOSMAP = "ReposMap";
	protected static final String TAG_REPOSITORIES = "Repositories";
	protected static final String TAG_SUBSTITUTIONS = "Substitutions";
	protected static final String TAG_METADATA = "Metadata";
	protected static final String TAG_SEARCH = "Search";
	protected static final String TAG_PROPERTY = "UserProperty";
	protected static final String TAG_TARGET = "Target";

	// Strings representing Attribute names
	
	protected static final String ATTRIBUTE_ID                   				= "Id";
	/**
	 * QName.valueOf on a plain name with no braces gives a QName whose local part is that name,
	 * for example "Id" gives local part Id, which is what an attribute without a namespace is
	 * compared against.
	 */
	protected static final QName  ATTRIBUTE_QNAME_ID            				= QName.valueOf(ATTRIBUTE_ID);
	protected static final String ATTRIBUTE_OBJREF                  			= "ObjRef";
	protected static final String ATTRIBUTE_SOURCE_ID 							= "Source_Id";
	protected static final String ATTRIBUTE_NAME      				        	= "Name";
	protected static final QName  ATTRIBUTE_QNAME_NAME                  		= QName.valueOf(ATTRIBUTE_NAME);
	protected static final String ATTRIBUTE_DISPLAYNAME                   		= "DisplayName" ;
	protected static final QName  ATTRIBUTE_QNAME_DISPLAYNAME            		= QName.valueOf(ATTRIBUTE_DISPLAYNAME) ;
	protected static final String ATTRIBUTE_DESC      				         	= "Desc";
	protected static final QName  ATTRIBUTE_QNAME_DESC                  		= QName.valueOf(ATTRIBUTE_DESC);
	protected static final String ATTRIBUTE_TYPE                 	         	= "Type";
	protected static final String ATTRIBUTE_DEPLOY_ID 							= "Deploy_Id";
	protected static final String ATTRIBUTE_DEPLOY_NAME 						= "Deploy_Name";
	protected static final String ATTRIBUTE_DEPLOYACTION 						= "Deploy_Action";
	protected static final String ATTRIBUTE_SEARCH								= "Search";
	protected static final String ATTRIBUTE_CONNECTACTION 						= "ConnectionAction";
	/**
	 * The XML names here are short codes that differ from the constant names, so code must always
	 * go through the constant and never rebuild the string from the field name.
	 */
	protected static final String ATTRIBUTE_TOPLEVELID  						= "TLObjN";
	protected static final String ATTRIBUTE_DIRECTCONNECTIONS					= "DirTLObjN";
	protected static final String ATTRIBUTE_TEMPLATENAME 						= "ExtractTemplate";
	protected static final String ATTRIBUTE_USAGEVERSION 						= "UsageVersion";
	protected static final String ATTRIBUTE_PUBLICTYPE							= "PublicType";
	protected static final String ATTRIBUTE_AUTOMAP								= "AutoMap";
	/**
	 * AutoMap is marked with "Y" rather than VALUE_TRUE, so a test for an auto-mapped entry must
	 * compare against this value; "true" would not match.
	 */
	protected static final String ATTRIBUTE_AUTOMAP_VALUE						= "Y";
	/**
	 * A second recognised AutoMap value alongside "Y"; code reading AutoMap must handle both
	 * rather than treat any non-"Y" value alike.
	 */
	protected static final String ATTRIBUTE_AUTOMAP_CONFLICT					= "conflict";
	protected static final String ATTRIBUTE_KEY									= "Key";
	protected static final String ATTRIBUTE_VALUE								= "Value";
	protected static final String ATTRIBUTE_PATH								= "Path";
	protected static final String ATTRIBUTE_ACTIVE								= "Active";
	
	/**
	 * These short attribute names only appear as QNames from the block below, so adding one here
	 * also needs a matching QName entry if it is to be matched on read.
	 */
	protected static final String ATTRIBUTE_DIRECT   							= "Direct";
	protected static final String ATTRIBUTE_CPO 		 						= "CPO";
	protected static final String ATTRIBUTE_DCPO 		 						= "DCPO";
	protected static final String ATTRIBUTE_PO		 							= "PO";
	protected static final String ATTRIBUTE_NEW_PARENTFOLDER 					= "NPF";
	protected static final String ATTRIBUTE_NEW_REPOSITORY						= "NRI";
	protected static final String ATTRIBUTE_USERFOLDER							= "UserFolder";
	protected static final String ATTRIBUTE_USERFOLDER_IDENTITY					= "UserFolderIdentity";
	
	/**
	 * Each QName wraps the String constant of the same suffix; renaming an attribute means
	 * changing only the String above.
	 */
	protected static final QName  ATTRIBUTE_QNAME_PUBLICTYPE            		= QName.valueOf(ATTRIBUTE_PUBLICTYPE);
	protected static final QName  ATTRIBUTE_QNAME_ACTIVE            			= QName.valueOf(ATTRIBUTE_ACTIVE);
	protected static final QName  ATTRIBUTE_QNAME_SEARCH        				= QName.valueOf(ATTRIBUTE_SEARCH);
	protected static final QName  ATTRIBUTE_QNAME_USAGEVERSION   				= QName.valueOf(ATTRIBUTE_USAGEVERSION);
	protected static final QName  ATTRIBUTE_QNAME_PATH   						= QName.valueOf(ATTRIBUTE_PATH);
	protected static final QName  ATTRIBUTE_QNAME_CONNACTION	                = QName.valueOf(ATTRIBUTE_CONNECTACTION);
	protected static final QName  ATTRIBUTE_QNAME_AUTOMAP         				= QName.valueOf(ATTRIBUTE_AUTOMAP);
	protected static final QName  ATTRIBUTE_QNAME_DEPLOY_ID 					= QName.valueOf(ATTRIBUTE_DEPLOY_ID);
	protected static final QName  ATTRIBUTE_QNAME_DEPLOYACTION    				= QName.valueOf(ATTRIBUTE_DEPLOYACTION);
	protected static final QName  ATTRIBUTE_QNAME_CPO                  			= QName.valueOf(ATTRIBUTE_CPO);
	protected static final QName  ATTRIBUTE_QNAME_DCPO               			= QName.valueOf(ATTRIBUTE_DCPO);
	protected static final QName  ATTRIBUTE_QNAME_PO               				= QName.valueOf(ATTRIBUTE_PO);
	protected static final QName  ATTRIBUTE_QNAME_NEW_PARENTFOLDER				= QName.valueOf(ATTRIBUTE_NEW_PARENTFOLDER);
	protected static final QName  ATTRIBUTE_QNAME_NEW_REPOSITORY        		= QName.valueOf(ATTRIBUTE_NEW_REPOSITORY);
	protected static final QName  ATTRIBUTE_QNAME_USERFOLDER        			= QName.valueOf(ATTRIBUTE_USERFOLDER);
	protected static final QName  ATTRIBUTE_QNAME_USERFOLDER_IDENTITY        	= QName.valueOf(ATTRIBUTE_USERFOLDER_IDENTITY);
	
	protected static final String NAMESPACE_PREFIX = "";
	protected static final String NAMESPACE_URI    = "";

	/**
	 * Boolean.toString yields the lowercase words "true" and "false", so attribute values compared
	 * against these are case-sensitive lowercase.
	 */
	protected static final String VALUE_TRUE  = Boolean.TRUE.toString();
	protected static final String VALUE_FALSE = Boolean.FALSE.toString();

	/**
	 * Values for action attributes; "No" is the off value, so a check for a disabled action
	 * compares against ACTION_OFF and not VALUE_FALSE.
	 */
	protected static final String ACTION_IGNORE                  = "Ignore";
	protected static final String ACTION_OFF                     = "No";
	protected static final String ACTION_UPDATE              	 = "Update";

	protected static final String ACTION_MERGE = "Merge";
	protected static final String ACTION_DELETE = "Delete";
	

	/**
	 * Levels count from 0 at the root; DEPLOYMAP_SECTION_LEVEL and TRANSPORT_OBJECT_LEVEL are both
	 * 1, so a depth of 1 alone cannot tell which kind of document is being read.
	 */
	protected static final int    ROOT_LEVEL                     = 0;
	protected static final int    DEPLOYMAP_SECTION_LEVEL        = 1;
	protected static final int    DEPLOYMAP_OBJECT_CONNECTION_LEVEL = 2;
	protected static final int    TRANSPORT_OBJECT_LEVEL         = 1;
}
