/*
 * Reads and writes DisplayFilter report elements as XML; XMLViewElement handles all the stored
 * content, so this class only checks the type on save and creates the instance on load.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLDisplayFilter extends XMLViewElement
{
  //--------------------------
  //  Constructors
  //--------------------------

  XMLDisplayFilter()
    {
      super();
    }
  
  XMLDisplayFilter(String name) {
    this();
    setName(name);
  }
    
  //--------------------------
  //  Instance Methods
  //--------------------------

  boolean saveElement(ReportElement element) throws IOException
  {
     // Any other element type is refused with false, and nothing is saved.
     if (!(element instanceof DisplayFilter))
       return false;
  
     DisplayFilter filter = (DisplayFilter)element;
     DisplayFilter defaultFilter = new DisplayFilter();
     super.saveElement(filter);
     return true;
  }
  
  ReportElement loadElement(ReportElement parent) throws IOException
  {
     DisplayFilter filter = new DisplayFilter();
     // The parent is set before the base class loads the element's fields.
     filter.setParent(parent);
     super.loadElement(filter,parent);
     return filter;
  }
}
