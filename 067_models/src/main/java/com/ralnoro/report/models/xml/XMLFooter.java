/*
 * Reads and writes Footer elements as XML through XMLRepeatingBand, which does all saving and
 * loading once the type is checked or the instance is created.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLFooter extends XMLRepeatingBand
{
  boolean saveElement(ReportElement element) throws IOException
  {
     if (!(element instanceof Footer))
       return false;
       
     Footer footer = (Footer)element;
     super.saveElement(footer);
     return true;
  }
  
  ReportElement loadElement(ReportElement parent) throws IOException
  {
     Footer footer = new Footer();
     // The parent is linked before the base class fills in the footer.
     footer.setParent(parent);
     super.loadElement(footer,parent);
     return footer;
  }
}
