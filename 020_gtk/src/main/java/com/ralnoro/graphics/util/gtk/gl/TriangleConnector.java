/*
 * Draws a grid of points, held in the pointX, pointY, pointZ and color channels with width points
 * per row, as a shaded triangle surface through a Channel. init counts the points and records the
 * flat indices of the four grid corners. render sets drawing state, projects the corners to find
 * the farthest corner and its farther neighbour, and lets SurfaceIterator walk the grid cells
 * strip by strip away from that edge. drawSection turns each cell into one or two triangles and
 * drawTriangle emits them. The iterator reuses one Section, so drawSection copies it before
 * putting it on the name stack, where getSelectDetail later reads it back.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ATriangleConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.TriangleConnectorDetail;

import java.awt.Color;
import java.util.Iterator;
import java.util.Stack;

public class TriangleConnector extends ATriangleConnector {
	
	/**
	 * Slots of cornerIndex: 0 is the first point, 1 the end of the first row, 2 the start of the
	 * last row, 3 the last point; 0 and 3 are diagonal, as are 1 and 2.
	 */
	private static final int CORNER_0 = 0;
	private static final int CORNER_1 = 1;
	private static final int CORNER_2 = 2;
	private static final int CORNER_3 = 3;
	
	/**
	 * Number of grid points counted in init; render and the iterator take the row count as
	 * pointCount / width.
	 */
	private int pointCount;
	
	/**
	 * Grid step between the cell vertices the iterator reads, applied to its row and column
	 * increments.
	 */
	private int rowSampleSize = 1;
	private int columnSampleSize = 1;

	/**
	 * Scratch vectors for the triangle normal in drawTriangle, reused on every call.
	 */
	private Vec3d edge1 = new Vec3d();
	private Vec3d edge2 = new Vec3d();

	private Vec3d v1 = new Vec3d();
	private Vec3d v2 = new Vec3d();
	private Vec3d v3 = new Vec3d();
	private Vec3d v4 = new Vec3d();

	/**
	 * Flat indices (row * width + column) of the four corners; for width 5 and 20 points they are
	 * 0, 4, 15, 19.
	 */
	private int[] cornerIndex = new int[4];
	/**
	 * Filled by findBackEdgeIndices: [0] the farthest corner's index, [1] the index of its farther
	 * adjacent corner.
	 */
	private int[] backEdgeIndices = new int[2];
	
	private SurfaceIterator iter = new SurfaceIterator();

	public TriangleConnector() {
		super(new Transform());
	}

	public void setWidth(int width) {
		super.setWidth(width);
	}

	public void setRowSampleSize(int rowSampleSize) {
		this.rowSampleSize = rowSampleSize;
	}

	public int getRowSampleSize() {
		return rowSampleSize;
	}

	public void setColumnSampleSize(int columnSampleSize) {
		this.columnSampleSize = columnSampleSize;
	}

	public int getColumnSampleSize() {
		return columnSampleSize;
	}

	public void setAlpha(float alpha) {}

	public void init(AInitAction initAction) {
		super.init(initAction);

		// The value count gathered between push and pop is taken as the number of grid points.
		initAction.pushValueCount();
		color.init(initAction);
		pointX.init(initAction);
		pointY.init(initAction);
		pointZ.init(initAction);
		pointCount = initAction.getValueCount();
		initAction.popValueCount();
		
		// Corner indices use the width current at this moment, so width must be set before init.
		setupCornerIndices();
	}
	
	private void setupCornerIndices() {
		cornerIndex[CORNER_0] = 0;
		cornerIndex[CORNER_1] = width - 1;
		cornerIndex[CORNER_2] = pointCount - width;
		cornerIndex[CORNER_3] = pointCount - 1;
	}

	public void render(ABuildAction buildAction) throws MissingValueException {
		boolean detailsEnabled = false;
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		int index = ba.getValueIndex();

		// Width 0 would make the grid dimensions and corner indices meaningless, so rendering
		// stops here.
		if (width == 0) {
			throw new IllegalStateException("Width must be set a value > 0. Use setWidth().");
		}

		// A missing selectDetailEnabled value switches off picking details rather than failing the
		// render.
		try {
			detailsEnabled = selectDetailEnabled.getValue(index);
		}
		catch (MissingValueException e) {
			detailsEnabled = false;
		}

		boolean useNameStack = detailsEnabled && ba.isUseNameStack();

		Color ec = edgeColor.getValue(index);
		int fillStyle = BuildAction.getGLFillStyle(fillOn.getValue(index), edgeOn.getValue(index));
		// Attributes pushed here are popped after every section has been drawn.
		channel.glPushAttrib(0);
		channel.glEdgeColor(ec);
		channel.glPolygonMode(fillStyle);
		channel.glEnable(16);
		channel.glPolygonOffset(0.005f, 0.001f);
		channel.glFrontFace(0);
		channel.glDisable(0);

		findBackEdgeIndices(backEdgeIndices, channel);

		// The walk starts on the back edge, so cells nearer that edge are drawn first.
		iter.setStartEdge(backEdgeIndices[0], backEdgeIndices[1]);
		iter.reset();
		while (iter.hasNext()) {
			Section section = (Section) iter.next();
			drawSection(section, channel, useNameStack);
		}

		channel.glPopAttrib();
	}

	private void findBackEdgeIndices(int[] backEdgeIndices, Channel channel) {
		int farthestIndex = 0;
		int secondFarthestIndex = 0;
		// A larger projected window depth counts as farther; a corner with missing coordinates
		// keeps depth 0 in cornerZ and is skipped for the farthest test.
		double farthestZ = Double.NEGATIVE_INFINITY;
		double secondFarthestZ = Double.NEGATIVE_INFINITY;
		double[] object = new double[3];
		double[] window = new double[3];
		double[] cornerZ = new double[4];
		
		for (int corner = 0; corner < cornerIndex.length; corner++) {
			try {
				object[0] = pointX.getValue(cornerIndex[corner]);
				object[1] = pointY.getValue(cornerIndex[corner]);
				object[2] = pointZ.getValue(cornerIndex[corner]);
				channel.gluProject(object, window);
				cornerZ[corner] = window[2];
				if (window[2] > farthestZ) {
					if (farthestZ > secondFarthestZ) {
						secondFarthestZ = farthestZ;
						secondFarthestIndex = farthestIndex;
					}

					farthestZ = window[2];
					farthestIndex = cornerIndex[corner];
				}
			}
			catch (MissingValueException e) {}
		}

		// The second farthest point is the farther of the two corners adjacent to the farthest corner.
		int farthestCorner = indexToCorner(farthestIndex); 

		// Only the two corners sharing a grid edge with the farthest corner are compared; on equal
		// depth the else branch wins, e.g. for corner 0 with equal depths at 1 and 2, corner 2 is
		// chosen.
		switch (farthestCorner) {
			case CORNER_0:
				if (cornerZ[CORNER_1] > cornerZ[CORNER_2]) {
					secondFarthestIndex = cornerIndex[CORNER_1];
				}
				else {
					secondFarthestIndex = cornerIndex[CORNER_2];
				}

				break;
			case CORNER_1:
				if (cornerZ[CORNER_0] > cornerZ[CORNER_3]) {
					secondFarthestIndex = cornerIndex[CORNER_0];
				}
				else {
					secondFarthestIndex = cornerIndex[CORNER_3];
				}

				break;
			case CORNER_2:
				if (cornerZ[CORNER_0] > cornerZ[CORNER_3]) {
					secondFarthestIndex = cornerIndex[CORNER_0];
				}
				else {
					secondFarthestIndex = cornerIndex[CORNER_3];
				}

				break;
			case CORNER_3:
				if (cornerZ[CORNER_1] > cornerZ[CORNER_2]) {
					secondFarthestIndex = cornerIndex[CORNER_1];
				}
				else {
					secondFarthestIndex = cornerIndex[CORNER_2];
				}

				break;
		}

		backEdgeIndices[0] = farthestIndex;
		backEdgeIndices[1] = secondFarthestIndex;
	}

	private void drawMarkerAtIndex(int index, Channel channel, Color c) {
		try {
			double x = pointX.getValue(index);
			double y = pointY.getValue(index);
			double z = pointZ.getValue(index);
			channel.glColor(c);
			channel.setMarkerSize(10);
			channel.glBegin(4);
			channel.glVertex(x, y, z);
			channel.glEnd();
		}
		catch (MissingValueException e) {}
	}

	/**
	 * The traversal puts vertices in a fixed grid order: v1 is at the higher row and higher
	 * column, v2 the higher row and lower column, v3 the lower row and lower column, v4 the lower
	 * row and higher column, so v2–v4 and v1–v3 are the two diagonals.
	 */
	private void drawSection(Section section, Channel channel, boolean useNameStack) {
		if (useNameStack) {
			// The iterator returns the same Section object each time, so a copy is stored or the
			// name would later show the last cell's data.
			channel.glLoadName(new Section(section));
		}
		Vertex[] v = section.sectionVertices;
		double g1 = 1.0;
		double g2 = 0.0;

		v1 = v[0].v;
		Color c1 = v[0].color;
		v2 = v[1].v;
		Color c2 = v[1].color;
		v3 = v[2].v;
		Color c3 = v[2].color;
		v4 = v[3].v;
		Color c4 = v[3].color;

		// Missing values are marked with infinite coordinates
		if (Double.isInfinite(v1.x) || Double.isInfinite(v2.x) || Double.isInfinite(v3.x) || Double.isInfinite(v4.x)) {
			// An infinite gradient marks a diagonal that cannot be used because one of its ends is
			// missing.
			if (!Double.isInfinite(v2.x) && !Double.isInfinite(v4.x)) {
				g1 = Vec3d.gradient(v2, v4);
			}
			else {
				g1 = Double.POSITIVE_INFINITY;
			}

			if (!Double.isInfinite(v1.x) && !Double.isInfinite(v3.x)) {
				g2 = Vec3d.gradient(v1, v3);
			}
			else {
				g2 = Double.POSITIVE_INFINITY;
			}
		}
		else {
			g1 = Vec3d.gradient(v2, v4);
			g2 = Vec3d.gradient(v1, v3);
		}

		// With one vertex missing, a single triangle is drawn on the diagonal whose ends are both
		// present, plus the remaining present vertex.
		if (Double.isInfinite(g1)) {
			if (!Double.isInfinite(v1.x) && !Double.isInfinite(v3.x)) {
				if (Double.isInfinite(v2.x)) {
					// missing v2
					drawTriangle(channel, section.cellIndex, v1, c1, v3, c3, v4, c4);
				}
				else if (Double.isInfinite(v4.x)) {
					// missing v4
					drawTriangle(channel, section.cellIndex, v3, c3, v1, c1, v2, c2);
				}
			}
		}
		else if (Double.isInfinite(g2)) {
			if (!Double.isInfinite(v2.x) && !Double.isInfinite(v4.x)) {
				if (Double.isInfinite(v3.x)) {
					// missing v3
					drawTriangle(channel, section.cellIndex, v4, c4, v2, c2, v1, c1);
				}
				else if (Double.isInfinite(v1.x)) {
					// missing v1
					drawTriangle(channel, section.cellIndex, v2, c2, v4, c4, v3, c3);
				}
			}
		}
		else {
			// Both diagonals are usable; the cell is split along v2–v4 when its gradient is
			// smaller, otherwise along v1–v3.
			if (g1 < g2) {
				drawTriangle(channel, section.cellIndex, v2, c2, v4, c4, v3, c3);
				drawTriangle(channel, section.cellIndex, v4, c4, v2, c2, v1, c1);
			}
			else {
				drawTriangle(channel, section.cellIndex, v1, c1, v3, c3, v2, c2);
				drawTriangle(channel, section.cellIndex, v3, c3, v1, c1, v4, c4);
			}
		}
	}

	/**
	 * Maps a flat index back to its corner slot; if two corners share an index, as with width 1,
	 * the lower slot is returned, and a non-corner index throws.
	 */
	private int indexToCorner(int index) {
		int i = CORNER_0;

		if (index == cornerIndex[CORNER_0]) {
			i = CORNER_0;
		}
		else if (index == cornerIndex[CORNER_1]) {
			i = CORNER_1;
		}
		else if (index == cornerIndex[CORNER_2]) {
			i = CORNER_2;
		}
		else if (index == cornerIndex[CORNER_3]) {
			i = CORNER_3;
		}
		else {
			throw new IllegalStateException();
		}

		return i;
	}

	/**
	 * Steps through grid cells starting from the edge set by setStartEdge, walking first along
	 * that edge and then strip by strip away from it; reset must be called after setStartEdge and
	 * before iterating.
	 */
	private class SurfaceIterator implements Iterator {
		private int height;
		private int from;
		private int to;
		private Section so = new Section();
		private int sectionCount;
		private int section;
		private int row;
		private int column;
		private int reset;
		private int rowIncrement;
		private int columnIncrement;
		private boolean rowMajor = true;
		private int sampleAdjustedWidth;
		private int sampleAdjustedHeight;

		public void reset() {
			if (width > 0) {
				height = pointCount / getWidth();
			}

			int toCorner = indexToCorner(to);
			int fromCorner = indexToCorner(from);

			// Equal start and end corners give no edge, so the walk yields no cells.
			if (toCorner == fromCorner) {
				sectionCount = 0;
				return;
			}

			// The division is integer division before ceil; e.g. width 5, height 4 and sample
			// sizes 1 give 4 * 3 = 12 cells.
			sampleAdjustedWidth = (int) Math.ceil((width - 1) / getColumnSampleSize());
			sampleAdjustedHeight = (int) Math.ceil((height - 1) / getRowSampleSize());
			sectionCount = sampleAdjustedWidth * sampleAdjustedHeight;
			row = from / width;
			column = from % width;
			section = 0;

			// For each adjacent corner pair the increments point into the grid, rowMajor true
			// walks down a column before moving to the next one, and reset is the value the
			// fast-moving coordinate returns to at each wrap.
			switch (fromCorner) {
				case CORNER_0:
					switch (toCorner) {
						case CORNER_1:
							rowIncrement = 1;
							columnIncrement = 1;
							rowMajor = false;
							reset = 0;
							break;
						case CORNER_2:
							rowIncrement = 1;
							columnIncrement = 1;
							rowMajor = true;
							reset = 0;
							break;
						// A non-adjacent pair only prints a message and keeps the increments and
						// direction from the previous reset.
						default:
							System.out.println("to?");
				}

				break;
				case CORNER_1:
					switch (toCorner) {
						case CORNER_0:
							rowIncrement = 1;
							columnIncrement = -1;
							rowMajor = false;
							reset = width - 1;
							break;
						case CORNER_3:
							rowIncrement = 1;
							columnIncrement = -1;
							rowMajor = true;
							reset = 0;
							break;
						default:
							System.out.println("to?");
				}

				break;
				case CORNER_2:
					switch (toCorner) {
						case CORNER_0:
							rowIncrement = -1;
							columnIncrement = 1;
							rowMajor = true;
							reset = height - 1;
							break;
						case CORNER_3:
							rowIncrement = -1;
							columnIncrement = 1;
							rowMajor = false;
							reset = 0;
							break;
						default:
							System.out.println("to?");
				}

				break;
				case CORNER_3:
					switch (toCorner) {
						case CORNER_1:
							rowIncrement = -1;
							columnIncrement = -1;
							rowMajor = true;
							reset = height - 1;
							break;
						case CORNER_2:
							rowIncrement = -1;
							columnIncrement = -1;
							rowMajor = false;
							reset = width - 1;
							break;
						default:
							System.out.println("to?");
				}

				break;
				default:
					System.out.println("from?");
			}

			// Increments are scaled after the switch so the wrap tests in next step by whole
			// samples.
			rowIncrement *= getRowSampleSize();
			columnIncrement *= getColumnSampleSize();
		}

		public void setStartEdge(int from, int to) {
			this.from = from;
			this.to = to;
		}

		public boolean hasNext() {
			return section < sectionCount;
		}

		/**
		 * Indices outside 0..pointCount-1 leave that vertex slot and its corner entry unchanged.
		 */
		private void readSectionVertices(Section section, int corner, int index) {
			if ((index >= 0) && (index < pointCount)) {
				try {
					section.sectionVertices[corner].v.x = pointX.getValue(index);
					section.sectionVertices[corner].v.y = pointY.getValue(index);
					section.sectionVertices[corner].v.z = pointZ.getValue(index);
					section.sectionVertices[corner].color = TriangleConnector.this.color.getValue(index);
					section.corners[corner] = index;
				}
				catch (MissingValueException e) {
					// Missing coordinates become infinite, which drawSection detects; corners is
					// not updated for that slot.
					section.sectionVertices[corner].v.x = Double.POSITIVE_INFINITY;
					section.sectionVertices[corner].v.y = Double.POSITIVE_INFINITY;
					section.sectionVertices[corner].v.z = Double.POSITIVE_INFINITY;
					section.sectionVertices[corner].color = Color.black;
				}
			}
		}

		public Object next() {
			int i1;

			so.cellIndex = section;

			// Slot 1 is the current grid point, slot 0 its neighbour along the column step, slots
			// 2 and 3 the same two points one row step further.
			i1 = row * width + column + columnIncrement;
			readSectionVertices(so, 0, i1);
			i1 = row * width + column;
			readSectionVertices(so, 1, i1);
			i1 = (row + rowIncrement) * width + column;
			readSectionVertices(so, 2, i1);
			i1 = (row + rowIncrement) * width + column + columnIncrement;
			readSectionVertices(so, 3, i1);

			// These swaps put the four vertices in the fixed order drawSection expects, whichever
			// corner the walk started from; with a row step below 0 and a column step above 0 the
			// raw order already matches.
			if (rowIncrement < 0) {
				if (columnIncrement < 0) {
					//From corner 3 to all neighbors.
					Vertex tempVertex = so.sectionVertices[0];
					so.sectionVertices[0] = so.sectionVertices[1];
					so.sectionVertices[1] = tempVertex;
					tempVertex = so.sectionVertices[2];
					so.sectionVertices[2] = so.sectionVertices[3];
					so.sectionVertices[3] = tempVertex;
				}
			}
			else {
				if (columnIncrement > 0) {
					//From corner 0 to all neighbors.
					Vertex tempVertex = so.sectionVertices[0];
					so.sectionVertices[0] = so.sectionVertices[3];
					so.sectionVertices[3] = tempVertex;
					tempVertex = so.sectionVertices[1];
					so.sectionVertices[1] = so.sectionVertices[2];
					so.sectionVertices[2] = tempVertex;
				}
				else {
					//From corner 1 to all neighbors.
					Vertex tempVertex = so.sectionVertices[0];
					so.sectionVertices[0] = so.sectionVertices[2];
					so.sectionVertices[2] = tempVertex;
					tempVertex = so.sectionVertices[1];
					so.sectionVertices[1] = so.sectionVertices[3];
					so.sectionVertices[3] = tempVertex;
				}
			}

			section++;

			if (rowMajor) {
				row += rowIncrement;

				// Wraps once the next cell would need a row outside 0..height-1; with height 4 and
				// step 1 the rows used are 0, 1, 2 before moving to the next column.
				if (row + rowIncrement < 0 || row + rowIncrement > height - 1) {
					column += columnIncrement;
					row = reset;
				}
			}
			else {
				column += columnIncrement;

				if (column + columnIncrement < 0 || column + columnIncrement > width - 1) {
					row += rowIncrement;
					column = reset;
				}
			}

			return so;
		}

		public void remove() {}
	}

	/**
	 * One grid cell as returned by the iterator and stored on the name stack.
	 */
	private static class Section {
		private Vertex[] sectionVertices = new Vertex[4];
		/**
		 * Running number of the cell in traversal order, not a grid position.
		 */
		private int cellIndex;
		/**
		 * Flat indices of the cell's points in the order they were read, before the vertex swaps
		 * in next.
		 */
		private int[] corners = new int[4];

		public Section() {
			for (int i = 0; i < sectionVertices.length; i++) {
				sectionVertices[i] = new Vertex();
			}
		}

		/**
		 * Deep copy of the vertices so later iterator steps cannot change this copy.
		 */
		public Section(Section section) {
			cellIndex = section.cellIndex;

			for (int i = 0; i < 4; i++) {
				sectionVertices[i] = new Vertex(section.sectionVertices[i]);
				corners[i] = section.corners[i];
			}
		}
	}

	private static class Vertex {
		public Vec3d v = new Vec3d();
		public Color color;

		public Vertex() {}

		/**
		 * Coordinates are copied into this vertex's own Vec3d; the immutable Color is shared.
		 */
		public Vertex(Vertex vertex) {
			v.set(vertex.v);
			color = vertex.color;
		}
	}

	/**
	 * Every call from drawSection passes the two ends of the splitting diagonal first.
	 */
	private void drawTriangle(Channel channel, int index, Vec3d v1, Color c1, Vec3d v2, Color c2, Vec3d v3, Color c3) {
		if (v1 == null || v2 == null || v3 == null) {
			return;
		}
		edge1.set(v2.x - v1.x, v2.y - v1.y, v2.z - v1.z);
		edge2.set(v3.x - v1.x, v3.y - v1.y, v3.z - v1.z);
		// The normal is the negated cross product of the two edges leaving v1.
		Vec3d cross = edge1.cross(edge2);
		cross.scale(-1.0);
		channel.glNormal(cross.x, cross.y, cross.z);
		channel.glBegin(2);
		// Following OpenGL edge-flag rules, the edge leaving v1, which is the shared diagonal, is
		// marked as not a boundary, so outline drawing hides it.
		channel.glEdgeFlag(false);
		channel.glColor(c1);
		channel.glVertex(v1.x, v1.y, v1.z);
		channel.glEdgeFlag(true);
		channel.glColor(c2);
		channel.glVertex(v2.x, v2.y, v2.z);
		channel.glColor(c3);
		channel.glVertex(v3.x, v3.y, v3.z);
		channel.glColor(c1);
		channel.glVertex(v1.x, v1.y, v1.z);
		channel.glEnd();
	}

	/**
	 * The name-stack entry starts with its length, and its last element is the Section stored by
	 * drawSection; e.g. startIndex 3 with length 2 reads element 4.
	 */
	protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
		Stack nameStack = (Stack) rawDetail;
		int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
		int detailIndex = startIndex + entryLength - 1;
		Section section = (Section) nameStack.elementAt(detailIndex);
		TriangleConnectorDetail detail = null;

		// A null Section yields a null detail.
		if (section != null) {
			detail = new TriangleConnectorDetail(section.cellIndex, section.corners);
		}

		return detail;
	}
}
