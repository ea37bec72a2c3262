package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.VariableList;

import java.awt.Component;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains a collection of image map info data of class type
 * <tt>"ChartImageMapInfo".<tt/>
 **/
public class ChartImageMapInfo2 extends ChartImageMapInfo 
{
  /**
   * This constructor builds a collection from the specified "ChartImageMapInfo" object.
   **/
  public ChartImageMapInfo2(ChartImageMapInfo copy) { super(copy); }

  /**
   * This constructor takes the variable lists, value zones and label zone lists.
   **/
  public ChartImageMapInfo2( VariableList columnVariableList,
      VariableList rowVariableList,
      VariableList categoryVariableList,
      VariableList subgroupVariableList,
      VariableList responseVariableList,
      VariableList response2VariableList,
      ChartValueZone[] columnValueZones,
      ChartValueZone[] rowValueZones,
      ChartValueZone[]	categoryValueZones,
      ChartValueZone[]	subgroupValueZones,
      ChartValueZone[]	dataElementValueZones,
      LabelZoneList columnLabelZoneList,
      LabelZoneList rowLabelZoneList,
      LabelZoneList categoryLabelZoneList,
      LabelZoneList subgroupLabelZoneList,
      LabelZoneList responseLabelZoneList,
      LabelZoneList response2LabelZoneList	)	{
    super( columnVariableList,	rowVariableList, categoryVariableList, subgroupVariableList, responseVariableList, response2VariableList,
    		columnValueZones,	rowValueZones,	categoryValueZones,	subgroupValueZones, dataElementValueZones,
        columnLabelZoneList,	rowLabelZoneList, categoryLabelZoneList,	subgroupLabelZoneList,
        responseLabelZoneList, response2LabelZoneList );
    return;
  }//end -- long-form constructor

  /**
   * This constructor takes the value zones and label zone lists; the variable lists are left null.
   **/
  public ChartImageMapInfo2(
      ChartValueZone[] columnValueZones,
      ChartValueZone[] rowValueZones,
      ChartValueZone[]	categoryValueZones,
      ChartValueZone[]	subgroupValueZones,
      ChartValueZone[]	dataElementValueZones,
      LabelZoneList columnLabelZoneList,
      LabelZoneList rowLabelZoneList,
      LabelZoneList categoryLabelZoneList,
      LabelZoneList subgroupLabelZoneList,
      LabelZoneList responseLabelZoneList,
      LabelZoneList response2LabelZoneList	)	{
  	super( null,null,null,null,null,null,
        columnValueZones,	rowValueZones,	categoryValueZones,	subgroupValueZones, dataElementValueZones,
        columnLabelZoneList,	rowLabelZoneList, categoryLabelZoneList,	subgroupLabelZoneList,
        responseLabelZoneList, response2LabelZoneList );
    return;
  }//end -- zones constructor

  /**
   * This constructor takes only the variable lists.
   **/
  public ChartImageMapInfo2( VariableList columnVariableList,
      VariableList rowVariableList,
      VariableList categoryVariableList,
      VariableList subgroupVariableList,
      VariableList responseVariableList,
      VariableList response2VariableList )	{
    super( columnVariableList,	rowVariableList, categoryVariableList, subgroupVariableList,
    		responseVariableList, response2VariableList, null,null,null,null,null, null,null,null,null,null,null);
    return;
  }//end -- variable lists constructor

  /**
   * This constructor takes only the value zones.
   **/
  public ChartImageMapInfo2( 
      ChartValueZone[] columnValueZones,
		  ChartValueZone[] rowValueZones,
		  ChartValueZone[]	categoryValueZones,
		  ChartValueZone[]	subgroupValueZones,
		  ChartValueZone[]	dataElementValueZones		)	{
    super( null,null,null,null,null,null,
        columnValueZones, rowValueZones, categoryValueZones, subgroupValueZones, dataElementValueZones, null,null,null,null,null, null);
    return;
  }//end -- value zones constructor

  /**
   * This constructor takes only the label zone lists.
   **/
  public ChartImageMapInfo2( 
      LabelZoneList columnLabelZoneList,
		  LabelZoneList rowLabelZoneList,
		  LabelZoneList categoryLabelZoneList,
		  LabelZoneList subgroupLabelZoneList,
		  LabelZoneList responseLabelZoneList,
		  LabelZoneList response2LabelZoneList	)	{
    super( null,null,null,null,null,null,
        null, null, null, null, null,
        columnLabelZoneList,	rowLabelZoneList, categoryLabelZoneList,	subgroupLabelZoneList,
        responseLabelZoneList, response2LabelZoneList);
    return;
  }//end -- label zone lists constructor

  /**
   * This method adds the fields of the specified map into this instance:
   * missing variable lists are taken over, value zones are concatenated,
   * column, row and subgroup label zone lists are replaced, and the
   * category, response and response2 label zone lists are merged.
   **/
  final public void add( ChartImageMapInfo aMap ) {
  	// Variable lists already set here are kept. Only a null slot takes aMap's list, so the first
  	// non-null list added wins.
  	if( columnVariableList == null )
  		columnVariableList = aMap.getColumnVariableList();
  	if( rowVariableList == null )
  		rowVariableList = aMap.getRowVariableList();
  	if( categoryVariableList == null )
  		categoryVariableList = aMap.getCategoryVariableList();
  	if( subgroupVariableList == null )
  		subgroupVariableList = aMap.getSubgroupVariableList();
  	if( responseVariableList == null )
  		responseVariableList = aMap.getResponseVariableList();
    if( response2VariableList == null )
      response2VariableList = aMap.getResponse2VariableList();

  	// A null array on either side yields the other array itself, not a copy, so this instance may
  	// end up sharing an array with aMap.
  	columnValueZones = mergeValueZones( columnValueZones, aMap.getColumnValueZones() );
  	rowValueZones = mergeValueZones( rowValueZones, aMap.getRowValueZones() );
  	categoryValueZones = mergeValueZones( categoryValueZones, aMap.getCategoryValueZones() );
  	subgroupValueZones = mergeValueZones( subgroupValueZones, aMap.getSubgroupValueZones() );
  	dataElementValueZones = mergeValueZones( dataElementValueZones, aMap.getDataElementValueZones() );

  	// For these three lists the last non-null list added replaces the current one outright. A null
  	// in aMap keeps the current list.
  	if( aMap.getColumnLabelZoneList() != null ) columnLabelZoneList = aMap.getColumnLabelZoneList();
  	if( aMap.getRowLabelZoneList() != null ) rowLabelZoneList = aMap.getRowLabelZoneList();
  	if( aMap.getSubgroupLabelZoneList() != null ) subgroupLabelZoneList = aMap.getSubgroupLabelZoneList();

  	// Merged lists hold copies of this instance's entries followed by the entries of aMap's list;
  	// see mergeLabelZoneLists.
  	categoryLabelZoneList = mergeLabelZoneLists( categoryLabelZoneList,
  			aMap.getCategoryLabelZoneList() );
  	responseLabelZoneList = mergeLabelZoneLists( responseLabelZoneList,
  			aMap.getResponseLabelZoneList() );
    response2LabelZoneList = mergeLabelZoneLists( response2LabelZoneList,
        aMap.getResponse2LabelZoneList() );

    return;
  }//end -- method add( ChartImageMapInfo )

  /**
   * Concatenates two value-zone arrays with the entries of 'one' first. With lengths 3 and 2 the
   * result holds 5 entries: indexes 0-2 from 'one' and 3-4 from 'two'. Empty arrays are
   * concatenated like any other; only null short-circuits.
   */
  final static private ChartValueZone[] mergeValueZones( ChartValueZone[] one,
  		ChartValueZone[] two ) {
  	ChartValueZone[] valueZone;
  	if( one == null ) valueZone = two;
  	else if( two == null ) valueZone = one;
  	else { // Both 'one' and 'two' exist, combine 'one' into a new array of valueZones
  		valueZone = new ChartValueZone[ one.length + two.length ];
  		System.arraycopy( one, 0, valueZone, 0, one.length );
  		System.arraycopy( two, 0, valueZone, one.length, two.length );
  	}
  	return valueZone;
  }//end -- merge value zones

  /**
   * This method combines two label zone lists into one --
   * copies of the entries of 'one' are placed in front of the entries of 'two'.
   **/
  final static private LabelZoneList mergeLabelZoneLists( LabelZoneList one,
      LabelZoneList two ) {
  	LabelZoneList intoOne;
  	if( one == null ) intoOne = two;
  	else if( two == null) intoOne = one;
  	else { // Both 'one' and 'two' exist, work from 'one'
  		// Create a 'stack' of the objects in 'one'
  		ArrayList l = new ArrayList();
  		// The do-while needs 'one' to be non-null, which the branches above ensure. It records
  		// every node of the chain in order.
  		do { l.add(one); } while( (one=one.getNext()) != null );
  		intoOne = two;
  		// Rebuilding from the last node back makes each new node point at the one built before it,
  		// so order is kept: A->B merged with C gives A'->B'->C. The nodes of 'one' are not
  		// changed, and the nodes of 'two' are linked in as they are.
  		for(int size=l.size(),ii=size-1;ii>=0;ii--) {
  			one = (LabelZoneList)l.get(ii);
  			intoOne = new LabelZoneList(
  					one.getShape(),one.getName(),one.getLabel(),one.getDrillIcon(),intoOne );
  		}
  	}
  	return intoOne;
  }//end -- method mergeLabelZoneLists

	/* -- Publicly callable methods
	 **/
	/**
	 * This method translates all support values to the coordinate system of the 
	 * origin object.
	 **/
	final public void translate(Component origin) {
		// Shapes are moved in place. For column and row entries only the entry shape is
		// translated. Category, subgroup, response and response2 entries also translate their
		// drill icon shapes.
		if( getColumnLabelZoneList() != null ) {
			LabelZoneList l = getColumnLabelZoneList();
			do { translateChildsCoordinateSystem(origin,this.source,l.getShape()); }
			while( (l=l.getNext()) != null );
		}
		if( getRowLabelZoneList() != null ) {
			LabelZoneList l = getRowLabelZoneList();
			do { translateChildsCoordinateSystem(origin,this.source,l.getShape()); }
			while( (l=l.getNext()) != null );
		}
		if( getCategoryLabelZoneList() != null ) {
			LabelZoneList l = getCategoryLabelZoneList();
			do { 
				translateChildsCoordinateSystem(origin,this.source,l.getShape()); 
				if( l.getDrillIcon() != null )
					translateChildsCoordinateSystem(origin,this.source,l.getDrillIcon().getShape());
			} while( (l=l.getNext()) != null );
		}
		if( getSubgroupLabelZoneList() != null ) {
			LabelZoneList l = getSubgroupLabelZoneList();
			do { 
				translateChildsCoordinateSystem(origin,this.source,l.getShape());
				if( l.getDrillIcon() != null )
					translateChildsCoordinateSystem(origin,this.source,l.getDrillIcon().getShape());
			}
			while( (l=l.getNext()) != null );
		}
		if( getResponseLabelZoneList() != null ) {
			LabelZoneList l = getResponseLabelZoneList();
			do { 
				translateChildsCoordinateSystem(origin,this.source,l.getShape()); 
				if( l.getDrillIcon() != null )
					translateChildsCoordinateSystem(origin,this.source,l.getDrillIcon().getShape());
			}
			while( (l=l.getNext()) != null );
		}
    if( getResponse2LabelZoneList() != null ) {
      LabelZoneList l = getResponse2LabelZoneList();
      do { 
        translateChildsCoordinateSystem(origin,this.source,l.getShape()); 
        if( l.getDrillIcon() != null )
          translateChildsCoordinateSystem(origin,this.source,l.getDrillIcon().getShape());
      }
      while( (l=l.getNext()) != null );
    }
		{
		  // Only category, data element and subgroup value zones are translated here; column and
		  // row value zones keep their coordinates.
		  ChartValueZone[] categoryValueZones = getCategoryValueZones();
		  if( categoryValueZones != null )
        for(int jj=0;jj<categoryValueZones.length;jj++) // foreach( category )
          translateChildsCoordinateSystem(origin,this.source,categoryValueZones[jj].getShape());
		}
    {
      ChartValueZone[] dataElementValueZones = getDataElementValueZones();
      if( dataElementValueZones != null ) // foreach( data element )
        for(int jj=0;jj<dataElementValueZones.length;jj++)
          translateChildsCoordinateSystem(origin,this.source,dataElementValueZones[jj].getShape());
    }
		{
      ChartValueZone[] subgroupValueZones = getSubgroupValueZones();
      if( subgroupValueZones != null )
        for(int jj=0;jj<subgroupValueZones.length;jj++) // foreach( subgroup )
          translateChildsCoordinateSystem(origin,this.source,subgroupValueZones[jj].getShape());
		}
    // The source changes only after every shape has moved, since each call above starts its walk
    // from the old source. A second call with the same origin then moves nothing, because the walk
    // stops at once when child equals origin.
    this.source = origin;
		return;
	}//end -- method translate( Component )

	/**
	 * This method translates the specified shape into the origin's
	 * coordinate system, based upon current translation of this shape.
	 **/
	final private void translateChildsCoordinateSystem(Component origin, Component child, Shape shape) {
		// Each step adds the current component's location within its parent; the origin's own
		// location is not added. For example, a child at (10,5) inside a panel at (20,30) inside
		// origin moves the shape by (30,35). If origin is not an ancestor, the walk runs to the
		// top of the hierarchy. Shapes other than Polygon, Rectangle and Area are left unchanged.
		if( (shape instanceof Polygon) == true ) {
			Polygon p = (Polygon)shape;
			while( (child != null) && (child != origin) ) {
				Rectangle b = child.getBounds();
				p.translate(b.x, b.y);
				child = child.getParent();
			}
		}//end -- translate a shape implementing 'Polygon'
		else if( (shape instanceof Rectangle) == true ) {
			Rectangle r = (Rectangle)shape;
			while( (child != null) && (child != origin) ) {
				Rectangle b = child.getBounds();
				r.translate(b.x, b.y);
				child = child.getParent();
			}
		}//end -- translate a rectangle
		else if( shape instanceof java.awt.geom.Area ) {
			// The selectable shapes of the gl networks are areas (the outlines of their drawings).
			java.awt.geom.Area area = (java.awt.geom.Area)shape;
			int dx = 0, dy = 0;
			while( (child != null) && (child != origin) ) {
				Rectangle b = child.getBounds();
				dx += b.x;
				dy += b.y;
				child = child.getParent();
			}
			if( dx != 0 || dy != 0 )
				area.transform(java.awt.geom.AffineTransform.getTranslateInstance(dx, dy));
		}//end -- translate an area
		return;
	}//end -- method translateChildsCoordinateSystem(Component,Component,Shape)

	/**
	 * This method copies the list into an array, casting each element
	 * to ChartImageMapInfo2.
	 **/
	static public ChartImageMapInfo2[] listToArray(List l) {
		// Every element must be a ChartImageMapInfo2, or the cast throws ClassCastException. An
		// empty list gives an empty array.
		int n = l.size();
		ChartImageMapInfo2[] result = new ChartImageMapInfo2[n];
		for(int i=0;i<n;i++)
			result[i] = (ChartImageMapInfo2) l.get(i);
		return result;
	}//end -- method listToArray
}
