/*
 * Builds MDX DRILLTHROUGH queries for an OLAP data set and runs them on the data set's connection
 * as a FlattenResultSet, returning the detail rows behind chosen cells. One getDetailData puts
 * unique member names straight into a WHERE tuple. The other passes selected tuple elements to
 * getQuery, which crossjoins the member sets that getElementMap gathers per dimension from the
 * result-set metadata. Both read the cube through getCubeName and return null when there is no
 * cube, no query or no supported connection. Errors are logged with the class cached in
 * showDetailClass; runtime exceptions are rethrown and checked ones are wrapped in
 * IllegalStateException.
 */
package com.ralnoro.iquery.dataservices;

import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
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

public class ShowDetail {


  /**
   * Joins the identifiers in order, comma separated, into one WHERE tuple, so ids A and B give
   * DRILLTHROUGH SELECT FROM [cube] WHERE (A, B). An empty array leaves out the WHERE clause
   * entirely.
   */
  public static ResultSet getDetailData(OLAPDataSetInterface model,
      String [] uniqueIdentifiers)
  {
    try {
      
      //DRILLTHROUGH SELECT FROM CUBE WHERE (UniqueId1, UniqueId2, UniqueId3)
      StringBuffer query = new StringBuffer();
      query.append("DRILLTHROUGH SELECT FROM ");
      
      String repX = getCubeName(model);
      // Without a cube name no query can be formed, so null is returned instead of a result set.
      if(repX != null){
        query.append("[" + repX+ "]");
      }
      else{
        return null;
      }
      
      if(uniqueIdentifiers.length>0){
        query.append(" WHERE (");

        for (int i = 0; i < uniqueIdentifiers.length; i++) {
          query.append(uniqueIdentifiers[i]);
          if(i< uniqueIdentifiers.length-1){
            query.append(", ");
          }
          
        }

        query.append(")");
      }
      // Only IMDXServer and ISession connections are handled; any other connection type leaves rs
      // null, and null is returned. Every call here passes 1 as the third constructor argument.
      Object con = model.getConnection();
      FlattenResultSet rs = null;
      if(con instanceof IMDXServer){
        rs = new FlattenResultSet((IMDXServer)con,query.toString(), 1);
      }else if(con instanceof ISession){
        rs = new FlattenResultSet((ISession)con,query.toString(), 1);
      }
      return rs;
    }
    catch(Exception se) {
      // The class used as the log source is looked up once and cached in showDetailClass.
      Logger.error(se.getLocalizedMessage(),(showDetailClass==null)?(showDetailClass= classForName("com.ralnoro.iquery.dataservices.ShowDetail")):showDetailClass,se);
      // Runtime exceptions pass through unchanged; checked ones are wrapped in an
      // IllegalStateException with a localized message, and the original is kept as the cause.
      if (se instanceof RuntimeException) {
          throw (RuntimeException) se;
      } else {
          IllegalStateException ise = new IllegalStateException(IQDataServicesResourceBundle.getStringResource(
              "ShowDetail.ShowDetailException.Message.txt"));
          ise.initCause(se);
          throw ise;
      }
    }
  }
  
  /**
   * Follows the same flow as the identifier overload, but getQuery supplies the full query text,
   * including its axis and cube. A null query means the cube name or the element map could not be
   * obtained.
   */
  public static ResultSet getDetailData(OLAPDataSetInterface model,
      TupleElementInterface[] tupleElements)
  {
    try {
      
      StringBuffer query = getQuery(model,tupleElements);
      if(query == null){
        return null;
      }
      FlattenResultSet rs = null;
      
      Object con = model.getConnection();
      if(con instanceof IMDXServer){
        rs = new FlattenResultSet((IMDXServer)con,query.toString(), 1);
      }else if(con instanceof ISession){
        rs = new FlattenResultSet((ISession)con,query.toString(), 1);
      }
      return rs;
    }
    catch(Exception se) {
      Logger.error(se.getLocalizedMessage(),(showDetailClass==null)?(showDetailClass= classForName("com.ralnoro.iquery.dataservices.ShowDetail")):showDetailClass,se);
      if (se instanceof RuntimeException) {
          throw (RuntimeException) se;
      } else {
          IllegalStateException ise = new IllegalStateException(IQDataServicesResourceBundle.getStringResource(
              "ShowDetail.ShowDetailException.Message.txt"));
          ise.initCause(se);
          throw ise;
      }
    }
  }

  /**
   * Turns each dimension's member list into a set literal and nests the sets in right-leaning
   * CROSSJOINs. With members a,b / c / d the text becomes DRILLTHROUGH SELECT CROSSJOIN({a,
   * b},CROSSJOIN({c},{d})) ON COLUMNS FROM [cube]; a single dimension gives just {a}. Any failure
   * is logged and returns null.
   */
  private static StringBuffer getQuery(OLAPDataSetInterface model,TupleElementInterface[] tupleElements) {
    try {
      StringBuffer query = new StringBuffer();
      StringBuffer queryA = new StringBuffer();
      query.append("DRILLTHROUGH SELECT ");
      
      
      String repX = getCubeName(model);
      if(repX == null){
        return null;
      }
      
      Map m = getElementMap(model,tupleElements,repX );
      if(m == null){
        return null;
      }
      // numDims counts the dimensions still to place. While two or more remain, the current set
      // opens a CROSSJOIN as its first argument, and cj counts the closing parentheses owed.
      int numDims = m.size();
      Set dimkeys = m.keySet();
      Iterator iter = dimkeys.iterator();
      List l = null;
      int cj = 0;
      while(iter.hasNext()){
        if(numDims >= 2){
          queryA.append("CROSSJOIN(");
          cj++;
        }        
        // HashMap key order decides the order of the dimensions in the crossjoin.
        l = (List)m.get(iter.next());
        int size = l.size();
        queryA.append("{");
        int ct = 0;
        for (int i = 0; i < size; i++) {
          String xx = l.get(i).toString();
          // Empty names are skipped so they leave no blank entries in the set.
          if(xx.length()>0){
          queryA.append(xx);
          queryA.append(", ");
          ct++;
          }
        }
        if(ct > 0){
          // Drops the trailing comma and space after the last member before the set is closed.
          queryA.setLength(queryA.length()-2);
          queryA.append("}");
          query.append(queryA.toString());
          queryA.setLength(0);
        }
        else{
          // A dimension whose names were all empty adds no set, so one fewer closing parenthesis
          // is owed.
          cj--;
        }
        --numDims;
        // A comma separates this set from the next dimension's set or nested CROSSJOIN.
        if(numDims >0){
          query.append(",");
        }
      }
      // Closes each CROSSJOIN opened above.
      for (int i = 0; i < cj; i++) {
        query.append(")");
      }
      query.append(" ON COLUMNS FROM ");
      query.append("["+repX+ "]" );
     return query;
    }
    catch (Exception e) {
      Logger.error(e.getLocalizedMessage(),(showDetailClass==null)?(showDetailClass= classForName("com.ralnoro.iquery.dataservices.ShowDetail")):showDetailClass,e);
      return null;
    }
    
    
  }

  /**
   * Builds a map from dimension name to member unique names. If an exception occurs, it returns
   * null.
   */
  private static Map getElementMap(OLAPDataSetInterface model,TupleElementInterface[] tupleElements,String cubeName) {
    // Each value is an ArrayList of member unique names. Putting the same dimension name again
    // replaces its earlier list.
    Map dimList = new HashMap(5);
    
    try {
      ResultSetMetadataInterface rsm = model.getResultSetMetadata();
      AxisInterface[] axes = rsm.getAxes(0, -1);
      BusinessQuery bq = null;
      
      // bq stays null for models that do not supply a business query; it is read only in the
      // slicer fallback below.
      if(model instanceof BusinessQueryProviderInterface){
        bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
      }
      
      MetadataInterface olapMeta = model.getDatabaseMetadata();
      // One Filter object is reused for every metadata lookup. The cube name is set once, and each
      // lookup then sets a member or dimension name on the same object.
      Filter filter = new Filter();
      filter.setCubeName(cubeName);
      
      String currentDimension = null;
      // currentDimension and measureFound persist across all axes. Once a type 2 dimension has
      // been met on any axis, no later dimension is checked for its type.
      boolean measureFound = false;
      for (int axisIndex = 0; axisIndex < axes.length; axisIndex++) {
        int axisNum = axes[axisIndex].getAxisNumber();
        List elemList = new ArrayList(10);
        // Keeps only the selected elements whose tuple lies on this axis, in their original order.
        for(int i = 0; i< tupleElements.length; i++){
          if(tupleElements[i].getTuple().getAxis().getAxisNumber() == axisNum){
            elemList.add(tupleElements[i]);
          }
        }
        TupleElementInterface[] tupleElems = (TupleElementInterface[])elemList.toArray(new TupleElementInterface[elemList.size()]);
        // Counts the selected elements used so far; an element spanning several levels moves
        // index past them but elemIndex by one.
        int elemIndex = 0;
        
        String[] dimNames = axes[axisIndex].getDimensionNames();
        TupleElementInterface[] elements = null;
        // Levels are walked from 0 up to the axis's maximum tuple depth. dimNames is indexed by
        // level, so consecutive levels of one dimension share a name.
        int endIndex = axes[axisIndex].getMaximumTupleDepth();
        TupleInterface[] tuples = rsm.getTuples(axisNum, 0, -1);
        // slicer axis
        if(axisNum == -1 && tuples.length > 0){
          TupleElementInterface te[] = tuples[0].getElements(0, -1);
          for(int m = 0 ;m< te.length; m++){
            filter.setUniqueMemberName(te[m].getName());
            // The list is created before the type check, so a skipped type 2 dimension leaves an
            // empty list for the cleanup at the end to remove.
            dimList.put(dimNames[m], new ArrayList());
            MemberInterface[] members = null;
            try{
            // The lookup tests whether a member with this unique name exists; a lookup failure is
            // treated like an empty result.
            members =olapMeta.getMembers(filter, 0, 1);
            } 
            catch (OLAPException oe) {
            }
            // If the member lookup failed or returned nothing, names come from the background or
            // hidden data item whose hierarchy has this dimension name, compared ignoring case. If
            // none matches, the dimension gets no member names. A type 2 dimension is skipped, and
            // the remaining slicer elements are still processed.
            if(members == null || members.length <= 0 ){
              
              
              filter.setDimensionName(dimNames[m]);
              DimensionInterface[] d = olapMeta.getDimensions(filter);
              if(d[0].getType() == 2 ){
                continue;
              } 
              List items = new ArrayList();
              List backGItems = bq.getResultItems(Role.BACKGROUND);
              List hiddenGItems = bq.getResultItems(Role.HIDDEN);
              items.addAll(backGItems);
              items.addAll(hiddenGItems);
              Iterator iterItems = items.iterator();
              String dimNameString = dimNames[m];
              
              DataItem di = null;
              boolean itemFound = false;
              while(iterItems.hasNext()){
                di = (DataItem)iterItems.next();
                ExpressionInterface exp = di.getExpression();
                String memberLabel = null;
                if(exp instanceof Hierarchy ){
                  Hierarchy dH = (Hierarchy)exp;
                  memberLabel = dH.getDimensionName(); 
                }
                 if(dimNameString.equalsIgnoreCase(memberLabel)){
                  itemFound = true;
                  break;
                }
              }
              if(!itemFound){
                continue;
              }
              IQDataServices iqdataservices = IQDataServicesFactory.newService();
              // Every element returned for the matched data item is added by name.
              List mems = iqdataservices.getMembers(di, -999);
              int len = mems.size();
              for(int j = 0; j< len; j++){
                ((ArrayList)dimList.get(dimNames[m])).add(((TupleElementInterface)mems.get(j)).getName());
               }
              continue;
            }
            ((ArrayList)dimList.get(dimNames[m])).add(te[m].getName());
          }
        }
        else{
          for (int index = 0; index < endIndex; index++) {
            // A new dimension starts when this level's dimension name differs from the previous
            // level's.
            if(currentDimension == null || !(currentDimension.equals(dimNames[index]))){
              currentDimension = dimNames[index];
              dimList.put(currentDimension, new ArrayList());
              if(!measureFound){
                filter.setDimensionName(dimNames[index]);
                DimensionInterface[] d = olapMeta.getDimensions(filter);
                // A type 2 dimension adds no names. It still advances elemIndex by one, so the
                // next selected element lines up with the next dimension.
                if(d[0].getType() == 2 ){
                  measureFound = true;
                  elemIndex++;
                  continue;
                 
                } 
              }
            }
            // When no selected element is left for this level, every element at this level across
            // all tuples is taken, except contextual ones, totals and subtotals.
            if(elemIndex >=tupleElems.length ){
              elements = OLAPUtil.getTupleElementsForLevel(index, tuples,false,-1);
              for(int j = 0; j< elements.length; j++){
                if(elements[j].isContextual() || elements[j].getType() == TupleElementType.TOTAL || elements[j].getType() == TupleElementType.SUBTOTAL){
                  continue;
                }
                ((ArrayList)dimList.get(currentDimension)).add(elements[j].getName());
              }
              continue;
            }
            
            TupleElementInterface elem = tupleElems[elemIndex++];
            elements = new TupleElementInterface[]{elem};
            // A contextual element has been consumed but adds no name.
            if(elem.isContextual() ){
              continue;
            }
            // A total or subtotal takes all members below it: for each level it spans, every
            // non-contextual element that is not a total or subtotal is added, and index moves to
            // the last spanned level. At index 1 with span 2, levels 1 and 2 are collected and the
            // loop resumes at level 3.
            if(elem.getType() == TupleElementType.TOTAL || elem.getType() == TupleElementType.SUBTOTAL){
                int k = index;
                int span = elem.getSpan();
              for(; k< index+span; k++){
                
                elements = OLAPUtil.getTupleElementsForLevel(k, tuples,false,-1);
                for(int j = 0; j< elements.length; j++){
                  if(elements[j].isContextual() || elements[j].getType() == TupleElementType.TOTAL || elements[j].getType() == TupleElementType.SUBTOTAL){
                    continue;
                  }
                  ((ArrayList)dimList.get(currentDimension)).add(elements[j].getName());
              }
            }
              index = k-1;
             continue;
            }
           ((ArrayList)dimList.get(currentDimension)).add(elem.getName());
           // An element spanning several levels covers them all, so index jumps to its last level;
           // with span 1 it stays put.
           index=index+elem.getSpan()-1;
          }
        }
      }
      
      // Dimensions that gathered no names are removed through the key-set iterator, which removes
      // them from the map itself, so getQuery never receives an empty list.
      Set keys = dimList.keySet();
      Iterator iter = keys.iterator();
      
      while(iter.hasNext()){
         String dimName = (String)iter.next();
         if((((List)dimList.get(dimName)).isEmpty())){
           iter.remove();
         }
      }
      
      return dimList;
    }
    catch (Exception oe) {
      // Any failure while reading metadata makes the whole map null, which getQuery treats as no
      // query.
      oe.printStackTrace();
      dimList = null;
    }
    return dimList;
  }

  
  /**
   * For a business-query model the cube comes from the first result item and the business model.
   * For an OLAPDataSet it is read directly. Any other model gives null.
   */
  private static String getCubeName(Object model) throws Exception {
    String cubeName = null;
    if(model instanceof BusinessQueryProviderInterface ){
      BusinessQuery bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
    List l = bq.getResultItems();
    DataItem bi = (DataItem)l.get(0);
    cubeName = BusinessQueryOLAPUtil.getCubeName(bq.getBusinessModel(),bi);
  }
    else if(model instanceof OLAPDataSet){
      cubeName = ((OLAPDataSet)model).getCubeName();
    }
    
    return cubeName;
  }
  /**
   * Holds the log source class, filled on first use by the error handlers and reused afterwards.
   */
  static Class showDetailClass;

  /**
   * A missing class is reported as NoClassDefFoundError, an Error that the handlers' catch
   * (Exception) blocks do not catch.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
