/*
 * Collects shared constants for building and reading entity queries: XML attribute and element
 * names, entity property keys, search-mode labels and codes, comparison operator names, sort
 * directions and the page size.
 */
package com.ralnoro.ibiomatics.p21.server.common.query;

public class QueryConstants {

    
    public static final String XML_ATTR_ID                     = "id";
    public static final String XML_ATTR_PATH                   = "path";
    public static final String XML_ATTR_DESCRIPTION            = "description";
    public static final String XML_ATTR_ISSIGNED               = "isSigned";
    public static final String XML_ATTR_SIGNINGSTATUS		   = "signingStatus";
    public static final String XML_ATTR_VERSIONED              = "versioned";
    public static final String XML_ATTR_TYPEDEFID              = "typeDefId";
    public static final String XML_ATTR_TYPEDEFNAME            = "typeDefName";
    public static final String XML_ATTR_HREF                   = "href";


    public static final String XML_ELEMENT_ENTITY              = "Entity";

    public static final String ENTITY_NAME                     = "name";
    public static final String ENTITY_HASCHILDCONTAINERS       = "hasChildContainers";
    public static final String ENTITY_HASCHILDDOCUMENTS        = "hasChildDocuments";
    /**
     * The content-length, last-modified and display-name keys are all-lowercase strings, unlike
     * the camelCase entity keys around them, so lookups must use these exact spellings.
     */
    public static final String ENTITY_CONTENTLENGTH            = "getcontentlength";
    public static final String ENTITY_OWNER                    = "owner";
    public static final String ENTITY_MODIFIEDBY               = "modifiedBy";
    public static final String ENTITY_MODIFIEDDATE             = "getlastmodified";
    public static final String ENTITY_DISPLAYNAME              = "displayname";
    public static final String ENTITY_CHECKEDOUT               = "checkedOut";
    public static final String ENTITY_CHECKEDOUTBY             = "checkedOutBy";
    public static final String ENTITY_CHECKEDOUTDATE           = "checkedOutDate";
    
    /**
     * Human-readable labels, kept apart from the short lowercase codes QUERY_ALL and QUERY_ANY
     * that follow.
     */
    public static final String SEARCH_ALL_WORDS				   = "All of the words";
    public static final String SEARCH_ANY_WORDS				   = "Any of the words";
    public static final String SEARCH_EXACT_PHRASE			   = "This exact phrase";

    public static final String QUERY_ALL                 	   = "all";
    public static final String QUERY_ANY                 	   = "any";

    /**
     * The only int constant here; every other member is a String.
     */
    public static final int    QUERY_PAGE_SIZE                 = 10;

    /**
     * Same value "any" as QUERY_ANY, so a plain string comparison cannot tell the two constants
     * apart.
     */
    public static final String QUERY_ENTITY_TYPE_ANY           = "any";
    
    /**
     * Same value as XML_ATTR_TYPEDEFNAME, "typeDefName".
     */
    public static final String QUERY_ATTR_TYPEDEFNAME          = "typeDefName";
    
    /**
     * The equality operator is spelled "exactEquals", not "equals".
     */
    public static final String QUERY_OPERATOR_EQUALS           = "exactEquals";
    public static final String QUERY_OPERATOR_CONTAINS         = "contains";
    public static final String QUERY_OPERATOR_NOT_CONTAINS     = "notContains";
    public static final String QUERY_OPERATOR_GREATER          = "greater";
    public static final String QUERY_OPERATOR_LESS             = "less";
    public static final String QUERY_OPERATOR_BEFORE           = "before";
    public static final String QUERY_OPERATOR_AFTER            = "after";
    
    
    /**
     * Spelled-out words, so a value such as "asc" or "desc" will not match either constant.
     */
    public static final String QUERY_SEARCH_TYPE_ASCENDING 	 = "ascending";
    public static final String QUERY_SEARCH_TYPE_DESCENDING 	 = "descending";
}
