/*
 * Defines the string names of XML elements and attributes that describe an entity's versions, its
 * version list and its signatures; the class holds only static constants.
 */
package com.ralnoro.ibiomatics.p21.server.webdav;

/**
 * This class provides the constants used in the versioning and signing logic.
 *
 */
public class VersioningConstants {

    ////////////////////////////////////////////////////////
    //   Constants for the version XML
    ////////////////////////////////////////////////////////
    
    public static final String XML_VERSION = "version";
    /**
     * Each XML_VERSION_ constant names one field of a single version entry: its number, creation
     * date, content length, creator, link and signed flag.
     */
    public static final String XML_VERSION_NUM = "number";
    public static final String XML_VERSION_CREATEDATE = "created";
    public static final String XML_VERSION_CONTENTLENGTH = "contentLength";
    public static final String XML_VERSION_CREATEDBY = "createdBy";
    public static final String XML_VERSION_HREF = "href";
    public static final String XML_VERSION_SIGNED = "isSigned";

    /**
     * The plural name marks the list of versions, which also carries the entity path and whether
     * versioning is on.
     */
    public static final String XML_VERSIONS = "versions";
    public static final String XML_VERSIONS_PATH = "entityPath";
    public static final String XML_VERSIONS_ISVERSIONED = "isVersioned";
    
    /**
     * A signature entry records who signed, the reason and the date.
     */
    public static final String XML_SIGN = "signature";
    public static final String XML_SIGN_USERID = "userid";
    public static final String XML_SIGN_REASON = "reason";
    public static final String XML_SIGN_DATE = "date";

    public static final String XML_SIGNS = "signatures";
    
    public static final String XML_VERSION_CHECKINCOMMENT = "comment";
    
    
}
