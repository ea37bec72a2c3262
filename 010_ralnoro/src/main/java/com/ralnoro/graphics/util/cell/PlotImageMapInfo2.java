package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.DataZone;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.VariableList;

import java.awt.Component;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * The data structure returned by getImageMapInfo() calls on ODVGraphs. </p>
 * An extension to PlotImageMapInfo to keep track of the value zones flatten as polygon or rectangle and added shape of the label zone.
 */
public class PlotImageMapInfo2 extends PlotImageMapInfo {

	/**
	 * Copy constructor.
	 * @param copy the PlotImageMapInfo2 to copy
	 */
	public PlotImageMapInfo2(PlotImageMapInfo2 copy) {
		super( copy );
	}

	/**
	 * Constructor
	 *
	 * @param columnVariableList
	 * @param rowVariableList
	 * @param xVariableList
	 * @param yVariableList
	 * @param y2VariableList
	 * @param sizeVariableList
	 * @param groupVariableList
	 * @param columnValueZones Rectangle[]
	 * @param rowValueZones Rectangle[]
	 * @param xValueZones Rectangle[]
	 * @param yValueZones Rectangle[]
	 * @param y2ValueZones Rectangle[]
	 * @param sizeValueZones Rectangle[]
	 * @param groupValueZones Rectangle[]
	 * @param dataElementValueZones Rectangle[]
	 * @param columnLabelZoneList
	 * @param rowLabelZoneList
	 * @param xLabelZoneList
	 * @param yLabelZoneList
	 * @param y2LabelZoneList
	 * @param sizeLabelZoneList
	 * @param groupLabelZoneList
	 */
	public PlotImageMapInfo2(VariableList columnVariableList,
				  VariableList rowVariableList,
				  VariableList xVariableList,
				  VariableList yVariableList,
				  VariableList y2VariableList,
				  VariableList sizeVariableList,
				  VariableList groupVariableList,
				  PlotValueZone[] columnValueZones,
				  PlotValueZone[] rowValueZones,
				  PlotValueZone[] xValueZones,
				  PlotValueZone[] yValueZones,
				  PlotValueZone[] y2ValueZones,
				  PlotValueZone[] sizeValueZones,
				  PlotValueZone[] groupValueZones,
				  PlotValueZone[] dataElementValueZones,
				  LabelZoneList columnLabelZoneList,
				  LabelZoneList rowLabelZoneList,
				  LabelZoneList xLabelZoneList,
				  LabelZoneList yLabelZoneList,
				  LabelZoneList y2LabelZoneList,
				  LabelZoneList sizeLabelZoneList,
				  LabelZoneList groupLabelZoneList) {
		super( columnVariableList,
			   rowVariableList,
			   xVariableList,
			   yVariableList,
			   y2VariableList,
			   sizeVariableList,
			   groupVariableList,
                           columnValueZones,
			   rowValueZones,
			   xValueZones,
			   yValueZones,
			   y2ValueZones,
			   sizeValueZones,
			   groupValueZones,
			   dataElementValueZones,
			   columnLabelZoneList,
			   rowLabelZoneList,
			   xLabelZoneList,
			   yLabelZoneList,
			   y2LabelZoneList,
			   sizeLabelZoneList,
			   groupLabelZoneList);
	}

	/**
	 * Constructor
	 * @param columnValueZones Rectangle[]
	 * @param rowValueZones Rectangle[]
	 * @param xValueZones Rectangle[]
	 * @param yValueZones Rectangle[]
	 * @param y2ValueZones Rectangle[]
	 * @param sizeValueZones Rectangle[]
	 * @param groupValueZones Rectangle[]
	 * @param dataElementValueZones Rectangle[]
	 * @param columnLabelZoneList
	 * @param rowLabelZoneList
	 * @param xLabelZoneList
	 * @param yLabelZoneList
	 * @param y2LabelZoneList
	 * @param sizeLabelZoneList
	 * @param groupLabelZoneList
	 */
	public PlotImageMapInfo2(
				  PlotValueZone[] columnValueZones,
				  PlotValueZone[] rowValueZones,
				  PlotValueZone[] xValueZones,
				  PlotValueZone[] yValueZones,
				  PlotValueZone[] y2ValueZones,
				  PlotValueZone[] sizeValueZones,
				  PlotValueZone[] groupValueZones,
				  PlotValueZone[] dataElementValueZones,
				  LabelZoneList columnLabelZoneList,
				  LabelZoneList rowLabelZoneList,
				  LabelZoneList xLabelZoneList,
				  LabelZoneList yLabelZoneList,
				  LabelZoneList y2LabelZoneList,
				  LabelZoneList sizeLabelZoneList,
				  LabelZoneList groupLabelZoneList) {
		// No variable lists; only value and label zones are kept.
		super( null, null, null, null, null, null, null,
				columnValueZones,
				rowValueZones,
				xValueZones,
				yValueZones,
				y2ValueZones,
				sizeValueZones,
				groupValueZones,
				dataElementValueZones,
				columnLabelZoneList,
				rowLabelZoneList,
				xLabelZoneList,
				yLabelZoneList,
				y2LabelZoneList,
				sizeLabelZoneList,
				groupLabelZoneList);
	}

	/**
	 * Constructor
	 * @param columnVariableList
	 * @param rowVariableList
	 * @param xVariableList
	 * @param yVariableList
	 * @param y2VariableList
	 * @param sizeVariableList
	 * @param groupVariableList
	 */
	public PlotImageMapInfo2(
				  VariableList columnVariableList,
				  VariableList rowVariableList,
				  VariableList xVariableList,
				  VariableList yVariableList,
				  VariableList y2VariableList,
				  VariableList sizeVariableList,
				  VariableList groupVariableList) {
		// Only variable lists are kept; every zone array and label zone list is null.
		super( columnVariableList,
			   rowVariableList,
			   xVariableList,
			   yVariableList,
			   y2VariableList,
			   sizeVariableList,
			   groupVariableList,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null,
			   null);
	}

	/**
	 * Accumulate PlotImageMapInfo2 object.  This is an accumulate of several calls to
	 * getImageMapInfo().Caller should call translate( owner ) before doing the accumulate, so
	 * that the images map info inherits the same coordinate system.
	 * @param other PlotImageMapInfo2 to incorporate into this object
	 */
	public final void add(PlotImageMapInfo2 other) {

		// Value zones are concatenated, with this object's zones first and other's after.
		columnValueZones = mergeValueZones( columnValueZones, other.columnValueZones );
		rowValueZones = mergeValueZones( rowValueZones, other.rowValueZones );
		xValueZones = mergeValueZones( xValueZones, other.xValueZones );
		yValueZones = mergeValueZones( yValueZones, other.yValueZones );
		y2ValueZones = mergeValueZones( y2ValueZones, other.y2ValueZones );
		groupValueZones = mergeValueZones( groupValueZones, other.groupValueZones );
		dataElementValueZones = mergeValueZones( dataElementValueZones, other.dataElementValueZones );

		// Column, row and group label lists are replaced, not merged: a non-null list from other
		// wins over the current one.
		if (other.columnLabelZoneList != null)
			columnLabelZoneList = other.columnLabelZoneList;

		if (other.rowLabelZoneList != null)
			rowLabelZoneList = other.rowLabelZoneList;

		if (other.groupLabelZoneList != null)
			groupLabelZoneList = other.groupLabelZoneList;

		// x, y and y2 label lists are combined, so labels from several accumulated graphs stay
		// reachable.
		xLabelZoneList = mergeLabelZoneLists( xLabelZoneList, other.xLabelZoneList );
		yLabelZoneList = mergeLabelZoneLists( yLabelZoneList, other.yLabelZoneList );
		y2LabelZoneList = mergeLabelZoneLists( y2LabelZoneList, other.y2LabelZoneList );
	}


	private static final PlotValueZone[] mergeValueZones( PlotValueZone[] one, PlotValueZone[] two ) {
		// When one side is null, the other array itself is returned, not a copy. For example,
		// lengths 3 and 2 give a new array of 5 with one's entries first.
		if ( one == null )
			return two;

		if ( two != null ) {
			PlotValueZone[] valueZone = new PlotValueZone[one.length+two.length];
			System.arraycopy( one, 0, valueZone, 0, one.length );
			System.arraycopy( two, 0, valueZone, one.length, two.length );
			return valueZone;
		}

		return one;
	}

	private static final LabelZoneList mergeLabelZoneLists( LabelZoneList one, LabelZoneList two ) {
		// When one side is null, the other list object itself is returned.
		if (one == null)
			return two;

		if ( two != null ) {
			// Entries whose name is the same object, or whose non-null label is the same object,
			// are collapsed into one. Otherwise two is chained after one.
			if ( one.getName() == two.getName() || ( one.getLabel() != null && one.getLabel() == two.getLabel() ) ) {
				Shape s1 = one.getShape();
				Shape s2 = two.getShape();
				Shape s;

				if ( s1 != null && s2 != null ) {
					// Two shapes become their common bounding rectangle, so polygons lose their
					// outline. For example, (0,0,10,10) and (20,0,10,10) give (0,0,30,10).
					Rectangle r1 = s1.getBounds();
					r1.add( s2.getBounds() );
					s = r1;
				} else if ( s2 != null ) {
					s = s2;
				} else {
					s = s1;
				}

				// One's drill icon is preferred; two's is used only when one has none.
				DataZone drillIcon = one.getDrillIcon();
				if ( drillIcon == null )
					drillIcon = two.getDrillIcon();

				// The collapsed entry is built with a null next, so neither list's chain carries
				// over.
				one = new LabelZoneList( s, one.getName(), one.getLabel(), drillIcon, null );
			} else {
				// Two becomes the next entry, replacing any next that one already had.
				one = new LabelZoneList( one.getShape(), one.getName(), one.getLabel(), one.getDrillIcon(), two );
			}
		}

		return one;
	}

	/**
	 * Translate imagemap into a different coordinate system and add to accumulated imagemapinfo which is already in the new coordinate system
	 * @param owner
	 */
	public final void translate( java.awt.Component owner ) {
		// Column and row label lists are walked along their whole chain. For x, y, y2 and group,
		// only the head entry and its drill icon are moved.
		if (getColumnLabelZoneList() != null) {
			LabelZoneList l = getColumnLabelZoneList();
			do {translateChildsCoordinateSystem(owner, source, l.getShape());}
			while ((l = l.getNext()) != null);
		}

		if (getRowLabelZoneList() != null) {
			LabelZoneList l = getRowLabelZoneList();
			do {translateChildsCoordinateSystem(owner, source, l.getShape());}
			while ((l = l.getNext()) != null);
		}

		if (getXLabelZoneList() != null) {
			translateChildsCoordinateSystem(owner, source, getXLabelZoneList().getShape());
			if (getXLabelZoneList().getDrillIcon() != null)
				translateChildsCoordinateSystem(owner, source, getXLabelZoneList().getDrillIcon().getShape());
		}

		if (getYLabelZoneList() != null) {
			translateChildsCoordinateSystem(owner, source, getYLabelZoneList().getShape());
			if (getYLabelZoneList().getDrillIcon() != null)
				translateChildsCoordinateSystem(owner, source, getYLabelZoneList().getDrillIcon().getShape());
		}

		if (getY2LabelZoneList() != null) {
			translateChildsCoordinateSystem(owner, source, getY2LabelZoneList().getShape());
			if (getY2LabelZoneList().getDrillIcon() != null)
				translateChildsCoordinateSystem(owner, source, getY2LabelZoneList().getDrillIcon().getShape());
		}

		if (getGroupLabelZoneList() != null) {
			translateChildsCoordinateSystem(owner, source, getGroupLabelZoneList().getShape());
			if (getGroupLabelZoneList().getDrillIcon() != null)
				translateChildsCoordinateSystem(owner, source, getGroupLabelZoneList().getDrillIcon().getShape());
		}

		PlotValueZone[] xValueZones = getXValueZones();
		if (xValueZones != null)
			for (int jj = 0 ; jj < xValueZones.length ; jj++)
				translateChildsCoordinateSystem(owner, source, xValueZones[jj].getShape());

		PlotValueZone[] yValueZones = getYValueZones();
		if (yValueZones != null)
			for (int jj = 0 ; jj < yValueZones.length ; jj++)
				translateChildsCoordinateSystem(owner, source, yValueZones[jj].getShape());

		PlotValueZone[] y2ValueZones = getY2ValueZones();
		if (y2ValueZones != null)
			for (int jj = 0 ; jj < y2ValueZones.length ; jj++)
				translateChildsCoordinateSystem(owner, source, y2ValueZones[jj].getShape());

		PlotValueZone[] dataElementValueZones = getDataElementValueZones();
		if (dataElementValueZones != null)
			for (int jj = 0 ; jj < dataElementValueZones.length ; jj++)
				translateChildsCoordinateSystem(owner, source, dataElementValueZones[jj].getShape());

		PlotValueZone[] subgroupValueZones = getGroupValueZones();
		if (subgroupValueZones != null)
			for (int jj = 0 ; jj < subgroupValueZones.length ; jj++)
				translateChildsCoordinateSystem(owner, source, subgroupValueZones[jj].getShape());

		// Shapes are now in owner's coordinates, so owner becomes the source for any later
		// translate. A repeat call with the same owner changes nothing, because the walk stops at
		// once.
		source = owner;
	}

	private void translateChildsCoordinateSystem(java.awt.Component owner, java.awt.Component child,
												 java.awt.Shape shape) {

		// Shapes are moved in place, so every holder of the same Polygon or Rectangle sees the
		// change. Shapes of any other type are left as they are.
		if (shape instanceof java.awt.Polygon) {

			java.awt.Polygon p = (java.awt.Polygon)shape;

			// This adds each component's offset within its parent, going up until owner is
			// reached. For example, a child at (5,5) inside a parent at (10,0) within owner moves
			// by (15,5). A null child moves nothing. If owner is not an ancestor, the walk runs to
			// the top of the hierarchy.
			while(child != null && child != owner) {
				java.awt.Rectangle b = child.getBounds(); // translate to parent coordinate system
				p.translate (b.x, b.y);
				// Translate to owner coordinate system
				child = child.getParent();
			}
		} else if (shape instanceof java.awt.Rectangle) {

			java.awt.Rectangle r = (java.awt.Rectangle)shape;

			while(child != null && child != owner) {
				// Translate to parent coordinate system
				java.awt.Rectangle b = child.getBounds();
				r.translate (b.x, b.y);
				// Translate to owner coordinate system
				child = child.getParent();
			}
		} else if (shape instanceof java.awt.geom.Area) {
			// The selectable shapes of the gl networks are areas (the outlines of their drawings).
			int dx = 0, dy = 0;
			while(child != null && child != owner) {
				java.awt.Rectangle b = child.getBounds();
				dx += b.x;
				dy += b.y;
				child = child.getParent();
			}
			if (dx != 0 || dy != 0)
				((java.awt.geom.Area)shape).transform(java.awt.geom.AffineTransform.getTranslateInstance(dx, dy));
		}
	}
}
