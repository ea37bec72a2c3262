/*
 * Reads and writes Crumbtrail report elements as XML, storing nothing beyond what the
 * XMLViewElement base class saves and loads.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLCrumbtrail extends XMLViewElement {

  //--------------------------
  //  Constructors
  //--------------------------

  XMLCrumbtrail(){
    super();
  }
  
  XMLCrumbtrail(String name) {
    this();
    setName(name);
  }
    
  //--------------------------
  //  Instance Methods
  //--------------------------

  boolean saveElement(ReportElement element) throws IOException
  {
     // Returning false tells the caller this handler does not apply, and nothing is written.
     if (!(element instanceof Crumbtrail))
       return false;
       
     Crumbtrail ct = (Crumbtrail) element;
     Crumbtrail defaultCrumbtrail = new Crumbtrail();
     super.saveElement(ct);
     return true;
  }
  
  ReportElement loadElement(ReportElement parent) throws IOException
  {
     Crumbtrail ct = new Crumbtrail();
     // The parent is linked before the base class fills in the element's fields.
     ct.setParent(parent);
     super.loadElement(ct,parent);
     return ct;
  }
  
}
