package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AAxisSet;
import com.ralnoro.graphics.util.gtk.ANetworkRoot;
import com.ralnoro.graphics.util.gtk.NumericMapper;

/**
 * Oversees creation of an axis set and provides methods for the 
 * creation of axes and grids, based on the type of base model. 
 */
public class AxisSet extends AAxisSet {

	/**
	 * Defaults used by getView() with no arguments.
	 */
	private static final double defaultAzimuth = 30;
	private static final double defaultIncline = -.1;

	/**
	 * Creates an axis set.
	 *
	 * @param root the root of the network.
	 */
	public AxisSet(ANetworkRoot root) {
		super(root);
	} 
	
	/**
	 * Creates the X axis based on the NumericMapper specified.
	 * @param aMapper a NumericMapper object
	 * @return new RectangularAxis object based on the NumericMapper specified
	 */
	public RectangularAxis newXAxis(NumericMapper aMapper) {
		RectangularAxis axis = RectangularAxis.getXAxis(aMapper, getSize().x);
		newXAxis(axis, aMapper);
		return axis;
	}
	
	/**
	 * Creates the Y axis based on the NumericMapper specified.
	 * @param aMapper a NumericMapper object
	 * @return new RectangularAxis object based on the NumericMapper specified
	 */
	public RectangularAxis newYAxis(NumericMapper aMapper) {
		RectangularAxis axis =  RectangularAxis.getYAxis(aMapper, getSize().y);
		newYAxis(axis, aMapper);
		return axis;
	}
	
	/**
	 * Creates the Z axis based on the NumericMapper specified.
	 * @param aMapper a NumericMapper object
	 * @return new RectangularAxis object based on the NumericMapper specified
	 */
	public RectangularAxis newZAxis(NumericMapper aMapper) {
		RectangularAxis axis = RectangularAxis.getZAxis(aMapper, getSize().z);
		newZAxis(axis, aMapper);
		return axis;
	}
	
	/**
	 * Creates the floor grid for the base model.
	 *
	 * @param horizMap the horizontal mapper.
	 * @param vertMap the vertical mapper.
	 * @return the new Grid object.
	 */
	public Grid newFloorGrid(NumericMapper horizMap, NumericMapper vertMap) {
		Grid grid = new Grid();
		newFloorGrid(grid, horizMap, vertMap);
		return grid;
	}
	
	/**
	 * Creates the side grid for the base model.
	 *
	 * @param horizMap the horizontal mapper.
	 * @param vertMap the vertical mapper.
	 * @return the new Grid object.
	 */
	public Grid newSideGrid(NumericMapper horizMap, NumericMapper vertMap) {
		Grid grid = new Grid();
		newSideGrid(grid, horizMap, vertMap);
		return grid;
	}
	
	/**
	 * Creates the back grid for the base model.
	 *
	 * @param horizMap the horizontal mapper.
	 * @param vertMap the vertical mapper.
	 * @return the new Grid object.
	 */
	public Grid newBackGrid(NumericMapper horizMap, NumericMapper vertMap) {
		Grid grid = new Grid();
		newBackGrid(grid, horizMap, vertMap);
		return grid;
	}
	
	/**
	 * Sets the view based on the azimuth, incline, distance and focal point.
	 *
	 * @param azimuth the azimuth angle in degrees.
	 * @param incline the incline angle in degrees.
	 * @param distance the distance from eye to focalpoint.
	 * @param focal the point on which to focus.
	 */
	public void setView(double azimuth, double incline, double distance, Vec3d focal) {
		super.setView(azimuth, incline, distance);
		// With no bounding box yet, the default view is computed instead; its default angles
		// replace those just set.
		if (getBoundingBox() == null) {
			getView();
			return;
		}

		Channel channel = ((NetworkRoot) getNetworkRoot()).getChannel();
		// Without a channel nothing is applied to the projection.
		if (channel != null) {
			double[] view = channel.glGetDoublev(0); // [x, y, width, height]
			double aspectRatio = view[3] / view[2];
			Vec3d center = getBoundingBox().getCenter();
			if (isPerspective()) {
				// The far plane at twice the distance keeps the whole scene from eye to focal
				// point inside the frustum.
				channel.gluPerspective(getFieldOfView(), // field of view angle, in degrees, in the y direction
						1 / aspectRatio, // aspect ratio that determines the
											// field of view in the x direction
						.1, // Specifies the distance from the viewer to the
							// near clipping plane (always positive).
						2 * distance); // Specifies the distance from the viewer
										// to the far clipping plane (always
										// positive).
	
				if (focal == null)
					channel.gluLookAt(center.x, center.y, center.z,
						distance, azimuth, incline, 0.0 );
				else
					channel.gluLookAt(focal.x, focal.y, focal.z,
					distance, azimuth, incline, 0.0 );
			} else {
				getNetworkRoot().setObliqueView(getBoundingBox(), 
						getObliqueFactor(), getObliqueAngle(), 0, 0, getFocalPoint(), isFitScreen());
			}
		}

	}

	/**
	 * Sets the view based on the azimuth, incline and distance.
	 *
	 * @param azimuth the azimuth angle in degrees.
	 * @param incline the incline angle in degrees.
	 * @param distance the distance from eye to focalpoint.
	 */
	public void setView(double azimuth, double incline, double distance) {
		setView(azimuth, incline, distance, null);
	}
	
	

	/**
	 * Returns a double[] of view angles.
	 *
	 * @return a double[] of view angles
	 */
	public double[] getView() {
		return getView(defaultAzimuth, defaultIncline);
	}
	

	/**
	 * Returns a double array of { view: azimuth incline distance } values,
	 * modified for optimum centering of scene.
	 *
	 * @param azimuth the azimuth angle in degrees.
	 * @param incline the incline angle in degrees.
	 * @return a double array of { view: azimuth incline distance } values, modified for optimum centering of scene.
	 */
	public double[] getView(double azimuth, double incline) {
		double[] defView = new double[3];
		defView[0] = azimuth;
		defView[1] = incline;
		// default view
		// use maximum dimension for zFar
		defView[2] = getGreatestDimension();
		super.setView(defView[0], defView[1], defView[2]);

		Channel channel = ((NetworkRoot) getNetworkRoot()).getChannel();
		if (channel != null) {
			double[] viewport = channel.glGetDoublev(0); // [x, y, width, height]


			if (isPerspective()) {
				
				channel.gluPerspective(getFieldOfView(), //field of view angle, in degrees, in the y direction
						 viewport[2]/viewport[3],   // aspect ratio that determines the field of view in the x direction
							0.1,                   // Specifies the distance from the viewer to the near clipping plane (always positive).
							defView[2]); // Specifies the distance from the viewer to the far clipping plane (always positive).
	
				channel.gluLookAt(0.0 , 0.0, 0.0,
						defView[2],
						defView[0], defView[1], 0.0 );
														 
				// The bounding box is taken after the eye is placed, so the fit works from the
				// current view.
				BoundingBox bbox = computeBoundingBox();
				setBoundingBox(bbox);
				defView[2] = getNetworkRoot().setPerspectiveView(bbox, getFieldOfView(), defView[0], defView[1]);
			}
			else {   // oblique
				// fit axes/grid to view
				double obliqueFactor = Math.sin(getObliqueAngle() * Math.PI/180.0) * getObliqueFactor();
				double skew = getSize().z * obliqueFactor * .5;
				channel.glOblique(-skew, getSize().x + skew, -skew, getSize().y + skew, 
						-1000., 1000., getObliqueFactor(), getObliqueAngle());
				
				// start viewing from the center of the model
				channel.gluLookAt(getFocalPoint().x, getFocalPoint().y, getFocalPoint().z,
					getSize().z * .5, 0., 0.,
					0.);

				BoundingBox bbox = computeBoundingBox(); // looking straight down the z-axis
				setBoundingBox(bbox);
				// The returned azimuth is always 0 for oblique views.
				defView[0] = 0.; // set azimuth to zero
				defView[2] = getNetworkRoot().setObliqueView(bbox, getObliqueFactor(), getObliqueAngle(),
						0., 0., // default azimuth & incline
						getFocalPoint(), isFitScreen());

				// now that model has been sized to fit screen,
				// recompute the bounding box
				bbox = computeBoundingBox();
				setBoundingBox(bbox);
				
				
				defView[2] = getNetworkRoot().setObliqueView(bbox, getObliqueFactor(), getObliqueAngle(),
						0., 0., // default azimuth & incline
						getFocalPoint(), isFitScreen());
			}
		}
		return defView;
	}
	
	
}
