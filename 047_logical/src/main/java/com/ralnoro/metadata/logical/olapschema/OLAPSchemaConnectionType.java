/*
 * Defines OLAP schemas as a folder-member connection type for metadata promotion. It gives the
 * type's fixed and localized names and names OLAPSchemaConnectionPanel as its panel. It builds the
 * search that finds an OLAPSchema by name through a source connection, and it marks every
 * connection of this type as required.
 */
package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SearchCriteria;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;

public class OLAPSchemaConnectionType extends AbstractFolderMemberConnectionType implements ConnectionTypeInterface {
    private static final String TYPE_NAME = "OLAP Schema";
    /**
     * Fully qualified class name, exposed without an instance through getTypeClassName.
     */
    private static String CLASS_NAME = OLAPSchemaConnectionType.class.getName();
    
    public OLAPSchemaConnectionType(PromotionInterface promotionOperation) {
        super("OLAPSchema", promotionOperation);
    }
    
    public String getConnectionTypeName() {
        return TYPE_NAME;
    }

    public static String getTypeClassName() {
        return CLASS_NAME;
    }
    
    /**
     * Returns the localized type name.
     * 
     * @return the localized type name.
     */
    public String getLocalizedTypeName() {
        return RB.getStringResource("OLAPSchemaConnectionType.ConnectionType.txt");
    }
        
    public String getPanelName() {
        // Panel given as a class name string, so it must be kept in step with the package and name
        // of OLAPSchemaConnectionPanel.
        return "com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionPanel";
    }

    public SearchCriteria generateSearchCriteria(SourceConnectionInterface sourceConnection, String objectName)
    throws MetadataPromotionException {
        SearchCriteria search = new SearchCriteria(sourceConnection, 1);
        search.setMetadataType("OLAPSchema");
        // Matches OLAPSchema objects whose Name equals objectName; the value is quoted by the
        // inherited quoteSearchValue before it goes into the expression.
        search.setSearchString("*[@Name=" + quoteSearchValue(objectName) + "]");
        return search;
    }
    
    public boolean isConnectionRequired(SourceConnectionInterface connection) {
        return true;
    }

}
