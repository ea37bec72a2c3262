/*
 * Resolves operand path strings from decision expressions to Operand objects and loads each
 * operand's value into a ValueHolder. Lookups use a map from WorkflowObjectId to mediation
 * objects: processes, and operands reached through each process's operand and subprocess id sets.
 * A path starting with "/" is walked down from the root process, one with "../" or "./" goes to
 * resolveExplicitPath, and any other is searched from the start process up through its parents.
 * Text values are stored as a long, a double, a locale-parsed number or a string, in that order of
 * preference.
 */
package com.ralnoro.workflow.policy.client.decision;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.policy.client.decision.i18n.ParserRB;
import com.ralnoro.workflow.util.DateNumberUtil;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class StudioOperandRetriever implements OperandRetriever
{
	/**
	 * Keyed by WorkflowObjectId; each value is a Process or an Operand, and the lookup methods
	 * cast it to whichever type the id came from.
	 */
	private Map 	processMediationMap;
	/**
	 * Process where implicit lookups begin before they climb through parent ids.
	 */
	private com.ralnoro.workflow.engine.mediation.Process startProcess;
	
    protected Logger logger = Logger.getLogger(this.getClass());
    
    /**
     * Used only by the locale-aware number parsing fallback for operand text.
     */
    protected Locale locale = Locale.US;
    
	public StudioOperandRetriever (Map processMediationMap, com.ralnoro.workflow.engine.mediation.Process process)
    {
    	this(processMediationMap, process, Locale.US);    	
    }
	
	public StudioOperandRetriever (Map processMediationMap, com.ralnoro.workflow.engine.mediation.Process process, Locale locale)
    {
		this.processMediationMap = processMediationMap;
		this.startProcess        = process;
		this.locale              = locale;
    }
	
	@Override
	public void retrieveOperand (String pathString, ValueHolder holder)
			throws EvaluationException
	{
		Operand operand = null;
		
		//
		// If path string starts with "/" then full path.
		//
		if ((pathString.length() > 0) && ('/' == pathString.charAt(0)))
		{
			// Nothing after "/" in path string.
			if (1 == pathString.length())
			{
				// A path of only "/" names no segment, so it is rejected with error 605 instead of
				// being resolved.
				String message = ParserRB.formatString(
				       "DecisionParserErrorCodes.605.fmt.txt", 
				       new Object[] {});
				throw new EvaluationException(message);
			}
			
			// Resolve full path.
			operand = resolveFullPath(pathString.substring(1));
		}
		//
		// If starts with "../" or "./" then explicit path.
		//
		else if (pathString.startsWith("../") || pathString.startsWith("./"))
		{
			// Any of the three resolvers may return null; the check below turns every such miss
			// into one error 604 that quotes the path as written.
			operand = resolveExplicitPath(pathString);		
		}
		//
		// If starts with neither above then implicit path.
		//
		else
		{
			operand = resolveImplicitPath(pathString);
		}
		
		// Was operand found using the derived path string?
		if (null == operand)
		{
			String message = ParserRB.formatString(
			       "DecisionParserErrorCodes.604.fmt.txt", 
			       new Object[] {pathString});
			throw new EvaluationException(message);
		}		
		
		// Date and Number operands are copied through their typed getters; any other data type is
		// taken from the operand's text.
		String dataType = operand.getDataType();
		if ("Date".equals(dataType))
		{
			holder.setDate(operand.getDate());
		}
		else if ("Number".equals(dataType))
		{			
			holder.setNumber(operand.getNumber());
		}
		else
		{
		    String value = operand.getText();
		    // Null, empty or whitespace-only text becomes an empty string rather than a number.
		    if (null == StringUtils.trimToNull(value))
		    {
		    	holder.setString("");
		    	return;
		    }
		    
		    boolean isLong = false;
			try
			{
				// Long.parseLong rejects surrounding spaces, but Double.parseDouble trims them, so
				// " 42" fails here and is stored as the double 42.0 below, while "42" is stored as
				// a long.
				holder.setLong(Long.parseLong(value));
				isLong = true;
			}
			catch (NumberFormatException e) {}
			
			if (!isLong)
			{
				boolean isDouble = false;
				try
				{
					holder.setDouble(Double.parseDouble(value));
					isDouble = true;
				}
				catch (NumberFormatException e) {}
				
				if (!isDouble)
				{
					// Fall back to locale-aware number parsing.
					Number number = DateNumberUtil.parseNumber(value, locale);
					if (null == number)
					{
						// The text is stored exactly as returned, without trimming.
						holder.setString(value);
					}
					else
					{
						holder.setNumber(number);
					}
				}
			}
		}				
	}

	// Explicit paths are not resolved.
	
	protected Operand resolveExplicitPath (String pathString)
	{
		// Because this returns null, retrieveOperand raises error 604 for every "../" or "./" path
		// unless a subclass overrides it.
		return null;
	}
	
	/**
	 * For "/Main/Claims/amount" retrieveOperand passes "Main/Claims/amount"; the first segment is
	 * dropped without checking it against the root's label, "Claims" is matched among the root's
	 * subprocesses, and "amount" among that subprocess's operands.
	 */
	protected Operand resolveFullPath(String absolutePath)
	{
		// Get root process id, which is the id for the process with no parent.
		WorkflowObjectId rootId = getRootProcessId();

		// Get root process from the process map by fetching it with
		// the root id.
		com.ralnoro.workflow.engine.mediation.Process rootProcess = null;
		rootProcess =
			(com.ralnoro.workflow.engine.mediation.Process)processMediationMap.get(rootId);

		// Strip off the leading root segment up to the first "/"
		int index = absolutePath.indexOf("/");
		// If there is no "/", indexOf gives -1 and substring(0) keeps the whole string, so
		// "/amount" looks up "amount" among the root process's own operands.
		absolutePath = absolutePath.substring(index + 1);

		// Break apart the absolute path
		StringTokenizer strTok = new StringTokenizer(absolutePath,"/");
		String path = null;
		com.ralnoro.workflow.engine.mediation.Process currentProcess = rootProcess;
		Operand operand = null;
		// StringTokenizer skips empty segments, so "a//b" counts two tokens; the trim check below
		// only rejects segments made of whitespace.
		int ancestorCount = strTok.countTokens();
		int pathTraversed = 0;
		while (strTok.hasMoreTokens()){

			// Get the next token in the absolute path
			path     = (String)strTok.nextElement();

			path = path.trim();
			if (path.length() == 0)
			{
				return null;
			}

			// If at lowest level then process's operands, else process's children
			if (pathTraversed + 1 == ancestorCount){

				Set operands = currentProcess.getOperands();
				Iterator iter = operands.iterator();
				while (iter.hasNext()){
					WorkflowObjectId operandId = (WorkflowObjectId)iter.next();
					operand = (Operand)processMediationMap.get(operandId);
					if (null != operand)
					{
						if (operand.getLabel().equals(path)){
							// If no operand of the final process has this label, the loop ends and
							// the method returns null.
							return operand;
						}
					}
				}

			}
			else{

				pathTraversed++;
				
				Set subprocesses = currentProcess.getSubprocesses();
				Iterator iter = subprocesses.iterator();
				boolean found = false;
				while (iter.hasNext()){
					WorkflowObjectId processId = (WorkflowObjectId)iter.next();
					com.ralnoro.workflow.engine.mediation.Process subprocess = 
						(com.ralnoro.workflow.engine.mediation.Process)processMediationMap.get(processId);
					
					if (null == subprocess)
						continue;
						
					// The loop does not stop on a match, so when several subprocesses share this
					// label the last one in iteration order becomes the current process.
					if (0 == subprocess.getLabel().compareTo(path)){
						currentProcess = subprocess;
						found = true;
					}
				}
				if (!found){
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the id of the first Process with no parent in the map's key iteration order, or null
	 * if there is none.
	 */
	private WorkflowObjectId getRootProcessId()
	{
		ProcessMediationObject pmo;
		WorkflowObjectId id;
		
		Iterator iter = processMediationMap.keySet().iterator();
		while (iter.hasNext())
		{
			id = (WorkflowObjectId)iter.next();
			pmo = (ProcessMediationObject)processMediationMap.get(id);
			if (pmo instanceof com.ralnoro.workflow.engine.mediation.Process){

				if (null == ((com.ralnoro.workflow.engine.mediation.Process)pmo).getParent()) {
					return id;
				}
			}
		}

		return null;
	}

	protected Operand resolveImplicitPath(String pathString)
	{		
		//
		// No "/" in path string.
		//
		if (pathString.indexOf("/") == -1)
		{
			return getOperandUsingLabelOnly(pathString);
		}
		//
		// "/" is part of path implicitly known
		//
		else
		{
			// With a "/" in the path, the whole relative path is tried at the start process and
			// then at each ancestor in turn until one resolves it.
			com.ralnoro.workflow.engine.mediation.Process currentProcess = startProcess;
			
			while (null != currentProcess)
			{				
				Operand op = getOperandFromActivities(currentProcess, pathString);	
				if (null != op)
				{
					return op;
				}
				else
				{
					WorkflowObjectId parentId = currentProcess.getParent();
					if (null == parentId)
					{
						currentProcess = null;
					}
					else
					{
						currentProcess = 
						((com.ralnoro.workflow.engine.mediation.Process)
								processMediationMap.get(parentId));
					}
				}						
			}
		}
		return null;
	}	
	
	// This method looks through all the activities starting at the given
	// activity. It returns the operand it finds.
	
	private Operand getOperandFromActivities(
			com.ralnoro.workflow.engine.mediation.Process currentProcess,
			String pathString)
	{
		int index = pathString.indexOf("/");
		
		if (null != currentProcess)
		{
			if (index == -1)
			{
				Set operands = currentProcess.getOperands();
				Iterator iter = operands.iterator();
				while (iter.hasNext())
				{
					WorkflowObjectId operandId = (WorkflowObjectId)iter.next();
					Operand operand = (Operand)processMediationMap.get(operandId);
					if (null != operand)
					{
						if (operand.getLabel().equals(pathString))
						{
							return operand;
						}
					}
				}
			}
			else
			{
				String activityName = pathString.substring(0, index);				
				
				Set subprocesses = currentProcess.getSubprocesses();
				Iterator iter = subprocesses.iterator();
				while (iter.hasNext())
				{
					WorkflowObjectId processId = (WorkflowObjectId)iter.next();
					com.ralnoro.workflow.engine.mediation.Process subprocess = 
						(com.ralnoro.workflow.engine.mediation.Process)processMediationMap.get(processId);
					if (null != subprocess)
					{
						if (subprocess.getLabel().equals(activityName))
						{
							// The first subprocess with a matching label decides the result; if
							// the rest of the path fails inside it, null is returned without
							// trying other subprocesses with the same label.
							return getOperandFromActivities(subprocess, pathString.substring(index + 1));
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Searches the start process's operands, then each parent's, and returns the first operand
	 * whose label equals the whole path string.
	 */
	private Operand getOperandUsingLabelOnly(String pathString)
	{
		// Get the local process's local operands
		com.ralnoro.workflow.engine.mediation.Process currentProcess = startProcess;

		Operand operand = null;
		boolean found = false;

		WorkflowObjectId parentId = null;
		while (currentProcess != null && !found) {

			Iterator iter = currentProcess.getOperands().iterator();
			while (iter.hasNext() && !found) {

				WorkflowObjectId operandId = (WorkflowObjectId) iter.next();
				operand = (Operand) processMediationMap.get(operandId);

				if (null != operand) {
					if (operand.getLabel().equals(pathString)) {
						return operand;
					}
				}
			}
			
			// If parentId is null or if not found in the global operands,
			// fall out.
			parentId = currentProcess.getParent();
			// At the root process, with no parent, the search ends and null is returned.
			if (parentId == null) break;
			
			// Get the global parent operands
			currentProcess = (com.ralnoro.workflow.engine.mediation.Process)processMediationMap.get(parentId);
			
		}
		return null;
	}
}
