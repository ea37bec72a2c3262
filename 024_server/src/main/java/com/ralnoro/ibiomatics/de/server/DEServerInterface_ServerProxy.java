/*
 * Dispatches remote calls onto a DEServerInterface target: invoke reads an integer method code
 * from args[0], casts the remaining positional arguments to the parameter types of the matching
 * interface method, and calls it. setTarget must be called before invoke, since target starts
 * null. Primitive results are boxed, void calls and unmatched codes yield null, and any Exception
 * thrown inside the switch is logged and returned as the result rather than rethrown, so the
 * caller has to check whether the returned object is an Exception. Each code must keep its number
 * for calls built elsewhere to keep reaching the same method.
 */
package com.ralnoro.ibiomatics.de.server;

import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.framework.server.remote.ServerProxy;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DEServerInterface_ServerProxy extends ServerProxy {
	/**
	 * Shared by all instances; invoke writes to it only in its catch block.
	 */
	private static Log logger = LogFactory.getLog(DEServerInterface_ServerProxy.class.getName());
	/**
	 * Typed as DEServerInterface so the switch can call methods directly; it stays null until
	 * setTarget runs.
	 */
	private DEServerInterface target = null;
	
	/**
	 * args[0] holds the Integer code and args[1] onward hold the parameters in the order the
	 * chosen overload declares them.
	 */
	public Object invoke(Object[] args) throws Exception {
		
        // This cast sits outside the try, so a null args array, a null or non-Integer code
        // propagates out of invoke instead of being returned.
        int method = ((Integer)args[0]).intValue();
        // ret stays null for void methods and for codes that match no case.
        Object ret = null;
		
		try {
			switch (method) {
				
	    		// A null Boolean here throws NullPointerException on unboxing, which the catch
	    		// below returns as the result.
	    		case 0: target.setAudit(((Boolean)args[1]).booleanValue());	    	
	    		break;
	    		
	    		// Primitive results such as this boolean are wrapped so they can travel as Object.
	    		case 1: ret = new Boolean(target.multipleSelectionsEnabled((String)args[1]));
	    		
	    		break;
	    		
	    		case 2: ret = new Boolean(target.mnemonicUnderscoreParsingEnabled((String)args[1]));
	    		break;
	    	
	    		case 3: ret = target.getFunctions();
	    		break;
	    		
	    		case 4: ret = target.getOptions((String)args[1], (String)args[2]);
	    		break;
	    		
	    		case 5: ret = target.getOption((String)args[1], (String)args[2], (String)args[3]);
	    		break;
	    		
	    		case 6: target.setOptions((String)args[1], (String)args[2], (String[][])args[3]);
	    		break;
	    	
	    		case 7: target.setOption((String)args[1], (String)args[2], (String)args[3], (String)args[4]);
	    		break;
	    	
	    		case 8: ret = target.resetOptions((String)args[1], (String)args[2]);
	    		break;
	    		
	    		case 9: ret = target.resetOption((String)args[1], (String)args[2], (String)args[3]);
	    		break;
	    	
	    		case 10: ret = new Boolean(target.isDBCS());
	    		break;
	    	
	    		case 11: target.initFormatSearchPath((FileInfo[])args[1]);
	    		break;
	    		
	    		case 12: ret  = target.getTableView((String)args[1], (String)args[2], (FileInfo[])args[3], ((Boolean)args[4]).booleanValue());
	    		break;
	    		
	    		case 13: ret  = target.getTableViewFromLookUp((String)args[1]);
	    		break;
	    		
	    		case 14: ret = target.getTableViewDataFiles((FileInfo)args[1]);
	    		break;
	    		
	    		// Code 15 is the three-argument overload with useSavedVersion and code 16 the
	    		// two-argument one.
	    		case 15: ret = target.startTableView((String)args[1], (FileInfo)args[2], ((Boolean)args[3]).booleanValue());
	    		break;
	    		
	    		case 16: ret = target.startTableView((String)args[1], (FileInfo)args[2]);
	    		break;	    		
	    		
    			case 17: ret = target.getDomainView((String)args[1], (String)args[2]);
    			break;

    			case 18: target.closeTable((String)args[1]);
    			break;
    			
    			case 19: target.setDirty((String)args[1], ((Boolean)args[2]).booleanValue());
    			break;
    			
    			case 20: ret = new Boolean(target.isDirty((String)args[1]));
    			break;	    		
	    		
	       		case 21: ret = target.getSelectorData((String)args[1]);
	       		break;
	    		
	       		case 22: ret = target.getCVSelectorData((String)args[1], (String)args[2]);
	       		break;

			    // The long row count is returned as a Long object.
			    case 23:  ret = new Long(target.getRowCount((String)args[1]));
				break;
	    		
				case 24:  ret  = target.getTableStatus((String)args[1]);
				break;
				
				case 25:  ret  = target.getColumnMetadata((String)args[1]);
				break;
				
				// Codes 26 and 29 carry the hidden flag as a Boolean at args[3]; codes 27 and 30
				// omit it.
				case 26:  ret = target.getColumnMetadata((String)args[1], (String[])args[2], ((Boolean)args[3]).booleanValue());
				break;
				
				case 27: ret  = target.getColumnMetadata((String)args[1], (String[])args[2]);
				break;
				
				case 28: ret = target.getColumns((String)args[1]);
				break;
				
				case 29: ret  = target.getColumns((String)args[1], (String[])args[2], ((Boolean)args[3]).booleanValue());
				break;
				
				case 30: ret  = target.getColumns((String)args[1], (String[])args[2]);
				break;

				// Code 31 needs a double[] at args[2]; code 32 needs Long objects at args[2] and
				// args[3], so an Integer there raises ClassCastException, which is caught and
				// returned.
				case 31: ret  = target.getData((String)args[1], (double[])args[2], (String[])args[3]);
				break;
								
				case 32: ret  = target.getData((String)args[1], ((Long)args[2]).longValue(), ((Long)args[3]).longValue());
				break;
				
				case 33: target.sortData((String)args[1]);
				break;
				
				case 34: target.sortData((String)args[1], (String[][])args[2]);
				break;
				
				case 35: target.excludeRows((String)args[1], (String[])args[2]);
				break;
				
				case 36: target.unexcludeRows((String)args[1], (String[])args[2]);
				break;
				
				case 37: target.unexcludeRows((String)args[1]);
				break;	    		
				
				case 38: target.excludeCells((String)args[1], (String[][])args[2]);
				break;
				
				case 39: target.unexcludeCells((String)args[1], (String)args[2]);
				break;				
				
				case 40: target.unexcludeCells((String)args[1], (String[][])args[2]);
				break;
								
				case 41: target.unexcludeCells((String)args[1]);
				break;

				case 42: ret = target.expandColumn((String)args[1], (String)args[2]);
				break;
				
				case 43: ret = target.unexpandColumn((String)args[1], (String)args[2]);
				break;

				case 44: ret = target.getDataTable((String)args[1], (String[])args[2], 
						(String)args[3], (String)args[4], ((Boolean)args[5]).booleanValue());	    								
				break;
				
				case 45: ret = target.getDataFile((String)args[1], (String)args[2], (String[])args[3], 
						(String)args[4], ((Boolean)args[5]).booleanValue(), (String[][])args[6]);	    								
				break;
				
				case 46: ret = target.getPdfFile((String)args[1], (String[])args[2], 
						(String)args[3], (String)args[4]);	    								
				break;
				
				case 47: ret = target.getDiscreteValues((String)args[1], (String)args[2], ((Boolean)args[3]).booleanValue());
				break;				

				case 48: ret = target.getColumnValues((String)args[1], (String)args[2]);
				break;					
				
				case 49: ret = target.getColumnFreqs((String)args[1], (String)args[2]);
				break;

				case 50: ret = target.getBoundaries((String)args[1], (String)args[2], ((Integer)args[3]).intValue(), ((Boolean)args[4]).booleanValue());
				break;
				
				// Code 51 passes a column name at args[3]; code 52 does not.
				case 51: ret = target.defineGrouping((String)args[1], (String[][])args[2], (String)args[3]);
				break;
				
				case 52: ret = target.defineGrouping((String)args[1], (String[][])args[2]);
				break;				

				case 53: ret = target.getGroupInputData((String)args[1]);
				break;					

				case 54: ret = new Boolean(target.setTrafficLighting((String)args[1], (String)args[2], (String)args[3]));
				break;
				
				// Codes 55 to 57 differ only in what follows the table name: a single column, a
				// String array of columns, or nothing.
				case 55: target.removeTrafficLighting((String)args[1], (String)args[2]);
				break;
								
				case 56: target.removeTrafficLighting((String)args[1], (String[])args[2]);
				break;
				
				case 57: target.removeTrafficLighting((String)args[1]);
				break;					
				
				case 58: ret = target.getValidStats();
				break;		

				case 59: ret = target.getColumnStats((String)args[1], (String)args[2],
						(String[])args[3], ((Boolean)args[4]).booleanValue());
				// Code 59 reads one Boolean (decimals) at args[4]; code 60 reads fnseries at
				// args[4] and decimals at args[5], matching that overload's parameter order.
				break;
				
				case 60: ret = target.getColumnStats((String)args[1], (String)args[2],
						(String[])args[3], ((Boolean)args[4]).booleanValue(), ((Boolean)args[5]).booleanValue());
				break;
				
				// For summary statistics, args[4] is the groupVarNames String array in codes 61
				// and 63 but a Boolean decimals flag in codes 62 and 64; for example code 62 takes
				// decimals at args[4] and fnseries at args[5], while code 63 takes descending at
				// args[5] and fnseries at args[6].
				case 61: ret = target.getSummaryStats((String)args[1], (String[])args[2],
						(String[])args[3], (String[])args[4], ((Boolean)args[5]).booleanValue());
				break;
				
				case 62: ret = target.getSummaryStats((String)args[1], (String[])args[2],
						(String[])args[3], ((Boolean)args[4]).booleanValue(), ((Boolean)args[5]).booleanValue());
				break;
				
				case 63: ret = target.getSummaryStats((String)args[1], (String[])args[2],
						(String[])args[3], (String[])args[4], ((Boolean)args[5]).booleanValue(), ((Boolean)args[6]).booleanValue());
				break;
				
				case 64: ret = target.getSummaryStats((String)args[1], (String[])args[2],
						(String[])args[3], ((Boolean)args[4]).booleanValue());
				break;

				
				// Code 65 is the four-argument overload with tableName first; code 66 takes the
				// term array at args[1].
				case 65:ret = (target.defineExpression((String)args[1], (String[][])args[2], 
						(String)args[3], (String)args[4]));
				break;
				
				case 66: ret = target.defineExpression((String[][])args[1], (String)args[2], (String)args[3]);
				break;				

				case 67: ret = target.getExpressionInputData((String)args[1]);
				break;	
				
				case 68: target.unapplyQueries((String)args[1]);
				break;	

				case 69: ret = target.buildQueries((String)args[1], (String[])args[2]);
				break;	

				case 70: target.updateTableFilter((String)args[1], (String[][])args[2], (String)args[3]);
				break;	

				case 71: target.setFilterActive((String)args[1], ((Boolean)args[2]).booleanValue());
				break;
				
				case 72: ret = new Boolean(target.createColumn((String)args[1], (String)args[2]));
				break;	
				
				case 73: ret = target.createColumnInTable((String)args[1], (String)args[2], (String)args[3]);
				break;
				
				case 74: ret = target.createGroupColumn((String)args[1], (String)args[2], (String)args[3], (String)args[4]);
				break;
								
				case 75: ret = target.createGroupColumnInTable((String)args[1], (String)args[2], (String)args[3], (String)args[4],
						(String)args[5]);
				break;
				
				case 76: ret = target.updateGroupColumn((String)args[1], (String)args[2], (String)args[3], (String)args[4],
						(String)args[5]);
				break;

				case 77: ret = target.getColumnLabel((String)args[1], (String)args[2]);
				break;

				case 78: target.setColumnLabel((String)args[1], (String)args[2], (String)args[3]);
				break;
				
				case 79: target.setColumnAlias((String)args[1], (String)args[2], (String)args[3]);
				break;

				case 80: ret = target.getDomains((String)args[1]);
				break;
				
				case 81: ret = target.getSourceColumnMetadata((String)args[1], (String)args[2], (String)args[3]);
				break;
				
				// Codes 82 to 84 each wrap the returned long in a Long.
				case 82: ret = new Long(target.setupDDbyValue((String)args[1], (String)args[2], (String)args[3], (String)args[4]));
				break;
				
				case 83: ret = new Long(target.setupDDbyCell((String)args[1], (String)args[2], (String)args[3], (String)args[4]));
				break;
				
				case 84: ret = new Long(target.setupDDbyRows((String)args[1], (String)args[2], (String[]) args[3]));
				break;
				
				case 85: ret = target.getDDrows((String)args[1], (String)args[2]);
				break;
				
				case 86: ret = target.getDDrowDomains((String)args[1], (String)args[2], (String)args[3]);
				break;
				
				case 87: ret = target.getDDrowSelectors((String)args[1], (String)args[2], (String)args[3], (String)args[4]);
				break;
				
				case 88: ret = target.getDDrowData((String)args[1], (String)args[2], (String)args[3], (String)args[4]);
				break;
				
				case 89: ret = target.getDDdataset((String)args[1], (String)args[2], (String)args[3], (String)args[4],  (String)args[5], ((Boolean)args[6]).booleanValue());
				break;
				
				case 90: target.closeDD((String)args[1], (String)args[2]);
				break;
				
				case 91: target.clearTableSettings((String)args[1]);
				break;

				// The Boolean is auto-unboxed into the primitive parameter, so a null here becomes
				// a NullPointerException caught below.
				case 92: ret = target.saveTableView((String)args[1], (Boolean)args[2]);
				break;
				
				// Long and Integer are auto-unboxed for the offset and byte count, and the byte
				// array is returned unchanged as the result.
				case 93: ret = target.fileRead((String)args[1], (Long)args[2], (Integer)args[3]);
				break;
				
				case 94: target.fileWrite((String)args[1], (byte[])args[2], (Boolean)args[3]);
				break;
				
				// getRemotedInterface is not declared in DEServerInterface itself; it is reached
				// through the Remotable interface it extends.
				case 95: ret = target.getRemotedInterface();
				break;
				
				
			}
		} catch (Exception e) {
            // Besides exceptions from the target, this also catches ClassCastException from a
            // mismatched argument and NullPointerException from an unset target, logs them with
            // their stack trace, and hands the exception back as the return value.
            logger.error("in execute", e);
			ret = e;
		}
		return ret;
	}
	
	
	/**
	 * The cast throws ClassCastException if the object passed in does not implement
	 * DEServerInterface.
	 */
	protected void setTarget(Remotable target) {
	    this.target = (DEServerInterface) target;
	}

	/**
	 * Returns the same reference held in target, null before setTarget is called.
	 */
	protected Remotable getTarget() { return target; }

    /**
     * Overrides the ServerProxy hook to answer false for this proxy.
     */
    protected boolean useResourceSupervisor() {
      return false;
    }
}
