package com.ralnoro.metadata.promotion;

/**
 * How the connection manager looks for the target object of a source connection: by the path of
 * the source object, by an XMLSelect search of a metadata type, or by the path first and then the
 * search.
 */
public class SearchCriteria
{
   public static final int SEARCH_BY_PATH = 0;
   public static final int SEARCH_BY_XMLSELECT = 1;
   public static final int SEARCH_BY_PATH_AND_XMLSELECT = 2;

   private SourceConnectionInterface _sourceConnection;
   private int _searchType;
   private String _metadataType;
   private String _searchString;
   private boolean _includeSubTypes = false;

   public SearchCriteria(SourceConnectionInterface sourceConnection)
   {
      this(sourceConnection, SEARCH_BY_PATH);
   }

   public SearchCriteria(SourceConnectionInterface sourceConnection, int searchType)
   {
      _sourceConnection = sourceConnection;
      _searchType = searchType;
   }

   public SourceConnectionInterface getSourceConnection()
   {
      return _sourceConnection;
   }

   public void setSearchType(int searchType)
   {
      _searchType = searchType;
   }

   public boolean isSearchingByPath()
   {
      return _searchType == SEARCH_BY_PATH || _searchType == SEARCH_BY_PATH_AND_XMLSELECT;
   }

   public boolean isSearchingByXMLSelect()
   {
      return _searchType == SEARCH_BY_XMLSELECT || _searchType == SEARCH_BY_PATH_AND_XMLSELECT;
   }

   public String getMetadataType()
   {
      return _metadataType;
   }

   public void setMetadataType(String metadataType)
   {
      _metadataType = metadataType;
   }

   /**
    * @return the XMLSelect search expression, such as *[@Name='Retail']
    */
   public String getSearchString()
   {
      return _searchString;
   }

   public void setSearchString(String searchString)
   {
      _searchString = searchString;
   }

   public boolean isIncludingSubTypes()
   {
      return _includeSubTypes;
   }
}
