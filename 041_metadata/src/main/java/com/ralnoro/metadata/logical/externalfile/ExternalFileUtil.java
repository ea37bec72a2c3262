/*
 * Holds constants shared by the external-file code, plus one string helper. It defines four marker
 * strings, each a word between ### delimiters, and two property key suffixes. The templates are
 * XML strings of two shapes: single trees under a Template root, and Templates roots whose
 * children each name an element type and list child element names. decodeXMLEncodedString turns
 * the five predefined XML entity references back into characters.
 */
package com.ralnoro.metadata.logical.externalfile;

/**<p>Utility class for Metadata based tables classes.</p>
 *
 */
public class ExternalFileUtil
{

    public final static String PHYSICAL_FILE_KEY = "###PHYSICAL###";
    public final static String EFF_FILE_KEY = "###EFF###";
    public final static String COPYBOOK_FILE_KEY = "###COPYBOOK###";
    public final static String SOURCE_FILE_KEY = "###SOURCE###";

    /**
     * Appended straight to an item ID with no separator: ExternalFileOptionsPanel reads the
     * property ID + Content and treats the value true as content present.
     */
    public final static String CONTENT_PROPERTY_KEY = "Content";
    public final static String EXTERNALTABLENAME_PROPERTY_KEY = "Name";

    /**
     * A single tree: the external table's owning file with its file refs and deployed components,
     * then target transformations nested two levels deep in classifier map and file; every
     * attribute value is empty.
     */
    public final static String LOCATIONS_DEPLOYMENT_TEMPLATE =
        "<Template>"
            + "<ExternalTable>"
                + "<OwningFile>"
                    + "<File FileName=\"\">"
                        + "<FileRefs>"
                            + "<SASFileRef>"
                                + "<DeployedComponents>"
                                    + "<ServerContext ClassIdentifier=\"\"/>"
                                + "</DeployedComponents>"
                            + "</SASFileRef>"
                        + "</FileRefs>"
                    + "</File>"
                + "</OwningFile>"

                + "<TargetTransformations>"
                    + "<ClassifierMap TransformRole=\"\">"
                        + "<TransformationSources>"
                            + "<File FileName=\"\">"
                                + "<DeployedComponents>"
                                    + "<ServerContext/>" + "</DeployedComponents>"
                                + "<TargetTransformations>"
                                + "<ClassifierMap TransformRole=\"\">"
                                 + "<TransformationSources>"
                                  + "<File FileName=\"\">"
                                   + "<DeployedComponents>"
                                   + "<ServerContext/>" + "</DeployedComponents>"
                                  + "</File>"
                                 + "</TransformationSources>"
                                + "</ClassifierMap>" + "</TargetTransformations>"
                            + "</File>"
                        + "</TransformationSources>"
                    + "</ClassifierMap>"
                + "</TargetTransformations>"
            + "</ExternalTable>"
        + "</Template>";

    /**
     * Tree of an external table holding one column whose type attribute is empty.
     */
    public final static String EXTABLE_COLUMNS_DEPLOYMENT_TEMPLATE =
        "<Template>"
            + "<ExternalTable>"
                + "<Columns>"
                    + "<Column SASColumnType=\"\">" + "</Column>"
                + "</Columns>"
            + "</ExternalTable>"
        + "</Template>";

    /**
     * Each child of the Templates root names an element type (here ExternalTable, ClassifierMap
     * and File) and lists child element names as empty elements.
     */
    public final static String LOCATIONS_UPDATE_TEMPLATE =
        "<Templates>" +
                    "<ExternalTable>" + "<OwningFile/>" + "<TargetTransformations/>" + "</ExternalTable>"
                       + "<ClassifierMap>" + "<TransformationSources/>" + "</ClassifierMap>"
                     + "<File>" + "<FileRefs/>" + "<TargetTransformations/>" + "</File>" +
        "</Templates>";

    public final static String EXTERNALFILE_DEPENDENCIES_TEMPLATE =
        "<Templates>"
            + "<ExternalTable>" + "<Documents/>" + "<Notes/>" + "</ExternalTable>"
        + "</Templates>";

    /**
     * Same entries as LOCATIONS_UPDATE_TEMPLATE, plus DeployedComponents on File and an entry for
     * the file-reference element.
     */
    public final static String EXTERNALFILE_CONTENT_TEMPLATE =
        "<Templates>"
            + "<ExternalTable>" + "<OwningFile/>" + "<TargetTransformations/>"
            + "</ExternalTable>"
            + "<ClassifierMap>" + "<TransformationSources/>" + "</ClassifierMap>"
            + "<File>" + "<DeployedComponents/>" + "<FileRefs/>" + "<TargetTransformations/>" + "</File>"
            + "<SASFileRef>"  + "<DeployedComponents/>" + "</SASFileRef>" +
        "</Templates>";

    /**
     * Covers an external table's columns and, for each Column, ten child names such as Documents,
     * Notes and Keys.
     */
    public final static String TABLE_COLUMN_DEPENDENCIES_TEMPLATE =
       "<Templates>"
       + "<ExternalTable>" + "<Columns/>" + "</ExternalTable>"
       +  "<Column>" + "<Documents/>" + "<Notes/>" + "<SourceFeatureMaps/>" + "<TargetFeatureMaps/>" + "<Keys/>" + "<QueryClauses/>" + "<ReferencedObjects/>" + "<SpecSourceTransformations/>" + "<SpecTargetTransformations/>" + "<Variables/>" + "</Column>"
       +  "</Templates>" ;

    /**
     * Combines the Column entry of TABLE_COLUMN_DEPENDENCIES_TEMPLATE with the File and
     * file-reference entries of EXTERNALFILE_CONTENT_TEMPLATE, and adds OwningFile to
     * ExternalTable.
     */
    public final static String EXTERNALTABLE_METADATASERVER_TEMPLATE =
        "<Templates>"
        + "<ExternalTable>" + "<Columns/>" + "<OwningFile/>" + "</ExternalTable>"
        +  "<Column>" + "<Documents/>" + "<Notes/>" + "<SourceFeatureMaps/>" + "<TargetFeatureMaps/>" + "<Keys/>" + "<QueryClauses/>" + "<ReferencedObjects/>" + "<SpecSourceTransformations/>" + "<SpecTargetTransformations/>" + "<Variables/>" + "</Column>"
        + "<File>" + "<DeployedComponents/>" + "<FileRefs/>" + "<TargetTransformations/>" + "</File>"
        + "<SASFileRef>"  + "<DeployedComponents/>" + "</SASFileRef>" +
         "</Templates>" ;

     /** Decode XML encoded string.
    *
    * @param src XML encoded string
    *
    * @return Decoded string
    */
   public static String decodeXMLEncodedString(String src)
   {
       // Decode ampersand
       String target = src.replaceAll("&amp;", "&");

       // Decode double (&quot;) and single quotes (&apos;)
       target = target.replaceAll("&quot;", "\"");
       // replaceAll takes a regular expression, but these entity patterns hold no metacharacters
       // and so match literally; src must be non-null, or the first call throws
       // NullPointerException.
       target = target.replaceAll("&apos;", "'");

       // Decode < and >
       target = target.replaceAll("&lt;", "<");
       // Example: "a &lt; b" becomes "a < b". Numeric references such as "&#38;" are left as they
       // are.
       target = target.replaceAll("&gt;", ">");

       return target;
   }

}
