/*
 * Builds a flat, extrudable polygon map from per-observation x, y, region and segment columns and
 * hands it to an indexed face set for drawing and picking. The constructor wires the map's style
 * and coordinate properties into the face set and feeds it coordVector as its coordinate index
 * list. init counts the observations, then createMap walks them once, writing point indices with
 * -1 ending a face and -2 ending an inner ring, recording one region id per face in faces and each
 * region's span in regionHashtable. The lookups, label placement in getRegionCenter and pick
 * details all read those three structures, so they depend on init having run.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Vec3d;

import java.util.Hashtable;
import java.util.Stack;

public abstract class AMap 
    extends Element
{
    /**
     * Private init action that getRegionCenter passes to init so the map is built before a region
     * is looked up.
     */
    private AInitAction tempIA = new AInitAction();

    /**
     * Face set that draws the map; its coordinates, colours, edge and extrude settings are driven
     * from this object's properties.
     */
    protected AIndexedFaceSet ifs;

    /**
     * Either region (numeric) or stringRegion identifies each observation's region; createMap uses
     * region when both are connected.
     */
    public final NumericProperty region = new NumericProperty(this, false);
    public final StringProperty stringRegion= new StringProperty(this, false);
    /**
     * Within one region, a change of segment value starts a new face carrying the same region id.
     */
    public final NumericProperty segment = new NumericProperty(this, false);
    public final NumericProperty x = new NumericProperty();
    public final NumericProperty y = new NumericProperty();

    public final ColorProperty color = new ColorProperty();
    public final NumericProperty colorIndex = new NumericProperty();
    public final NumericProperty extrudeThickness = new NumericProperty();
    public final BooleanProperty extrudeOn = new BooleanProperty();
    public final ColorProperty edgeColor = new ColorProperty();
    public final BooleanProperty edgeOn = new BooleanProperty();

    /**
     * One region id per face, in face order, so a face index reported by the face set maps
     * straight to its region; a NumericVector for numeric regions, a StringVector for string
     * regions.
     */
    private PipedVector faces;
    /**
     * Point indices for the face set, with -1 after each face and -2 after each inner ring; each
     * ring repeats its start index just before its marker.
     */
    private NumericVector coordVector;
    /**
     * Observation count captured during init; it bounds the createMap loop.
     */
    private int numCoords;
    /**
     * Maps an Integer or String region key to its RegionDef span in coordVector; if a key turns up
     * again later, the later span replaces the earlier one.
     */
    private Hashtable regionHashtable = new Hashtable();

    protected AMap(ATransform transform, 
                   AIndexedFaceSet ifs)
    {
        super(transform);
        this.ifs = ifs;
        
        ifs.edgeOn.connectFrom(this.edgeOn);
        ifs.edgeColor.connectFrom(this.edgeColor);
        ifs.coordX.connectFrom(this.x);
        ifs.coordY.connectFrom(this.y);
        ifs.color.connectFrom(this.color);
        ifs.colorIndex.connectFrom(this.colorIndex);
        ifs.extrudeThickness.connectFrom(this.extrudeThickness);
        ifs.extrudeOn.connectFrom(this.extrudeOn);
        // The map lies in the x-y plane, so extrusion runs along +z and every face shares one
        // upward normal.
        ifs.extrudeVectorX.setValue(0);
        ifs.extrudeVectorY.setValue(0);
        ifs.extrudeVectorZ.setValue(1);
        ifs.setNormalPerVertex(false);
        ifs.normalX.setValue(0);
        ifs.normalY.setValue(0);
        ifs.normalZ.setValue(1);
        ifs.selectEnabled.setValue(true);
        ifs.selectDetailEnabled.setValue(true);

        coordVector = new NumericVector();
        // The face set takes its coordinate indices from coordVector, which createMap refills on
        // each rebuild.
        ifs.coordIndex.connectFrom(coordVector);
    }

    public void init(AInitAction initAction)
    {
        // The five column properties are initialised inside their own value-count scope so
        // numCoords reads the count they establish; popping restores the outer count before the
        // element itself is initialised.
        initAction.pushValueCount();
        x.init(initAction);
        y.init(initAction);
        region.init(initAction);
        stringRegion.init(initAction);
        segment.init(initAction);
        numCoords = initAction.getValueCount();
        initAction.popValueCount();
        super.init(initAction);
        // The map is rebuilt only when this action has not initialised the element yet, and the
        // face set is initialised afterwards so it sees the finished coordVector.
        if (!initAction.beenInitialized(this)) {
          createMap();
        }
        ifs.init(initAction);
    }

    /**
     * Example: regions 5,5,5,7,7,7 in one segment with no gaps give coordVector 0,1,2,0,-1,3,4,5,3
     * and faces 5,7; region 5 spans positions 0 to 4 (including the -1) and region 7 spans 5 to 8.
     */
    protected void createMap()
    {
        int currentNumericRegion = 0;
        String currentStringRegion = new String();
        int currentSegment;

        try {
            int numValues = numCoords;

            boolean chosenRegion;
            if ( region.isConnected() ) {
                chosenRegion = true;
                // faces is reused only when it already has the matching type; a StringVector left
                // from a string-region build is replaced, and the class lookup is cached in a
                // static field.
                if ( faces == null ||
                     faces.getClass() == (stringVectorClass!=null? stringVectorClass :
                         (stringVectorClass = classForName("com.ralnoro.graphics.util.vtk.StringVector")) ) ) {
                    faces = new NumericVector(60);
                } else {
                    faces.removeAllValues();
                }
            } else if ( stringRegion.isConnected() ) {
                chosenRegion = false;
                if ( faces == null ||
                     faces.getClass() == (numericVectorClass!=null? numericVectorClass :
                         (numericVectorClass = classForName("com.ralnoro.graphics.util.vtk.NumericVector")) ) ) {
                    faces = new StringVector(60);
                } else {
                    faces.removeAllValues();
                }
            } else return;

            coordVector.removeAllValues();
            int c=0;
            int s=0;
            String stringC = new String();
            // A missing first segment or region value throws to the outer catch, leaving only the
            // first start index in coordVector.
            currentSegment = (int)segment.getValue(0);
            int i, first=0;
            int interiorFirst=0;
            boolean insideInterior = false;
            RegionDef regionDef;
            boolean lastObsMissing = false;

            // Prime the loop with the information from the first obs.
            coordVector.addValue(first);
            regionDef = new RegionDef(0);
            if ( chosenRegion ) {
                currentNumericRegion = (int)region.getValue(0);
                ((NumericVector)faces).addValue(currentNumericRegion);
                regionHashtable.put(new Integer(currentNumericRegion),regionDef);
            } else {
                currentStringRegion = stringRegion.getValue(0);
                ((StringVector)faces).addValue(currentStringRegion);
                regionHashtable.put(currentStringRegion,regionDef);
            }

            for ( i=1; i<numValues; i++ )
            {
                boolean sameRegion;
                if ( chosenRegion ) {
                    c = (int)region.getValue(i);
                    sameRegion = (c == currentNumericRegion);
                } else {
                    stringC = stringRegion.getValue(i);
                    sameRegion = stringC.equals(currentStringRegion);
                }
                s = (int)segment.getValue(i);
                // Within one region a present point either continues the current ring or, on a new
                // segment, closes the ring and opens a new face for the same region.
                if ( sameRegion ) {
                    try {
                        // These throw if the point is missing.
                        this.x.getValue(i);
                        this.y.getValue(i);
                        lastObsMissing = false;
                        if ( s == currentSegment ) {
                            coordVector.addValue(i);
                        } else {
                            currentSegment = s;
                          if (insideInterior) {
                               coordVector.addValue(interiorFirst);
                               coordVector.addValue(-2);
                               insideInterior = false;
                           }

                            coordVector.addValue(first);
                            coordVector.addValue(-1);
                            coordVector.addValue(i);
                            first = i;
                            if ( chosenRegion )
                                ((NumericVector)faces).addValue(currentNumericRegion);
                            else
                                ((StringVector)faces).addValue(currentStringRegion);
                        }
                    } catch (MissingValueException e) {
                        // The first missing point of a run closes any open inner ring and the
                        // outer ring with -2, and the next present point starts an inner ring at
                        // interiorFirst. For one region 0..5 with point 2 missing, the list
                        // becomes 0,1,0,-2,3,4,5,3,-2,0.
                        if ( ! lastObsMissing ) {
                            lastObsMissing = true;
                            if (insideInterior) {
                                coordVector.addValue(interiorFirst);
                                coordVector.addValue(-2);
                            }
                            coordVector.addValue(first);
                            coordVector.addValue(-2);
                            insideInterior = true;
                        }
                        interiorFirst = i + 1;
                        continue;
                    }

                } else {
                    // A new region always starts a new face, and its segment becomes the current
                    // one.
                    currentSegment = s;

                  // When the previous point was missing, interiorFirst refers to this point, which
                  // belongs to the new region, so the open ring is not closed with it.
                  if (insideInterior) {
                         if ( ! lastObsMissing ) {
                             coordVector.addValue(interiorFirst);
                             coordVector.addValue(-2);
                         }
                         insideInterior = false;
                     }

                    coordVector.addValue(first);
                    /*
                     * Keep track of where these indices ended and started
                     * so I can find the center of these later.  Add one
                     * because I add the -1 (end of loop) to the coordVector,
                     * and it should be included in the range.
                     */
                    regionDef.endIndex = coordVector.size();
                    coordVector.addValue(-1);
                    coordVector.addValue(i);
                    first = i;

                    // The new region's span starts at the position just written for point i.
                    regionDef = new RegionDef(coordVector.size() - 1);
                    if ( chosenRegion ) {
                        currentNumericRegion = c;
                        ((NumericVector)faces).addValue(currentNumericRegion);
                        // we do not remove entries from the hashtable because
                        // each key/object pair is created each time we get
                        // a new region.
                        regionHashtable.put(new Integer(currentNumericRegion),regionDef);
                    } else {
                        currentStringRegion = stringC;
                        ((StringVector)faces).addValue(currentStringRegion);
                        // we do not remove entries from the hashtable because
                        // each key/object pair is created each time we get
                        // a new region.
                        regionHashtable.put(currentStringRegion,regionDef);
                    }
                }
            }
            // After the loop the last open inner ring and the outer ring are closed; the final
            // region's span ends on its closing index, without a trailing -1.
            if ( insideInterior && ! lastObsMissing ) {
                coordVector.addValue(interiorFirst);
                coordVector.addValue(-2);
            }
            coordVector.addValue(first);
            regionDef.endIndex = coordVector.size()-1;
        } catch (MissingValueException mve) {
            // Just punt, no defined region if the entire
            // variable is missing.
        }
    }

    /**
     * Creates an empty faces vector of the right type if none exists yet, so callers get a vector
     * before the first build; it stays null when neither region column is connected.
     */
    public PipedVector getIdVector()
    {
        if ( region.isConnected() && faces == null )
            faces = new NumericVector(60);
        else if ( stringRegion.isConnected() && faces == null )
            faces = new StringVector(60);

        return faces;
    }

    /**
     * Returns -1 when numeric regions are not in use or the face's value is missing.
     */
    public int getNumericRegionFromFace(int face)
    {
        if ( region.isConnected() ) {
            try {
                return (int)((NumericVector)faces).getValue(face);
            } catch (MissingValueException mve) {}
        }
        return -1;
    }
    /**
     * Returns an empty string when string regions are not in use or the value is missing.
     */
    public String getStringRegionFromFace(int face)
    {
        if ( stringRegion.isConnected() ) {
            try {
                return ((StringVector)faces).getValue(face);
            } catch (MissingValueException mve) {}
        }
        return new String();
    }

    /**
     * The int is boxed so the key matches the Integer keys createMap stores.
     */
    public Vec3d getRegionCenter(int region)
    {
        return getRegionCenter(new Integer(region));
    }
    public Vec3d getRegionCenter(String region)
    {
        return getRegionCenter((Object)region);
    }
    /**
     * Copies a region's span, including the -1/-2 markers and repeated ring starts; it expects a
     * region that createMap recorded and returns an empty vector when numeric regions are not in
     * use.
     */
    public NumericVector getRegionCoordIndices(int tempRegion)
    {
        if ( ! region.isConnected() )
            return new NumericVector();

        NumericVector coordIndexVector = new NumericVector();
        try {
            RegionDef regionDef = 
                (RegionDef)regionHashtable.get(new Integer(tempRegion));
            for ( int i=regionDef.beginIndex; i<=regionDef.endIndex ; i++) 
                coordIndexVector.addValue(coordVector.getValue(i));
        } catch (MissingValueException mve) {
        }
        return coordIndexVector;
    }

    public NumericVector getRegionCoordIndices(String tempRegion)
    {
        if ( ! stringRegion.isConnected() )
            return new NumericVector();

        NumericVector coordIndexVector = new NumericVector();
        try {
            RegionDef regionDef = 
                (RegionDef)regionHashtable.get(tempRegion);
            for ( int i=regionDef.beginIndex; i<=regionDef.endIndex ; i++) 
                coordIndexVector.addValue(coordVector.getValue(i));
        } catch (MissingValueException mve) {
        }
        return coordIndexVector;
    }

    public boolean isRegionNumeric()
    {
        return region.isConnected();
    }

    /**
     * The pick stack holds an Integer entry length at startIndex, and the face set's SelectEntry
     * sits two slots before that entry's end; that face set's picked face index becomes the
     * MapDetail.
     */
    public SelectDetail getSelectDetail(Object rawDetail, int startIndex)
    {
        Stack nameStack = (Stack)rawDetail;
        int entryLength = ((Integer)nameStack.elementAt(startIndex)).intValue();
        int ifsIndex = startIndex + entryLength - 2;
        SelectEntry entry = (SelectEntry)nameStack.elementAt(ifsIndex);
        AIndexedFaceSet ifs = (AIndexedFaceSet)entry.getElement();
        
        IndexedFaceSetDetail ifsDetail = (IndexedFaceSetDetail)ifs.getSelectDetail(rawDetail, startIndex);
        int faceIndex = ifsDetail.getIndex();

        MapDetail mapDetail = new MapDetail(this, faceIndex);
        mapDetail.computeDetails();

        return mapDetail;
    }

    /**
     * Finds the ring of the region with the longest bounding-box diagonal, places a point inside
     * it with getCenterWithinPolygon, and lifts it to the extrude thickness when that face is
     * extruded; returns null for an unknown key.
     */
    protected Vec3d getRegionCenter(Object regionKey)
    {
        NumericVector coordIndexVector = new NumericVector();
        double xMin=0, xMax=0, yMin=0, yMax=0, xVal=0, yVal=0, tSize;
        int  currentIndex;
        double maxSize=0;
        int i;
        int maxBeginIndex, maxEndIndex, currentBeginIndex;

        // init runs first so regionHashtable and coordVector match the current data.
        init(tempIA);

        RegionDef regionDef =(RegionDef)regionHashtable.get(regionKey); 
        if ( regionDef == null )
            return null;
        maxBeginIndex = regionDef.beginIndex;
        maxEndIndex = regionDef.endIndex;

        currentBeginIndex = regionDef.beginIndex;
        try {
            for(i=regionDef.beginIndex;i<=regionDef.endIndex;i++)
            {
                currentIndex=(int)coordVector.getValue(i);
                // The bounding box is reset at the first index of each ring.
                if(i==currentBeginIndex) {
                    xMin=xMax=x.getValue(currentIndex);
                    yMin=yMax=y.getValue(currentIndex);
                }
                // A -1 or -2 marker ends a ring; its range runs up to the index before the marker.
                if((currentIndex==-1)||(currentIndex==-2))  {
                    tSize =
                            Math.pow((xMax - xMin) * (xMax - xMin) +
                            (yMax - yMin) * (yMax - yMin), .5);
                    // Strict comparison keeps the earlier ring when two diagonals are equal.
                    if(tSize>maxSize) {
                        maxBeginIndex = currentBeginIndex;
                        maxEndIndex = i-1;
                        maxSize=tSize;
                    }
                    currentBeginIndex = i+1;
                } else  {
                    xVal = x.getValue(currentIndex);
                    yVal = y.getValue(currentIndex);
                    xMin=Math.min(xMin,xVal);
                    xMax=Math.max(xMax,xVal);
                    yMin=Math.min(yMin,yVal);
                    yMax=Math.max(yMax,yVal);
                }
            }
            // The final ring has no trailing marker when the region ends the list, so it is
            // measured once more here.
            tSize =
                        Math.pow((xMax - xMin) * (xMax - xMin) +
                        (yMax - yMin) * (yMax - yMin), .5);
                if(tSize>maxSize) {
                    maxBeginIndex = currentBeginIndex;
                    maxEndIndex = regionDef.endIndex;
                    maxSize=tSize;
            }
            currentBeginIndex = i+1;
            for ( i=maxBeginIndex; i<=maxEndIndex ; i++) {
                coordIndexVector.addValue(coordVector.getValue(i));
            }
        } catch (MissingValueException mve) {
        }
       Vec3d center = getCenterWithinPolygon(coordIndexVector);
       if (center!=null) {
           try {
             // Face lookup works only for numeric keys; for string keys the index is -1.
             int index = getFaceFromRegion(regionKey);
             if (extrudeOn.getValue(index))
              center.z = extrudeThickness.getValue(index);
           } catch (MissingValueException e) {
           }
       }
       return center;
    }

    /**
     * Returns the faces position of a numeric region key via getIndexOf, or -1 for string regions.
     */
    private int getFaceFromRegion(Object key) {
      int result = -1;
      if (isRegionNumeric()) {
         NumericVector v = (NumericVector)faces;
         Integer io = (Integer)key;
         result = v.getIndexOf(io.doubleValue());
      }
      return result;
    }

    /**
     * Starts from the bounding-box centre, then casts a horizontal line through it and takes the
     * midpoint of the widest span inside the ring, so concave shapes get a point inside them.
     * Example: a square with corners (0,0),(4,0),(4,4),(0,4) has crossings at x 0 and 4, giving
     * (2,2).
     */
    Vec3d getCenterWithinPolygon(NumericVector indices) {
        if (!x.isConnected() || !y.isConnected()) return new Vec3d();

	Vec3d centroid = new Vec3d();
	double xMin = 0, xMax = 0, yMin = 0, yMax = 0;

	try {
	    Vec3d average = new Vec3d();
	    Vec3d newPoint = new Vec3d();
	    int beginIndex = (int)indices.getValue(0);

	    xMin = x.getValue(beginIndex);
	    xMax = x.getValue(beginIndex);
	    yMin = y.getValue(beginIndex);
	    yMax = y.getValue(beginIndex);
	    for ( int i=0; i<indices.size() ; i++) {
		int currentIndex = (int)indices.getValue(i);
		// -1 is the face-end marker that a region's final span can contain.
		if (currentIndex == -1) continue;
		double x = this.x.getValue(currentIndex);
		double y = this.y.getValue(currentIndex);
		if (x < xMin) xMin = x;
		if (x > xMax) xMax = x;
		if (y < yMin) yMin = y;
		if (y > yMax) yMax = y;
		average.x += x;
		average.y += y;
	    }
	    average.x /= indices.size();
	    average.y /= indices.size();

	    centroid.x = 0.5 * (xMin + xMax);
	    centroid.y = 0.5 * (yMin + yMax);

            // Rings of one or two indices, or flat ones with no height, keep the bounding-box
            // centre.
            if (indices.size() > 2 && yMin != yMax) {
                int n = 0;
                double[] work = new double[indices.size()];
                for (int i=0; i<indices.size()-1; i++) {
                    int currentIndex1 = (int)indices.getValue(i);
                    int currentIndex2 = (int)indices.getValue(i+1);
                    double y1 = this.y.getValue(currentIndex1);
                    double x1 = this.x.getValue(currentIndex1);
                    double y2 = this.y.getValue(currentIndex2);
                    double x2 = this.x.getValue(currentIndex2);
                    if (y1 > y2) {
                        double tempY = y1; y1 = y2; y2 = tempY;
                        double tempX = x1; x1 = x2; x2 = tempX;
                    }
                    // The half-open test counts a vertex shared by two edges once and skips
                    // horizontal edges.
                    if (centroid.y < y1 || centroid.y >= y2) continue;

                    newPoint.x = x1 + ((centroid.y - y1)/(y2 - y1)) * (x2 - x1);
                    // Crossings are kept in ascending order by insertion into work.
                    if (n == 0) {
                        work[0] = newPoint.x;
                    } else if (newPoint.x >= work[n-1]) {
                        work[n] = newPoint.x;
                    } else {
                        int j = n;
                        while (j>0 && newPoint.x < work[j-1]) {
                            work[j] = work[j-1];
                            j--;
                        }
                        work[j] = newPoint.x;
                    }
                    n++;
                }
                // With no crossings the vertex average is used; with two or three, the first span
                // is used.
                switch(n) {
                case 0:
                    centroid.x = average.x;
                    centroid.y = average.y;
                    break;
                case 2:
                case 3:
                    centroid.x = 0.5 * (work[0] + work[1]);
                    break;
                default:
                    // An odd count is cut to even, and each pair (work[i], work[i+1]) at even i is
                    // an inside span; e.g. crossings 0,2,5,9 pick 5 to 9, giving x = 7.
                    if ((n & 1) != 0) n--;
                    int j = 0;
                    for (int i=2; i<n; i+=2) {
                        if (work[i+1] - work[i] > work[j+1] - work[j]) {
                            j = i;
                        }
                    }
                    centroid.x = 0.5 * (work[j] + work[j+1]);
                    break;
                }
            }
	} catch(MissingValueException mve) {
	}
	return centroid;
    }

    /**
     * Inclusive range of positions in coordVector that belong to one region.
     */
    private class RegionDef
    {
        RegionDef()  { }
        RegionDef(int begin) {
            this.beginIndex=begin;
        }
        int beginIndex;
        int endIndex;
    }

        /**
         * Looks up a class by name, rethrowing a missing class as
         * NoClassDefFoundError.
         */
        static Class classForName(String className) {
            try{
                return Class.forName(className);
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    
        // cached class lookups
        static Class stringVectorClass;
        static Class numericVectorClass;

}
