package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Node;

class XMLData extends XMLReportElement
{
  //--------------------------
  //  Constructors
  //--------------------------

  XMLData()
    {
      super();
    }
  
  XMLData(String name) {
    this();
    setName(name);
  }
    
  //--------------------------
  //  Instance Methods
  //--------------------------

  boolean saveElement(ReportElement element) throws IOException
  {
     // Any element that is not a Data returns false, and nothing is written.
     if (!(element instanceof Data))
       return false;
        
     Data data = (Data)element;
     Data defaultData = new Data();
    
     super.saveElement(data);
    
     // Save refresh policy as an attribute
     int refreshPolicyType = data.getRefreshPolicy();
     String refreshPolicyAttr = "";
     // The attribute stays empty when the policy equals the default of a new Data. Values other
     // than 0, 1 and 2 also leave it empty.
     if (refreshPolicyType != defaultData.getRefreshPolicy()) {
	   if (refreshPolicyType == 0)
         refreshPolicyAttr = "live";
	   else if (refreshPolicyType == 1)
         refreshPolicyAttr = "liveWithEmbedded";
	   else if (refreshPolicyType == 2)
         refreshPolicyAttr = "embedded";
	 }
	 saveAttribute("refreshPolicy", refreshPolicyAttr, "");
	 
	 // Now save includes and/or IQData as subelements
	 List iqDataList = data.getIQDataList();
	 List includeList = data.getIncludeList();
	 
	 // With no IQData, every include is written as is. Otherwise the IQData list drives what is
	 // written and in what order.
	 int num = iqDataList.size();
	 if (num == 0)
	   saveSubelements("Include", includeList, XMLInclude.class);
	 else {
	   // Clear flags left by an earlier save so every include can be written again.
	   for (int k=0; k<includeList.size(); k++)
	     ((Include)(includeList.get(k))).setSerialize(false);
	   for (int i=0; i<num; i++) {
	     IQData iqdata = (IQData)(iqDataList.get(i));
	     Include include = iqdata.getIncludeReference();
	     // An IQData with an include reference emits the next include in list order that is not
	     // yet marked serialized. That include need not be the referenced one. Marking it stops a
	     // later IQData from writing it twice.
	     if (include != null) {
	       // Save the first include that has not been serialized yet
	       int numInclude = includeList.size();
	       for (int includeInd=0; includeInd<numInclude; includeInd++) {
		     Include currentInclude = (Include)(includeList.get(includeInd));
			 if (!(currentInclude.isSerialize())) {
			   saveSubelement("Include", currentInclude, XMLInclude.class);
			   currentInclude.setSerialize(true);
			   break;
			 }
		   }
		 } else
	       saveSubelement("IQData", iqdata, XMLIQData.class);
	   }
	 }
	 return true;
  }
  
  ReportElement loadElement(ReportElement parent) throws IOException
  {
     Data data = new Data();
    
     // Figure out refresh policy from attribute
     int refreshPolicy = -1;
     String refreshPolicyAttr = loadAttribute("refreshPolicy", "");
     // Matching ignores case. An empty or unknown value leaves refreshPolicy at -1, so the Data
     // keeps its default.
     if (refreshPolicyAttr.compareToIgnoreCase("live") == 0)
       refreshPolicy = 0;
     else if (refreshPolicyAttr.compareToIgnoreCase("liveWithEmbedded") == 0)
       refreshPolicy = 1;
     else if (refreshPolicyAttr.compareToIgnoreCase("embedded") == 0)
       refreshPolicy = 2;
	 
	 // No need to set refresh policy if it's not listed in attribute
	 if (refreshPolicy != -1)
	   data.setRefreshPolicy(refreshPolicy);

	 data.setParent(parent);            
     super.loadElement(data,parent);

     Node firstElement = getElement().getFirstChild();
    
     if (firstElement != null)
     {
       // Walk the children, loading IQData and Include elements
       Node ele = firstElement;

       for (; ele != null; ele = ele.getNextSibling())
       {
	 // Text, comment and other non-element nodes between children are skipped.
	 if (ele.getNodeType() != Node.ELEMENT_NODE)
	   continue;
	 
	 String nodeName = ele.getNodeName();

	 if (nodeName.equals("IQData")) {
	   IQData iqdata = (IQData)loadSubelement("IQData", ele, XMLIQData.class, data);
	   if (iqdata != null)
	     data.getIQDataList().add(iqdata);
	 } else if (nodeName.equals("Include")) {
	   Include include = (Include)loadSubelement("Include", ele, XMLInclude.class, data);
	   if (include != null) {
	     data.getIncludeList().add(include);    

	     // If we were able to load the include, add a placeholder IQData
	     // alongside it
	     IQData iqdata = new IQData();
	     iqdata.setName("Unloadable IQData...");
	     include.setParent(null); // setIncludeReference takes only an IQData or no parent
	     iqdata.setIncludeReference(include);
	     data.getIQDataList().add(iqdata);
	   }
	 }
	}
     }

     
     return data;
  }
}
