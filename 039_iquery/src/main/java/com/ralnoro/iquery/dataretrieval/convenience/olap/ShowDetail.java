package com.ralnoro.iquery.dataretrieval.convenience.olap;

import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.dataservices.IQDataServices;
import com.ralnoro.iquery.dataservices.IQDataServicesFactory;
import com.ralnoro.iquery.dataservices.IQDataServicesResourceBundle;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.storage.flattened.sasmdx.FlattenResultSet;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.sasmdx.OLAPDataSet;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shows detail data for the specified cells of the specified dataseries
 * 
 */
public class ShowDetail
{
	/**
	 * Returns detail data associated with the cell(s) identified by the specified unique identifiers
	 * 
	 * @param model
	 * @param uniqueIdentifiers
	 * @return  the detail result set, or null if no cube name is found
	 */
	public static ResultSet getDetailData(OLAPDataSetInterface model, String[] uniqueIdentifiers)
	{
		try
		{
			// Create the MDX query
			StringBuffer query = new StringBuffer();
			query.append("DRILLTHROUGH ");
			query.append("SELECT FROM ");
			String cubeName = getCubeName(model);
			if(cubeName != null)
			{
				query.append("["+cubeName+"]");
				// An empty array gives a query with no WHERE. Identifiers are inserted verbatim,
				// so each must already be an MDX member name; e.g. {"[A].[x]","[B].[y]"} yields
				// "DRILLTHROUGH SELECT FROM [Cube] WHERE ([A].[x], [B].[y])".
				if(uniqueIdentifiers.length > 0)
				{
					query.append(" WHERE (");
					for(int i = 0; i < uniqueIdentifiers.length; i++)
					{
						query.append(uniqueIdentifiers[i]);
						if(i < uniqueIdentifiers.length - 1)
						{
							query.append(", ");
						}	                
					}
					query.append(")");
				}
          // Execute the query
          FlattenResultSet flatResultSet = null;
          Object connection = model.getConnection();
          if(connection instanceof IMDXServer)
          {
             flatResultSet = new FlattenResultSet((IMDXServer)connection, query.toString(), 1);
          }
          else if(connection instanceof ISession)
          {
             flatResultSet = new FlattenResultSet((ISession)connection, query.toString(), 1);
          }
  			// Null when the connection is neither an IMDXServer nor an ISession.
  			return flatResultSet;
			}
			else
			{
				return null;
			}
		}
		catch (Exception se) 
		{
			Logger.error(se.getLocalizedMessage(), ShowDetail.class, se);
			// Runtime exceptions pass through unchanged; checked ones are wrapped with a localized
			// message and the original as cause.
			if(se instanceof RuntimeException)
			{
				throw (RuntimeException)se;
			}
			IllegalStateException ise = new IllegalStateException(
					IQDataServicesResourceBundle.getStringResource(
						"ShowDetail.ShowDetailException.Message.txt"));
			// initCause is used because this IllegalStateException is built from a message only.
			ise.initCause(se);
			throw ise;
		}
	}

	/**
	 *  Get the detail OLAP result set 
	 *
	 * @param tupleElements
	 * @return  ResultSet
	 */
	public static ResultSet getDetailData(OLAPDataSetInterface model, TupleElementInterface[] tupleElements) 
	{
		try 
		{	
			StringBuffer query = getQuery(model, tupleElements);
			if(query == null)
			{
				return null;
			}
			FlattenResultSet flatResultSet = null;
			Object connection = model.getConnection();
			if(connection instanceof IMDXServer)
			{
        	flatResultSet = new FlattenResultSet((IMDXServer)connection, query.toString(), 1);
			}
			else if(connection instanceof ISession)
			{
        	flatResultSet = new FlattenResultSet((ISession)connection, query.toString(), 1);
			}
			return flatResultSet;
		}
		catch (Exception se) 
		{
			Logger.error(se.getLocalizedMessage(), ShowDetail.class, se);
			if(se instanceof RuntimeException)
			{
				throw (RuntimeException)se;
			}
			IllegalStateException ise = new IllegalStateException(
					IQDataServicesResourceBundle.getStringResource(
						"ShowDetail.ShowDetailException.Message.txt"));
			ise.initCause(se);
			throw ise;
		}
	}

	/**
	 * Get the MDX query for DrillThrough
	 *
	 * @param tupleElements
	 * @return  StringBuffer MDX query
	 */
	private static StringBuffer getQuery(OLAPDataSetInterface model, TupleElementInterface[] tupleElements) 
	{
		// Create the MDX query
		try
		{
			StringBuffer query = new StringBuffer();
			StringBuffer queryA = new StringBuffer();
			query.append("DRILLTHROUGH SELECT ");
			String cubeName = getCubeName(model);
			if(cubeName == null)
			{
				// The catch below also returns null, so callers get null both for a missing cube
				// and for a failed build.
				return null;
			}
			Map m = getElementMap(model, tupleElements, cubeName);
			if(m == null)
			{
				return null;
			}
			int numDims = m.size();
			Set dimkeys = m.keySet();
			Iterator iter = dimkeys.iterator();
			// cj counts the CROSSJOIN( openings still to be closed. Every dimension but the last
			// opens one, so sets nest to the right; e.g. keys A {a1,a2} and B {b1} build
			// "DRILLTHROUGH SELECT CROSSJOIN({a1, a2},{b1}) ON COLUMNS FROM [Cube]".
			int cj = 0;
         while(iter.hasNext()) 
         {
         	// numDims is decremented on each pass, so this tests whether more dimensions follow,
         	// not the original count.
         	if(numDims >= 2)
         	{
         		queryA.append("CROSSJOIN(");
         		cj++;
         	}
         	List l = (List)m.get(iter.next());
         	//Iterate over each dimension for the many members for it
         	int size = l.size();
         	queryA.append("{");
         	int ct = 0;
         	for(int i = 0; i < size; i++)
         	{
         		String xx = l.get(i).toString();
         		if(xx.length() > 0)
         		{
         			queryA.append(xx);
         			queryA.append(", ");
         			ct++;
         		}
         	}
         	if(ct > 0)
         	{
         		// Drops the trailing ", " after the last member.
         		queryA.setLength(queryA.length() -2);
         		queryA.append("}");
               query.append(queryA.toString());
               queryA.setLength(0);
         	}
         	else
         	{
         		// A dimension whose names are all empty adds no set, so its opening is not counted
         		// for closing.
         		cj--;
         	}
         	if(--numDims > 0)
         	{
         		query.append(",");
         	}	
         }
      	// Closes one parenthesis per counted CROSSJOIN, after all sets, so the nesting stays
      	// balanced.
      	for(int i = 0; i < cj; i++)
      	{
      		query.append(")");
      	}
			query.append(" ON COLUMNS FROM ");
			query.append("["+cubeName+"]");
			return query;
		}
		catch (Exception se)
		{
			Logger.error(se.getLocalizedMessage(), ShowDetail.class, se);
			return null;
		}
	}

	/*
	 * Get the elements representing the measures and any dimensions associated with the specified cells
	 * 
	 * @param tupleElements	all the elements of the specified cells from model (non-null)
	 * @return  Map        map of the dimension members from tupleElements[]
	 */
	private static Map getElementMap(OLAPDataSetInterface model, TupleElementInterface[] tupleElements, String cubeName) 
	{
      // Keys are dimension names, values lists of member names. HashMap order, not axis order,
      // decides the CROSSJOIN order in getQuery.
      Map dimList = new HashMap(5);
		try 
		{
		   ResultSetMetadataInterface rsm = model.getResultSetMetadata();
	      AxisInterface[] axes = rsm.getAxes(0, -1);
	      BusinessQuery bq = null;
         if(model instanceof BusinessQueryProviderInterface)
         {
         	bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
         }
         MetadataInterface olapMeta = model.getDatabaseMetadata();
         Filter filter = new Filter();
         filter.setCubeName(cubeName);
         // track the current dimension
         String currentDimension = null;
         boolean measureFound = false;
         // loop through the axes to find the dimensions defining the filter and any slicers
	      for(int axisIndex = 0; axisIndex < axes.length; axisIndex++) 
	      {
         	// get the axis number from the index
	         int axisNum = axes[axisIndex].getAxisNumber();
            // get the specified tuple elements that belong to this axis
	         List elemList = new ArrayList(10);
	         for(int i = 0; i < tupleElements.length; i++)
			   {
	            // Grouping by axis number lets each axis, including the slicer (-1), see only its
	            // own selected elements.
	            if(tupleElements[i].getTuple().getAxis().getAxisNumber() == axisNum)
	            {
	            	elemList.add(tupleElements[i]);
	            }
			   }
	         TupleElementInterface[] tupleElems  = (TupleElementInterface[])elemList.toArray(new TupleElementInterface[elemList.size()]);
	         // get the dimension names for this axis
            String[] dimNames = axes[axisIndex].getDimensionNames(); 
            int index = 0;
            int elemIndex = 0;
            TupleElementInterface[] elements = null;
            // get the maximum tuple depth of the axis
            int endIndex = axes[axisIndex].getMaximumTupleDepth();
            // get the list of tuple(s) for this axis
		      TupleInterface[] tuples = rsm.getTuples(axisNum, 0, -1);
            // see if this is a slicer axis
            if(axisNum == -1 &&
               tuples.length > 0)
            {
				   // get the elements of the first slicer tuple
				   TupleElementInterface[] te = tuples[0].getElements(0, -1);
				   for(int m = 0; m < te.length; m++)
					{
			               // The filter is shared across iterations; the unique member name and
			               // any dimension name set earlier remain on it for later lookups.
			               filter.setUniqueMemberName(te[m].getName());
			               // Slicer elements pair with dimNames by position, and only the first
			               // slicer tuple is read.
			               dimList.put(dimNames[m], new ArrayList());  
			               MemberInterface[] members = null;
				            try
		                  {
				               // A failed lookup is treated like no match and falls through to
				               // listing the data item's members.
				               members = olapMeta.getMembers(filter, 0, 1);
			                }
				            catch (OLAPException oe) 
				            {
				            	// ignore
				            }
	                     // if we found an unique member, add it's name to the list
		                  if(members != null &&
		                     members.length > 0)
		                  {
		                     ((ArrayList)dimList.get(dimNames[m])).add(te[m].getName());
		                  }
			               // otherwise iterate over all the members to find the one specified in the query
		                  else
		                  {
		                  	filter.setDimensionName(dimNames[m]);
		                  	DimensionInterface[] dimensions = olapMeta.getDimensions(filter);
		                  	// skip the measure dimension
		                  	if(dimensions[0].getType() == 2)
		                  	{
		                  		// Moves on to the next slicer element, so slicer elements after
		                  		// the measure dimension are still examined.
		                  		continue;
		                  	}
			                  List items = new ArrayList();
			                  // bq is null when model is not a BusinessQueryProviderInterface; the
			                  // resulting exception ends the method through the outer catch, which
			                  // returns null.
			                  List backGItems = bq.getResultItems(Role.BACKGROUND);
			                  List hiddenGItems = bq.getResultItems(Role.HIDDEN);
			                  items.addAll(backGItems);		// background
			                  items.addAll(hiddenGItems);	// hidden
		      			      Iterator iterItems = items.iterator();
		      			      String dimNameString = dimNames[m];
		      			      DataItem di = null;
		      			      // If no background or hidden item matches, di ends as null and this
		      			      // dimension adds no members.
		      			      while(iterItems.hasNext())
		      			      {
		      			         di = (DataItem)iterItems.next();
		      			         ExpressionInterface exp = di.getExpression();
		      			         String memberLabel = null;
			                     if(exp instanceof Hierarchy)
			                     {
			                        Hierarchy dH = (Hierarchy)exp;
			                        memberLabel = dH.getDimensionName();     
			                     } 
			                     if(memberLabel != null && memberLabel.equalsIgnoreCase(dimNameString))
			                     {
			                        break;
			                     }
			                     di = null;
		                      }
		                      if(di == null)
		                      {
		                         continue;
		                      }
		                      IQDataServices iqdataservices = IQDataServicesFactory.newService();
		                      List mems = iqdataservices.getMembers(di, -999);
		                      int len = mems.size();
		                      for(int j=0; j<len; j++)
		                      {
                               ((ArrayList)dimList.get(dimNames[m])).add(((TupleElementInterface)mems.get(j)).getName());
		                      }                     
		                  }
					}
            }
            else
            {
	            // Levels are matched to this axis's selected elements in order: elemIndex counts
	            // the elements used so far, and a level with none left takes every non-contextual,
	            // non-total member of that level.
	            for(index = 0; index < endIndex; index++)
	            {               	            	  
	            	// keep track of the current dimension
	            	if(currentDimension == null ||
	            		!currentDimension.equals(dimNames[index]))
	            	{
	            		// A new key starts only when the dimension name changes between levels;
	            		// put replaces any list already stored under that name.
	            		currentDimension = dimNames[index];
	            	   dimList.put(currentDimension, new ArrayList());
			            if(!measureFound)
			            {
			               filter.setDimensionName(dimNames[index]);
			               DimensionInterface[] dimensions = olapMeta.getDimensions(filter);
			               if(dimensions[0].getType() == 2)
			               {
			               	// The measure dimension adds no members; its empty list is removed at
			               	// the end, and once found no further dimension types are looked up.
			               	measureFound = true;
			               	elemIndex++;
			               	continue;
			               }
			            }
	            	}
	            	// if no tuple element was selected at this level, add any member not in the context
	                if(elemIndex >= tupleElems.length)
	                {
						 // get the tuple elements for this level
						 elements = OLAPUtil.getTupleElementsForLevel(index, tuples, false, -1);
						 for(int j = 0; j < elements.length; j++)
						 {
							// add the member name if it is not in the context	 
							if(!elements[j].isContextual() &&
							   (elements[j].getType() != TupleElementType.TOTAL &&
								elements[j].getType() != TupleElementType.SUBTOTAL))
	                        {
		                    	((ArrayList)dimList.get(currentDimension)).add(elements[j].getName());
	                        }
						 }
	                }
					// otherwise add any tuple element for this axis that is not in the context
	            	else
	            	{
                  	elements = new TupleElementInterface[]{tupleElems[elemIndex]};
					    if(!tupleElems[elemIndex].isContextual())
					    {
					       // check for total or subtotal
						 if(tupleElems[elemIndex].getType() == TupleElementType.TOTAL ||
							   tupleElems[elemIndex].getType() == TupleElementType.SUBTOTAL)
						 {
							// A total or subtotal stands for the members under it, so each spanned
							// level adds its non-contextual, non-total members instead.
							int k = index;
							int span = tupleElems[elemIndex].getSpan();
							for(; k < index + span; k++)
							{
							   // add any member not in the context at each spanned level
							   elements = OLAPUtil.getTupleElementsForLevel(k, tuples, false, -1);
							   for(int j = 0; j < elements.length; j++)
							   {
							       if(!elements[j].isContextual() &&
								      (elements[j].getType() != TupleElementType.TOTAL &&
								       elements[j].getType() != TupleElementType.SUBTOTAL))
								   {
								       ((ArrayList)dimList.get(currentDimension)).add(elements[j].getName());
							       }
							   }
							}
							// Leaves index on the last spanned level so the loop increment resumes
							// just after the span.
							index = k - 1;
						 }
					    else 
					    {
					    	((ArrayList)dimList.get(currentDimension)).add(tupleElems[elemIndex].getName());
					       // An element covering several levels is added once; the loop's own
					       // increment then moves past the rest of its span.
					       index += (tupleElems[elemIndex].getSpan() - 1);
					    }    
	                  }
	                  elemIndex++;
	                }
	            } // end for(int index = 0;
	         }
		 }
         // remove dimensions without members
         Set keys = dimList.keySet();
         // Removing through the iterator avoids ConcurrentModificationException while empty
         // dimensions are dropped.
         Iterator iter = keys.iterator();
         while(iter.hasNext()) 
         {
         	String dimName = (String)iter.next();
         	if(((List)dimList.get(dimName)).isEmpty())
         	{
         		iter.remove();
         	}
         }
         // done
         return dimList;
	  } catch (Exception oe) 
	  {
		   // Error handling
		   oe.printStackTrace();
		   dimList = null;
	  }
	  // failure - return null
	  return dimList;
	}

	/**
	 * 
	 * Get the cube name from the body of the report or grid data.
	 *   
	 * @param model  From where the cube name needs to be found.
	 * Could be BusinessQueryProviderInterface or OLAPDataSet
	 * 
	 * @return  String  Cube name where the detail data would be retrieved.
	 */
	private static String getCubeName(Object model) throws Exception 
	{
      String cubeName = null;
		if(model instanceof BusinessQueryProviderInterface)
		{
		   // Business Query
		   BusinessQuery bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
		   List l = bq.getResultItems();
		   // get the first DataItem of the result items
		   DataItem bi = (DataItem)l.get(0);
		   cubeName = BusinessQueryOLAPUtil.getCubeName(bq.getBusinessModel(), bi);
		}
		else if(model instanceof OLAPDataSet)
		{
			// Any other model type yields null, which callers treat as no cube.
			cubeName = ((OLAPDataSet)model).getCubeName();
		}
		// Not supported
      return cubeName;
	}
}
