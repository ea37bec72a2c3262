/*
 * Rewrites filter text so that data item IDs wrapped in function call markup are replaced by their
 * business item labels. The constructor picks either HTML-escaped or plain text forms of the
 * marker and of two wrappers, STRIP( ... ) and TRIM(LEFT(<< ... >>)). transform cuts the string
 * just after each marker and rewrites each piece. processDataItemID looks each ID up in the
 * business model set beforehand.
 */
package com.ralnoro.swing.models;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.util.transforms.TransformInterface;

public class WRSAppliedFiltersTransform implements TransformInterface
{
   public static final int HTML = 0;
   public static final int TEXT = 1;
   /**
    * Row 0 holds the STRIP wrapper and row 1 the TRIM(LEFT wrapper, each as start text and end
    * text; the end text includes the marker.
    */
   private String[][] key_pairs;
   private String FUNCTION_CALL;
   private BusinessModel businessModel; 

   public WRSAppliedFiltersTransform(){
     this(HTML);
   }

   public WRSAppliedFiltersTransform(int type){
      if (type == HTML){
         FUNCTION_CALL ="&lt;FunctionCall&gt;";

         String [][] web_pairs = {{"STRIP(",") &lt;FunctionCall&gt;"}, 
                                  {"TRIM(LEFT(&lt;&lt;","&gt;&gt;)) &lt;FunctionCall&gt;"}};
         key_pairs = web_pairs;
      } else if (type == TEXT){  
         FUNCTION_CALL ="<FunctionCall>";

         String [][] text_pairs = {{"STRIP(",") <FunctionCall>"}, 
                                  {"TRIM(LEFT(<<",">>)) <FunctionCall>"}};
         key_pairs = text_pairs;
      } else {
         throw new IllegalStateException("Unknown transform type");
      }
   }

   public void setBusinessModel(BusinessModel businessModel){
      this.businessModel = businessModel;
   }

    public Object transform(Object value){	
		// The value must be a String; a string without markers comes back unchanged.
		String filterString = (String) value;
		StringBuffer output = new StringBuffer();
		int functionCallIndex;
		int baseIndex = 0;
		
		// loop through filterString looking for function calls
		functionCallIndex = filterString.indexOf(FUNCTION_CALL);
		while (functionCallIndex != -1) {
			// get filter portion from beginning of line to end of function call
			String part = filterString.substring(baseIndex, functionCallIndex + 
				FUNCTION_CALL.length());
			String result = processFilterPart(part, key_pairs[0][0], key_pairs[0][1]);
			
			// The TRIM(LEFT wrapper is tried only when the STRIP wrapper left the piece unchanged.
			// For example, in text mode the piece A = STRIP(ID1) <FunctionCall> becomes A =
			// followed by the label of ID1, with the wrapper and marker removed.
			if (part.equals(result)) {
				part = processFilterPart(part, key_pairs[1][0], key_pairs[1][1]);
			}
			else {
				part = result;
			}
			
			output.append(part);
			baseIndex = functionCallIndex + FUNCTION_CALL.length();
			functionCallIndex = filterString.indexOf(FUNCTION_CALL, baseIndex);
		}

		// get rest of line after last function call
		output.append(filterString.substring(baseIndex));

		return output.toString();
    }
	
	private String processFilterPart(String input, String start, String end) {
		StringBuffer output = new StringBuffer();
		
		// Only the first occurrence of the start text in the piece is rewritten. The end text is
		// searched from that point, and a start without a matching end raises
		// IllegalStateException.
		int trimLeftIndex = input.indexOf(start);
		if (trimLeftIndex != -1) {
			if (trimLeftIndex != 0) { // if it's not the beginning of the string
				output.append(input.substring(0, trimLeftIndex));
			}
			// now deal with the string in between the function call start and
			// the function call end
			int closePartIndex = input.indexOf(end, trimLeftIndex);
			if (closePartIndex != -1) {
				String dataItemID = input.substring(trimLeftIndex + start.length(), closePartIndex);
				dataItemID = processDataItemID(dataItemID);
				output.append(dataItemID);
				output.append(input.substring(closePartIndex + end.length()));
			}
			else {
				throw new IllegalStateException("Malformed filter string");
			}
		}
		else { // no trim left found in the String
			output.append(input);
		}

		return output.toString();
	}
	
	/**
	 * The ID is returned unchanged when no business model is set, the ID is not found, or the
	 * lookup throws MetadataException.
	 */
	private String processDataItemID(String id) {
		String transformedId = id;
		try {
			if (businessModel != null) {
				BusinessItem item = businessModel.getBusinessItemByID(id);		
				if (item != null) {
					transformedId = item.getLabel();
				}
			}
		}
		catch (MetadataException ex) {
			// no-op, return id as is
		}
		
		return transformedId;
	}

} // WRSAppliedFiltersTransform
