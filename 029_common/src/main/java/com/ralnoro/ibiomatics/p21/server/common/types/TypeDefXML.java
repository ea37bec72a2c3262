/*
 * Gathers the XML element and attribute names used to describe type definitions, their attribute
 * and validation definitions, localized descriptions, and entity instances with their signing,
 * upload and table properties. Every member is a public static final String. Several share a value
 * with another member here or in QueryConstants, so a lookup through either name matches the same
 * attribute.
 */
package com.ralnoro.ibiomatics.p21.server.common.types;

public class TypeDefXML {

    
    /**
     * Plural collection element names; the singular forms TypeDef, AttrDef, ValidationDef and
     * Entity are declared further down, and the plural ValDefs is not spelled like its singular
     * ValidationDef.
     */
    public static final String XML_ELEMENT_CHILDREN              = "Children";
    public static final String XML_ELEMENT_TYPEDEFS              = "TypeDefs";
    public static final String XML_ELEMENT_ATTRDEFS              = "AttrDefs";
    public static final String XML_ELEMENT_ENTITIES              = "Entities";
    public static final String XML_ELEMENT_ENTITYATTRS           = "EntityAttrs";
    public static final String XML_ELEMENT_VALDEFS               = "ValDefs";
    public static final String XML_ELEMENT_RELATIONSHIPDEFS      = "RelationshipDefs";
    public static final String XML_ELEMENT_RELATIONSHIPS         = "Relationships";
    public static final String XML_ELEMENT_VERSIONS              = "Versions";
    public static final String XML_ELEMENT_SIGNATURES            = "Signatures";
    public static final String XML_ELEMENT_FILEEXTS              = "FileExtensions";
    public static final String XML_ELEMENT_ISAS                  = "IsAs";

    
    /**
     * id, href, path, typeDefId, typeDefName, isSigned, signingStatus and description carry the
     * same values here as in QueryConstants.
     */
    public static final String XML_ATTR_ID                       = "id";
    public static final String XML_ATTR_HREF                     = "href";
    public static final String XML_ATTR_LOCKED                   = "locked";
    public static final String XML_ATTR_LOCKEDBY                 = "lockedBy";
    public static final String XML_ATTR_LOCALE                   = "locale";

    /**
     * "desc" and "shortDesc" are reused by TYPEDEFI18N_DESC and the ATTRDEFI18N descriptions,
     * while "description" below is a separate attribute.
     */
    public static final String XML_ATTR_DESC                   	 = "desc";
    public static final String XML_ATTR_SHORTDESC                = "shortDesc";
    public static final String XML_ATTR_PATH                     = "path";
    public static final String XML_ATTR_TYPEDEFID                = "typeDefId";
    public static final String XML_ATTR_TYPEDEFNAME              = "typeDefName";
    public static final String XML_ATTR_ATTRDEFID                = "attrDefId";

    /**
     * The same four signing values appear again as ENTITY_ISSIGNED, ENTITY_SIGNINGSTATUS,
     * ENTITY_MUSTSIGN and ENTITY_HAVESIGNED.
     */
    public static final String XML_ATTR_ISSIGNED                 = "isSigned";       
    public static final String XML_ATTR_SIGNINGSTATUS			   = "signingStatus";
    public static final String XML_ATTR_MUSTSIGN                 = "mustSign";
    public static final String XML_ATTR_HAVESIGNED               = "haveSigned";
    public static final String XML_ATTR_DESCRIPTION              = "description";
   
    public static final String XML_ATTR_NAME                     = "name";
    public static final String XML_ATTR_CREATEDBY                = "createdBy";
    public static final String XML_ATTR_MODIFIEDBY               = "modifiedBy";
    /**
     * "modifiedDate" differs from ENTITY_MODIFIEDDATE, which is "getlastmodified", so the two
     * constants name different attributes.
     */
    public static final String XML_ATTR_MODIFIEDDATE             = "modifiedDate";

    public static final String XML_ATTR_LASTUPLOADEDBY           = "lastUploadedBy";
    public static final String XML_ATTR_LASTUPLOADDATE           = "lastUploadDate";
    /**
     * The value is the lowercase "standardid", not a form of the constant's name.
     */
    public static final String XML_ATTR_RELATED_STANDARD_ENTITY  = "standardid";
    public static final String XML_ATTR_DISPLAYNAME              = "displayname";
    /**
     * The check-in comment is keyed by the plain name "comment".
     */
    public static final String XML_ATTR_CHECKINCOMMENT           = "comment";

    public static final String XML_ATTR_COPIEDFROM               = "copiedFrom";
    public static final String XML_ATTR_VERSION                  = "version";


    
    /**
     * TypeDef Elements & Attributes
     */
    public static final String XML_ELEMENT_TYPEDEF               = "TypeDef";

    /**
     * The type name key is "typeName", not the "name" of XML_ATTR_NAME.
     */
    public static final String TYPEDEF_NAME                      = "typeName";
    public static final String TYPEDEF_ISCONTAINER               = "isContainer";
    public static final String TYPEDEF_DYNAMICATTRFROMFILE       = "dynamicAttrFromFile";
    public static final String TYPEDEF_ATTRTOUSEFORENTITYHREF    = "attrToUseForEntityHref";
    /**
     * The value "isSignable" drops the Type suffix of the constant's name, while
     * TYPEDEF_ISSTANDARDTYPE keeps it in "isStandardType".
     */
    public static final String TYPEDEF_ISSIGNABLETYPE            = "isSignable";
    public static final String TYPEDEF_ISSTANDARDTYPE	         = "isStandardType";
    public static final String TYPEDEF_CONCRETETYPE			   	 = "concreteType";
    public static final String TYPEDEF_STANDARDTYPE				 = "standardType";
    public static final String TYPEDEF_VALIDATIONCLASS			 = "validationClass";
    public static final String TYPEDEF_ACTIONTYPE				 = "actionType";
    
    /**
     * Per-locale element for type definitions, read with the locale and desc keys just below.
     */
    public static final String XML_ELEMENT_TYPEDEFI18N           = "TypeDefI18n";

    /**
     * Same values as XML_ATTR_LOCALE and XML_ATTR_DESC.
     */
    public static final String TYPEDEFI18N_LOCALE                = "locale";
    public static final String TYPEDEFI18N_DESC                  = "desc";
    
    
    /**
     * AttributeDef Elements & Attributes
     */
    public static final String XML_ELEMENT_ATTRDEF               = "AttrDef";

    /**
     * Attribute definition keys carry an "a" prefix: "aName", "aType", "aLength".
     */
    public static final String ATTRDEF_NAME                      = "aName";
    public static final String ATTRDEF_TYPE                      = "aType";
    public static final String ATTRDEF_LENGTH                    = "aLength";


    /**
     * Per-locale element for attribute definitions, with long and short descriptions and a label.
     */
    public static final String XML_ELEMENT_ATTRDEFI18N           = "AttrDefI18n";

    /**
     * Long and short descriptions reuse "desc" and "shortDesc", the values of XML_ATTR_DESC and
     * XML_ATTR_SHORTDESC.
     */
    public static final String ATTRDEFI18N_DESCLONG              = "desc";
    public static final String ATTRDEFI18N_DESCSHORT             = "shortDesc";
    public static final String ATTRDEFI18N_LABEL                 = "label";
  

    
    public static final String XML_ELEMENT_VALDEF                = "ValidationDef";
    
    
    
    /**
     * Entity Instances
     */
    
    public static final String XML_ELEMENT_ENTITY                = "Entity";

    /**
     * Apart from creationdate and keywords, these keys repeat values already in QueryConstants, or
     * XML_ATTR_PATH for path.
     */
    public static final String ENTITY_PATH                       = "path";
    public static final String ENTITY_NAME                       = "name";
    public static final String ENTITY_HASCHILDCONTAINERS         = "hasChildContainers";
    public static final String ENTITY_CONTENTLENGTH              = "getcontentlength";
    public static final String ENTITY_CREATIONDATE               = "creationdate";
    public static final String ENTITY_KEYWORDS                   = "keywords";
    public static final String ENTITY_MODIFIEDBY                 = "modifiedBy";
    public static final String ENTITY_MODIFIEDDATE               = "getlastmodified";
    
    public static final String ENTITY_ISSIGNED                   = "isSigned";
    public static final String ENTITY_SIGNINGSTATUS                   = "signingStatus";
    /**
     * Same value as XML_ATTR_COPIEDFROM.
     */
    public static final String ENTITY_COPIEDFROM                 = "copiedFrom";
    public static final String ENTITY_MUSTSIGN                   = "mustSign";
    public static final String ENTITY_HAVESIGNED                 = "haveSigned";
    /**
     * Upload host and path are entity keys, while the uploader and upload date use
     * XML_ATTR_LASTUPLOADEDBY and XML_ATTR_LASTUPLOADDATE above.
     */
    public static final String ENTITY_LASTUPLOADHOST             = "lastUploadHost";
    public static final String ENTITY_LASTUPLOADPATH             = "lastUploadPath";

    public static final String ENTITY_REMOTEREFRESHABLE          = "remoteRefreshable";   
    public static final String ENTITY_COLUMNS                    = "columns";
    public static final String ENTITY_FORMATS                    = "formats";
    public static final String ENTITY_TABLELABEL                 = "tableLabel";
    public static final String ENTITY_NUMBEROFROWS               = "numberOfRows";
    public static final String ENTITY_NUMBEROFCOLUMNS            = "numberOfColumns";
    
    /**
     * The constant name omits Catalog, but the stored value is "numberOfCatalogEntries", so
     * matching must use the full value.
     */
    public static final String ENTITY_NUMBEROFENTRIES            = "numberOfCatalogEntries";
}
