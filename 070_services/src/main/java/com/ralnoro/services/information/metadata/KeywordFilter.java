package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides support for querying based on keywords
 */
public class KeywordFilter extends Filter
{
  /**
   * Serialization stamp
   */
  private static final long serialVersionUID = 2868750798107630021L;
    
  /**
   * Duplicates are allowed. removeKeyword removes only the first occurrence.
   */
  protected ArrayList _keywords;
    
  /**
   * Class constructor.  The filter starts with no keywords.
   */
  public KeywordFilter()
  {
    _keywords = new ArrayList();
  }
  
  /**
   * Class constructor with the specified key, relation, and value.
   * The filter starts with no keywords.
   * 
   * @see com.ralnoro.services.information.Filter#Filter(java.lang.String, int, java.lang.String)
   */
  public KeywordFilter( String key, int operator, String value )
  {
    super( key, operator, value );
    _keywords = new ArrayList();
  }
  
  /**
   * Adding a keyword twice repeats its OR term in the query.
   */
  public void addKeyword(String keyword)
  {
    _keywords.add( keyword );
  }
  
  public void removeKeyword(String keyword)
  {
    _keywords.remove( keyword );
  }
  
  /**
   * Provides the query string for the search keys
   * @return the query string corresponding to the filter
   */
  protected String getKeywordSelectString()
  {
    StringBuffer sb = new StringBuffer();

    if ( _keywords.size() > 0 )
    {
      sb.append( "[Keywords/*[" );
      
      Iterator keywordIt = _keywords.iterator();
      boolean firstName = true;
      
      while( keywordIt.hasNext() )
      {
        if ( ! firstName ) sb.append(" OR ");
        sb.append("@Name=" + quoteSearchValue((String)keywordIt.next()));
        firstName = false;
      }
      sb.append( " ]]" );
    }
    return sb.toString();
  }
   
  /**
   * {@inheritDoc}
   */
  public String getXMLSelectString()
  {
    StringBuffer rval = new StringBuffer();
    String keywordSearchValue = this.getKeywordSelectString();
    // With no keywords, return an empty string, so the filter adds no restriction.
    if ( keywordSearchValue == null || keywordSearchValue.length() == 0 )
    {
      return new String("");
    } else {
      rval.append("<XMLSelect search=\"*");
      rval.append(keywordSearchValue);
      rval.append("\" />\n");
      return rval.toString();
    }
  }
}//class KeywordFilter
