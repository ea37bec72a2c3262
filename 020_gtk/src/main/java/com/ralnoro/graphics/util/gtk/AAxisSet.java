/*
 * Lays out the axes and grids of a 3D plot box so that they sit on the box edges and faces that
 * suit the current view. The camera azimuth and incline are bucketed into 45-degree zones.
 * reconfigure then moves every x, y and z axis and every floor, side and back grid, and sets their
 * primary flags and text justification for that pair of zones. The swap methods exchange axis
 * lists and grid lists, reshape and transpose the moved grids, and lay everything out again using
 * the stored zones. updateView and computeBoundingBox measure axis text through the network root's
 * channel, so they need a bounding box, a network root and populated axis lists before they run.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;

import java.awt.Font;
import java.util.Vector;

abstract public class AAxisSet {
// Fields ------------------------------------------------------------------------	
	protected Vector xAxes = new Vector(); 
	protected Vector yAxes = new Vector(); 
	protected Vector zAxes = new Vector();
	/**
	 * Built once from the three Vector objects present at construction. The swap methods reassign
	 * xAxes, yAxes and zAxes but never rebuild this array.
	 */
	protected Vector[] axes = {xAxes, yAxes, zAxes}; 

	/**
	 * Grids are grouped by box face, with these shapes set by the add methods: floor is x by z,
	 * side is z by y, back is x by y.
	 */
	protected Vector floorGrids = new Vector(); 
	protected Vector sideGrids = new Vector(); 
	protected Vector backGrids = new Vector();

	/**
	 * Shared unit normals handed to setNormal. The reconfigure methods pick the positive or
	 * negative one depending on which side of the box a grid is moved to.
	 */
	private Vec3d xAxisNormal = Vec3d.getXAxis(); 
	private Vec3d negativeXAxisNormal = Vec3d.getNegativeXAxis(); 

	private Vec3d yAxisNormal = Vec3d.getYAxis(); 
	private Vec3d negativeYAxisNormal = Vec3d.getNegativeYAxis(); 

	private Vec3d zAxisNormal = Vec3d.getZAxis(); 
	private Vec3d negativeZAxisNormal = Vec3d.getNegativeZAxis(); 

	protected static double radians2degrees = 180.0/Math.PI; 
	protected static double degrees2radians = Math.PI/180.0;
	
	/**
	 * Field of view in degrees passed to setPerspectiveView. It is the same for every instance.
	 */
	private static final double fov = 45.0;
	/**
	 * Layout tests whether this angle lies in [0,90] (below 90 in setViewOblique). The result
	 * decides which side of the box gets the titles and the extra bounding space.
	 */
	protected double obliqueAngle = 45.0;
	protected double obliqueFactor = 0.8;
	
	/**
	 * These hold the last values given to setView, with angles in degrees. updateView reuses
	 * azimuth and incline for the perspective view.
	 */
	private double azimuth, incline, distance;
	private Vec3d focalPoint = new Vec3d(0,0,0);
	
	protected ANetworkRoot networkRoot;
	protected Vec3d origin, size;
	protected BoundingBox bbox;
	/**
	 * These hold the zones from the last perspective layout and stay at initialZone until then. A
	 * swap or setPerspective before that lays out with -1, which falls to the default or else
	 * branch of every zone test.
	 */
	protected int prevAzimuthZone, prevInclineZone;
	static final int initialZone = -1;
	/**
	 * The x axis is pushed this far outside the box face along z and y, so it does not sit exactly
	 * in a grid plane.
	 */
	private static final double NO_INTERSECT_TWEAK = 0.001;
	protected boolean perspective;
	private boolean usingDisplayList = false;
	/**
	 * Title font shared by all axes. newXAxis always replaces it; newYAxis and newZAxis create it
	 * only while it is still null.
	 */
	Font font4titles;
	private boolean fitScreen = false;
// Constructor -------------------------------------------------------------------
	public AAxisSet() {
		// Delegates with a null network root. reconfigure with display lists on, and updateView
		// once a bounding box is set, both call into the root.
		this(null);
	}

	public AAxisSet(ANetworkRoot networkRoot) { 
		super();
		this.networkRoot = networkRoot;
		this.origin = new Vec3d(0.0,0.0,0.0);
		this.size = new Vec3d(1.0,1.0,1.0);
		// zone always returns 0 to 7 for finite angles, so starting at -1 guarantees that the
		// first perspective setView triggers a full reconfigure.
		prevAzimuthZone = initialZone;
		prevInclineZone = initialZone;
		perspective = true;	// Until set by call to setPerspective(), assume we are in default state 
	}
// Methods -----------------------------------------------------------------------	
	protected double getAzimuth() {
		return azimuth;
	}
	
	protected double getDistance() {
		return distance;
	}
	
	protected double getIncline() {
		return incline;
	}
	
	protected double getFieldOfView() {
		return this.fov;
	}

	public ANetworkRoot getNetworkRoot() {
		return networkRoot;
	}
 
	/**
	 * Adds the axis at origin.x and restyles it. The axis line is drawn only when no floor or back
	 * grid exists, the two faces that run along x, and this check sees only grids already added.
	 */
	protected void newXAxis(AAxis axis, NumericMapper aMapper) {
		xAxes.addElement(axis);
		axis.setOrigin(origin.x);
		AxisStyle aStyle = axis.getStyle();
		aStyle.setAxisLineOn((floorGrids.size() == 0) &&
								   (backGrids.size() == 0));
		axis.setDropOn(false);			// Do not show drop lines by default.
		TextStyle titleStyle = aStyle.getTitleStyle();
		// Bold 16-point font taken from the axis's current title font name. It becomes the shared
		// title font for axes added later.
		font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);
		titleStyle.setFont(font4titles);
		titleStyle.setVerticalJustification(0);	
		// The x mapper drives the vertical lines of the back and floor grids, whose width runs
		// along x.
		for (int i=0; i<backGrids.size(); i++)
			((AGrid)backGrids.elementAt(i)).verticalLineOffset.connectFrom(aMapper.uniqueValue);
		for (int i=0; i<floorGrids.size(); i++)
			((AGrid)floorGrids.elementAt(i)).verticalLineOffset.connectFrom(aMapper.uniqueValue);
	}
	
	protected void newYAxis(AAxis axis, NumericMapper aMapper) {
		yAxes.addElement(axis);
		axis.setOrigin(origin.y);
		axis.setTitlePosition(2); 
		AxisStyle aStyle = axis.getStyle();
		// The y axis line shows only when there is no side or back grid, the faces whose height
		// runs along y.
		aStyle.setAxisLineOn((sideGrids.size() == 0) && 
								   (backGrids.size() == 0));
		axis.setDropOn(false);
		TextStyle titleStyle = aStyle.getTitleStyle(); 
		if (font4titles == null)
			font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);

		titleStyle.setFont(font4titles); 
		titleStyle.setAngle(0.0);
		// The y mapper drives the horizontal lines of back and side grids, the faces whose height
		// is y.
		for (int i=0; i<backGrids.size(); i++) 
			((AGrid)backGrids.elementAt(i)).horizontalLineOffset.connectFrom(aMapper.uniqueValue); 
		for (int i=0; i<sideGrids.size(); i++) 
			((AGrid)sideGrids.elementAt(i)).horizontalLineOffset.connectFrom(aMapper.uniqueValue); 
	}

	protected void newZAxis(AAxis axis, NumericMapper aMapper) {
		zAxes.addElement(axis);
		axis.setOrigin(origin.z);
		axis.setLabelOrientation(2); 
		AxisStyle aStyle = axis.getStyle();
		// Only the side and floor faces run along z, so only their presence hides the z axis line.
		aStyle.setAxisLineOn((sideGrids.size() == 0) && 
								   (floorGrids.size() == 0));
		axis.setDropOn(false);
		TextStyle titleStyle = aStyle.getTitleStyle(); 
		if (font4titles == null)
			font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);

		titleStyle.setFont(font4titles); 
		// The z mapper drives the side grid's vertical lines, where z is the width, and the floor
		// grid's horizontal lines, where z is the height.
		for (int i=0; i<sideGrids.size(); i++)
			((AGrid)sideGrids.elementAt(i)).verticalLineOffset.connectFrom(aMapper.uniqueValue);
		for (int i=0; i<floorGrids.size(); i++)
			((AGrid)floorGrids.elementAt(i)).horizontalLineOffset.connectFrom(aMapper.uniqueValue);
	}

	/**
	 * Sizes the grid x by z from the current size, faces it +y and disables selection. A fresh
	 * style with background and border on replaces any style the grid had, and a null mapper
	 * leaves that line direction unconnected.
	 */
	protected void newFloorGrid(AGrid floorGrid, NumericMapper horizMap, NumericMapper vertMap) {
		floorGrids.addElement(floorGrid);
		floorGrid.selectEnabled.setValue(false);

		GridStyle floorStyle = new GridStyle();
		floorStyle.setBackgroundOn(true);
		floorStyle.setBorderOn(true);

	    floorGrid.setStyle(floorStyle);
		floorGrid.setWidth(size.x);
		floorGrid.setHeight(size.z);
		floorGrid.setNormal(yAxisNormal);
		
		if (vertMap != null)
			floorGrid.horizontalLineOffset.connectFrom(vertMap.uniqueValue); 
		if (horizMap != null)
			floorGrid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
	}
	
	/**
	 * The side grid spans z by y and faces +x. As with the floor and back grids, vertMap drives
	 * the horizontal line offsets.
	 */
	protected void newSideGrid(AGrid sideGrid, NumericMapper horizMap, NumericMapper vertMap) {
		sideGrids.addElement(sideGrid);
		sideGrid.selectEnabled.setValue(false);

		GridStyle sideGridStyle	= new GridStyle();		
		sideGridStyle.setBackgroundOn(true);
		sideGridStyle.setBorderOn(true);

		sideGrid.setStyle(sideGridStyle);
		sideGrid.setWidth(size.z);
		sideGrid.setHeight(size.y);
		sideGrid.setNormal(xAxisNormal);
		
		if (vertMap != null)
			sideGrid.horizontalLineOffset.connectFrom(vertMap.uniqueValue); 
		if (horizMap != null)
			sideGrid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
	}
	
	/**
	 * Back grid spans x by y and faces +z, with horizMap driving the vertical lines.
	 */
	protected void newBackGrid(AGrid backGrid, NumericMapper horizMap, NumericMapper vertMap) {
		backGrids.addElement(backGrid);
		backGrid.selectEnabled.setValue(false);

		GridStyle backGridStyle	= new GridStyle();		
		backGridStyle.setBackgroundOn(true);
		backGridStyle.setBorderOn(true);

		backGrid.setStyle(backGridStyle);
		backGrid.setWidth(size.x);
		backGrid.setHeight(size.y);
		backGrid.setNormal(zAxisNormal); 
		
		if (horizMap != null)
			backGrid.verticalLineOffset.connectFrom(horizMap.uniqueValue); 
		if (vertMap != null)
			backGrid.horizontalLineOffset.connectFrom(vertMap.uniqueValue); 
	}

	/**
	 * Exchanges the x and y axis lists and the floor and side grid lists, then reshapes each moved
	 * grid and swaps its line-offset connections. size itself is not swapped, so each axis takes
	 * the length of its new direction.
	 */
	public void swapXandY() {
		Vector swapper = xAxes;
		xAxes = yAxes; 
		yAxes = swapper;
		
		resetXaxes();
		resetYaxes();
	
		swapper = floorGrids;
		floorGrids = sideGrids; 
		sideGrids = swapper;
		
		for (int i=0; i<floorGrids.size(); i++) {
			AGrid grid = (AGrid)floorGrids.elementAt(i); 
			grid.transform.translateX.setValue(0.0);
			// A former side grid was z wide by y high. Its height becomes that width (size.z) and
			// its width becomes size.x, giving the floor's x by z shape.
			grid.setHeight(grid.getWidth()); 
			grid.setWidth(size.x); 
			transposeGrid(grid);
		}
		
		for (int i=0; i<sideGrids.size(); i++) {
			AGrid grid = (AGrid)sideGrids.elementAt(i); 
			grid.transform.translateY.setValue(0.0);
			// A former floor grid was x wide by z high. Its width becomes that height (size.z) and
			// its height becomes size.y, giving the side's z by y shape.
			grid.setWidth(grid.getHeight()); 
			grid.setHeight(size.y); 
			transposeGrid(grid);
		}
		
		for (int i=0; i<backGrids.size(); i++) 
			transposeGrid((AGrid)backGrids.elementAt(i)); 
			
		// Face positions and normals are not set above; this call restores them for the new lists.
		reconfigure(prevAzimuthZone, prevInclineZone);
	}

	/**
	 * Exchanges the x and z axis lists and the back and side grids, changing only widths. A former
	 * side grid (z by y) becomes size.x wide and a former back grid (x by y) becomes size.z wide.
	 * Floor grids keep their shape but get their line connections swapped.
	 */
	public void swapXandZ() {
		Vector swapper = xAxes;
		xAxes = zAxes; 
		zAxes = swapper;
		
		resetXaxes();
		resetZaxes();

		swapper = backGrids;
		backGrids = sideGrids; 
		sideGrids = swapper;
		
		for (int i=0; i<backGrids.size(); i++) {
			AGrid grid = (AGrid)backGrids.elementAt(i); 
			grid.transform.translateX.setValue(0.0);
			grid.setWidth(size.x); 
		}
		
		for (int i=0; i<sideGrids.size(); i++) {
			AGrid grid = (AGrid)sideGrids.elementAt(i); 
			grid.transform.translateZ.setValue(0.0);
			grid.setWidth(size.z); 
		}
		
		for (int i=0; i<floorGrids.size(); i++) 
			transposeGrid((AGrid)floorGrids.elementAt(i)); 
			
		reconfigure(prevAzimuthZone, prevInclineZone);
	}

	/**
	 * Exchanges the y and z axis lists and the floor and back grids, changing only heights. A
	 * former back grid becomes size.z high as a floor, and a former floor grid becomes size.y high
	 * as a back. Side grids are transposed.
	 */
	public void swapYandZ() {
		Vector swapper = zAxes;
		zAxes = yAxes; 
		yAxes = swapper;
		
		resetYaxes();
		resetZaxes();

		swapper = floorGrids;
		floorGrids = backGrids; 
		backGrids = swapper;
		
		for (int i=0; i<floorGrids.size(); i++) {
			AGrid grid = (AGrid)floorGrids.elementAt(i); 
			grid.transform.translateZ.setValue(0.0);
			grid.setHeight(size.z);
		}
		
		for (int i=0; i<backGrids.size(); i++) {
			AGrid grid = (AGrid)backGrids.elementAt(i); 
			grid.transform.translateY.setValue(0.0);
			grid.setHeight(size.y);
		}
		
		for (int i=0; i<sideGrids.size(); i++) 
			transposeGrid((AGrid)sideGrids.elementAt(i)); 
			
		reconfigure(prevAzimuthZone, prevInclineZone);
	}

	/**
	 * Puts every x axis back in orientation 1 at origin.x with length size.x and clears the x
	 * translation left from its previous list. The y and z versions use orientations 2 and 3 the
	 * same way.
	 */
	private void resetXaxes() {
		for (int i=0; i<xAxes.size(); i++) {
			AAxis axis = (AAxis)xAxes.elementAt(i); 
			axis.setOrientation(1); 
			axis.setOrigin(origin.x);
			axis.setLength(size.x);
			axis.transform.translateX.setValue(0.0);
		}
	}
	
	private void resetYaxes() {
		for (int i=0; i<yAxes.size(); i++) {
			AAxis axis = (AAxis)yAxes.elementAt(i); 
			axis.setOrientation(2);
			axis.setOrigin(origin.y);
			axis.setLength(size.y);
			axis.transform.translateY.setValue(0.0);
		}
	}

	private void resetZaxes() {
		for (int i=0; i<zAxes.size(); i++) {
			AAxis axis = (AAxis)zAxes.elementAt(i); 
			axis.setOrientation(3);
			axis.setOrigin(origin.z);
			axis.setLength(size.z);
			axis.transform.translateZ.setValue(0.0);
		}
	}
	
	/**
	 * Swaps which pipes feed the vertical and horizontal line offsets. When only one is connected,
	 * its pipe moves to the other and the first is disconnected. With neither connected the grid
	 * is unchanged.
	 */
	private void transposeGrid(AGrid grid) {
		if (grid.verticalLineOffset.isConnected()) {
			if (grid.horizontalLineOffset.isConnected()) {
				// The vertical pipe is saved first because the next connectFrom overwrites that
				// connection.
				NumericPipe aPipe = (NumericPipe)grid.verticalLineOffset.getConnection(); 
				grid.verticalLineOffset.
						connectFrom((NumericPipe)grid.horizontalLineOffset.
									getConnection()); 
				grid.horizontalLineOffset.connectFrom(aPipe); 
			} else {
				grid.horizontalLineOffset.
						connectFrom((NumericPipe)grid.verticalLineOffset.getConnection()); 
				grid.verticalLineOffset.disconnect();
			}
		} else {
			if (grid.horizontalLineOffset.isConnected()) {
				grid.verticalLineOffset.
						connectFrom((NumericPipe)grid.horizontalLineOffset.getConnection());
				grid.horizontalLineOffset.disconnect();
			}
		}
	}
	
	/**
	 * Buckets an angle in degrees as floor((angle+180)/45) mod 8 after dropping full turns. For
	 * example, 0 gives 180/45 = 4, 90 gives 6, -90 gives (450)/45 = 10, so zone 2, and 180 gives
	 * 8, so zone 0.
	 */
	private int zone(double angle) { 
		angle %= 360.0;											// Chop off full rotations. 
		// Java's % keeps the sign, so negative remainders lie in (-360,0). Adding 540 brings them
		// to (180,540), the same range as positive input plus 180. The final mod 8 folds 360 back
		// to zone 0, and -360 lands in zone 4 like 0.
		angle += (angle < 0.0) ? 540.0 : 180.0;					// 540 for neg, 180 for pos 
		return (int)(angle/45.0) % 8;							// Maps angle to 0,1,2,3,4,5,6,7
	}
	
	/**
	 * Azimuth is measured in the x-z plane from +x toward +z, and incline from +y to the eye
	 * direction. An eye at (0,10,0) looking at the origin gives azimuth 0, incline 0 and distance
	 * 10. An eye at (10,0,0) gives azimuth 0, incline 90 and distance 10.
	 */
	public void setView(Vec3d eye, Vec3d focal) {
		double dx = eye.x - focal.x;
		double dy = eye.y - focal.y;
		double dz = eye.z - focal.z;
		setView(Math.atan2(dz, dx)*radians2degrees, 
				Math.atan2(Math.sqrt(dx*dx + dz*dz), eye.y - focal.y)*radians2degrees, 
				Math.sqrt(dx*dx + dy*dy + dz*dz)); 
	}
	/**
	 * The angles are stored in both modes. The oblique layout ignores them, but updateView later
	 * passes them to the perspective view.
	 */
	public void setView(double azimuth, double incline, double distance) {
		this.azimuth = azimuth;
		this.incline = incline;
		this.distance = distance;
		if (this.isPerspective()) {
			setViewPerspective(azimuth, incline, distance); 
		}
		else {
			setViewOblique();
		}
	}

	/**
	 * Fixed oblique layout: zones (4,3) when the oblique angle is below 90, otherwise (3,3). The
	 * stored perspective zones are left untouched, so returning to perspective can restore them.
	 */
	private void setViewOblique() {
		int aZone = 1;
		int iZone = 2;
		if (this.getObliqueAngle() < 90.0) { 
			aZone = 4;
			iZone = 3;
		}
		else {
			aZone = 3;
			iZone = 3;
		}
		reconfigure(aZone, iZone);
	}
	
	/**
	 * Re-lays out only when a zone changes, so azimuth moving from 10 to 40 stays in zone 4 and
	 * costs nothing.
	 */
	private void setViewPerspective(double azimuth, double incline, double distance) {
		int aZone = zone(azimuth); 
		int iZone = zone(incline); 
		if ((aZone != prevAzimuthZone) || (iZone != prevInclineZone)) {
			reconfigure(aZone, iZone); 
			prevAzimuthZone = aZone; 
			prevInclineZone = iZone; 
		}
	}
	
	public void setBoundingBox(BoundingBox bb) {
		bbox = bb;
	}
	
	public BoundingBox getBoundingBox() {
		return bbox;
	}
	
	/**
	 * flip is set only in perspective with incline zone 0 or 7. Axes are laid out before grids,
	 * and with display lists on the network root is rebuilt afterwards.
	 */
	private void reconfigure(int azimuthZone, int inclineZone) {
		boolean flip = isPerspective() && 
				((inclineZone == 0) || (inclineZone == 7)); 
		reconfigureXAxis(azimuthZone, inclineZone, flip);
		reconfigureYAxis(azimuthZone, inclineZone, flip);
		reconfigureZAxis(azimuthZone, inclineZone, flip);
		
		reconfigureBackGrids(azimuthZone, inclineZone);
		reconfigureSideGrids(azimuthZone, inclineZone);
		reconfigureFloorGrids(azimuthZone, inclineZone);
		
		if (isUsingDisplayList()) 
			networkRoot.build();
	}
	
	/*
		AzimuthZone:	0 to 7, an integer equal to the angle divided by 45
						degrees, mod 8.
		
		InclineZone:	0 bottom, 1 side, 2 horiz, 3 side, 4 top, 7 bottom
	*/
	private void reconfigureXAxis(int azimuthZone, int inclineZone, boolean flip) {
		for (int i=0; i<xAxes.size(); i++) {
			// Do rotation and translation of axis
			AAxis axis = (AAxis)xAxes.elementAt(i);
			double offset;
			// Unflipped azimuth zones 2 to 5, or flipped zones 0, 1, 6 and 7, send the axis to z =
			// size.z + 0.001; all others use z = -0.001. Axes with label orientation 2 take their
			// primary flag from the altitude test instead.
			if ((!flip && ((azimuthZone >= 2) && (azimuthZone <= 5))) || 
					(flip && ((azimuthZone < 2) || (azimuthZone > 5)))) {
				offset = size.z + NO_INTERSECT_TWEAK;
				if (axis.getLabelOrientation() != 2) { 
					axis.setPrimary(false);
				}
			} else {
				offset = -NO_INTERSECT_TWEAK;
				if (axis.getLabelOrientation() != 2) { 
					axis.setPrimary(true);
				}
			}
			double altitude;
			int just = 0;
			int titleJust = 0; 
			// Incline zones 4 and 7 put the axis on the top edge, and zone 7 then overrides the
			// justification to label 3 and title 0. On the bottom edge, zone 0 uses 3 for both.
			if ((inclineZone == 4) || (inclineZone == 7)) {
				altitude = size.y + NO_INTERSECT_TWEAK;
				if (axis.getLabelOrientation() == 2) { 
					axis.setPrimary(false);
					titleJust = 3;
				} else {
					just = 3; 
					titleJust = 3;
				}
				if (inclineZone == 7) {
					just = 3;
					titleJust = 0;
				}
			} else {
				altitude = -NO_INTERSECT_TWEAK;
				if (axis.getLabelOrientation() == 2) 
					axis.setPrimary(true);
				if (inclineZone == 0) { 
					just = 3;
					titleJust = 3;
				}
			}
			axis.transform.translateZ.setValue(offset);
			axis.transform.translateY.setValue(altitude);
			axis.getStyle().getLabelStyle().setVerticalJustification(just);
			axis.getStyle().getTitleStyle().setVerticalJustification(titleJust);

			// Set the position and justification of the axis title and labels. 
			int pos; 
			// Every branch sets title position 1, so only the horizontal justification varies.
			// Zones 0, 3, 4 and -1 give 1.
			switch (azimuthZone) {
				case 1:
					pos = 1;
					just = flip ? 0 : 2; 
					break;
				case 2: 
					pos = 1;
					if (axis.getLabelOrientation() == 2) 
						just = flip ? 2 : 0; 
					else 
						just = 2;
					break;
					
				case 5:
					pos = 1; 
					if (axis.getLabelOrientation() == 2) 
						just = flip ? 0 : 2; 
					else 
						just = 0;
					break;
				case 6:
					pos = 1;
					just = flip ? 2 : 0; 
					break;
				default:
					pos = 1; 
					just = 1;
					break;
			}
			axis.setTitlePosition(pos);
			axis.getStyle().getLabelStyle().setHorizontalJustification(just); 
			axis.getStyle().getTitleStyle().setHorizontalJustification(just); 
			// Get spacing right between the tick labels and title in perspective mode
			if (isPerspective()) {
				axis.getStyle().setTitleSpace(1.0);
			} else {
				// Oblique layouts use a quarter of the perspective title space.
				axis.getStyle().setTitleSpace(0.25);
			}
		}
	}

	/**
	 * Looks only at the first z axis and returns false when the list is empty.
	 */
	private boolean isZAxisTitleOrLabelsShowing() {
		boolean showing = false; 
		if (zAxes.size() > 0) {
			AAxis zAxis = (AAxis)zAxes.get(0); 
			showing = (zAxis != null) && 
				(zAxis.getStyle().isLabelsOn() || zAxis.getStyle().isTitleOn()); 
		}
		return showing;
	}
	
	/**
	 * Places each y axis on one of the four vertical box edges by azimuth zone, and sets its title
	 * position, angle and spacing by mode. The extra z space applies only in oblique mode.
	 */
	private void reconfigureYAxis(int azimuthZone, int inclineZone, boolean flip) {
		// If the z-axis labels or title are visible, we give the y-axis title extra space 
		boolean giveZAxisSpace = isZAxisTitleOrLabelsShowing() && !isPerspective();
		
		for (int i=0; i<yAxes.size(); i++) {
			AAxis axis = (AAxis)yAxes.elementAt(i); 
			int just;
			// Title vertical justification: zones 4 to 6 give 0 and zone 7 gives 3; zones 1 to 3
			// give 3 and zone 0 gives 0. It is applied only in perspective, and the variable is
			// reused below for label horizontal justification.
			if (inclineZone > 3) {
				just = (inclineZone == 7) ?
					3 : 0; 
			}
			else {
				just = (inclineZone == 0) ?
					0 : 3;
			}

			// Position the title
			int pos;
			if (isPerspective()) {
				pos = (inclineZone > 3) ? 
					0 : 2;
				axis.setTitlePosition(pos); 
				axis.getStyle().getTitleStyle().setVerticalJustification(just);
				axis.getStyle().getTitleStyle().setAngle(0.0);
				axis.getStyle().setTitleEndSpace(0.75);
				axis.getStyle().setTitleSpace(0.0);
			} else {
				double angle;
				axis.setTitlePosition(1); 
				axis.getStyle().getTitleStyle().setVerticalJustification(1);

				// With z labels or title showing, the angle is 90 when the oblique angle is in
				// [0,90] and 270 otherwise; without them the two are reversed. At the default 45,
				// that is 90 with z text and 270 without.
				if (giveZAxisSpace) {
					angle = 270.0;
					if (this.getObliqueAngle() >= 0.0 && this.getObliqueAngle() <= 90.0)
						angle = 90.0;
				} else {
					angle = 90.0;
					if (this.getObliqueAngle() >= 0.0 && this.getObliqueAngle() <= 90.0)
						angle = 270.0;					
				}

				axis.getStyle().getTitleStyle().setAngle(angle);
				axis.getStyle().setTitleEndSpace(0.0);
				axis.getStyle().setTitleSpace(1.0); 
			}

			// Do rotation and translation of axis 
			double zOffset = 0.0;
			double xOffset = 0.0;
			
			// Each zone picks an (x, z) edge. Zone 0 uses (size.x, 0), zones 2 and 6 use (size.x,
			// size.z), and zone 7 uses (0, 0). Zone 5 and -1 fall to the default (0, size.z).
			switch (azimuthZone) {
				case 0:
					xOffset = size.x;  
					axis.setPrimary(true);
					just = 2; 
					axis.setLabelOrientation(3);
					break;
				case 1:
					xOffset = size.x; 
					axis.setPrimary(false);
					just = 0; 
					axis.setLabelOrientation(1);
					break;
				case 2:
					zOffset = size.z; 
					xOffset = size.x; 
					axis.setPrimary(false);
					just = 2; 
					axis.setLabelOrientation(3);
					break;
				case 3:
					// Zones 3 and 4 are those setViewOblique produces. Here giveZAxisSpace moves
					// the axis to (size.x, size.z) in zone 3 or to (0, size.z) in zone 4 and flips
					// its primary flag.
					if (giveZAxisSpace) {
						xOffset = size.x;
						zOffset = size.z;
						axis.setPrimary(false);
					} else {
						xOffset = 0.0; 
						zOffset = 0.0;
						axis.setPrimary(true);
					}
					just = 2; 
					axis.setLabelOrientation(1); 
					break;
				case 4:
					if (giveZAxisSpace) {
						xOffset = 0.0;
						zOffset = size.z;
						axis.setPrimary(true);
					} else {
						xOffset = size.x;
						zOffset = 0.0; 
						axis.setPrimary(false);
					}
					just = 2; 
					axis.setLabelOrientation(1); 
					break;
				case 6:
					zOffset = size.z; 
					xOffset = size.x; 
					axis.setPrimary(false);
					just = 0; 
					axis.setLabelOrientation(3); 
					break;
				case 7:
					axis.setPrimary(true);
					just = 0; 
					axis.setLabelOrientation(3); 
					break;
				default:
					zOffset = size.z;
					axis.setPrimary(true);
					just = 2;
					axis.setLabelOrientation(1); 
					break;
			}
			
			axis.transform.translateX.setValue(xOffset);
			axis.transform.translateZ.setValue(zOffset);
			axis.getStyle().getLabelStyle().setHorizontalJustification(just); 
		}
	}

	/**
	 * Moves each z axis to x = 0 or size.x and y = 0 or size.y, and sets its primary flag and
	 * justification. In oblique mode the zone-based title placement is then overridden.
	 */
	private void reconfigureZAxis(int azimuthZone, int inclineZone, boolean flip) {
		for (int i=0; i<zAxes.size(); i++) {
			AAxis axis = (AAxis)zAxes.elementAt(i);
			
			// position and justify the labels
			int just;		// label justification  
			int titleJust;	// title justification
			
			// Move the axis to back or front  
			double offset = (((!flip && (azimuthZone > 3)) ||
							  (flip && (azimuthZone <= 3)))) ?
				size.x : 0.0;

			// Move the axis to top or bottom
			double altitude = (inclineZone > 3) ? size.y : 0.0; 
			// Only incline zones 4 and 7 raise the axis to y = size.y; zones 5 and 6 keep it at 0.
			altitude = (inclineZone == 4) || (inclineZone == 7) ? size.y : 0.0;
			// Same justification table as the x axis: zone 0 gives 3/3, zone 7 gives 3/0, zones 4
			// to 6 give 0/3 and the rest give 0/0.
			if (inclineZone == 0) { 
				just = 3;
				titleJust = 3;
			} else if (inclineZone == 7) {
				just = 3;
				titleJust = 0;
			} else if (inclineZone > 3) {
				just = 0;
				titleJust = 3;
			} else {
				just = 0;
				titleJust = 0;
			}
			axis.transform.translateX.setValue(offset);
			axis.transform.translateY.setValue(altitude);
			axis.getStyle().getLabelStyle().setVerticalJustification(just);
			axis.getStyle().getTitleStyle().setVerticalJustification(titleJust);
			// Orientation-2 axes are primary below incline zone 4. Other axes are primary in
			// azimuth zones 0 to 3, including -1.
			if (axis.getLabelOrientation() == 2) {
				axis.setPrimary(inclineZone < 4);
			} else {
				axis.setPrimary(azimuthZone < 4);
			}
			int pos;
			
			// flip swaps the values 0 and 2 in most zones. In zones 4 and 7, only labels with
			// orientation 2 follow flip; the others use fixed values.
			switch (azimuthZone) {
				case 0:
					pos = flip ? 0 : 2; 
					just = flip ? 2 : 0; 
					break;
				case 1:
				case 5:
					pos = 1;
					just = flip ? 2 : 0; 
					break;
				case 7:
					pos = flip ? 0 : 2; 
					if (axis.getLabelOrientation() == 2) { 
						just = flip ? 0 : 2; 
					} else {
						just = 0;
					}
					break;
				case 6:
				case 2:
					pos = 1; 
					just = flip ? 0 : 2; 
					break;
				case 3:
					pos = flip ? 2 : 0; 
					just = flip ? 0 : 2; 
					break;
				case 4:
					pos = flip ? 2 : 0; 
					if (axis.getLabelOrientation() == 2) { 
						just = flip ? 2 : 0; 
						
					} else {
						just = 2;
					}
					break;
				default:
					pos = 1;
					just = 1;
					break;
			}
			axis.setTitlePosition(pos);
			axis.getStyle().getLabelStyle().setHorizontalJustification(just); 
			axis.getStyle().getTitleStyle().setHorizontalJustification(just); 
			// Get spacing right between the tick labels and title in perspective mode.
			if (isPerspective()) {
				axis.getStyle().setTitleSpace(1.0);
			} else {
				// Oblique mode discards the switch's title position and always uses position 0
				// with title space -2.50 and end space 1.0.
				axis.setTitlePosition(0); 
				axis.getStyle().setTitleSpace(-2.50);
				axis.getStyle().setTitleEndSpace(1.0);
			}
		}
	}
	
	/**
	 * In these incline zones the side and back grids move to the opposite face for the same
	 * azimuth zone.
	 */
	private boolean isUpsideDown(int inclineZone) {
		return (inclineZone == 0 || inclineZone == 1 || inclineZone == 6 || inclineZone == 7);
	}

	/**
	 * Puts each side grid at x = size.x facing -x, or at x = 0 facing +x. Right-side-up, azimuth
	 * zones 0 to 3 (and -1) choose size.x; upside down, zones 4 to 7 do.
	 */
	private void reconfigureSideGrids(int azimuthZone, int inclineZone) {
		boolean upsideDown = isUpsideDown(inclineZone);

		// Rotate and translate the side grid, if necessary
		for (int i=0; i<sideGrids.size(); i++) {
			AGrid grid = (AGrid)sideGrids.elementAt(i);
			
			// Move the grid to the right or left
			if ( (!upsideDown && (azimuthZone < 4)) || 
					(upsideDown && (azimuthZone >= 4)) ) { 
				grid.transform.translateX.setValue(size.x);
				grid.setNormal(negativeXAxisNormal); 
			} else { 
				grid.transform.translateX.setValue(0.0);
				grid.setNormal(xAxisNormal); 
			}
		}
	}

	/**
	 * Puts the back grid at z = size.z facing -z for azimuth zones 0, 1, 6 and 7 when
	 * right-side-up, or for zones 2 to 5 when upside down. Otherwise it sits at z = 0 facing +z.
	 */
	private void reconfigureBackGrids(int azimuthZone, int inclineZone) {
		boolean upsideDown = isUpsideDown(inclineZone);

		// Rotate and translate the back grid, if necessary 
		for (int i=0; i<backGrids.size(); i++) {
			AGrid grid = (AGrid)backGrids.elementAt(i);
			
			// Move the grid to the front or back
			if ( (!upsideDown && (azimuthZone < 2 || azimuthZone > 5)) ||
					( upsideDown && (azimuthZone >= 2) && (azimuthZone <= 5)) ) {
				grid.transform.translateZ.setValue(size.z);
				grid.setNormal(negativeZAxisNormal); 
			} else { 
				grid.transform.translateZ.setValue(0.0);
				grid.setNormal(zAxisNormal); 
			}
		}
	}

	/**
	 * Incline zones 4 to 7 put the floor on top at y = size.y facing -y; azimuth plays no part.
	 */
	private void reconfigureFloorGrids(int azimuthZone, int inclineZone) {
		// Rotate and translate the floor grid, if necessary 
		for (int i=0; i<floorGrids.size(); i++) {
			AGrid grid = (AGrid)floorGrids.elementAt(i);
			
			// Move the grid to the top or the bottom
			if (inclineZone > 3) {
				grid.transform.translateY.setValue(size.y);
				grid.setNormal(negativeYAxisNormal); 
			} else {
				grid.transform.translateY.setValue(0.0);
				grid.setNormal(yAxisNormal); 
			}
		}
	}	

	/**
	 * Refreshes the view for the new mode, then in perspective mode re-lays out with the previous
	 * perspective zones.
	 */
	public void setPerspective(boolean trueorfalse) {
		perspective = trueorfalse;
		updateView();
		if (trueorfalse)
			reconfigure(prevAzimuthZone, prevInclineZone);
	}
	
	public boolean isPerspective() {
		return perspective;
	}
	
	/**
	 * Moves only the axes' origins; grids keep their placement.
	 */
	public void setOrigin(double x, double y, double z) {
		this.origin.set(x, y, z); 

		for (int i=0; i<xAxes.size(); i++) 
			((AAxis)xAxes.elementAt(i)).setOrigin(x);

		for (int i=0; i<yAxes.size(); i++) 
			((AAxis)yAxes.elementAt(i)).setOrigin(y);

		for (int i=0; i<zAxes.size(); i++) 
			((AAxis)zAxes.elementAt(i)).setOrigin(z);
	}

	/**
	 * Stores the size without touching existing axes or grids. reconfigure reads it for offsets,
	 * the add-grid and swap paths set grid sizes from it, and only the swaps set axis lengths.
	 */
	public void setSize(double xSize, double ySize, double zSize) {
		size.set(xSize, ySize, zSize); 
	}
	
	/**
	 * @return Returns the size.
	 */
	public Vec3d getSize() {
		// Returns the live vector, so changing it has the same effect as setSize.
		return size;
	}
	
	protected double getGreatestDimension() {
		return Math.max(size.x, Math.max(size.y, size.z));
	}

	public boolean isUsingDisplayList() {
		return usingDisplayList;
	}

	public void setUsingDisplayList(boolean usingDisplayList) {
		this.usingDisplayList = usingDisplayList;
	}

	public void setObliqueFactor (double factor) {
		this.obliqueFactor = factor;
		updateView();
	}
	
	/**
	 * Does nothing until a bounding box is set. Perspective passes the stored angles and fixed
	 * field of view to the root. Oblique forces the oblique layout so measured text matches it,
	 * then measures and applies the view twice.
	 */
	private void updateView() {
		if (this.getBoundingBox() == null)
			return;
		if (this.perspective) 
			this.getNetworkRoot().setPerspectiveView(this.getBoundingBox(), fov, this.azimuth, this.incline);
		else {
			this.setViewOblique();							// Force oblique view so the computed bbox is valid. 
			bbox = computeBoundingBox(); 
			this.getNetworkRoot().setObliqueView(this.getBoundingBox(), this.obliqueFactor, this.obliqueAngle, 0.0, 0.0, this.getFocalPoint(), this.isFitScreen());
			bbox = computeBoundingBox();					// Recompute the bbox after the view has been applied
			this.getNetworkRoot().setObliqueView(this.getBoundingBox(), this.obliqueFactor, this.obliqueAngle, 0.0, 0.0, this.getFocalPoint(), this.isFitScreen());
		}
	}
	
	public double getObliqueFactor() {
		return this.obliqueFactor;
	}
	
	public void setObliqueAngle (double angle) {
		obliqueAngle = angle;
		updateView();
	}
	
	public double getObliqueAngle() {
		return obliqueAngle;
	}
	
	public void setFocalPoint(Vec3d focal) {
		this.focalPoint.set(focal.x, focal.y, focal.z);
	}
	
	public Vec3d getFocalPoint() {
		return this.focalPoint;
	}
	
	public void setFitScreen(boolean b) {
		this.fitScreen = b;
	}
	
	public boolean isFitScreen() {
		return this.fitScreen;
	}
	
	// Note that only rectangular axes and title space are considered when determining the size of the bounding box.
	protected BoundingBox computeBoundingBox() {
		Channel channel = ((NetworkRoot)this.getNetworkRoot()).getChannel();
		BoundingBox tempBbox = new BoundingBox();
		Vec3d minimum = tempBbox.getMinimum(); 
		Vec3d maximum = tempBbox.getMaximum();
		minimum.x = 0; minimum.y = 0; minimum.z = 0;
		maximum.x = this.getSize().x; maximum.y = this.getSize().y; maximum.z = this.getSize().z;
		
		AxisMetrics amx = ((RectangularAxis)xAxes.elementAt(0)).getMetrics(channel);
		AxisMetrics amy = ((RectangularAxis)yAxes.elementAt(0)).getMetrics(channel);
		double titleHeight = this.getAxisTitleHeight(channel, (AAxis)yAxes.elementAt(0));
		
		if (this.isPerspective()) {
			maximum.x += amy.getWidth();
			maximum.y += titleHeight;						// Take the y-axis title height into account.
			minimum.y -= amx.getHeight();					// Both extend in -y direction, so use the height because we are interested in the negative extension in both cases.
		}
		else {
			// Example: a z title 40 wide, a y title 12 high and a longest z label 30 wide give te
			// = 40 + 3 = 43 and an extender of 43. With a y-axis width of 20 and an x high
			// extender of 10, an angle of 45 adds 43 to maximum.x.
			double te = this.getAxisTitleWidth(channel, (AAxis)zAxes.elementAt(0));
			te += titleHeight / 4.0;						// Give vertical axis title some space and include in text extent (in px) 
			double le = this.getAxisLabelWidth(channel, (AAxis)zAxes.elementAt(0)); 
			double titleLabelExtender = Math.max(te, le);	// This is needed for the x-axis; it defines if y or z values extend out in x direction
			
			maximum.y += amy.getHighExtender();
			minimum.y -= Math.max(amx.getHeight(), amy.getLowExtender());
			
			// Angles in [0,90] put the title and label room on the +x side. Any other angle puts
			// it on the -x side, with only the y-axis width or x extender on +x.
			if ((this.getObliqueAngle() >= 0) && (this.getObliqueAngle() <= 90)) {
				minimum.x -= Math.max(amy.getWidth(), amx.getLowExtender());
				// x axis is affected by y and z axes
				maximum.x += Math.max(Math.max(titleLabelExtender, amy.getWidth()), amx.getHighExtender()); 			
			}
			else {
				minimum.x -= Math.max(Math.max(titleLabelExtender, amy.getWidth()), amx.getLowExtender()); 			
				maximum.x += Math.max(amy.getWidth(), amx.getHighExtender());
			}
		}

		return tempBbox;
	}

	/**
	 * Initialises the labels to learn their count, then keeps the first label of greatest length,
	 * skipping missing values. With no labels the result has length zero, which getAxisLabelWidth
	 * treats as zero width.
	 */
	private String findLongestLabel(AAxis axis) {
		String result = "";
			
		AInitAction ia = new AInitAction();
		axis.labels.init(ia);
		int n = ia.getValueCount();
		for (int i = 0; i < n; i++) {
			try {
				String l = axis.labels.getValue(i);
				if (l.length() > result.length())
					result = l;					
			}
			catch (MissingValueException mve) {
			}			
		}
			
		return result;
	}
	
	/**
	 * Width of the title's bounding box as the channel renders it. It is zero when the title is
	 * off, null or empty, and the angle is truncated to an int before measuring.
	 */
	private double getAxisTitleWidth(Channel channel, AAxis axis) {
		AxisStyle style = axis.getStyle();
		String text = axis.title.getValue();
		if (!style.isTitleOn() || text == null || text.length() == 0)
			return 0.0;
						
		TextStyle tStyle = style.getTitleStyle();
		Bbox titleBox = new Bbox();
		
		// Selecting the font sets the channel's current 2D font, so it must come before the
		// measurement.
		channel.glSelect2DFont(tStyle.getFont());
		channel.glGetText2DBbox(text, 0.0, 0.0, 0.0, (int)tStyle.getAngle(), titleBox);
		
		return titleBox.xmax - titleBox.xmin;
	}

	private double getAxisLabelWidth(Channel channel, AAxis axis) {
		AxisStyle style = axis.getStyle();
		String text = this.findLongestLabel(axis);
		if (!style.isLabelsOn() || text == null || text.length() == 0)
			return 0.0;

		TextStyle labelStyle = style.getLabelStyle();
		Bbox tempBbox = new Bbox();
		
		channel.glSelect2DFont(labelStyle.getFont()); 
		channel.glGetText2DBbox(text, 0.0, 0.0, 1000.0, (int)labelStyle.getAngle(), tempBbox);

		return tempBbox.xmax - tempBbox.xmin;
	}

	/**
	 * Same measurement as the title width but returns the box height. computeBoundingBox uses it
	 * for the y-axis title in both modes.
	 */
	private double getAxisTitleHeight(Channel channel, AAxis axis) {
		AxisStyle style = axis.getStyle();
		String text = axis.title.getValue();
		if (!style.isTitleOn() || text == null || text.length() == 0)
			return 0.0;

		TextStyle tStyle = style.getTitleStyle();
		Bbox titleBox = new Bbox();

		channel.glSelect2DFont(tStyle.getFont());
		channel.glGetText2DBbox(text, 0.0, 0.0, 0.0, (int)tStyle.getAngle(), titleBox);
		
		return titleBox.ymax - titleBox.ymin;
	}
}
