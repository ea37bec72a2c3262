/*
 * Renders a hierarchical tile chart (a treemap) from a data tree. attachTilesToDataTree walks the
 * tree bottom-up and hangs a Tile on every group node with its summed size and size-weighted
 * color. addOtherTiles can regroup small children, createTree and divvyList give each Tile a
 * rectangle proportional to its size, and drawTree paints the tiles through the Channel's GL-style
 * calls. Mouse handlers never draw; they set the shared curTile and curAction fields and call
 * repaint, and paintComponent acts on them once before paint resets curAction. The recreateTree
 * and reattachTree flags defer rebuilding to the next paint or image-map request, and construct
 * must run first so that variables, formatters and labels exist.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GenericActionProviderView;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeResponseNode;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.util.ActionUIFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.RepaintManager;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The GTK implementation of a Tile Chart.
 *
 */
public class TileChartCell extends Cell {
 
 /**
  * Variables bound to the id role, one per hierarchy level, filled by construct. Their count sets
  * the length of idLabel, the number of status-line elements and how far zooming may go.
  */
 private transient Variable[] idVariableArray;
 /**
  * First variable of the size role. Its format becomes sizeFormatter, and pick selects
  * observations under its name.
  */
 private transient Variable sizeVariable;
 /**
  * First variable of the color role. Its format becomes colorFormatter, and pick also selects
  * observations under its name.
  */
 private transient Variable colorVariable;
 private transient Variable[] auxVariableArray;
 private transient Variable[] webLinkVariableArray;
 /**
  * Selection variables read by isSelected as NumericVariable values. drawTree shades selection
  * only when both are non-null and the brush model allows selection.
  */
 private transient Variable sizeSelectionVariable;
 private transient Variable colorSelectionVariable;
 /**
  * Optional per-observation selected fraction. When it is null, isSelected counts any selected
  * observation as 1.
  */
 private transient NumericVariable selectedPercentageVariable;

 /**
  * Formatters taken from the size and color variables in construct. drawTree uses them to fill
  * each drawn tile's formattedSize and formattedColor strings.
  */
 private transient GTKFormat sizeFormatter;
 private transient GTKFormat colorFormatter;

 /**
  * Role keys read from the cell model in construct and passed to dataSource.getVariable to look up
  * the variables above.
  */
 private transient Object idRole;
 private transient Object sizeRole;
 private transient Object colorRole;
 private transient Object auxRole;
 private transient Object webLinkRole;
 private transient Object sizeSelectionRole;
 private transient Object colorSelectionRole;

 /**
  * Labels of every id variable, then the size label, then the color label, so its length is
  * idVariableArray.length + 2. For two id variables it holds four entries. It is passed to
  * Tile.toDataTip.
  */
 private transient String []idLabel;
 
 /**
  * Shared result list for the rectangle form of getTileAtPosition. It is cleared on each call, so
  * callers must use it before the next call.
  */
 private transient ArrayList tiles = new ArrayList();

 /**
  * Data tree taken from the cell model. attachTilesToDataTree replaces each group node's user
  * object with a Tile, and the root's user object becomes curRootTile.
  */
 private transient DataTreeGroupNode root;


 /**
  * Observed color range of response leaves. Starting at +infinity and -infinity lets the first
  * Math.min and Math.max take the first value. Only leaves with a present color and a positive
  * size update it.
  */
 private transient double lowColorDataValue = Double.POSITIVE_INFINITY;
 private transient double highColorDataValue = Double.NEGATIVE_INFINITY;

 /**
  * Range the colors are clamped to and normalized against in drawTree. A bound still infinite
  * after attachTilesToDataTree is copied from the data range, so a bound set beforehand through a
  * setter is kept.
  */
 private transient double lowColorLegendValue = Double.POSITIVE_INFINITY;
 private transient double highColorLegendValue = Double.NEGATIVE_INFINITY;

 /**
  * Legend stops set through the setters. drawTree pads them so that they cover 0 and 1 before
  * handing them to the color mapper.
  */
 private transient double [] legendColorPositions;
 private transient Color [] legendColors;

 /**
  * numVisibleLevels is set by startCreateTree and limits drawing and hit testing. curLevel is the
  * index of the status-line label last hit by getStatusLineAtPosition, which the mouse handler
  * reads right after.
  */
 private transient int numVisibleLevels = 0;
 private transient int curLevel = 0;
 
 private transient SwingActionProvider actionProvider = null;
 
 /**
  * Full drawing area, rebuilt from globalBounds by sizeOrigRootTile. curRootTileRect is the area
  * the currently shown root is laid out in, and zooming changes it.
  */
 private transient Rectangle2D.Double origRootTileRect = null;
 private transient Rectangle2D.Double curRootTileRect;
 /**
  * Placeholder tile that owns the full-area rectangle; attachTilesToDataTree points its treeNode
  * at root. curRootTile is the tile currently shown as root: zoomTo replaces it, and only the
  * root's copy carries the idValue "root" that upward walks stop at.
  */
 private transient Tile origRootTile = new Tile("root");
 private transient Tile curRootTile;
 private transient Rectangle globalBounds = new Rectangle();

 /**
  * Id values from the current zoom root up to, but not including, the data root, innermost first.
  * drawStatusLine reads them outermost first.
  */
 private transient ArrayList zoomNames = new ArrayList();

 /**
  * Chain of status-line zones built by drawStatusLine and reported in getImageMapInfo.
  * activeStatusAL holds only the clickable zones that getStatusLineAtPosition searches.
  */
 private transient LabelZoneList categoryLabelZoneList = null;
 private transient ArrayList activeStatusAL = new ArrayList();

 private transient DataSource dataSource;
 private transient TileChartCellModel cellModel;

 private static boolean firstTimeThrough = true;

 /**
  * Flags for zoomTo. With NEW_ASPECT the whole tree is first laid out again in the full rectangle,
  * so the target tile's rectangle is in unzoomed coordinates.
  */
 private static final boolean KEEP_ASPECT = true;
 private static final boolean NEW_ASPECT = !KEEP_ASPECT;

 /**
  * Data-tip arrow length and base width in pixels. The tip box starts ARROW_SIZE away from the
  * point the arrow touches.
  */
 private static final double ARROW_SIZE = 15.0;
 private static final double ARROW_THICKNESS = 8.0;

 /**
  * Percentage of the parent's size below which a group child is flagged for an Other tile. At 5.0
  * and a parent size of 200, children under 10 would qualify.
  */
 private static final double OTHER_THRESHOLD = 0.0;

 /**
  * Half of SHADOW_OFFSET, integer 2, is added to the data-tip box width beyond the text width.
  */
 private static final int SHADOW_OFFSET = 4;
 private static final Color SHADOW_COLOR = Color.lightGray;
 private static final String otherLabel = "Other";
 
 static final boolean DR_G_DEMO = false;

 /**
  * Set while Ctrl plus the right button is held outside every tile. getGutteredRectangle then
  * shrinks nested rectangles by 2 pixels so that group borders show as gaps.
  */
 private boolean gutterIt = false;
 
 /**
  * recreateTree marks the layout as stale and is cleared after startCreateTree. reattachTree marks
  * the tile sums as stale; construct and paintComponent rebuild them and clear it.
  */
 private boolean recreateTree = true;
 private boolean reattachTree = true;
 
 RepaintManager rpm = RepaintManager.currentManager(this);
 
 /**
  * Filters passed to the action provider: columnFilter for right-clicks on tuple-element tiles,
  * titleFilter for right-clicks on status-line levels. The constructor gives both the same "model"
  * attribute.
  */
 private ActionSupportFilter columnFilter;
 private ActionSupportFilter titleFilter;
 private ActionUIFactory actionUIFactory = new ActionUIFactory();
 
 private static final int MARKER_MARGIN = 3;
 
 private Object uniqueId;
 
 /**
  * Values for curAction. Mouse handlers set them, paintComponent dispatches on them, and paint
  * resets to ACTION_NONE afterwards, so each action runs for one paint only.
  */
 private static final int ACTION_NONE = 0;
 private static final int ACTION_HIGHLIGHT = 1;
 private static final int ACTION_ZOOM_IN = 2;
 private static final int ACTION_ZOOM_OUT = 3;
 private static final int ACTION_GUTTER = 4;

 
 /**
  * Wires hover and click handlers, takes the selection model from the data source and the brush
  * model from the chart model. The action filters get the data model, unwrapped from a
  * GraphOLAPDataSet to its delegate. The placeholder root rectangle is then sized from
  * globalBounds, which is still an empty Rectangle, giving a rectangle of (0, 7, -1, -30) until
  * setBounds runs.
  */
 public TileChartCell(TileChartCellModel cellModel, DataSource dataSource, Channel channel) {
  super(cellModel, channel);
  this.cellModel = cellModel;
  setOpaque(false);
  this.dataSource = dataSource;
  this.setAntiAliasingEnabled(false);
  addMouseMotionListener(new MouseMotionHandler());
  addMouseListener(new MouseHandler(this));
  setSelectionModel(dataSource.getDataSourceSelectionModel());
  setBrushModel(cellModel.getTileChartModel().getBrushModel());
  // filters for action provider menus
  ActionProviderViewInterface actionProviderView = new GenericActionProviderView(this);
  columnFilter = new ActionSupportFilter("OLAP_TABLEVIEW_SUPPORT", "COLUMN_HEADER_AREA", actionProviderView);
  titleFilter = new ActionSupportFilter("OLAP_TABLEVIEW_SUPPORT", "TITLE_AREA", actionProviderView);
  // getting set of models
  try {
    Object o = dataSource.getModel();
    if (o instanceof OLAPDataSetInterface) {
      OLAPDataSetInterface od = (OLAPDataSetInterface)o;
      // Filters receive the underlying data set, not the graph wrapper, so that actions see the
      // model that holds the query.
      if (od instanceof GraphOLAPDataSet) {
        od = ((GraphOLAPDataSet)od).getDelegateModel();
      }
      columnFilter.setAttribute("model", od);
      titleFilter.setAttribute("model", od);
    }
  } catch (AttributeSetException e2) {
    e2.printStackTrace();
  }
  
  // Sizes the placeholder rectangle from the field-initialized bounds; setBounds sizes it again
  // with real bounds.
  sizeOrigRootTile();
 }

 /**
  * Each bounds change rebuilds the full-area rectangle and resets the current root rectangle to
  * it, dropping any zoomed layout. The tree is only marked for relayout; the work happens on the
  * next paint or getImageMapInfo call.
  */
 public void setBounds(int x, int y, int w, int h) {
  super.setBounds(x, y, w, h);
  // If this runs before the field initializers, for example from the superclass constructor,
  // origRootTile is still null, and this rectangle is the only one made.
  if (origRootTileRect == null) {
    origRootTileRect = new Rectangle2D.Double(x, y, w, h);
  }
  if (origRootTile != null) {
   // sizeOrigRootTile insets the bounds: for bounds (0, 0, 640, 480) the root rectangle becomes
   // (0, 7, 639, 450).
   globalBounds = new Rectangle(x, y, w, h);
   sizeOrigRootTile();
  }
  
  // the current root rect restarts as a copy of the orig root rect
  curRootTileRect = (Rectangle2D.Double)origRootTileRect.clone();
  if (curRootTile != null) {
    curRootTile.rect = curRootTileRect;
  }
  
  // This is to make sure that the next time anyone asks for something, 
  // we will recreate the tree!
  recreateTree = true;
 }

 /**
  * Must run before painting: it resolves every role to its variables, takes the formatters, builds
  * idLabel, and on the first run after reattachTree is set attaches tiles and adds Other groups.
  * With no data source it leaves the variables null and returns. The size and color variables must
  * exist, since their formats and labels are read directly.
  */
 protected synchronized void construct() {
  idVariableArray = null;
  sizeVariable = null;
  colorVariable = null;
  sizeSelectionVariable = null;
  colorSelectionVariable = null;
  if (dataSource == null)
   return;
  Rectangle b=getBounds();
  globalBounds = b;
  TileChartCellModel cellModel = (TileChartCellModel)getModel();
  idRole = cellModel.getIdRole();
  sizeRole = cellModel.getSizeRole();
  colorRole = cellModel.getColorRole();
  auxRole = cellModel.getAuxRole();
  webLinkRole = cellModel.getWebLinkRole();
  sizeSelectionRole = cellModel.getSizeSelectionRole();
  colorSelectionRole = cellModel.getColorSelectionRole();
  actionProvider = cellModel.getActionProvider();
  
  // The array form returns every variable of a role; the (role, 0) form takes only the first one.
  idVariableArray = dataSource.getVariable(idRole);
  sizeVariable = dataSource.getVariable(sizeRole, 0);
  colorVariable = dataSource.getVariable(colorRole, 0);
  auxVariableArray = dataSource.getVariable(auxRole);
  webLinkVariableArray = dataSource.getVariable(webLinkRole);
  sizeSelectionVariable = dataSource.getVariable(sizeSelectionRole, 0);
  colorSelectionVariable = dataSource.getVariable(colorSelectionRole, 0);
  selectedPercentageVariable = dataSource.getSelectedPercentageVariable();

  sizeFormatter = sizeVariable.getFormat();
  colorFormatter = colorVariable.getFormat();

  // labels of the id, size and color variables
  idLabel = new String[idVariableArray.length+2];
  for (int zz=0; zz<idVariableArray.length; zz++) {
    idLabel[zz] = idVariableArray[zz].getLabel().trim();
  }
  idLabel[idVariableArray.length] = sizeVariable.getLabel().trim();
  idLabel[idVariableArray.length+1] = colorVariable.getLabel().trim();
  
  // addOtherTiles runs only here, after a full attach, because it needs the otherQualify flags
  // just computed. paintComponent reattaches without regrouping.
  if (reattachTree) {
    attachTilesToDataTree();
    addOtherTiles();
    reattachTree = false;
  }
  
 }
 

 /**
  * Tile coordinates have y growing upward (mouse handlers flip event y). So this rectangle starts
  * 7 pixels above the bottom and stops 23 pixels below the top, where drawStatusLine writes at y =
  * globalBounds.height; the width loses 1 pixel.
  */
 private void sizeOrigRootTile() {
  origRootTileRect = new Rectangle2D.Double(globalBounds.x, globalBounds.y+7, globalBounds.width-1, globalBounds.height-30);
  origRootTile.rect = origRootTileRect;
 }

 /**
  * Builds or refreshes the Tile on every group node. The enumeration is postorder, so each child's
  * Tile already exists when its parent is handled. Response leaves supply raw size and color, and
  * group children supply their already-summed Tile values. Sizes are summed and colors averaged
  * with size weights, and the data color range is widened from the leaves.
  */
 private void attachTilesToDataTree()
 {
  TileChartCellModel cellModel = (TileChartCellModel)getModel();
  root = cellModel.getDataTree();

  if (root != null)
  {
   // Determine size totals
   double accumSize;
   double summarizedColor;
   double curSize;
   double curColor;
   Enumeration depthEnum = root.depthFirstEnumeration();
   int jj;
   DefaultMutableTreeNode curNode;
   DefaultMutableTreeNode curChild;
   while (depthEnum.hasMoreElements())
   {
    curNode = (DefaultMutableTreeNode)depthEnum.nextElement();
    // Response leaves carry no Tile; their values are read through their parent group.
    if (curNode.isLeaf())
    {
     continue;
    }
    DataTreeGroupNode curGroupNode = (DataTreeGroupNode)curNode;
    Tile newTile = (Tile)curNode.getUserObject();
    // A Tile left on the node by an earlier pass is reused, keeping flags such as otherTile and
    // inOther.
    if (newTile == null) {
     // Only create the new tile if it doesnt exist. Otherwise, we will get the tile, and reattach it
     newTile = new Tile(curGroupNode.getFormattedValue());
    }
    accumSize = 0;
    summarizedColor = 0;
    curSize = 0;
    curColor = 0;
    
    for (jj=0; jj<curGroupNode.getChildCount(); jj++)
    {
     curChild = (DefaultMutableTreeNode)curGroupNode.getChildAt(jj);
     if (curChild instanceof DataTreeGroupNode)
     {
      curSize = ((Tile)curChild.getUserObject()).sizeValue;
      curColor = ((Tile)curChild.getUserObject()).colorValue;
     }
     else if ((Object)curChild instanceof DataTreeResponseNode)
     {
      int sizeIndex = 0;
      int colorIndex = 0;
      // With more than one response, response 0 is color and response 1 is size; with one
      // response, it serves as both.
      if ( ((DataTreeResponseNode)(Object)curChild).getResponseCount() > 1 )
      {
       sizeIndex = 1;
      }
      try
      {
       curSize = ((DataTreeResponseNode)(Object)curChild).getDoubleValue(sizeIndex);
       // Negative or missing sizes count as 0, so they add no area and are not drawn.
       if (curSize < 0)
               curSize = 0.0;
      }
      catch (MissingValueException e)
      {
       curSize = 0.0;
      }
      try
      {
       curColor = ((DataTreeResponseNode)(Object)curChild).getDoubleValue(colorIndex);
      }
      catch (MissingValueException e)
      {
       // The missing-value code is kept on the tile; drawTree then paints it in the model's
       // missing color and shows the default missing label.
       newTile.missingColor = e.getMissingValue();
      }
      // Once any child of this tile has a missing color, later children of the same tile no longer
      // widen the range either, because missingColor stays set.
      if (newTile.missingColor == null && curSize > 0)
      {
       highColorDataValue = Math.max( highColorDataValue, curColor );
       lowColorDataValue = Math.min( lowColorDataValue, curColor );
      }
     }
     accumSize += curSize;
    }
    newTile.sizeValue = accumSize;
    // Holds the last child's color only until the second loop below replaces it with the
    // size-weighted summary.
    newTile.colorValue = curColor;
    newTile.treeNode = curNode; // so we can more easily compare nodes
    // Aux strings of the form "label: value" are built only when the group covers exactly one
    // observation, since only then is there a single value to show. formattedAux is assigned only
    // in that case; otherwise the array of "***" is built but not stored on the tile.
    if ((auxVariableArray != null) && (auxVariableArray.length > 0)) {
     // look in the index to see if there is only one leaf for this tile
     String[] aux = new String[auxVariableArray.length];
     int valueIndex=-1;
     Iterator it = ((DataTreeGroupNode)curNode).getValueIndexIterator();
     if (it.hasNext()) {
      valueIndex = ((Integer)it.next()).intValue();
     }
     // The second hasNext test is false only when the iterator held exactly one index.
     if (!it.hasNext() && valueIndex >= 0) {  // only when the tile has a single leaf
      // for each aux variable, display the name and value
      for (int kk=0; kk<auxVariableArray.length; kk++) {
       if (auxVariableArray[kk] instanceof NumericVariable) {
        NumericVariable nv = (NumericVariable)auxVariableArray[kk];
        aux[kk] = nv.getLabel() + ": ";
        try { aux[kk] += nv.formattedValue.getValue(valueIndex).trim(); } 
        catch (MissingValueException mve) { aux[kk] += ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()); }
       } 
       else if (auxVariableArray[kk] instanceof StringVariable) {
        StringVariable sv = (StringVariable)auxVariableArray[kk];
        aux[kk] = sv.getLabel() + ": ";
        try { aux[kk] += sv.formattedValue.getValue(valueIndex).trim(); } 
        catch (MissingValueException mve) { aux[kk] += ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()); }
       }
       newTile.formattedAux = aux;
      }
     } else { // no single leaf
      for (int kk=0; kk<auxVariableArray.length; kk++) {
       aux[kk] = "***";
      }
     }
    }
    // this is for getting web links
    if ((webLinkVariableArray != null) && (webLinkVariableArray.length > 0)) {
     // look in the index to see if there is only one leaf for this tile
     String[] webLink = new String[webLinkVariableArray.length];
     int valueIndex=-1;
     Iterator it = ((DataTreeGroupNode)curNode).getValueIndexIterator();
     if (it.hasNext()) {
      valueIndex = ((Integer)it.next()).intValue();
     }
     if (!it.hasNext() && valueIndex >= 0) {  // only when the tile has a single leaf
      for (int kk=0; kk<webLinkVariableArray.length; kk++) {
       if (webLinkVariableArray[kk] instanceof NumericVariable) {
        //weblink variables only string variables
        webLink[kk]= ""; 
       } 
       else if (webLinkVariableArray[kk] instanceof StringVariable) {
        StringVariable sv = (StringVariable)webLinkVariableArray[kk];
        try { webLink[kk] = sv.formattedValue.getValue(valueIndex).trim(); 
        }catch (MissingValueException mve) { webLink[kk] = ""; }
       }
       newTile.webLinks = webLink;
      }
     } else { // no single leaf
      for (int kk=0; kk<webLinkVariableArray.length; kk++) {
       webLink[kk] = "";
      }
     }
    }
    // The root gets a fresh Tile named "root" on every attach, placed in the full-area rectangle.
    // This resets curRootTile and so drops any zoom. Parent walks in highlightTile and the mouse
    // handler stop at this idValue.
    if (curGroupNode == root)
    {
     curRootTile = new Tile("root");
     curRootTile.treeNode = root;
     origRootTile.treeNode = root;
     curRootTile.rect = (Rectangle2D.Double)origRootTile.rect.clone();
     curRootTileRect = curRootTile.rect;
     curRootTile.sizeValue = accumSize;
     ((DefaultMutableTreeNode)curGroupNode).setUserObject(curRootTile);
    }
    else {
     ((DefaultMutableTreeNode)curGroupNode).setUserObject(newTile);
    }

    // flag children small enough to go into an other tile, and summarize the color
    for (jj=0; jj<curGroupNode.getChildCount(); jj++)
    {
     curChild = (DefaultMutableTreeNode)curGroupNode.getChildAt(jj);
     if (curChild instanceof DataTreeGroupNode)
     {
      curSize = ((Tile)curChild.getUserObject()).sizeValue;
      curColor = ((Tile)curChild.getUserObject()).colorValue;
      // Children are compared against the parent's full size; with OTHER_THRESHOLD at 0.0 a child
      // must be smaller than 0 to qualify.
      if (curSize < ((Tile)curGroupNode.getUserObject()).sizeValue*OTHER_THRESHOLD/100)
      {
       ((Tile)curChild.getUserObject()).otherQualify = true;
      }
     }
     else if ((Object)curChild instanceof DataTreeResponseNode)
     {
      int sizeIndex = 0;
      int colorIndex = 0;
      if ( ((DataTreeResponseNode)(Object)curChild).getResponseCount() > 1 )
      {
       sizeIndex = 1;
      }
      try
      {
       curSize = ((DataTreeResponseNode)(Object)curChild).getDoubleValue(sizeIndex);
      }
      catch (MissingValueException e) { curSize = 0.0; }
      try
      {
       curColor = ((DataTreeResponseNode)(Object)curChild).getDoubleValue(colorIndex);
      }
      catch (MissingValueException e) { curColor = Double.NaN; }  // watch this
     }

     // Skipped children still count in the denominator. Sizes 30 and 10 with colors 2 and 6 under
     // a parent of 40 give 30*2/40 + 10*6/40 = 3, but with the second color missing the result is
     // 1.5.
     if (!Double.isNaN(curColor))
      summarizedColor += curSize*(curColor/((Tile)curGroupNode.getUserObject()).sizeValue);
    }
    ((Tile)curGroupNode.getUserObject()).colorValue = summarizedColor;
   }
  }
  // Legend bounds are filled only while still at their initial infinities, so bounds set earlier
  // are kept.
  if (highColorLegendValue == Double.NEGATIVE_INFINITY)
   highColorLegendValue = highColorDataValue;
  if (lowColorLegendValue == Double.POSITIVE_INFINITY)
   lowColorLegendValue = lowColorDataValue;
 }
 /**
  * Moves, under each group, the group children flagged otherQualify into a new node appended at
  * the end whose Tile is labeled "Other". The new tile has the children's total size and a NaN
  * color, so highlighting by color skips it. Grouping happens only when at least two children
  * qualify, because a single child would just be renamed.
  */
 private void addOtherTiles()
 {
  Enumeration depthEnum = root.depthFirstEnumeration();
  DefaultMutableTreeNode curNode;
  DataTreeGroupNode curGroupNode;
  DataTreeGroupNode childNode;
  int validOtherTiles = 0;
  while (depthEnum.hasMoreElements())
  {
   curNode = (DefaultMutableTreeNode)depthEnum.nextElement();
   if (curNode.isLeaf())
    continue;
   curGroupNode = (DataTreeGroupNode)curNode;
   Tile curTile = (Tile)curGroupNode.getUserObject();
   // Postorder visits an inserted Other node before its parent, so meeting one means an earlier
   // run regrouped the tree, and the whole walk stops.
   if (curTile.otherTile)
    return; // done, we already added other tiles, and we assume if one is done, they are all done
   // otherwise count the children that qualify for an other tile
   validOtherTiles = 0;

   for(int ii=0; ii<curGroupNode.getChildCount(); ii++)
   {
    curNode = (DefaultMutableTreeNode)curGroupNode.getChildAt(ii);
    if (!curNode.isLeaf())
    {
     childNode = (DataTreeGroupNode)curNode;
     Tile childTile = (Tile)childNode.getUserObject();
     if (childTile.otherQualify)
      validOtherTiles++;
    }

   }
   if (validOtherTiles >= 2) // group the qualifying children under an other tile
   {
    double otherSize = 0;
    int childPos = 0;
    DataTreeGroupNode otherNode = new DataTreeGroupNode();
    // Walking backwards keeps the indices of unvisited children valid, because insert removes each
    // moved child from curGroupNode. The moved children end up in reverse of their original order.
    for(int ii=curGroupNode.getChildCount()-1; ii>=0; ii--)
    {
     curNode = (DefaultMutableTreeNode)curGroupNode.getChildAt(ii);
     if (!curNode.isLeaf())
     {
      childNode = (DataTreeGroupNode)curNode;
      Tile childTile = (Tile)childNode.getUserObject();
      if (childTile.otherQualify)
      {
       otherSize += childTile.sizeValue;
       childTile.inOther = true;
       otherNode.insert(childNode, childPos++);
      }
     }
    }
    // The Other tile's id is set as both the formatted and raw value of its node, so the status
    // line and text search see "Other" like any group label.
    Tile otherTile = new Tile(otherLabel, otherSize, Double.NaN);
    otherTile.otherTile = true;
    otherNode.setUserObject(otherTile);
    otherNode.setFormattedValue(otherTile.idValue);
    otherNode.setValue(otherTile.idValue);
    curGroupNode.insert(otherNode, curGroupNode.getChildCount()); // insert at end!
   }
  }

 }


 /**
  * Resets curAction after the whole paint so that a zoom or hover requested by a mouse event is
  * handled by exactly one paintComponent call.
  */
 public void paint(Graphics g) {
  super.paint(g);
  curAction = ACTION_NONE;
 }

 /**
  * Paint order: network cleanup, the one-shot action, rebuilding tile sums and layout if flagged,
  * tiles, highlight models, the hover data tip, then the status line on top.
  */
 public void paintComponent(Graphics g) {
  Graphics2D g2 = (Graphics2D)g;
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF); 

  
  Channel channel = getChannel();
  updateChannel();
  getSize();
  channel.setSingleBufferGraphics(g);

  getNetworkRoot().removeAllElements();

  switch (curAction) {
  case ACTION_ZOOM_IN:
   // Zooming in returns early because zoomTo already lays out, draws the tiles and writes the
   // status line; highlights are not drawn in that frame.
   zoomTo(curTile, KEEP_ASPECT);
   return;
  case ACTION_ZOOM_OUT:
   // Zooming out relays the tree in the full area inside zoomTo, then falls through to the normal
   // drawing below.
   zoomTo(curTile, NEW_ASPECT);
   break;
  case ACTION_GUTTER:  // gutter tree
   
   break;
  default:
   break;
  }

  // Only sums and colors are rebuilt here; the Other regrouping from construct is not redone.
  if (reattachTree) {
    attachTilesToDataTree();
    reattachTree = false;
  }
  if (recreateTree) {
    startCreateTree(curRootTile.treeNode, curRootTile.rect, new Point2D.Double(curRootTile.rect.x, curRootTile.rect.y));
    recreateTree = false;
  }

  startDrawTree(curRootTile.treeNode);

  TileChartHighlightModel [] highlights = cellModel.getTileChartModel().getHighlightModelList();
  if (highlights != null) {
   TileChartHighlightModel curHighlight;
   for (int ii=0; ii<highlights.length; ii++) {
    curHighlight = highlights[ii];
    highlightTiles(curHighlight);
   }
  }
  // draw arrow on tile if this was a mouse move
  if (curAction == ACTION_HIGHLIGHT && curTile != null && cellModel.getTileChartModel().getDataTipModel().isVisible()) {
    highlightTile(curTile, cellModel.getTileChartModel().getDataTipHighlightModel());
    curTile = null;
  }

  drawStatusLine();
 }


 /**
  * Highlights leaf tiles of the current root by a rule. Type 2 matches the leaf group's formatted
  * label, exactly or as a prefix, optionally ignoring case. Otherwise leaf tiles are ranked by
  * color (response 20) or by size, and a condition code picks an index range. Ranges are inclusive
  * from firstTileIndex to lastTileIndex, and out-of-range markers (-1 or the array length) make
  * the final check skip drawing.
  */
 private void highlightTiles(TileChartHighlightModel highlightSet) {
   Enumeration depthEnum = curRootTile.treeNode.depthFirstEnumeration();
   DataTreeGroupNode curGroupNode;
   DefaultMutableTreeNode curNode;

   // first check for the find type
   if (highlightSet.getType() == 2) {
     String compareStr = highlightSet.isIgnoreCase() ? (highlightSet.getFindStr().toUpperCase()) : (highlightSet.getFindStr());
     while (depthEnum.hasMoreElements()) {
       curNode = (DefaultMutableTreeNode)depthEnum.nextElement();
       if (!curNode.isLeaf())
         continue;

       curGroupNode = (DataTreeGroupNode)curNode.getParent();
       String origStr = curGroupNode.getFormattedValue();
       // For a prefix match, the label is cut to the search string's length, so "Nor" matches
       // "North"; a label shorter than the search string can only fail.
       String thisStr = highlightSet.isExactMatch() ? origStr : origStr.substring(0, Math.min(compareStr.length(), origStr.length()));
       if (highlightSet.isIgnoreCase()) {
         thisStr = thisStr.toUpperCase();
       }
       if (thisStr.equals(compareStr)) {
         highlightTile((Tile)curGroupNode.getUserObject(), highlightSet);
       }
     }
     return;  // make sure we do not go any further!
   }

   // Every leaf of the current root is a response node, so the leaf count bounds how many tiles
   // are collected. Each leaf contributes its parent group's Tile.
   Tile[] leafTiles = new Tile[curRootTile.treeNode.getLeafCount()];
   int arrayPos = 0;

   while (depthEnum.hasMoreElements()) {
     curNode = (DefaultMutableTreeNode)depthEnum.nextElement();
     if (!curNode.isLeaf())
       continue;

     curGroupNode = (DataTreeGroupNode)curNode.getParent();
     // response 20 highlights by color
     if (highlightSet.getResponse() == 20 && Double.isNaN((((Tile)curGroupNode.getUserObject()).colorValue))) {
       continue;  // skip this tile, cause it has no value
     }
     leafTiles[arrayPos++] = ((Tile)curGroupNode.getUserObject());
   }

   // Color ranking may have skipped NaN colors, so the array is trimmed to the filled part before
   // sorting. The search code below treats index 0 as the smallest value and the last index as the
   // largest.
   if (highlightSet.getResponse() == 20) {
     Tile[] tmpA = new Tile[arrayPos];
     System.arraycopy(leafTiles, 0, tmpA, 0, arrayPos);
     leafTiles = tmpA;
     Arrays.sort(leafTiles, new ColorCompare());
   } else {
     Arrays.sort(leafTiles, new SizeCompare());
   }
   if (leafTiles.length == 0) {
     return;
   }
   double number = highlightSet.getValue();
   int firstTileIndex = 0;
   int lastTileIndex = 0;
   int curIndex = 0;
   // NOTE: curIndex is like a begin pointer, and lastTileIndex is like an end pointer
   switch (highlightSet.getCondition()) {
   // Top count keeps the last number tiles: 5 tiles and number 2 give indices 3 to 4. A number at
   // or above the length selects all tiles.
   case 10: // top count
     // top first tiles
     lastTileIndex = leafTiles.length-1;
     // if given number of items greater than length of array, just use entire array
     firstTileIndex = ((int)number < leafTiles.length) ? (leafTiles.length-(int)number) : 0;
     break;
   // Bottom count keeps the first number tiles: number 2 gives indices 0 to 1.
   case 11: // bottom count
     // bottom first tiles;
     lastTileIndex = ((int)number < leafTiles.length) ? ((int)number-1) : (leafTiles.length-1);
     firstTileIndex = 0;
     break;
   // Equality scans up to the first value not below number, then extends over duplicates.
   // lastTileIndex ends one before the first non-match. With no match, first is -1 and last
   // becomes -2, so nothing is drawn.
   case 12: // equals
     if (highlightSet.getResponse() == 20) {
       // search color range
       if (number < leafTiles[0].colorValue || number > leafTiles[leafTiles.length-1].colorValue) {
         curIndex = -1;
         firstTileIndex = -1;
       } else {
         while (leafTiles[curIndex].colorValue < number && curIndex < leafTiles.length-1) {
           curIndex++;
         }
         if (leafTiles[curIndex].colorValue != number) {
           curIndex = -1;
           firstTileIndex = -1;
         } else {
           // we have a match now find all dupes
           firstTileIndex=curIndex++;
           while (curIndex < leafTiles.length && leafTiles[curIndex].colorValue == number) {
             curIndex++;
           }
         }
       }
     } else {
       // search size range
       if (number < leafTiles[0].sizeValue || number > leafTiles[leafTiles.length-1].sizeValue) {
         curIndex = -1;
         firstTileIndex = -1;
       } else {
         while (leafTiles[curIndex].sizeValue < number && curIndex < leafTiles.length-1) {
           curIndex++;
         }
         if (leafTiles[curIndex].sizeValue != number) {
           curIndex = -1;
           firstTileIndex = -1;
         } else {
           // we have a match now find all dupes
           firstTileIndex=curIndex++;
           while (curIndex < leafTiles.length && leafTiles[curIndex].sizeValue == number) {
             curIndex++;
           }
         }
       }
     }
     lastTileIndex = curIndex-1;
     break;
   // Greater-than skips every value at or below number: values 1, 3, 5 with number 3 give indices
   // 2 to 2. If all are skipped, both indices equal the length and the final check draws nothing.
   case 13: // greater than
     if (highlightSet.getResponse() == 20) {
       while (curIndex < leafTiles.length && leafTiles[curIndex].colorValue <= number) {
         curIndex++;
       }
     } else {
       while (curIndex < leafTiles.length && leafTiles[curIndex].sizeValue <= number) {
         curIndex++;
       }
     }
     // boundary check
     firstTileIndex = curIndex;
     lastTileIndex = (curIndex < leafTiles.length) ? (leafTiles.length-1) : leafTiles.length;
     break;
   // Less-than keeps firstTileIndex at 0 and walks down from the top to the last value below
   // number: values 1, 3, 5 with number 4 give indices 0 to 1. A number below the minimum leaves
   // -1, so nothing is drawn.
   case 14: // less than
     // bottom first tiles;
     if (highlightSet.getResponse() == 20) {
       if (number < leafTiles[0].colorValue) {
         // too small
         curIndex = -1;
       } else if (leafTiles[leafTiles.length-1].colorValue < number) {
         // bigger than max
         curIndex = leafTiles.length-1;
       } else {
         // somewhere within the bound
         curIndex = leafTiles.length-1;
         while (curIndex >= 0 && leafTiles[curIndex].colorValue >= number) {
           curIndex--;
         }
       }
     } else {
       if (number < leafTiles[0].sizeValue) {
         // too small
         curIndex = -1;
       } else if (leafTiles[leafTiles.length-1].sizeValue < number) {
         // bigger than max
         curIndex = leafTiles.length-1;
       } else {
         // somewhere within the bound
         curIndex = leafTiles.length-1;
         while (curIndex >= 0 && leafTiles[curIndex].sizeValue >= number) {
           curIndex--;
         }
       }
     }
     // boundary check
     lastTileIndex = curIndex;
     break;
   // Same as greater-than, but values equal to number are kept: values 1, 3, 5 with number 3 give
   // indices 1 to 2.
   case 15: // greater than or equal
     if (highlightSet.getResponse() == 20) {
       while (curIndex < leafTiles.length && leafTiles[curIndex].colorValue < number) {
         curIndex++;
       }
     } else {
       while (curIndex < leafTiles.length && leafTiles[curIndex].sizeValue < number) {
         curIndex++;
       }
     }
     // boundary check
     firstTileIndex = curIndex;
     lastTileIndex = (curIndex < leafTiles.length) ? (leafTiles.length-1) : leafTiles.length;

     break;
   // Same as less-than, but values equal to number are kept: values 1, 3, 5 with number 3 give
   // indices 0 to 1.
   case 16: // less than or equal
     // bottom first tiles;
     if (highlightSet.getResponse() == 20) {
       if (number < leafTiles[0].colorValue) {
         // too small
         curIndex = -1;
       } else if (leafTiles[leafTiles.length-1].colorValue <= number) {
         // bigger than max
         curIndex = leafTiles.length-1;
       } else {
         // somewhere within the bound
         curIndex = leafTiles.length-1;
         while (curIndex >= 0 && leafTiles[curIndex].colorValue > number) {
           curIndex--;
         }
       }
     } else {
       if (number < leafTiles[0].sizeValue) {
         // too small
         curIndex = -1;
       } else if (leafTiles[leafTiles.length-1].sizeValue <= number) {
         // bigger than max
         curIndex = leafTiles.length-1;
       } else {
         // somewhere within the bound
         curIndex = leafTiles.length-1;
         while (curIndex >= 0 && leafTiles[curIndex].sizeValue > number) {
           curIndex--;
         }
       }
     }
     // boundary check
     lastTileIndex = curIndex;
     break;
   }

   // Both bounds must be in range; a match ending before it starts simply runs the loop zero
   // times.
   if (firstTileIndex >= 0 && lastTileIndex < leafTiles.length) {
     for (int ii = firstTileIndex; ii <= lastTileIndex; ii++) {
       highlightTile(leafTiles[ii], highlightSet);
     }
   }
 }

 /**
  * Builds a one-off data-tip model named "__DATATIP__" with style 31 and draws it. The style
  * argument does not reach the model.
  */
 public void highlightTile(Tile tile, int highlightStyle) {
   TileChartHighlightModel highlightModel = new TileChartHighlightModel("__DATATIP__", "");
   highlightModel.setStyle(31);
   highlightTile(tile, highlightModel);
 }

 /**
  * Draws one highlight on a tile according to the model's style code. 30, 31, 36 and 37 draw a
  * data tip with an arrow, 32 centers the tile label, 33 places a marker, 34 outlines the tile and
  * its ancestors, and 38 fills with an image. Other codes draw nothing.
  */
 public void highlightTile(Tile tile, TileChartHighlightModel highlightModel) {
   if (tile.sizeValue <= 0) {
     // cant draw a box that is 0 size
     // and why do it since you dont see anything?
     return;
   }
   
   Channel channel = getChannel();
   int highlightStyle = highlightModel.getStyle();
   switch (highlightStyle) {
   case 30:
   case 31:
   case 36:
   case 37:
     // data tip styles
     if (highlightStyle != 35) {
       TextStyle ts = highlightModel.getTextStyle();
       Color bg = highlightModel.getBackground().getSolidFillColor();
       String s = tile.toDataTip(highlightStyle, idLabel);
       channel.glSelect2DFont(ts.getFont()); 
       double tipWidth = channel.glGetTextWidth(s);
       boolean leftOfTile = false;
       boolean arrowAtBottom = false;
       boolean supressArrow = false;
       // default to right side of tile, then assess that in a minute
       double posx = tile.rect.x+tile.rect.width;
       // if there is more room to the left of the tile than to the right,
       // plot to the left of the tile, otherwise plot to the right
       if (tile.rect.x-curRootTileRect.x > (curRootTileRect.x+curRootTileRect.width)-(tile.rect.x+tile.rect.width))
       {
         posx = tile.rect.x;
         leftOfTile=true;
       }
       // check to see if plotting to left or right of tile at the pos we set above falls outside the boundary of the cell
       if (leftOfTile && tile.rect.x-(tipWidth+ARROW_SIZE) < globalBounds.x) {
         // this will block out the tile, so we'll hide arrow pointer and line up with the tile
         supressArrow = true;
         // set position at centroid of tile
         posx = tile.rect.x+(tile.rect.width/2)+ARROW_SIZE;
       } else if (!leftOfTile && 
         (tile.rect.x+tile.rect.width+(tipWidth+ARROW_SIZE)) > (globalBounds.x+globalBounds.width)) {
         // right side of tile and too big, get box ready to stop there
         supressArrow = true;
         posx = tile.rect.x+(tile.rect.width/2)-ARROW_SIZE;
       }
       // line up again if it will hang out the side of plot, where we don't want it to go
       if (!leftOfTile && supressArrow && (posx+tipWidth+ARROW_SIZE) > curRootTileRect.x+curRootTileRect.width) {
         // we'll just adjust offset if will be outside visible section of current bounding box for nested tiles
         posx = (curRootTileRect.width-tipWidth-(ARROW_SIZE*2));
       } else if (leftOfTile && supressArrow && (posx-(tipWidth+ARROW_SIZE) < curRootTileRect.x)) {
         // we'll just adjust offset if will be outside visible section of current bounding box for nested tiles
         posx = curRootTileRect.x-ARROW_SIZE;
         // if there isnt enough room on the left, align it to the left so that at least some amount of text shows
         leftOfTile = false;
       }
       // posy is the tile's vertical center. Tiles below the middle of the root get the tip drawn
       // upward from the arrow, others downward, so the tip stays inside the plot.
       double posy = tile.rect.y+(tile.rect.height/2);
       if (posy < curRootTileRect.height/2) {
         // point at bottom
         arrowAtBottom = true;
       }
       channel.glColor(bg);
       channel.glPolygonMode(3);
       // The arrow triangle is sent as vertices between glBegin and glEnd; when the arrow is
       // suppressed the primitive is empty.
       channel.glBegin(2);
       channel.glTextAlign(0, 0);
       if (leftOfTile) {
         // for showing where tile is, putting middle end of arrow near tile
         if (!supressArrow) {
           channel.glVertex(posx-ARROW_SIZE, posy+(ARROW_THICKNESS/2), 0.0);
           channel.glVertex(posx-ARROW_SIZE, posy-(ARROW_THICKNESS/2), 0.0);
           channel.glVertex(posx, posy, 0.0);
         }
         channel.glEnd();
         // border
         channel.glColor(SHADOW_COLOR);
         // foreground
         if (arrowAtBottom) {
           // point at bottom
           channel.glColor(bg);
           // The background box spans from the arrow base outward by the text width plus
           // SHADOW_OFFSET/2. It is drawn before the text so that the text sits on top.
           channel.glRect(posx-ARROW_SIZE, posy-(ARROW_THICKNESS/2), posx-ARROW_SIZE-(channel.glGetTextWidth(s)+SHADOW_OFFSET/2),
             posy-(ARROW_THICKNESS/2)+channel.glGetTextHeight(s));
         }
         else {
           channel.glColor(bg);
           channel.glRect(posx-ARROW_SIZE, posy+(ARROW_THICKNESS/2), posx-ARROW_SIZE-(channel.glGetTextWidth(s)+SHADOW_OFFSET/2),
             posy+(ARROW_THICKNESS/2)-channel.glGetTextHeight(s));
         }
         channel.glColor(ts.getColor());
         // The channel's own text shadow (capability 11) is enabled here; drawStatusLine and
         // drawTileLabel disable it again later in the paint.
         if (ts.getShadowStyle() != null && ts.getShadowStyle().isVisible()) {
           channel.glEnable(11); // text shadow
           channel.setShadowColor(ts.getShadowStyle().getColor());
           channel.setShadowOffset((int)ts.getShadowStyle().getOffsetX().getMagnitude("px"), (int)ts.getShadowStyle().getOffsetY().getMagnitude("px"));
           channel.setShadowSoftness((float)ts.getShadowStyle().getSoftness());
         }
         if (arrowAtBottom) {
           // point at bottom
           channel.gl2DText(s, posx-ARROW_SIZE-(channel.glGetTextWidth(s)+SHADOW_OFFSET/2), 
             posy-(ARROW_THICKNESS/2)+channel.glGetTextHeight(s), 0.0);
         } else {
           //midpoint align to line off arrow pointer
           channel.gl2DText(s, posx-ARROW_SIZE-(channel.glGetTextWidth(s)+SHADOW_OFFSET/2), posy+(ARROW_THICKNESS/2), 0.0);
         }
       } else {
         if (!supressArrow) {
           channel.glVertex(posx+ARROW_SIZE, posy+(ARROW_THICKNESS/2), 0.0);
           channel.glVertex(posx+ARROW_SIZE, posy-(ARROW_THICKNESS/2), 0.0);
           channel.glVertex(posx, posy, 0.0);
         }
         channel.glEnd();
         // border
         channel.glColor(SHADOW_COLOR);
         // foreground
         if (arrowAtBottom) {
           // point at bottom
           channel.glColor(bg);
           channel.glRect(posx+ARROW_SIZE, posy-(ARROW_THICKNESS/2), posx+ARROW_SIZE+channel.glGetTextWidth(s)+SHADOW_OFFSET/2,
             posy-(ARROW_THICKNESS/2)+channel.glGetTextHeight(s));
         }
         else {
           channel.glColor(bg);
           channel.glRect(posx+ARROW_SIZE, posy+(ARROW_THICKNESS/2), posx+ARROW_SIZE+channel.glGetTextWidth(s)+SHADOW_OFFSET/2,
             posy+(ARROW_THICKNESS/2)-channel.glGetTextHeight(s));
         }
         channel.glSelect2DFont(ts.getFont()); 
         channel.glColor(ts.getColor());
         if (ts.getShadowStyle() != null && ts.getShadowStyle().isVisible()) {
           channel.glEnable(11); // text shadow
           channel.setShadowColor(ts.getShadowStyle().getColor());
           channel.setShadowOffset((int)ts.getShadowStyle().getOffsetX().getMagnitude("px"), (int)ts.getShadowStyle().getOffsetY().getMagnitude("px"));
           channel.setShadowSoftness((float)ts.getShadowStyle().getSoftness());
         }
         if (arrowAtBottom) {
           // point and arrow alignment
           channel.gl2DText(s, posx+ARROW_SIZE+2, posy-(ARROW_THICKNESS/2)+channel.glGetTextHeight(s), 0.0);
         } else {
           channel.gl2DText(s, posx+ARROW_SIZE+2, posy+(ARROW_THICKNESS/2), 0.0);
         }
       }
     }
     break;
   // The label is centered in the tile through glTextAlign(1, 1), whatever its size; unlike
   // drawTileLabel, it is not fitted or rotated.
   case 32: // label all tiles
   {
     TextStyle curTS = highlightModel.getTextStyle(); 
     if (curTS != null && curTS.isVisible()) {
       channel.glSelect2DFont(curTS.getFont());
       channel.glColor(curTS.getColor());
       channel.glTextAlign(1, 1);
       if (curTS.getShadowStyle() != null && curTS.getShadowStyle().isVisible()) {
         channel.glEnable(11); // text shadow
         channel.setShadowColor(curTS.getShadowStyle().getColor());
         channel.setShadowOffset((int) curTS.getShadowStyle().getOffsetX().getMagnitude("px"), (int) curTS.getShadowStyle().getOffsetY().getMagnitude("px"));
         channel.setShadowSoftness((float) curTS.getShadowStyle().getSoftness());
       }
       double posx = tile.rect.x+(tile.rect.width/2);
       double posy = tile.rect.y+(tile.rect.height/2);
       channel.gl2DText(tile.idValue, posx, posy, 0.0);
     }
     break;
   }
   // Markers start at the tile's center and move toward the chosen edge, stopping half a marker
   // plus MARKER_MARGIN inside it. For a 10-pixel marker the inset is 8, so position 1 puts it at
   // centerY + height/2 - 8, near the top since y grows upward.
   case 33: // marker on each tile
     if (highlightModel.getMarkerStyle() != null && highlightModel.getMarkerStyle().getSymbol() != -1) {
       int markerSize = (int)highlightModel.getMarkerStyle().getSize().getMagnitude("px");
       double posx = tile.rect.x+(tile.rect.width/2);
       double posy = tile.rect.y+(tile.rect.height/2);
       // center markers
       double markerAdjust = (markerSize/2)+MARKER_MARGIN;
       switch (highlightModel.getMarkerPosition()) {
       case 1: // top
         posy += (tile.rect.height/2)-markerAdjust;
         break; 
       case 2: // top right
         posy += (tile.rect.height/2)-markerAdjust;
         posx += (tile.rect.width/2)-markerAdjust;
         break;
       case 3: // right
         posx += (tile.rect.width/2)-markerAdjust;
         break;
       case 4: // bottom right
         posy = posy-(tile.rect.height/2)+markerAdjust;
         posx += (tile.rect.width/2)-markerAdjust;
         break;
       case 5: // bottom
         posy = posy-(tile.rect.height/2)+markerAdjust;
         break;
       case 6: // bottom left
         posy = posy-(tile.rect.height/2)+markerAdjust;
         posx = posx-(tile.rect.width/2)+markerAdjust;
         break;
       case 7: // left
         posx = posx-(tile.rect.width/2)+markerAdjust;
         break;
       case 8: // top left
         posy += (tile.rect.height/2)-markerAdjust;
         posx = posx-(tile.rect.width/2)+markerAdjust;
         break;
       }
       channel.glColor(highlightModel.getMarkerStyle().getColor());
       channel.setMarkerType(highlightModel.getMarkerStyle().getSymbol());
       channel.setMarkerSize(markerSize);
       channel.glBegin(4);
       channel.glVertex(posx, posy);
       channel.glEnd();
     }
     break;    
   // Ancestors are outlined first with the secondary style, up to but not including the root tile,
   // then the tile itself with the primary style on top.
   case 34: // tile boundary
   {
     LineStyle curLS = highlightModel.getOutline();
     LineStyle secLS = null; 
     secLS = highlightModel.getSecondaryOutline();
     // outline the parent tiles with the secondary outline
     if (secLS != null && secLS.getVisibilityPolicy() != GraphConstants.OFF)
     {
       DefaultMutableTreeNode parentNode = null;
       Tile parentTile = (Tile)((DefaultMutableTreeNode)tile.treeNode.getParent()).getUserObject();
       while (parentTile.idValue != "root")
       {
         channel.glPolygonMode(2);
         channel.glLineWidth((int)secLS.getThickness().getMagnitude("px"));
         channel.glColor(secLS.getColor());
         channel.glRect(parentTile.rect.x, parentTile.rect.y, parentTile.rect.x+parentTile.rect.width, parentTile.rect.y+parentTile.rect.height);
         parentNode = (DefaultMutableTreeNode)parentTile.treeNode.getParent();
         parentTile = (Tile)parentNode.getUserObject();
       }
     }
     if (curLS != null && curLS.getVisibilityPolicy() != GraphConstants.OFF)
     {
       channel.glPolygonMode(2);
       channel.glLineWidth((int)curLS.getThickness().getMagnitude("px"));
       channel.glColor(curLS.getColor());
       channel.glRect(tile.rect.x, tile.rect.y, tile.rect.x+tile.rect.width, tile.rect.y+tile.rect.height);
     }
     break;
   }
   // The image is scaled to fit the tile while keeping its aspect ratio, then to 85%, and
   // centered. A 100x50 image (aspect 0.5) in a 200x200 tile becomes 200x100, then 170x85, placed
   // at x + 15 and y + 57.5. Texture mode is switched on for this rectangle only.
   case 38: // image fill
     if (highlightModel.getImage() != null) {
       channel.glTexEnv(10, 2, 4);
       channel.glTexEnv(10, 1, 2);
       Image fillImage = highlightModel.getImage().getImage();
       if (fillImage != null && highlightModel.getImage().getIconHeight() > 0 && highlightModel.getImage().getIconHeight() > 0 ) {
         channel.glTexImage2D(fillImage);
         channel.glColor(tile.fillColor);
         channel.glEnable(10);
         channel.glEnable(12);
         channel.glPolygonMode(3);
         double fillImageAspect = (double)highlightModel.getImage().getIconHeight() / (double)highlightModel.getImage().getIconWidth();
         double tileAspect = tile.rect.height / tile.rect.width;
         double destHeight, destWidth;
         if (fillImageAspect > tileAspect) {
           // image is taller than tile
           destHeight = tile.rect.height;
           destWidth = destHeight / fillImageAspect;
         } else {
           destWidth = tile.rect.width;
           destHeight = destWidth * fillImageAspect;
         }
         double adjustFactor = .85;
         destHeight = destHeight * adjustFactor;
         destWidth = destWidth * adjustFactor;
         double x1 = tile.rect.x + ((tile.rect.width - destWidth) / 2);
         double y1 = tile.rect.y + ((tile.rect.height - destHeight) / 2);
         double x2 = x1 + destWidth;
         double y2 = y1 + destHeight;
         channel.glRect(x1, y1, x2, y2);
         channel.glDisable(10);
       }
     }
     break;
   }
 }

 /**
  * Applies the single-tile integer form to each tile, so every tile gets the style-31 data tip.
  */
 public void highlightTiles(Tile[] tiles, int highlightStyle) {
   for (int ii=0; ii<tiles.length; ii++) {
     highlightTile(tiles[ii], highlightStyle);
   }
 }

 /**
  * Data bounds come from attachTilesToDataTree. The legend bounds and stops set here take effect
  * on the next drawTree pass.
  */
 protected double getLowColorDataValue() { return lowColorDataValue; }
 protected double getHighColorDataValue() { return highColorDataValue; }

 protected void setLowColorLegendValue(double l) { lowColorLegendValue = l; }
 protected double getLowColorLegendValue() { return lowColorLegendValue; }

 protected void setHighColorLegendValue(double h) { highColorLegendValue = h; }
 protected double getHighColorLegendValue() { return highColorLegendValue; }

 protected void setLegendColorPositions(double [] pos) { legendColorPositions = pos; }
 protected double [] getLegendColorPositions() { return legendColorPositions; }

 protected void setLegendColors(Color [] cols) { legendColors = cols; }
 protected Color [] getLegendColors() { return legendColors; }


 /**
  * Writes the hierarchy breadcrumb along the top edge: one element per id variable, separated by
  * arrows. Levels above the zoom root show their zoomed value in parentheses and are underlined;
  * the next detail-level elements are bold. Each element's area is recorded as a LabelZoneList so
  * that clicks can be mapped back to a level.
  */
 private void drawStatusLine()
 {
  int numOtherLevels = 0;
  TileChartModel graphModel = cellModel.getTileChartModel();
  Channel channel = getChannel();
  TextStyle statusTS = graphModel.getStatusLineTextStyle();
  double labelHeight = 0;
  LabelZoneList thisLZL = null;
  LabelZoneList curLZL = null;
  LabelZoneList lastLZL = null;
  ArrayList lzlAL = new ArrayList();
  activeStatusAL.clear();

  if (statusTS != null && statusTS.isVisible()) {
    channel.glSelect2DFont(statusTS.getFont());
    labelHeight = channel.glGetTextHeight();
    channel.glTextAlign(0, 0);
    if (statusTS.getShadowStyle() != null && statusTS.getShadowStyle().isVisible()) {
      channel.glEnable(11);
      channel.setShadowColor(statusTS.getShadowStyle().getColor());
      channel.setShadowOffset((int) statusTS.getShadowStyle().getOffsetX().getMagnitude("px"), (int) statusTS.getShadowStyle().getOffsetY().getMagnitude("px"));
      channel.setShadowSoftness((float) statusTS.getShadowStyle().getSoftness());
    }
    double curX = globalBounds.x+3;
    double oldX = curX;
    // An Other level in the zoom path gets its own extra element and raises numOtherLevels. The
    // loop then runs once more, and ii minus numOtherLevels keeps pointing at the right id
    // variable.
    for (int ii=0; ii<idVariableArray.length+numOtherLevels;ii++) {
      boolean bold = false;
      boolean underline = false;
      boolean arrowAfter = true;
      String name = idVariableArray[ii-numOtherLevels].getLabel();
      if (zoomNames.size() > ii)
      {
        // zoomNames is stored innermost first, so this index reads it outermost first to match the
        // id-variable order. With zoomNames ["v1"], element 0 reads "Label (v1)".
        String curZoomName = (String)zoomNames.get(zoomNames.size()-ii-1);
        if (curZoomName.equals(otherLabel))
        {
          String otherName = new StringBuffer("<").append(curZoomName).append("> ").append(name).toString();
          channel.glColor(statusTS.getColor());
          curX = drawStatusLineElement(statusTS.getFont(), otherName, curX, false, true, true);
          numOtherLevels++;
          continue;
        }
        else
        {
          name = new StringBuffer(String.valueOf(name)).append(" (").append(curZoomName).append(")").toString();
        }
      }
      if (ii == idVariableArray.length+numOtherLevels - 1) {
        arrowAfter = false; // last element in hierarchy does not show any arrow
      }
      // Example: three id variables, one zoom level and detail level 2. Element 0 is underlined
      // and elements 1 and 2 are bold (both below 1 + 2); only element 2 has no arrow.
      if (ii <= zoomNames.size()-1) {
        underline = true;
      } else if (ii < zoomNames.size()+graphModel.getDetailLevel()) {
        bold = true;
      }
      channel.glColor(statusTS.getColor());
      curX = drawStatusLineElement(statusTS.getFont(), name, curX, bold, underline, arrowAfter);
      // The zone's y is the text's top edge in y-up coordinates; getStatusLineAtPosition tests the
      // band from y - height up to y.
      Rectangle2D.Double labelRect = new Rectangle2D.Double(oldX, globalBounds.height, curX-oldX, labelHeight);
      thisLZL = new LabelZoneList(labelRect, idVariableArray[ii-numOtherLevels].getName(), name, null);
      lzlAL.add(thisLZL);
      // Underlined levels can be clicked to zoom out, and data-cube levels also open the level
      // menu, so only these zones go into the click list.
      if (underline || (Object)idVariableArray[ii-numOtherLevels] instanceof OLAPLevelVariable) {
        activeStatusAL.add(thisLZL);
      }
      oldX = curX;
    }
    // construct tree of labelZoneLists
    for (int i=lzlAL.size()-1; i>=0; i--) {
      thisLZL = (LabelZoneList)lzlAL.get(i);
      curLZL = new LabelZoneList(thisLZL.getShape(), thisLZL.getName(), thisLZL.getLabel(), lastLZL);
      lastLZL = curLZL;
    }
    categoryLabelZoneList = curLZL;
  }
  // Disable so we stop drawing text shadows
  channel.glDisable(11);
 }

 /**
  * Draws one breadcrumb label at xLoc and returns the x where the next element starts. That is the
  * text width, plus 11 pixels (2 + 5 + 4) when a ">" arrow follows.
  */
 private double drawStatusLineElement(Font f, String name, double xLoc, boolean bold, boolean underlined, boolean arrowAfter) {
  final double ARROW_WIDTH = 5;
  final double ARROW_SPACE = 2;
  double newX = xLoc;
  Font elementFont;
  Channel channel = getChannel();
  if (bold) {
    elementFont = f.deriveFont(Font.BOLD);
  } else {
    elementFont = f.deriveFont(Font.PLAIN);
  }
  channel.glSelect2DFont(elementFont); 
  channel.glTextAlign(0, 0);
  channel.gl2DText(name, xLoc, globalBounds.height, 0.0);
  newX += channel.glGetTextWidth(name);
  if (arrowAfter) {
    double arrowY = globalBounds.height - (channel.glGetTextHeight()/2);
    // draw indicator arrow
    channel.glLineWidth(1.0f);
    // The arrow is a 5-pixel horizontal stroke with two 2-pixel diagonals meeting at its right
    // end, drawn as two line strips.
    channel.glBegin(1);
    channel.glVertex(newX+ARROW_SPACE, arrowY, 0.0);
    channel.glVertex(newX+ARROW_SPACE+ARROW_WIDTH, arrowY, 0.0);
    channel.glVertex(newX+ARROW_SPACE+ARROW_WIDTH - ARROW_SPACE, arrowY-ARROW_SPACE, 0.0);
    channel.glEnd();
    channel.glBegin(1);
    channel.glVertex(newX+ARROW_SPACE+ARROW_WIDTH, arrowY, 0.0);
    channel.glVertex(newX+ARROW_SPACE+ARROW_WIDTH - ARROW_SPACE, arrowY+ARROW_SPACE, 0.0);
    channel.glEnd();
    newX += ARROW_SPACE+ARROW_WIDTH+ARROW_SPACE*2;
  }
  // The underline is blue and spans only the text, one text height below the baseline y.
  if (underlined) {
    channel.glLineWidth(1.0f);
    channel.glColor(Color.blue);
    channel.glBegin(1);
    channel.glVertex(xLoc, globalBounds.height - channel.glGetTextHeight(), 0.0);
    channel.glVertex(xLoc+channel.glGetTextWidth(name), globalBounds.height - channel.glGetTextHeight(), 0.0);
    channel.glEnd();
  }
  return newX;
 }

 private void startDrawTree(DefaultMutableTreeNode curNode) {
  startDrawTree(curNode, true);
 }
 /**
  * Drawing starts at generation 0 relative to the node given, normally the current root.
  */
 private void startDrawTree(DefaultMutableTreeNode curNode, boolean drawLabelsAndEdges) {
   drawTree(curNode, 0, drawLabelsAndEdges);
 }

 /**
  * Returns the selected fraction of a tile's observations, which drawTree uses as the height
  * fraction of the selection overlay. Observations with a missing selection value are skipped
  * entirely. Example: 4 observations, 2 selected with fractions 0.5 and 1, give 1.5 / 4 = 0.375.
  * Without a fraction variable the sum is set to 1, not added to, so any selection gives 1 / 4 =
  * 0.25.
  */
 private double isSelected(Tile tile) {
  double d1=0, d2=0;
  double selectedPercentage = 0;
  int count=0;
  DataTreeGroupNode gn = (DataTreeGroupNode)tile.treeNode;
  Iterator iter = gn.getValueIndexIterator();
  while(iter.hasNext()){
   Integer bigI = (Integer)iter.next();
   try{
    d1 = ((NumericVariable)sizeSelectionVariable).value.getValue(bigI);
    d2 =((NumericVariable)colorSelectionVariable).value.getValue(bigI);
    count++;

    //if there is a selected item or a selected size
    if((d1>0 || d2>0)){
     if(selectedPercentageVariable != null){
      selectedPercentage += selectedPercentageVariable.value.getValue(bigI);
     }
     else
      selectedPercentage = 1;
    }
   }catch (MissingValueException mve){}
  }
  if (count != 0)
   selectedPercentage /= count;
  return selectedPercentage;
 }

 /**
  * Paints the children of curNode, recursing into groups until numVisibleLevels. Groups above the
  * deepest visible level are drawn after their children as outlines and labels, so the borders
  * stay visible over the fills. Leaf tiles, and groups at the deepest visible level, are filled
  * with the color mapped from their clamped color value.
  */
 private void drawTree(DefaultMutableTreeNode curNode, int gen, boolean drawLabelsAndEdges)
 {
  // nothing to draw below the visible levels
  if (gen >= numVisibleLevels) {
   return;
  }

  TileChartModel graphModel = cellModel.getTileChartModel();
  Color[] colors = getLegendColors();
  double[] values = getLegendColorPositions();
  // The legend stops are padded so that they span 0 to 1: stops [0.2, 0.8] become [0, 0.2, 0.8,
  // 1], repeating the first and last colors at the ends.
  if (values != null && values[0] > 0) {
    double [] newVals = new double[values.length+1];
    Color [] newCols = new Color[colors.length+1];
    newVals[0] = 0;
    newCols[0] = colors[0];
    for (int ii=0; ii<values.length; ii++) {
      newVals[ii+1] = values[ii];
      newCols[ii+1] = colors[ii];
    }
    values = newVals;
    colors = newCols;
  }
  if (values != null && values[values.length-1] < 1) {
    double [] newVals = new double[values.length+1];
    Color [] newCols = new Color[colors.length+1];
    for (int ii=0; ii<values.length; ii++) {
      newVals[ii] = values[ii];
      newCols[ii] = colors[ii];
    }
    newVals[values.length] = 1;
    newCols[colors.length] = colors[colors.length-1];
    values = newVals;
    colors = newCols;
  }

  ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
  if (colors != null) {
   colorMapper.setColorSpectrumColors(colors);
   // When stops are missing or do not match the colors one for one, the colors are spread evenly
   // between 0 and 1.
   if (values == null || values.length < 1 || colors.length != values.length) {
     values = distributePositionsEvenly(colors.length);
   }
   colorMapper.setColorSpectrumValues(values);
  }
  colorMapper.init(new AInitAction());
  int jj=0;


  Channel channel = getChannel();

  DefaultMutableTreeNode child;
  int numChildren = curNode.getChildCount();
  for (jj=0; jj<numChildren; jj++)
  {
    child = (DefaultMutableTreeNode)curNode.getChildAt(jj);
    if ((Object)child instanceof DataTreeResponseNode) {
      continue;
    }
    Tile childObs = (Tile)child.getUserObject();
    if (childObs.rect == null) {
      continue;
    }
    channel.glEdgeColor(Color.black);

    channel.glTextAlign(1, 1);
    // Group tiles above the deepest visible level are recursed into before their own edge and
    // label are drawn.
    if (!isLeafTile(child) && gen < numVisibleLevels-1) {
      //draw all parent tiles (when appropriate) before drawing leaf tiles
      drawTree(child, gen+1, drawLabelsAndEdges);
      if (drawLabelsAndEdges
        && (childObs.sizeValue) > 0) {
        // if level is less than number of total levels of hierarchy, keep parent tiles drawn
        LineStyle curLS = graphModel.getTileEdgeStyle(gen+1);
        AdvancedTextStyle curTS = graphModel.getTileLabelStyle(gen+1);
        if (curLS != null && curLS.getVisibilityPolicy() != GraphConstants.OFF) {
          channel.glPolygonMode(2);
          channel.glLineWidth((int)curLS.getThickness().getMagnitude("px"));
          channel.glColor(curLS.getColor());
          drawTileShape(childObs.rect, null, curLS.getColor());
        }
        // draw tile labels
        if (curTS != null && curTS.isVisible()) {
          drawTileLabel(childObs, curTS);
        }
      }
    }
    if ( (isLeafTile(child) && gen < numVisibleLevels) ||
      (!isLeafTile(child) && gen == numVisibleLevels-1) )
    {
     // draw the leaf tiles and the parents at the deepest visible level
     if ((childObs.sizeValue) > 0) {
      Color fillColor = Color.lightGray;

      LineStyle curLS = graphModel.getTileEdgeStyle(gen+1);
      if (curLS == null) {
       curLS = graphModel.getTileEdgeStyle(-1);
      }
      AdvancedTextStyle curTS = graphModel.getTileLabelStyle(gen+1);
      Color missingColor = graphModel.getMissingColor();
      double curColorValue = childObs.colorValue;
      // The color is clamped to the legend range, then normalized to 0..1: with a legend from 0 to
      // 200, a color of 50 maps to 0.25. A range of zero width maps every tile to the middle, 0.5.
      curColorValue = Math.min(highColorLegendValue, curColorValue);
      curColorValue = Math.max(lowColorLegendValue, curColorValue);
      if (childObs.missingColor == null ) {
       if ( lowColorLegendValue == highColorLegendValue ) {
        colorMapper.input.setValue(.5);
       }
       else
       {
        colorMapper.input.setValue( (curColorValue - lowColorLegendValue) / (highColorLegendValue - lowColorLegendValue) );
       }
       try
       {
        fillColor = colorMapper.value.getValue(0);
       }
       catch (MissingValueException e)
       {
        fillColor = missingColor;
       }
      } else {
       fillColor = missingColor;
      }

      // The formatted strings are stored on the tile for data tips and getImageMapInfo, so only
      // tiles that have been drawn carry them.
      childObs.formattedSize = sizeFormatter.format(new Double(childObs.sizeValue));
      if (childObs.missingColor != null) {
       childObs.formattedColor = ValueMap.getDefaultMissingValueLabel(childObs.missingColor);
      } else {
       childObs.formattedColor = colorFormatter.format(new Double(childObs.colorValue));
      }

      channel.glColor(fillColor);
      channel.glPolygonMode(3);
      // Polygon mode 4 fills and edges in one call, using the edge style of this generation or,
      // failing that, the default style for index -1.
      if (drawLabelsAndEdges) {
       if (curLS != null && curLS.getVisibilityPolicy() != GraphConstants.OFF && childObs.sizeValue > 0) {
        channel.glPolygonMode(4);
        channel.glLineWidth((int)curLS.getThickness().getMagnitude("px"));
        channel.glEdgeColor(curLS.getColor());
       }
      } // draw outline, if requested
      childObs.fillColor=fillColor;
      // draw a filled shape for the leaf tiles
      if (childObs.sizeValue > 0) {
       drawTileShape(childObs.rect, fillColor, null);
      }
      // The overlay covers the bottom part of the tile in proportion to the selected fraction, in
      // the brush model's selection colors.
      if((sizeSelectionVariable!=null) && (colorSelectionVariable!=null) && 
        cellModel.getTileChartModel().getBrushModel().isSelectionAllowed()){
       double selectedPercentage = isSelected(childObs);
       if(selectedPercentage > 0){
        channel.glPolygonMode(6);
        channel.glColor(cellModel.getTileChartModel().getBrushModel().getSelectionColor());
        channel.glEdgeColor(cellModel.getTileChartModel().getBrushModel().getSelectionAccentColor());
        channel.glRect(childObs.rect.x, childObs.rect.y, childObs.rect.x+childObs.rect.width, 
         childObs.rect.y+childObs.rect.height*selectedPercentage);
       }
      }

      // draw labels if requested
      if (drawLabelsAndEdges && curTS != null && curTS.isVisible() && childObs.sizeValue > 0) {
       drawTileLabel(childObs, curTS);
      }
     }
    }
   }
 }

 // draws labels at center of tiles
 private void drawTileLabel(Tile tile, TextStyle ts) {
   Channel channel = getChannel();
   Font smallerFont = ts.getFont().deriveFont((float)(ts.getFont().getSize2D()*0.7));
   channel.glSelect2DFont(ts.getFont());
   double labelWidth = channel.glGetTextWidth(tile.idValue);
   double labelHeight = channel.glGetTextHeight(tile.idValue);
   double textWidthLimit = tile.rect.width;
   double textHeightLimit = tile.rect.height;
   int angle = 0;

   if (labelWidth > tile.rect.width) {
     // see if we can rotate 90 degrees, by flipping height and width
     if (tile.rect.width < tile.rect.height) {
       angle = 90;
       if (labelWidth > tile.rect.height) {
         channel.glSelect2DFont(smallerFont);
         labelWidth = channel.glGetTextWidth(tile.idValue);
         labelHeight = channel.glGetTextHeight(tile.idValue);
       }
       textWidthLimit = tile.rect.height;
       textHeightLimit = tile.rect.width;
     } else {
       // try smaller font
       channel.glSelect2DFont(smallerFont);
       labelWidth = channel.glGetTextWidth(tile.idValue);
       labelHeight = channel.glGetTextHeight(tile.idValue);
     }
   }   

   // The channel's shadow is turned off and the shadow is drawn as a second, offset copy of the
   // text; y uses minus offY because y grows upward here.
   if (ts.getShadowStyle() != null && ts.getShadowStyle().isVisible()) {
     // draw dropshadow first
     channel.glDisable(11);
     if (labelWidth <= textWidthLimit && labelHeight <= textHeightLimit) {
       channel.glColor(ts.getShadowStyle().getColor());
       double offX = ts.getShadowStyle().getOffsetX().getMagnitude("px");
       double offY = ts.getShadowStyle().getOffsetY().getMagnitude("px");
       channel.gl2DText(tile.idValue,
         tile.rect.x+(tile.rect.width/2) + offX,
         tile.rect.y+(tile.rect.height/2) - offY, 0.0, angle);
     }
   }
   channel.glColor(ts.getColor());
   if (labelWidth <= textWidthLimit && labelHeight <= textHeightLimit) {
     channel.gl2DText(tile.idValue,
       tile.rect.x+(tile.rect.width/2),
       tile.rect.y+(tile.rect.height/2), 0.0, angle);
   }
   channel.glDisable(11);
 }


 /**
  * Ignores its color arguments: the fill, edge and polygon mode come from channel state set by the
  * caller.
  */
 private void drawTileShape(Rectangle2D.Double r, Color fillColor, Color edgeColor) {
  double left =  r.getX();
  double bottom =  r.getY();
  double right =  r.getWidth() + left;
  double top =  r.getHeight() + bottom;
  getChannel().glRect(left, bottom, right, top);
 }


 /**
  * A leaf tile is a group whose single child is a response node, meaning its values come straight
  * from the data.
  */
 private boolean isLeafTile(DefaultMutableTreeNode node)
 {
  boolean ilt = false;
  if ((node.getChildCount() == 1) && (node.getChildAt(0) instanceof DataTreeResponseNode) )
  {
   ilt = true;
  }
  return ilt;
 }

 /**
  * Even stops between 0 and 1: 3 gives 0, 0.5, 1, and 1 gives a single 0.
  */
 private double[] distributePositionsEvenly(int num) {
  double[] nv =  new double[num];
  for (int ii=0; ii<num; ii++) {
   nv[ii] = num > 1 ? (double) ii / (num-1) : 0.0;
  }
  return nv;
 }

 /**
  * The visible depth is the chart's detail level, capped at the depth below the current root:
  * detail 2 with depth 4 gives 2.
  */
 private void startCreateTree(DefaultMutableTreeNode curNode, Rectangle2D.Double avail, Point2D.Double origin)
 {
  numVisibleLevels = Math.min(cellModel.getTileChartModel().getDetailLevel(), curRootTile.treeNode.getDepth());
  createTree(curNode, avail, origin, 0);
 }


 /**
  * Lays out curNode's children inside avail, then recurses into those that have children. Tiles
  * are sorted largest first with a selection sort over parallel size and index arrays, since
  * divvyList relies on that order to form its halves. A child left without a rectangle ends the
  * layout for its remaining siblings.
  */
 private void createTree(DefaultMutableTreeNode curNode, Rectangle2D.Double avail, Point2D.Double origin, int gen)
 {
  cellModel.getTileChartModel();
  Color[] colors = getLegendColors();
  double[] legendDataValues = getLegendColorPositions();
  ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
  if (colors != null) {
   colorMapper.setColorSpectrumColors(colors);
   colorMapper.setColorSpectrumValues(legendDataValues);
  }
  colorMapper.init(new AInitAction());
  int jj=0;
  Tile curObs = (Tile)curNode.getUserObject();

  //get the tiles and sort them

  DefaultMutableTreeNode child;
  int numChildren = curNode.getChildCount();
  Rectangle2D.Double[] childRect = new Rectangle2D.Double[numChildren];
  Point2D.Double newOrigin = new Point2D.Double(origin.x, origin.y);
  double []sizes = new double[numChildren];
  int []sortedIndex = new int[numChildren];
  for (jj=0; jj<numChildren; jj++)
  {
   child = (DefaultMutableTreeNode)curNode.getChildAt(jj);
   if ((Object)child instanceof DataTreeResponseNode) {
     continue;
   }
   sizes[jj] = ((Tile)child.getUserObject()).sizeValue;
   sortedIndex[jj] = jj;
  }
  // SELECTION SORT, largest first
  int min;
  for (jj=0; jj<numChildren; jj++)
  {
   min = jj;
   for (int kk=jj+1; kk<numChildren; kk++)
   {
    if (sizes[kk] > sizes[min]) {
     min = kk;
    }
   }
   double temp = sizes[min];
   sizes[min] = sizes[jj];
   sizes[jj] = temp;
   int tempI = sortedIndex[min];
   sortedIndex[min] = sortedIndex[jj];
   sortedIndex[jj] = tempI;
  }

  Tile[] ttt = new Tile[numChildren];
  int curIndex = 0;
  for (jj=0; jj<numChildren; jj++)
  {
   child = (DefaultMutableTreeNode)curNode.getChildAt(sortedIndex[jj]);
   if ((Object)child instanceof DataTreeResponseNode) {
     continue;
   }
   ttt[curIndex++] = (Tile)child.getUserObject();
  }
  if (curIndex > 0)
  {
   // The parent's summed size is the total the children's areas are proportioned against.
   divvyList(avail, newOrigin, ttt, curObs.sizeValue);
  }

  // At this point we should have children that all have their rectangles set
  for (jj=0; jj<numChildren; jj++)
  {
   child = (DefaultMutableTreeNode)curNode.getChildAt(sortedIndex[jj]);
   if ((Object)child instanceof DataTreeResponseNode) {
     continue;
   }
   Tile childObs = (Tile)child.getUserObject();
   childObs.treeNode = child;

   Rectangle2D.Double tileRect = ((Tile)child.getUserObject()).rect;
   if (tileRect == null) {
     return;
   }

   // Only children that have their own children get the guttered rectangle, because only they nest
   // further tiles.
   if (child.getChildCount() > 0) {
    childRect[sortedIndex[jj]] = getGutteredRectangle(tileRect, gen);
   } else {
    childRect[sortedIndex[jj]] = tileRect;
   }

   if (child.getChildCount() > 0)
   {
    newOrigin.x = childRect[sortedIndex[jj]].x;
    newOrigin.y = childRect[sortedIndex[jj]].y;

    createTree(child, childRect[sortedIndex[jj]], newOrigin, gen+1);
   }
  }
 }

 /**
  * Same as createTree, but it keeps the children's tree order and cuts them as a single row of
  * strips: side by side when the area is wider than high, stacked otherwise. Deeper levels go back
  * to createTree.
  */
 private void createTreeDirectional(DefaultMutableTreeNode curNode, Rectangle2D.Double avail, Point2D.Double origin, int gen)
 {
  cellModel.getTileChartModel();
  Color[] colors = getLegendColors();
  double[] legendDataValues = getLegendColorPositions();
  ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
  if (colors != null) {
   colorMapper.setColorSpectrumColors(colors);
   colorMapper.setColorSpectrumValues(legendDataValues);
  }
  colorMapper.init(new AInitAction());
  int jj=0;
  Tile curObs = (Tile)curNode.getUserObject();

  DefaultMutableTreeNode child;
  int numChildren = curNode.getChildCount();
  Rectangle2D.Double[] childRect = new Rectangle2D.Double[numChildren];
  Point2D.Double newOrigin = new Point2D.Double(origin.x, origin.y);

  Tile[] ttt = new Tile[numChildren];
  int curIndex = 0;
  for (jj=0; jj<numChildren; jj++)
  {
   child = (DefaultMutableTreeNode)curNode.getChildAt(jj);
   if ((Object)child instanceof DataTreeResponseNode) {
     continue;
   }
   ttt[curIndex++] = (Tile)child.getUserObject();
  }
  if (curIndex > 0)
  {
   divvyListDirectional(avail, newOrigin, ttt, curObs.sizeValue, avail.width > avail.height);
  }

  // At this point we should have children that all have their rectangles set
  for (jj=0; jj<numChildren; jj++)
  {
   child = (DefaultMutableTreeNode)curNode.getChildAt(jj);
   if ((Object)child instanceof DataTreeResponseNode) {
     continue;
   }
   Tile childObs = (Tile)child.getUserObject();
   childObs.treeNode = child;

   Rectangle2D.Double tileRect = ((Tile)child.getUserObject()).rect;
   if (tileRect == null) {
     return;
   }

   if (child.getChildCount() > 0) {
    childRect[jj] = getGutteredRectangle(tileRect, gen);
   } else {
    childRect[jj] = tileRect;
   }
   if (child.getChildCount() > 0)
   {
    newOrigin.x = childRect[jj].x;
    newOrigin.y = childRect[jj].y;

    createTree(child, childRect[jj], newOrigin, gen+1);
   }
  }
 }

 /**
  * With gutters on, the copy shrinks by 2 pixels and recenters, leaving a 1-pixel gap on every
  * side; the given rectangle is never changed.
  */
 private Rectangle2D.Double getGutteredRectangle(Rectangle2D.Double r, int gen) {
   Rectangle2D.Double newRect = (Rectangle2D.Double)r.clone();
   if (gutterIt) {
    newRect.width -= 2;
    newRect.height -= 2;
    newRect.x += (r.width - newRect.width)/2;
    newRect.y += (r.height - newRect.height)/2;
   }
   return newRect;
 }

 /**
  * Recursive treemap split over tiles sorted largest first. The shortest prefix reaching half the
  * total gets a strip of area proportional to its sum and is split further inside it, and the rest
  * share what is left. Sizes 50, 30, 20 in 200x100: the 50 gets the left 100x100, then in the
  * right 100x100 the 30 takes 60x100 and the 20 takes 40x100. A zero total gives every tile an
  * empty rectangle.
  */
 private void divvyList(Rectangle2D.Double free, Point2D.Double origin, Tile[] tiles, double total)
 {
  if (tiles.length <= 0)
  {
   return;
  }
  if (total == 0)
  {
   for (int iii=0; iii<tiles.length; iii++)
    tiles[iii].rect = new Rectangle2D.Double();
   return; // don't set the children's rectangles!  Otherwise this will draw tiny boxes in the first corner
  }

  Point2D.Double origOrigin = (Point2D.Double)origin.clone();
  Point2D.Double newOrigin = (Point2D.Double)origOrigin.clone();
  double accumSize = 0;
  int count = 0;
  while (accumSize < total/2 && count < tiles.length)
  {
   accumSize += tiles[count].sizeValue;
   count++;
  }
  // A prefix summing to zero would divide by zero inside divvy, so no rectangles are assigned.
  if (count == 0 || accumSize <= 0)
  {
   return; // divide by zero protection
  }

  Tile[] newTiles = new Tile[count];
  for (int ii=0; ii<count; ii++)
  {
   newTiles[ii] = tiles[ii];
  }
  // divvy advances newOrigin past the strip, so the remaining rectangle starts where the strip
  // ends.
  Rectangle2D.Double newRect = divvy(free, newOrigin, accumSize, total);

  if (count > 1)
  {
   divvyList(newRect, origOrigin, newTiles, accumSize);
  }
  else
  {
   newTiles[0].rect = newRect;
  }

  if (tiles.length-count > 0)
  {
   Tile[] otherTiles = new Tile[tiles.length - count];
   double otherWidth = free.width;
   double otherHeight = free.height;
   // The remainder loses the strip along only one axis, whichever the strip did not fully span.
   if (newRect.width < free.width)
   {
    otherWidth -= newRect.width;
   }
   if (newRect.height < free.height)
   {
    otherHeight -= newRect.height;
   }
   Rectangle2D.Double otherRect = new Rectangle2D.Double(newOrigin.x, newOrigin.y, otherWidth, otherHeight);
   for (int ii=count; ii < tiles.length; ii++)
   {
    otherTiles[ii-count] = tiles[ii];
   }
   if (tiles.length-count > 1)
   {
    divvyList(otherRect, newOrigin, otherTiles, total - accumSize);
   }
   else
   {
    otherTiles[0].rect = otherRect;
   }
  }
 }

 /**
  * Cuts a strip of free holding value/total of its area, starting at origin and spanning the
  * longer remaining side, and moves origin past it. Example: free 200x100, value 50 of 100: area
  * 10000 across the full height 100 gives width 100, and origin.x moves by 100.
  */
 private Rectangle2D.Double divvy(Rectangle2D.Double free, Point2D.Double origin, double value, double total)
 {
  Rectangle2D.Double used = new Rectangle2D.Double();
  //find the area needed
  double size = free.height*free.width*value/total;
  if (free.width -(origin.x-free.x) >= free.height -(origin.y-free.y))
  {
   //divide to left and right

   used.height = free.height -(origin.y-free.y);
   used.width = size/used.height;

   used.x = origin.x;
   used.y = origin.y;

   origin.x += used.width;
  }
  else
  {
   //divide above and below
   used.width = free.width -(origin.x-free.x);
   used.height = size/used.width;

   used.x = origin.x;
   used.y = origin.y;

   origin.y += used.height;
  }
  return used;
 }

 /**
  * Gives each tile a consecutive strip along one axis, in array order, sharing one moving origin.
  */
 private void divvyListDirectional(Rectangle2D.Double free, Point2D.Double origin, Tile[] tiles, double total, boolean sideBySide)
 {
   if (tiles.length <= 0)
   {
    return;
   }
   if (total == 0)
   {
    for (int iii=0; iii<tiles.length; iii++)
     tiles[iii].rect = new Rectangle2D.Double();
    return; // don't set the children's rectangles!  Otherwise this will draw tiny boxes in the first corner
   }
  Point2D.Double origOrigin = (Point2D.Double)origin.clone();
  Point2D.Double newOrigin = (Point2D.Double)origOrigin.clone();

  for (int iii=0; iii<tiles.length; iii++)
  {
    tiles[iii].rect = divvyDirectional(free, newOrigin, tiles[iii].sizeValue, total, sideBySide);
  }
 }

 /**
  * Like divvy, but the caller chooses the cutting direction instead of it being taken from the
  * remaining shape.
  */
 private Rectangle2D.Double divvyDirectional(Rectangle2D.Double free, Point2D.Double origin, double value, double total, boolean sideBySide)
 {
  Rectangle2D.Double used = new Rectangle2D.Double();
  //find the area needed
  double size = free.height*free.width*value/total;
  if (sideBySide)
  {
   //divide to left and right

   used.height = free.height -(origin.y-free.y);
   used.width = size/used.height;

   used.x = origin.x;
   used.y = origin.y;

   origin.x += used.width;
  }
  else
  {
   //divide above and below
   used.width = free.width -(origin.x-free.x);
   used.height = size/used.width;

   used.x = origin.x;
   used.y = origin.y;

   origin.y += used.height;
  }
  return used;
 }

 /**
  * @param modifyBrush should we modify brush if found.  If not modifying, we will just
  * return the vector of values without notifying listeners of a change
  */
 public Vector pick(int x, int y, int w, int h, boolean modifyBrush, boolean clear)
 {
  // Nothing is picked before a select root and a selection model exist.
  if (getSelectRoot() == null)
  {
   return null;
  }

  if (getSelectionModel()==null)
   return null;

  repaint();

  ListSelectionModel listSelectionModel = getSelectionModel();

  if (modifyBrush) {
    Rectangle brush = getBrush();
    brush.x = x;
    brush.y = y;
    brush.width = w;
    brush.height = h;
  }

  if (clear) {
    getSelectionModel().clearSelection();
  }

  if ((w>0) && (h>0))
  {
   // The brush arrives in screen coordinates with y downward; tiles use y upward, so y is flipped
   // against the cell height.
   ArrayList tileList = getTileAtPosition(new Rectangle(x, globalBounds.height-y, w, h));

   for (int ii=0; ii<tileList.size(); ii++)
   {
    Tile tile = (Tile)tileList.get(ii);

    DataTreeGroupNode gn = (DataTreeGroupNode)tile.treeNode;
    Iterator iter = gn.getValueIndexIterator();
    // Every observation of a touched tile is selected under both the size and the color variable
    // names, so both views of the selection update.
    while(iter.hasNext()){
     Integer bigI = (Integer)iter.next();
     int valueIndex = bigI.intValue();
     //check size variable
     ((DataSource.DataSourceListSelectionModel)listSelectionModel).addSelectionInterval(valueIndex, valueIndex, sizeVariable.getName());
     //check color variable
     ((DataSource.DataSourceListSelectionModel)listSelectionModel).addSelectionInterval(valueIndex, valueIndex, colorVariable.getName());
    }
   }
  }
  return null;
 }

 /**
  * Builds image-map zones for the tiles drawn as filled, each with its category path and its size
  * and color values, plus the status-line zones. The formatted strings come from drawTree, so a
  * paint must have run for the tiles to carry them.
  */
 public ChartImageMapInfo2 getImageMapInfo() {

  // Layout is brought up to date first so that the rectangles match what would be painted.
  if (recreateTree) {
    startCreateTree(curRootTile.treeNode, curRootTile.rect, new Point2D.Double(curRootTile.rect.x, curRootTile.rect.y));
    recreateTree = false;
  }

  ChartImageMapInfo2 tileChartImageMapInfo = null;

  ArrayList dataElementValueZonesAL = new ArrayList();

  if (root != null) {
    Enumeration depthEnum = root.depthFirstEnumeration();
    DefaultMutableTreeNode curNode;

    Tile curTile;

    while (depthEnum.hasMoreElements()) {
      curNode = (DefaultMutableTreeNode)depthEnum.nextElement();
      if (curNode == null || (Object)curNode instanceof DataTreeResponseNode) {
        continue;
      }
      curTile = (Tile)curNode.getUserObject();
      if (curTile == null || curTile.rect == null || curTile.rect.width == 0 || curTile.rect.height == 0 || curTile.sizeValue <= 0) {
        // do not try to get info on nodes with no size or tiny size
        continue;
      }
      // getLevel() - 1 turns the depth below the data root into the generation drawTree uses, so
      // the same tiles are chosen as were filled.
      if ((isLeafTile(curNode) && curNode.getLevel()-1 < numVisibleLevels) ||
        (!isLeafTile(curNode) && curNode.getLevel()-1 == numVisibleLevels-1)) {

        ValueList categoryValueList = null;
        ValueList responseValueList = null;

        ValueList lastVL = null;
        ValueList curVL = null;

        // generate the value list of the tile idValues, needed for datatips
        Tile thisTile = curTile;
       
        // Walking from the tile up to level 1 and linking each new entry in front yields the
        // category path outermost first.
        while (thisTile.treeNode.getLevel() > 1) {
          curVL = new ValueList(thisTile.idValue, thisTile.idValue, lastVL);
          lastVL = curVL;
          thisTile = thisTile.parentTile();
        }
        categoryValueList = curVL;

        ValueList colorResponseValueList = new ValueList(new Double(curTile.colorValue), curTile.formattedColor.trim(), null);
        responseValueList = new ValueList(new Double(curTile.sizeValue), curTile.formattedSize.trim(), colorResponseValueList);
        // Zones use screen coordinates: with a height of 480, a tile at y 100 and height 50 gets
        // top 480 - 100 - 50 = 330.
        ChartValueZone elementValueZone = new ChartValueZone(new Rectangle((int)curTile.rect.x, 
          getBounds().height - (int)curTile.rect.y - (int)curTile.rect.height, 
          (int)curTile.rect.width, (int)curTile.rect.height), null, null, categoryValueList, null, responseValueList, null);

        dataElementValueZonesAL.add(elementValueZone);
      }
    }

  }

  ChartValueZone[] dataElementValueZones = (ChartValueZone[])dataElementValueZonesAL.toArray(new ChartValueZone[0]);

  tileChartImageMapInfo = new ChartImageMapInfo2(null, null, null, null, dataElementValueZones, null, null, categoryLabelZoneList, null, null, null);
  tileChartImageMapInfo.source = this;
  return tileChartImageMapInfo;
 }

 /**
  * Action visibility is not stored: every action reports visible, and the area and action listings
  * return null.
  */
 public void setActionVisible(String area, String action, boolean visible) {
 // ignore
 }
 public boolean isActionVisible(String area, String action) {
 // ignore
  return true;
 }
 public Collection listAreaTypes() {
 // ignore
  return null;
 }
 public Collection listActionTypes(String area) {
  // ignore
   return null;
 }
 public void setActionSupportType(String supportType) {
 // ignore
 }
 public String getActionSupportType() {
 // ignore
  return null;
 }

 public Object getUniqueId() 
 {
  return uniqueId;
 }
 public void setUniqueId (Object uniqueId) 
 {
  this.uniqueId = uniqueId;
 }


 // descends into a child only if the point lies in it, down to the deepest visible tile
 public Tile getTileAtPosition(Point2D point, DefaultMutableTreeNode node)
 {
  int curLevel = 0;
  DefaultMutableTreeNode curNode = node;
  Tile nodeObs = (Tile)node.getUserObject();

  if (nodeObs.rect == null || !nodeObs.rect.contains(point.getX(), point.getY())) {
    // if this tile is not found, cant be found in its kids, just bail now!
    return null;
  }
  while ((isLeafTile(curNode) == false) && (curLevel < numVisibleLevels))
  {
    DefaultMutableTreeNode prevNode = curNode;
    for (int jj=0; jj<curNode.getChildCount(); jj++)
    {
      DefaultMutableTreeNode child = (DefaultMutableTreeNode)curNode.getChildAt(jj);
      if ((Object)child instanceof DataTreeResponseNode) {
        continue;
      }
      Tile childObs = (Tile)child.getUserObject();
      if (childObs.rect == null) {
        continue;
      }
      if (childObs.rect.contains(point.getX(), point.getY()))
      {
        curNode = child;
        curLevel++;
        break;
      }
    }
    // If no child contains the point, for example in a gutter, the search stops and the current
    // group's tile is returned.
    if (curNode == prevNode) {
      break;
    }
  }
  
  return (Tile)curNode.getUserObject();
 }

 public ArrayList getTileAtPosition(Rectangle2D rect)
 {
  // Searches from the current zoom root, so tiles outside the zoomed area are never returned.
  return getTileAtPosition(rect, curRootTile.treeNode);
 }

 /**
  * Collects the visible leaf tiles touching rect into the shared tiles list, which is cleared on
  * every call; use the result before calling again. A child without a rectangle ends the search
  * within its group.
  */
 public ArrayList getTileAtPosition(Rectangle2D rect, DefaultMutableTreeNode node)
 {
  int curLevel = 0;
  tiles.clear();
  DefaultMutableTreeNode curNode = node;
  Tile nodeObs = (Tile)node.getUserObject();

  if (nodeObs == null || nodeObs.rect == null || !nodeObs.rect.intersects(rect)) {
   return tiles;
  }

  // The root's own tile is never added; only leaf tiles found below it are.
  collectTilesInRect(rect, curNode, curLevel);
  return tiles;
 }

 /**
  * Adds the leaf tiles under curNode that intersect rect, down to numVisibleLevels.
  */
 private void collectTilesInRect(Rectangle2D rect, DefaultMutableTreeNode curNode, int curLevel)
 {
  if (isLeafTile(curNode) || curLevel >= numVisibleLevels) {
   return;
  }
  for (int jj=0; jj<curNode.getChildCount(); jj++)
  {
   DefaultMutableTreeNode child = (DefaultMutableTreeNode)curNode.getChildAt(jj);
   Tile childObs = (Tile)child.getUserObject();
   if (childObs.rect == null)
   {
    return;
   }
   // Groups that intersect are searched further and leaf tiles are added, so a tile that straddles
   // the rectangle counts.
   if (childObs.rect.intersects(rect))
   {
    if (isLeafTile(child)) {
      tiles.add(childObs);
    } else {
      collectTilesInRect(rect, child, curLevel+1);
    }
   }
  }
 }


 /**
  * Makes drillTile the shown root and scales its rectangle to fill as much of the full area as its
  * aspect ratio allows. With a 600x400 full area (aspect 0.667) and a 100x50 tile (aspect 0.5),
  * the tile is flatter, so the new root is 600 wide and 300 high at y 50. It then relays and draws
  * the tree inside that area, rebuilds zoomNames and redraws the status line.
  */
 public void zoomTo(Tile drillTile, boolean aspect)
 {
  if (drillTile == null)
  {
   return;
  }

  // The starting rectangle is taken before any relayout, so with NEW_ASPECT it is the tile's
  // rectangle in the full unzoomed layout.
  Rectangle2D.Double or = drillTile.rect;
  if (aspect == NEW_ASPECT)
  {
    ((Tile)root.getUserObject()).rect = origRootTileRect;
    startCreateTree(origRootTile.treeNode, origRootTileRect, new Point2D.Double(origRootTileRect.x, origRootTileRect.y));
  }

  double destAspect = drillTile.rect.height/drillTile.rect.width;
  double origRootAspect = origRootTileRect.height/origRootTileRect.width;
  if (destAspect < origRootAspect)
  {
   // drill tile is flatter than window, just maximize width
   curRootTileRect.width = origRootTileRect.width;
   curRootTileRect.height = curRootTileRect.width/drillTile.rect.width*drillTile.rect.height;
   curRootTileRect.x = origRootTileRect.x;
   // Centering uses the full area's height alone, so its 7-pixel bottom offset is not added here.
   curRootTileRect.y = (origRootTileRect.height-curRootTileRect.height)/2;
  }
  else
  {
   curRootTileRect.height = origRootTileRect.height;
   curRootTileRect.width = curRootTileRect.height/drillTile.rect.height*drillTile.rect.width;
   curRootTileRect.y = origRootTileRect.y;
   curRootTileRect.x = origRootTileRect.x+(origRootTileRect.width-curRootTileRect.width)/2;
  }
  curRootTile = drillTile;
  Rectangle2D.Double dr = curRootTileRect;
  Rectangle2D.Double cr = new Rectangle2D.Double();

  int frames = 1;


  // draw new tree at curRootTileRect
  int ii;
  // Each frame interpolates from the tile's old rectangle to the target; with one frame the first
  // step already lands on the target.
  for (ii=1; ii<=frames; ii++)
  {
   cr.width = or.width+ii*((dr.width - or.width)/frames);
   cr.height = or.height+ii*((dr.height - or.height)/frames);
   cr.x = or.x+ii*((dr.x - or.x)/frames);
   cr.y = or.y+ii*((dr.y - or.y)/frames);
   curRootTileRect = cr;
   startCreateTree(curRootTile.treeNode, curRootTileRect, new Point2D.Double(curRootTileRect.x, curRootTileRect.y));
   startDrawTree(curRootTile.treeNode, true);
  }
  curRootTile.rect = curRootTileRect;


  zoomNames.clear();
  DefaultMutableTreeNode curNode = curRootTile.treeNode;
  // Collecting ids up to the data root gives the zoom path innermost first, which drawStatusLine
  // reverses.
  while (curNode != root)
  {
   zoomNames.add(((Tile)curNode.getUserObject()).idValue);
   curNode = (DefaultMutableTreeNode)curNode.getParent();
  }

  drawStatusLine();
 }

 public Tile getTileAtPosition(Point2D point)
 {
  // A missing root or one with zero total size has no laid-out area to search.
  if (curRootTile == null || curRootTile.treeNode == null || curRootTile.sizeValue <= 0)
   return null;
  return getTileAtPosition(point, curRootTile.treeNode);
 }


 /**
  * Falls back to 20x20 when the model sets no preferred size.
  */
 public Dimension getPreferredSize()
 {
  TileChartCellModel cellModel=(TileChartCellModel)getModel();
  if (cellModel.getPreferredSize()==null)
   return new Dimension(20,20);
  else
   return cellModel.getPreferredSize();
 }


 public Dimension getIndividualPreferredSize() {
  return new Dimension(640,480);
 }

     public DataSource getDataSource() {
        return dataSource;
    }


    /**
     * Describes one observation for a pick, anchored at half the cell's width.
     */
    public PickInfo createPickInfo(int x, int y, int obsIndex) {
        Rectangle b=getBounds();
        return new PickInfo(getLabelValuePairs(obsIndex),obsIndex, getDataSource().getModel(), b.width/2, 0, null);
    }

    /**
     * Returns a single vector of label/value entries for one observation: one per id variable,
     * then one for the size variable. With several id variables the ids are the role string plus
     * the index; a missing value shows as "Missing".
     */
    private Vector [] getLabelValuePairs(int obsIndex) {

        Vector labelValuePairs=new Vector();
        if (idVariableArray!=null) {
          for (int ii=0; ii<idVariableArray.length; ii++) {
            // the id variable is either a numeric variable or a string variable
            if (idVariableArray[ii] instanceof NumericVariable) {
              NumericVariable nv = (NumericVariable)idVariableArray[ii];
              Hashtable entry = new Hashtable();
              if (idVariableArray.length > 1) {
                entry.put(PickInfo.ID, idRole.toString()+ii);
              } else {
                entry.put(PickInfo.ID, idRole);
              }
              // this is how to extract the name of the variables
              entry.put(PickInfo.LABEL,nv.getName());
              try {
                // this is how to extract the value by obsIndex
                entry.put(PickInfo.VALUE,""+nv.formattedValue.getValue(obsIndex));
              } catch (MissingValueException mve) {
                entry.put(PickInfo.VALUE,"Missing");
              }
              labelValuePairs.add(entry);
            } else if (idVariableArray[ii] instanceof StringVariable) {
              StringVariable sv = (StringVariable)idVariableArray[ii];
              Hashtable entry = new Hashtable();
              if (idVariableArray.length > 1) {
                entry.put(PickInfo.ID, idRole.toString()+ii);
              } else {
                entry.put(PickInfo.ID, idRole);
              }
              // this is how to extract the name of the variables
              entry.put(PickInfo.LABEL,sv.getName());
              try {
                // this is how to extract the value by obsIndex
                entry.put(PickInfo.VALUE,""+sv.formattedValue.getValue(obsIndex));
              } catch (MissingValueException mve) {
                entry.put(PickInfo.VALUE,"Missing");
              }
              labelValuePairs.add(entry);
            }

          }
        }
        if (sizeVariable!=null) {
          // the next conditional is simply to resolve getting formattedValue from either NumericVariable or StringVariable
          StringPipe idFormattedValue = sizeVariable instanceof StringVariable ? ((StringVariable)sizeVariable).formattedValue : sizeVariable instanceof NumericVariable ? ((NumericVariable)sizeVariable).formattedValue : null;
          Hashtable entry = new Hashtable();
          entry.put(PickInfo.ID, idRole);
          // this is how to extract the name of the variables
          entry.put(PickInfo.LABEL,sizeVariable.getName());
          try {
            // this is how to extract the value by obsIndex
            entry.put(PickInfo.VALUE,idFormattedValue.getValue(obsIndex));
          } catch (MissingValueException mve) {
            entry.put(PickInfo.VALUE,"Missing");
          }
          labelValuePairs.add(entry);
        }
        return new Vector[]{labelValuePairs};
    }
    
    /**
     * Shared between the mouse handlers and paintComponent: curTile is the tile to act on, and
     * curAction tells paintComponent what to do with it.
     */
    private Tile curTile = null;
    private int curAction = ACTION_NONE;

    private class MouseMotionHandler implements MouseMotionListener {
       MouseMotionHandler() {}
  
       public void mouseMoved(MouseEvent event) {
         // Hover is ignored while a zoom or gutter action waits for its paint.
         if (curAction != ACTION_NONE && curAction != ACTION_HIGHLIGHT) {
           return;
         }
         // Tiles use y upward, so the mouse y is flipped against the cell's height.
         Point2D.Double p = new Point2D.Double(event.getX(), getBounds().height - event.getY());
         Tile tt = getTileAtPosition(p);
         // only repaint when the mouse moves to another tile
         if (curTile != tt) {
           curTile = tt;
           curAction = ACTION_HIGHLIGHT;
           repaint();
         }
       }
       public void mouseDragged(MouseEvent event) {
       }
    }
  
    /**
     * Handles clicks for the cell it is given, without an outer instance. It also receives the
     * popup menu actions, so it remembers the menu items it created and the tile clicked last.
     */
    private static class MouseHandler extends MouseAdapter implements ActionListener {
 // ** Menu items
       JMenuItem zoomInItem;
       JMenuItem zoomOutItem;
       JMenuItem webLinkItem;
       
       Tile tt;
       final TileChartCell cell;

       /**
        * Classes resolved on first use and cached for the reflective lookups below.
        */
       static Class tupleElementClass;
       static Class olapDataSetClass;
       static Class stringClass;
       
       MouseHandler(TileChartCell cell) {
         super();
         this.cell = cell;
       }

       public void mouseExited(MouseEvent event) {
         cell.curTile = null;
         cell.repaint();
       }

       /**
        * Chooses the action by what lies under the pointer. A right-click on a tile backed by a
        * cube tuple opens the column action menu; on cube data, a right-click on the status line
        * opens the level action menu. Otherwise a left-click on a tile zooms in when selection is
        * off, a right-click opens the zoom and web-link menu, a left-click on the status line
        * zooms out, and Ctrl plus right-click off the tiles shows gutters.
        */
       public void mousePressed(MouseEvent event) {
         Point2D.Double p = new Point2D.Double(event.getX(), cell.getBounds().height - event.getY());
         tt = cell.getTileAtPosition(p);
         DataTreeGroupNode gn = null;
         int button = event.getButton();
         if (tt != null) {
           gn = (DataTreeGroupNode)tt.treeNode;
         }
         if (gn != null && gn.getValue() instanceof TupleElementInterface) {
           // right click over axis label cell
           if (button == MouseEvent.BUTTON3 && !event.isControlDown()) {
             // get to top of tuple tree
             while (gn.getLevelIndex() != 0) {
               gn = (DataTreeGroupNode)gn.getParent();
             }
             TupleElementInterface tupleElement = (TupleElementInterface)gn.getValue();
             // col menu stuff
             try {
               cell.columnFilter.setAttribute("tupleElement", tupleElement);
               cell.columnFilter.setAttribute("isMeasure", Boolean.FALSE);
               Object model = cell.columnFilter.getAttribute("model");
               // business query actions here
               if (model instanceof BusinessQueryToOLAPDataSetAdapter) {
                 try {
                   // The data item is found reflectively through classes loaded by name. Any
                   // failure is ignored, so the menu still opens, just without a "dataItem"
                   // attribute.
                   Method getBusinessQueryMethod = model.getClass().getMethod("getBusinessQuery", null);
                   Object bq = getBusinessQueryMethod.invoke(model, null);
                   Class olapCellRendererManagerClass = Class.forName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager");
                   Method findDataItemMethod = olapCellRendererManagerClass.getMethod("findDataItem",
                     new Class[] {
                       Class.forName("com.ralnoro.iquery.metadata.business.BusinessQuery"),
                       tupleElementClass != null ? tupleElementClass : (tupleElementClass = TileChartCell.classForName("com.ralnoro.storage.olap.TupleElementInterface"))
                     });
                   Object dataItem = findDataItemMethod.invoke(null, new Object[] { bq, tupleElement });
                   // set the data item into the filter as an attribute
                   cell.columnFilter.setAttribute("dataItem", dataItem);
                 } catch (SecurityException ex) {
                   // don't need to handle these (most likely won't happen)
                 } catch (NoSuchMethodException ex) {
                   // don't need to handle these (most likely won't happen)
                 } catch (IllegalArgumentException ex) {
                   // don't need to handle these (most likely won't happen)
                 } catch (IllegalAccessException ex) {
                   // don't need to handle these (most likely won't happen)
                 } catch (InvocationTargetException ex) {
                   // don't need to handle these (most likely won't happen)
                 } catch (ClassNotFoundException ex) {
                   // don't need to handle these (most likely won't happen)
                 }
               }
             } catch (AttributeSetException e) {
               e.printStackTrace();
             }

             if (cell.actionProvider != null) {
               ActionList actions = cell.actionProvider.getActions(cell.columnFilter);
               JPopupMenu popup = cell.actionUIFactory.getPopupMenu(actions);
               popup.show(event.getComponent(), event.getX(), event.getY());
             }
             // Actions from the menu may change the data, so the next paint rebuilds the sums and
             // the layout.
             cell.recreateTree = true;  
             cell.reattachTree = true;
           }
         } else if (cell.isOLAPData() && button == MouseEvent.BUTTON3) {
           // right click over the status line
           LabelZoneList curLZL = cell.getStatusLineAtPosition(p);
           if (curLZL != null) {
             String levelName = curLZL.getName();
             try {
               // curLevel was just set by getStatusLineAtPosition to the index of the clicked
               // label.
               OLAPLevelVariable olv = (OLAPLevelVariable)(Object)cell.idVariableArray[cell.curLevel];
               int axisNum = olv.getFactory().getAxisNumber(levelName);
               AxisInterface axis = null;
               try {
                 axis = olv.getFactory().getResultSet().getResultSetMetadata().getAxes(axisNum, 1)[0];
                 cell.titleFilter.setAttribute("uniqueLevelName", levelName);
                 cell.titleFilter.setAttribute("axisLabel", olv.getHierachyLabel());
                 cell.titleFilter.setAttribute("axis", axis);
                 // level from this axis
                 cell.titleFilter.setAttribute("levelLabel", curLZL.getLabel());
                 cell.titleFilter.setAttribute("isMeasure", Boolean.FALSE);
                 Object model = cell.columnFilter.getAttribute("model");
                 // business query actions here
                 if (model instanceof BusinessQueryToOLAPDataSetAdapter) {
                   try {
                     Method getBusinessQueryMethod = model.getClass().getMethod("getBusinessQuery", null);
                     Object bq = getBusinessQueryMethod.invoke(model, null);
                     Class olapCellRendererManagerClass = Class.forName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager");
                     Method findDataItemMethod = olapCellRendererManagerClass.getMethod("findDataItem",
                       new Class[] {
                         Class.forName("com.ralnoro.iquery.metadata.business.BusinessQuery"),
                         olapDataSetClass != null ? olapDataSetClass : (olapDataSetClass = TileChartCell.classForName("com.ralnoro.storage.olap.OLAPDataSetInterface")),
                         stringClass != null ? stringClass : (stringClass = TileChartCell.classForName("java.lang.String"))
                       });
                     Object dataItem = findDataItemMethod.invoke(null, new Object[] { bq, model, levelName });
                     // set the data item into the filter as an attribute
                     cell.titleFilter.setAttribute("dataItem", dataItem);
                   } catch (SecurityException ex) {
                     // don't need to handle these (most likely won't happen)
                   } catch (NoSuchMethodException ex) {
                     // don't need to handle these (most likely won't happen)
                   } catch (IllegalArgumentException ex) {
                     // don't need to handle these (most likely won't happen)
                   } catch (IllegalAccessException ex) {
                     // don't need to handle these (most likely won't happen)
                   } catch (InvocationTargetException ex) {
                     // don't need to handle these (most likely won't happen)
                   } catch (ClassNotFoundException ex) {
                     // don't need to handle these (most likely won't happen)
                   }
                 }
               } catch (OLAPException e1) {
                 e1.printStackTrace();
               }
             } catch (AttributeSetException e) {
               e.printStackTrace();
             }
             if (cell.actionProvider != null) {
               ActionList actions = cell.actionProvider.getActions(cell.titleFilter);
               JPopupMenu popup = cell.actionUIFactory.getPopupMenu(actions);
               popup.show(event.getComponent(), event.getX(), event.getY());
             }

           }
         } else {
           // ** Begin zooming code
           if (tt != null && !cell.cellModel.getTileChartModel().getBrushModel().isSelectionAllowed() && button == MouseEvent.BUTTON1) {
             Tile curTile = tt;
             ArrayList levels = new ArrayList();
             while(curTile.idValue != "root") {
               levels.add(curTile);
               curTile = (Tile)((DefaultMutableTreeNode)curTile.treeNode.getParent()).getUserObject();
             }
             // Zooming stops once the zoom path reaches the second-to-last id level.
             if (cell.zoomNames.size()+1 < cell.idVariableArray.length) {
               // zoom through the cell so the level is adjusted
               cell.zoomTowardTile(tt);
             }
           } 
           // ** End zooming code
           // ** Begin Context menu code
           else if (button == MouseEvent.BUTTON3 && !event.isControlDown()) {
             if (tt != null) {
               Tile curTile = tt;
               ArrayList levels = new ArrayList();
               while(curTile.idValue != "root") {
                 levels.add(curTile);
                 curTile = (Tile)((DefaultMutableTreeNode)curTile.treeNode.getParent()).getUserObject();
               }
               // Create the popup menu.
               JPopupMenu popup = new JPopupMenu();
               String zoomInTo = null;
               // current width check
               if (levels.size() - cell.zoomNames.size()-1 >= 0)
                 zoomInTo = ((Tile)levels.get(levels.size() - cell.zoomNames.size()-1)).idValue;

               if (cell.zoomNames.size()+1 < cell.idVariableArray.length) {
                 // add zoom in item, we have not selected max level
                 zoomInItem = new JMenuItem("Zoom in to "+zoomInTo);
                 zoomInItem.addActionListener(this);
                 popup.add(zoomInItem);
               }
               if (cell.zoomNames.size() > 0) {
                 String zoomOutTo = cell.idVariableArray[cell.zoomNames.size()-1].getLabel();
                 zoomOutItem = new JMenuItem("Zoom out to "+zoomOutTo);
                 zoomOutItem.addActionListener(this);
                 popup.add(zoomOutItem);
               }
               if (tt.webLinks != null && tt.webLinks.length > 0) {
                 // URL stuff
                 if (popup.getSubElements().length > 0) {
                   popup.addSeparator();
                 }
                 // do substitutions here now that we have them
                 String[] preLabels = new String[cell.cellModel.getTileChartModel().getWebLabels().length];
                 System.arraycopy(cell.cellModel.getTileChartModel().getWebLabels(), 0, preLabels, 0, cell.cellModel.getTileChartModel().getWebLabels().length);
                 String[] preLinks = new String[cell.cellModel.getTileChartModel().getWebLinks().length];
                 System.arraycopy(cell.cellModel.getTileChartModel().getWebLinks(), 0, preLinks, 0, cell.cellModel.getTileChartModel().getWebLinks().length);
                 String[] labels = stringSubstitute(preLabels, tt.webLinks);
                 String[] links = stringSubstitute(preLinks, tt.webLinks);
                 // Labels and links are paired by index; extra entries in the longer array are
                 // dropped.
                 int numEntries = Math.min(labels.length, links.length);
                 for (int jj=0; jj<numEntries; jj++) {
                   webLinkItem = new URLMenuItem(labels[jj], links[jj]);
                   webLinkItem.addActionListener(this);
                   popup.add(webLinkItem);
                 }
               }
               // End URL stuff
               // Show the popup menu.
               if (popup.getSubElements().length > 0) {
                 popup.show(event.getComponent(), event.getX(), event.getY());
               }
             }
           }
           // ** End Context menu code
           else if (button == MouseEvent.BUTTON1) {
             // look at the status line labels
             LabelZoneList curLZL = cell.getStatusLineAtPosition(p);
             if (curLZL != null) {
               // getLevel() - 1 is the current root's generation below the data root. The walk
               // climbs to the clicked level, so a root at generation 2 and a click on level 0
               // climb two parents.
               int oldLevel = cell.curRootTile.treeNode.getLevel()-1;
               DefaultMutableTreeNode node = cell.curRootTile.treeNode;
               if (node != null) {
                 while (oldLevel > cell.curLevel) {
                   node = (DefaultMutableTreeNode)node.getParent();
                   oldLevel--;
                 }
               }
               //set current tile to tile that we clicked and zoom out to it
               cell.curTile = (Tile)node.getUserObject();
               cell.curAction = ACTION_ZOOM_OUT;
               cell.repaint();
             } 
           }
           // ctrl right click outside the tiles shows the gutters
           else if (button == MouseEvent.BUTTON3 && event.isControlDown()) {
             // Gutters show only when the press is outside every tile and last until
             // mouseReleased.
             if (tt == null) {
               cell.gutterIt = true;
               cell.repaint();
             }
           }
         }
       }
       
       //set the webLink name and path
       private String[] stringSubstitute(String[] strs, String[] subs) {
         for (int ii=0; ii<strs.length; ii++) {
           boolean badString = false;
           while (strs[ii].indexOf("{&") != -1 && !badString) {
             int startSub = strs[ii].indexOf("{&");
             int endSub = strs[ii].indexOf("}", startSub);
             if (endSub == -1) {
               badString = true;
             } else {
               int subNumber;
               try {
                 subNumber = Integer.parseInt(strs[ii].substring(startSub+2, endSub));
               } catch (java.lang.NumberFormatException nfe) {
                     badString = true;
                     continue;
               }
               String newStr = strs[ii].substring(0,startSub) + subs[subNumber-1] + strs[ii].substring(endSub+1,strs[ii].length());
               strs[ii] = newStr;
             }
           }

         }
         return strs;
       }

       /**
        * Releasing the right button always turns gutters off and repaints.
        */
       public void mouseReleased(MouseEvent event) {
         if (event.getButton() == MouseEvent.BUTTON3) {
           cell.gutterIt = false;
           cell.repaint();
         }
       }
  
  // ** event handler methods
       public void actionPerformed(ActionEvent e) {
         if (e.getSource() == zoomInItem) {  // zoom in item selected
           cell.zoomTowardTile(tt);
         } else if (e.getSource() == zoomOutItem) {
           // Zooming out moves the root up one level; the data root has no parent, so nothing
           // happens there.
           DefaultMutableTreeNode node = (DefaultMutableTreeNode)cell.curRootTile.treeNode.getParent();
           if (node != null) {
             //zoom out to the parent tile
             cell.curTile = (Tile)node.getUserObject();
             cell.curAction = ACTION_ZOOM_OUT;
             cell.repaint();
           }
         } else if (e.getSource() instanceof URLMenuItem && tt.webLinks != null) {
           // open the link
           String url = String.valueOf(((URLMenuItem)e.getSource()).getUrl()).trim();
           // Only http and https links with a host are handed to rundll32's URL handler to open in
           // the default browser.
           if (isWebUrl(url)) {
             try {  //use the default web browser
               Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", url });
             } catch (Exception e2) {
                 e2.printStackTrace();
             }
           }
         }
       }

       // links are opened in the web browser, so only http and https addresses are passed on
       private static boolean isWebUrl(String url) {
         try {
           URL parsed = new URL(url);
           String protocol = parsed.getProtocol();
           return ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))
             && parsed.getHost() != null && parsed.getHost().length() > 0;
         } catch (MalformedURLException ex) {
           return false;
         }
       }

    }
   
  /**
   * Finds the ancestor of tt that lies two levels below the current root and asks paintComponent
   * to zoom to it. Example: for the path root, A, B, tt, the loop climbs from tt to B and then to
   * A, whose parent is the root, so the zoom target is A. A tile directly under the root is not
   * zoomed, and a target without children is skipped.
   */
  private void zoomTowardTile(Tile tt) {
    DefaultMutableTreeNode node = tt.treeNode;
    if (numVisibleLevels == 1)
    {
      numVisibleLevels = 1;
    }
    else if (node.getParent() == curRootTile.treeNode)
    {
      // trying to zoom in too far
      return;
    }
    else
    {
      do 
      {
        node = (DefaultMutableTreeNode)node.getParent();
      } while (node.getParent() != curRootTile.treeNode);
    }
    if(node.getChildCount() == 0) return;
    curTile = (Tile)node.getUserObject();
    curAction = ACTION_ZOOM_IN;
    repaint();
  }

  /**
   * Finds the clickable status-line zone under the point and, as a side effect, sets curLevel to
   * its index in activeStatusAL. The vertical test uses the first zone, since all share the same
   * band.
   */
  private LabelZoneList getStatusLineAtPosition(Point2D pos) {
    LabelZoneList curLZL = null;
    if (activeStatusAL.size() > 0) {
      // get top level, test to see if we are in bounding rects
      curLZL = (LabelZoneList)activeStatusAL.get(0);
      Rectangle2D.Double rect = (Rectangle2D.Double)curLZL.getShape();
      if (pos.getY() > rect.getY() || pos.getY() < rect.getY()-rect.getHeight()) {
        return null;
      } else {
        // we are right here, now just check each category for x hits
        curLevel = 0;
        while (curLevel < activeStatusAL.size()) {
          curLZL = (LabelZoneList)activeStatusAL.get(curLevel);
          rect = (Rectangle2D.Double)curLZL.getShape();
          if (pos.getX() < rect.getX() || pos.getX() > rect.getX()+rect.getWidth()) {
            // nothing to do
          } else {
            return curLZL;
          }
          curLevel++;
        }
      }
    }
    return null;
  }

 /**
  * Data counts as cube data when its first id variable is a cube level variable; this decides
  * whether status-line right-clicks open the level menu.
  */
 private boolean isOLAPData() {
  Variable var = idVariableArray[0];
  return ((Object)var instanceof OLAPLevelVariable);
 }
 
 /**
  * Returns the distinct ids of all leaf tiles in the whole tree, sorted, or an empty array before
  * the tree is attached.
  */
 public String[] getTileValues() {
     if (root != null) {
         Enumeration depthEnum = root.depthFirstEnumeration();
         DefaultMutableTreeNode curNode;

         HashSet vals = new HashSet();
         while (depthEnum.hasMoreElements()) {
             curNode = (DefaultMutableTreeNode)depthEnum.nextElement();
             if (curNode.isLeaf()) {
                 curNode = (DataTreeGroupNode)curNode.getParent();
                 vals.add(((Tile)curNode.getUserObject()).idValue);
             }
         }
         String[] sa = (String[])vals.toArray(new String[0]);
         Arrays.sort(sa);
         return sa;
     }
     return new String[0];
 }

 // Loads a class by name, failing with NoClassDefFoundError when it is missing
 static Class classForName(String string) {
  try {
   return Class.forName(string);
  } catch (ClassNotFoundException ex) {
   throw new NoClassDefFoundError(ex.getMessage());
  }
 }

}
