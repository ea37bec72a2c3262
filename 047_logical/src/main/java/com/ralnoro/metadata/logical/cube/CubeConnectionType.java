/*
 * Matches cubes during promotion by building an XMLSELECT search that finds a cube by name within
 * the target OLAP schema that its source schema maps to. The same schema name is exposed as the
 * only connection property on both source and target. getSchemaName parses the source schema name
 * from the first connection point's search string. The schema mapping comes from the same
 * operation's OLAPSchema connection type, so a cube only follows a mapping that the operation
 * already holds; without one the source schema name is reused.
 */
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionPropertiesInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SearchCriteria;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class handles the promotion of Cube objects
 */
public class CubeConnectionType extends AbstractFolderMemberConnectionType
      implements ConnectionPropertiesInterface
{
   /**
    * Passed to the superclass and returned by getConnectionTypeName; generateSearchCriteria uses
    * the same literal as its metadata type.
    */
   private static final String TYPE_NAME = "Cube";
   
   /**
    * Key of the only entry in each property map below, so the value maps line up with
    * getPropertyNames.
    */
   private static final String PROPERTY_SCHEMA = "SCHEMA_NAME";

   public CubeConnectionType(PromotionInterface promotionOperation)
   {
      super(TYPE_NAME, promotionOperation);
   }

   public String getConnectionTypeName()
   {
      return TYPE_NAME;
   }

   public String getLocalizedTypeName()
   {
      return RB.getStringResource("CubeConnectionType.ConnectionType.txt");
   }

   public String getPanelName()
   {
      // Fully qualified name of CubeConnectionPanel held as a string, so it must be changed if
      // that class is renamed or moved.
      return "com.ralnoro.metadata.logical.cube.CubeConnectionPanel";
   }

   public SearchCriteria generateSearchCriteria(
            SourceConnectionInterface sourceConnection, String objectName)
         throws MetadataPromotionException
   {
      // The search is an XMLSELECT expression over Cube objects; the expression itself is set only
      // when a schema name is known.
      SearchCriteria criteria = new SearchCriteria(sourceConnection);
      criteria.setSearchType(SearchCriteria.SEARCH_BY_XMLSELECT);
      criteria.setMetadataType("Cube");
      
      // Get the schema name from the source connection
      // and also from the mapping of the OLAPSchema connection
      String targetSchemaName = null;
      // Parsed from the first connection point; null leaves the returned criteria without a search
      // string.
      String schema = getSchemaName(sourceConnection);
      
      // The OLAPSchema connection type holds the source-to-target schema mapping; if it is absent,
      // the source schema name is reused.
      ConnectionTypeInterface schemaType 
         = _operation.getConnectionType(OLAPSchemaConnectionType.getTypeClassName());
      if (schemaType != null)
      {
         Map schemaMapping = schemaType.getConnectionMapping();
         if (schemaMapping != null && schema != null)
         {
            // Keys are compared by display name with the cube's schema; the first key whose mapped
            // target is non-null wins, and a key mapped to null is skipped so later keys are still
            // tried.
            Iterator iter = schemaMapping.keySet().iterator();
            while (iter.hasNext())
            {
               SourceConnectionInterface sc = (SourceConnectionInterface) iter
                     .next();
               if (sc.getDisplayName().equals(schema))
               {
                  TargetConnectionInterface tc = (TargetConnectionInterface) schemaMapping
                        .get(sc);
                  if (tc != null)
                  {
                     targetSchemaName = tc.getDisplayName();
                     break;
                  }
               }
            }
         }
      }
      if (targetSchemaName == null)
      {
         // no target schema mapped so just use the same schema
         targetSchemaName = schema;
      }
      if (targetSchemaName != null)
      {
         StringBuilder sb = new StringBuilder();
         sb.append("*");
         sb.append("[@");
         sb.append("Name");
         sb.append("=");
         sb.append(quoteSearchValue(objectName));
         sb.append("]");
         sb.append("[");
         sb.append("AssociatedOLAPSchema");
         sb.append("/*[@");
         sb.append("Name");
         sb.append("=");
         sb.append(quoteSearchValue(targetSchemaName));
         sb.append("]]");
         criteria.setSearchString(sb.toString());
      }
      return criteria;
   }

   /**
    * Returns the OLAPSchema name from the specified connector
    * 
    * @param source  the source connector
    * @return  the OLAPSchema name
    */
   public static String getSchemaName(SourceConnectionInterface source)
   {
      // Only the first connection point is read; an empty list yields null.
      List connections = source.getConnectionPoints();
      if (connections.size() > 0)
      {
         ConnectionPointInterface pt = (ConnectionPointInterface) connections.get(0);
         String searchAttribute = pt.getSourceSearchString();
         int startIndex = searchAttribute
            .indexOf("AssociatedOLAPSchema");
         int index = searchAttribute.indexOf("@Name='", startIndex);
         // indexOf with a start of -1 searches from 0, so the marker check is what rejects strings
         // lacking AssociatedOLAPSchema.
         if (startIndex > -1 && index > -1)
         {
            return searchAttribute.substring(index + 7, searchAttribute
                  .indexOf('\'', index + 7));
         }
      }
      
      // Null means there is no connection point, no marker, or no @Name=' after the marker.
      return null;
   }

   /**
    * Single entry mapping SCHEMA_NAME to its localized label; LinkedHashMap keeps the insertion
    * order.
    */
   public Map getPropertyNames()
   {
      Map propertyMap = new LinkedHashMap(1);
      propertyMap.put(PROPERTY_SCHEMA, RB.
            getStringResource("CubeConnectionType.Schema.txt"));
      return propertyMap;
   }

   /**
    * Holds SCHEMA_NAME only when a name can be parsed from the source; otherwise the map is empty.
    */
   public Map getSourcePropertyValues(SourceConnectionInterface source) 
         throws MdException, RemoteException
   {
      Map propertyValues = new LinkedHashMap(1);
      String schemaName = getSchemaName(source);
      if (schemaName != null)
      {
         propertyValues.put(PROPERTY_SCHEMA, schemaName);
      }
      return propertyValues;
   }

   public Map getTargetPropertyValues(TargetConnectionInterface target)
         throws MdException, RemoteException
   {
      Map propertyValues = new LinkedHashMap(1);
      // Only Cube targets contribute, reporting the first associated OLAP schema's name; any other
      // target, or a cube with no schemas, gives an empty map.
      CMetadata meta = target.getMetadataObject();

      if (meta instanceof com.ralnoro.metadata.remote.Cube)
      {
         com.ralnoro.metadata.remote.Cube cube = (com.ralnoro.metadata.remote.Cube) meta;
         List schemas = cube.getAssociatedOLAPSchemas();
         if (schemas.size() > 0)
         {
            String schemaName = ((CMetadata) schemas.get(0)).getName();
            propertyValues.put(PROPERTY_SCHEMA, schemaName);
         }
      }

      return propertyValues;
   }
}
