/*
 * Renders a tree of graph elements in a Swing panel through a NetworkRoot bound to a Channel, and
 * turns mouse input into probe (data tip) events, click action events and rectangle brush
 * selections written into a ListSelectionModel. Painting runs from paintComponent to
 * paintComponentImpl, which draws the main root either straight to the screen or into an offscreen
 * image, then draws the optional selection root and the brush outline on top. The nested Mouse and
 * MouseMotion listeners share the component's pickMode, brush, brushBounds, mouseX/mouseY and
 * mouseGraphics state, and expect a press to come before the drags and a release to end them. The
 * picking methods call updateChannel before querying selectRoot so hit tests use the current size.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.BrushModel;
import com.ralnoro.graphics.components.GraphActionEvent;
import com.ralnoro.graphics.components.GraphActionListener;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ProbeEvent;
import com.ralnoro.graphics.components.ProbeListener;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.geom.Rectangle2D;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * The NetworkComponent class is the base class for all GTK
 * components that wrap GTK graph elements.
 * <p>
 * This component forwards many of its methods to the internal Channel that
 * is being used to draw (render) the GTK graph elements.
 * </p>
 * @see com.ralnoro.graphics.util.gl.Channel
 */
public abstract class NetworkComponent extends JPanel implements AlignableComponentInterface {

  /**
   * Assigned true in the constructor and final, so paintComponent hands every paint to
   * paintComponentImpl.
   */
  private final transient boolean networkRootDrawEnabled;
  /**
   * Main drawing root, created in the constructor around the channel; getChannel reads the channel
   * back through it, and the composite is its child.
   */
  private final transient NetworkRoot networkRoot;
  /**
   * Container for the component's own elements; it is drawn as part of networkRoot, and
   * constructNetwork empties it.
   */
  private final transient Composite composite = new Composite();
  /**
   * Root used for hit testing by pick and computeImageMapInfoShapes; it starts as networkRoot, and
   * setSelectRoot(null) restores that.
   */
  private transient NetworkRoot selectRoot;
  /**
   * Optional overlay root drawn after the main root on each paint, including paints that only blit
   * the cached image.
   */
  private transient NetworkRoot selectionNetworkRoot;
  /**
   * Receives brush selections; setSelectionModel keeps brush non-null exactly when this is
   * non-null.
   */
  private transient ListSelectionModel listSelectionModel;

  /**
   * Holds a private copy so callers cannot change it through the rectangle they passed in.
   */
  private transient java.awt.Rectangle visibleBounds = null;

  /**
   * Set when a probe event carrying a pick has been sent; _disableProbe sends its clearing event
   * only while this is set.
   */
  private transient boolean probeActive;
  /**
   * Alpha 0; drawn with AlphaComposite.Src to wipe the offscreen image before each redraw.
   */
  private static final Color TRANSPARENT_COLOR = new Color(0, 0, 0, 0);
  /**
   * One of GraphConstants.AUTO, ON or OFF; setDoubleBufferPolicy rejects other values.
   */
  private transient int doubleBufferPolicy = GraphConstants.AUTO;
  /**
   * Offscreen buffer sized to the component, or null when drawing goes straight to the screen.
   */
  private transient java.awt.image.BufferedImage image = null;
  /**
   * Whether paintComponentImpl may allocate image; ON sets it at once, AUTO sets it only after
   * slow draws are measured.
   */
  private transient boolean createImageEnabled = false;
  /**
   * When false and image exists, a paint just copies image instead of redrawing the network.
   */
  private transient boolean imageDirty;
  /**
   * Number of draws still to skip before timing starts; reset to 1, so the first draw after a
   * reset is not measured.
   */
  private transient int skipNetworkDrawTime = 1;
  /**
   * Count of measured draws; it also selects the slot in networkDrawTimes by modulo.
   */
  private transient int networkDrawCount = 0;
  /**
   * Duration in milliseconds of the most recent networkRoot.draw call.
   */
  private transient long networkDrawTime;
  /**
   * Ring of the three most recent measured draw times used by the AUTO average.
   */
  private transient long[] networkDrawTimes = new long[3];

  /**
   * Modes of the mouse handlers: hovering for data tips, growing a new brush, or dragging an
   * existing brush.
   */
  private static final int PICK_MODE_DATA_TIP = 0;
  private static final int PICK_MODE_BRUSH = 1;
  private static final int PICK_MODE_BRUSH_MOVE = 2;

  /**
   * mousePressed may switch this to brush-move, mouseDragged to brush-grow, and mouseReleased
   * resets it to data tip.
   */
  private int pickMode = PICK_MODE_DATA_TIP;

  /**
   * Clamping area for brushBounds during drags; null means no clamping. Stored by reference, not
   * copied.
   */
  private java.awt.Rectangle validSelectionArea;

  /**
   * Committed brush rectangle, drawn in XOR on each paint when it has a positive width or height.
   */
  private java.awt.Rectangle brush;

  /**
   * Tracks whether the move cursor is shown so mouseMoved only calls setCursor when the state
   * changes.
   */
  private boolean moveCursorEnabled = false;

  private static final BrushModel DEFAULT_BRUSH_MODEL = new BrushModel();

  /**
   * Never null, because setBrushModel ignores null.
   */
  private BrushModel brushModel = DEFAULT_BRUSH_MODEL;

  /** 
   * The AlignableComponentConstraints object associated with this component.
   *
   * @see #setAlignableComponentConstraints
   */ 
  private transient AlignableComponentConstraints alignableComponentConstraints;

  /**
   * True when the system property text reads "true" under Boolean.valueOf (case does not matter);
   * it then forces antialiasing off on every paint.
   */
  private final static boolean vmCrashWorkaroundAntialiasingDisabled;

  static {
    // Antialiasing can be switched off through a system property.
    vmCrashWorkaroundAntialiasingDisabled =
      Boolean.valueOf((String)AccessController.doPrivileged(new PrivilegedAction() {
	      // Runs under AccessController.doPrivileged so the property read is checked against this
	      // class's permissions rather than those of its callers.
	      public Object run() {
		return 	System.getProperty("com.ralnoro.graphics.components.disableAntialiasing");
	      }
	    }));
  }

  /**
   * Created together by setProbeEventGenerationEnabled(true); a non-null mouseMotion is what marks
   * probe support as on.
   */
  private transient Mouse           mouse;
  private transient MouseMotion     mouseMotion;
  /**
   * Multicaster chain built by EventMulticaster; null while no listener is registered.
   */
  private GraphActionListener       actionListeners;
  /**
   * Multicaster chain of probe listeners; addProbeListener and removeProbeListener switch mouse
   * handling on and off as it becomes non-null or null.
   */
  protected ProbeListener           probeListeners;

  private transient boolean antiAliasingEnabled;

  /** Graphics used to draw the brush outline while dragging. */
  java.awt.Graphics mouseGraphics;

  /** The last mouseX */
  int mouseX;

  /** The last mouseY */
  int mouseY;

  /**
   * Passes a display mode of 2 to the other constructor; a null channel makes that constructor
   * create one.
   */
  public NetworkComponent(Channel channel) {
    this(2, channel);
  }

  /**
   * The panel is non-opaque so transparent pixels of the buffer show the parent through. A null
   * channel is replaced by a new one sized 1x1; the first setBounds resizes it to the real size
   * through updateChannel.
   */
  public NetworkComponent(int displayMode, Channel channel) {
    setOpaque(false);

    if(channel == null) {
      channel = new Channel(this, 2);
      Util.updateChannel(channel, 1, 1); 
    }
    networkRoot          = new NetworkRoot(channel);
    selectRoot           = networkRoot;
    // Adding the composite here means anything placed in it is drawn by networkRoot.draw and found
    // by hit tests on the default selectRoot.
    networkRoot.addElement(composite);
    networkRootDrawEnabled = true;
    probeActive = false;
  }

  public void dispose() {
  }

  /** Turn on or off data tip probe and object selection support.
   * The default value is false.
   * @see BrushModel
   */
  protected void setProbeEventGenerationEnabled(boolean enabled) {
      // Only creates listeners when none are installed, so repeated enabling does not register
      // duplicates.
      if(enabled && mouseMotion == null) {
          mouse                 = new Mouse(this);
          addMouseListener(mouse);
          mouseMotion           = new MouseMotion(this);
          addMouseMotionListener(mouseMotion);
      }
      else if(!enabled && mouseMotion != null) {
          // Clearing mouseMotion is what isProbeEventGenerationEnabled tests; a later enable
          // creates fresh Mouse and MouseMotion objects.
          removeMouseListener(mouse);
          removeMouseMotionListener(mouseMotion);
          mouseMotion     = null;
      }
  }

  /**
   * Applying the constraint bounds goes through Component.setBounds(Rectangle), which calls the
   * overridden setBounds(int, int, int, int) and so resizes the channel and may drop the buffer.
   */
  public void setAlignableComponentConstraints(AlignableComponentConstraints constraints) {
    alignableComponentConstraints = constraints;
    if (alignableComponentConstraints != null &&
	alignableComponentConstraints.getBounds() != null) {
      setBounds(alignableComponentConstraints.getBounds());
    }
  }

  /**
   * Returns fresh default constraints whatever size is passed.
   */
  public AlignableComponentConstraints getPreferredAlignableComponentConstraints(java.awt.Dimension size) {
    return new AlignableComponentConstraints();
  }

  public AlignableComponentConstraints getAlignableComponentConstraints() {
    return alignableComponentConstraints;
  }


  /** Returns true if component supports generating probe events.
   * @see #setProbeEventGenerationEnabled
   */
  protected boolean isProbeEventGenerationEnabled() {
     // Probe support counts as on exactly while mouseMotion is installed.
     if(mouseMotion != null) {
       return true;
     }
     return false;
  }

  /**
   * Null is ignored; otherwise the listener is appended to the multicaster chain.
   */
  public void addActionListener(GraphActionListener l) {
    if(l != null) {
      actionListeners               = EventMulticaster.addActionListener(actionListeners, l);
    }
  }

  public void removeActionListener(GraphActionListener l) {
      if(l != null) {
          actionListeners             = EventMulticaster.removeActionListener(actionListeners, l);
      }
  }

  /**
   * This method adds a probe listener that generates probe events when the mouse is moved
   * over a graphical object that is probeable. Probe event generation is enabled
   * as soon as a listener is registered.
   * @see #setProbeEventGenerationEnabled
   * @see #removeProbeListener
   */
  public void addProbeListener(ProbeListener l) {
     // After a non-null add the chain is non-null, so mouse handling is switched on; it stays on
     // if already on.
     if(l != null) {
         probeListeners                = EventMulticaster.addProbeListener(probeListeners, l);
     }

     if(probeListeners != null) {
         setProbeEventGenerationEnabled(true);
     }
  }

  /**
   * This method removes a probe listener that was added using {@link #addProbeListener}.
   * @see #addProbeListener
   */
  public void removeProbeListener(ProbeListener l) {
     // Once the last listener is removed the chain becomes null and mouse handling is switched
     // off; calling with null while no listener exists also switches it off.
     if(l != null)  {
         probeListeners                = EventMulticaster.removeProbeListener(probeListeners, l);
     }

     if(probeListeners == null)  {
         setProbeEventGenerationEnabled(false);
     }
  }

  /**
   * Ignoring null keeps brushModel usable without null checks in the mouse handlers.
   */
  public void setBrushModel(BrushModel brushModel) {
      if(brushModel != null) {
          this.brushModel = brushModel;
      }
  }

  public BrushModel getBrushModel() {
      return brushModel;
  }

  /**
   * Removes every element from the composite, leaving networkRoot with an empty composite to
   * refill.
   */
  public void constructNetwork() {
    composite.removeAllElements();
  }

  /**
   * Clears any active probe first, so listeners receive a null probe event before the component is
   * rendered for printing.
   */
  public synchronized void print(java.awt.Graphics g) {
    _disableProbe();
    super.print(g);
  }

  public synchronized void printComponent(java.awt.Graphics g) {
    _disableProbe();
    super.printComponent(g);
  }

  /**
   * This method specifies the double-buffer policy used for this component.
   * Valid policies are GraphConstants.AUTO (the default, buffering is turned on when drawing is
   * slow), ON (always buffered) and OFF (never buffered); other values are ignored.
   */
  public void setDoubleBufferPolicy(int policy) {
    // Values other than AUTO, ON and OFF fall through the switch and leave the policy unchanged.
    switch(policy) {
    case GraphConstants.AUTO:
    case GraphConstants.ON:
    case GraphConstants.OFF:
      doubleBufferPolicy = policy;
      // Only ON buffers from the start. AUTO waits for the timing above.
      createImageEnabled = doubleBufferPolicy == GraphConstants.ON;
      // Switching to OFF drops the buffer and resets the timing state.
      if(doubleBufferPolicy == GraphConstants.OFF && image != null) {
        image = null;
        imageDirty                                      = true;
        networkDrawCount                                = 0;
        skipNetworkDrawTime                             = 1;
      }
      break;
    }
  }

  public int getDoubleBufferPolicy() {
    return doubleBufferPolicy;
  }

  /**
   * While a buffer exists, paints reuse it until this is called, so content changes do not appear
   * until the buffer is marked dirty.
   */
  public void invalidateBuffer() {
    imageDirty = true;
  }

  /**
   * Pushes the component's current width and height into the channel so drawing and hit tests use
   * the live size.
   */
  protected void updateChannel() {
    Channel channel       = getChannel();
    int width             = getWidth();
    int height            = getHeight();
    Util.updateChannel(channel, width, height);
  }

  public void setVisibleBounds(java.awt.Rectangle rect){
    if(rect != null) {
      visibleBounds = new java.awt.Rectangle(rect);
    }
    else {
      visibleBounds = null;
    }
  }

  /**
   * Without explicit visible bounds, returns the component bounds moved to the origin, that is the
   * whole component in its own coordinates.
   */
  public java.awt.Rectangle getVisibleBounds(){
    if(visibleBounds != null) {
      return new java.awt.Rectangle(visibleBounds);
    }
    else {
      java.awt.Rectangle rect = getBounds();
      rect.y = 0;
      rect.x = 0; 
      return rect;
    }
  }

  /**
   * Any size change drops a buffer of a different size and restarts the AUTO timing. Example: a
   * 400x300 buffer and a resize to 400x301 give image null and skipNetworkDrawTime 1, and under
   * AUTO createImageEnabled goes back to false until new draws are timed.
   */
  public void setBounds(int x, int y, int width, int height){
    super.setBounds(x, y, width, height);

    // keep the channel in sync with the new size
    updateChannel();

    if(image != null && (width != image.getWidth(null) || height != image.getHeight(null))) {
      image = null;
      imageDirty                                = true;
      networkDrawCount                          = 0;
      skipNetworkDrawTime                       = 1;
      createImageEnabled = doubleBufferPolicy == GraphConstants.ON;
    }
  }

  /**
   * @see JComponent#paintComponent
   */
  public void paintComponent(java.awt.Graphics g) {

    // Checked on every paint, so the property overrides any earlier setAntiAliasingEnabled(true).
    if(vmCrashWorkaroundAntialiasingDisabled) {
      setAntiAliasingEnabled(false);
    }

    if(networkRootDrawEnabled) {
      paintComponentImpl(g);
    }
    else if(isAntiAliasingEnabled()) {
      // turn antialiasing on
      ((java.awt.Graphics2D) g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
                                                 java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
      super.paintComponent(g);
    }
  }

  /**
   * @see JComponent#paintComponent
   */
  protected void paintComponentImpl(java.awt.Graphics g) {
    // orgG keeps the component's own graphics because g may be rebound to the buffer's graphics
    // below.
    java.awt.Graphics   orgG = g;
    java.awt.Rectangle b     = getBounds();
    long        startTime;

    // Fast path: the clean buffer is copied and the network is not redrawn; the selection root and
    // brush below are still drawn.
    if(image != null && !imageDirty) {
      g.drawImage(image, 0, 0, b.width, b.height, null);
    }
    else {
      if(g instanceof java.awt.Graphics2D) {
        // A buffer is made only when allowed, the size is non-empty, the environment is not
        // headless, and no existing buffer is large enough.
        if(createImageEnabled && b.width > 0 && b.height > 0 && !Util.isHeadless() &&
           (image == null || b.width > image.getWidth(this) || b.height > image.getHeight(this))) {
          image = null;
          // Caps the buffer at 2048*2048 = 4,194,304 pixels: 2048x2048 gets a buffer, while
          // 2049x2048 (4,196,352 pixels) leaves image null and the network is drawn directly.
          if((long)b.width*(long)b.height < ((long)2048*(long)2048+(long)1)) {
            try {
              // Prefers a translucent image compatible with the default screen; if creating it
              // throws, a TYPE_4BYTE_ABGR image is used instead.
              GraphicsEnvironment grEnv      = GraphicsEnvironment.getLocalGraphicsEnvironment();
              GraphicsDevice grDev           = grEnv.getDefaultScreenDevice();
              GraphicsConfiguration grConfig = grDev.getDefaultConfiguration();

              image             = grConfig.createCompatibleImage(b.width, b.height, java.awt.Transparency.TRANSLUCENT);
            }
            catch(RuntimeException e) {
              image             = new java.awt.image.BufferedImage(b.width, b.height, java.awt.image.BufferedImage.TYPE_4BYTE_ABGR);
            }
          }
        }

        // Src composite replaces the old pixels with transparent ones, which SrcOver with alpha 0
        // would not do; SrcOver is then restored for normal drawing.
        if(image != null) {
          g = image.createGraphics();
          g.setClip(0, 0, b.width, b.height);
          g.setColor(TRANSPARENT_COLOR);
          ((java.awt.Graphics2D)g).setComposite(AlphaComposite.Src);
          ((java.awt.Graphics2D)g).fill(new Rectangle2D.Float(0,0, b.width, b.height));
          ((java.awt.Graphics2D)g).setComposite(AlphaComposite.SrcOver);
        }

        if(isAntiAliasingEnabled()) {
          // turn antialiasing on
          ((java.awt.Graphics2D)g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
                                                    java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        }
      }

      // The UI delegate paints into the same target, buffer or screen, before the network is drawn
      // over it.
      super.paintComponent(g);

      // The channel draws into g, which may be the buffer's graphics, and is resized to the
      // current bounds first.
      getChannel().setSingleBufferGraphics(g);
      updateChannel();

      // Only networkRoot.draw is timed, in milliseconds; the result feeds the AUTO decision below.
      startTime = System.currentTimeMillis();
      networkRoot.draw();
      networkDrawTime = System.currentTimeMillis() - startTime;

      // Copies the buffer to the screen, disposes the buffer graphics, marks the buffer clean and
      // rebinds g to the screen, so the selection root and brush are never cached in the buffer.
      if(image != null) {
        orgG.drawImage(image, 0, 0, b.width, b.height, null);
        g.dispose();
        imageDirty = false;
        g = orgG;
      }
      else if(doubleBufferPolicy == GraphConstants.AUTO && !createImageEnabled) {
        // switch to buffering once drawing turns out to be slow
        if(skipNetworkDrawTime < 1) {
          // A single draw of 200 ms or more turns buffering on at once. Otherwise each time is
          // stored in the ring; from the fourth measured draw on, the three most recent times are
          // averaged, e.g. 60, 50 and 60 ms give 56.7 > 55 and turn buffering on, while 40, 70 and
          // 50 give 53.3 and do not.
          createImageEnabled = networkDrawTime >= 200;
          if(!createImageEnabled) {
            networkDrawTimes[networkDrawCount%networkDrawTimes.length] = networkDrawTime;

            if(networkDrawCount >= networkDrawTimes.length) {
              double sum = 0;
              for(int ii = 0; ii < networkDrawTimes.length; ii++) {
                sum += networkDrawTimes[ii];
              }

              createImageEnabled = (sum/networkDrawTimes.length) > 55;
            }

            networkDrawCount++;
          }
        }
        else {
          // The first draw after a reset is not timed; this moves skipNetworkDrawTime from 1 to 0.
          skipNetworkDrawTime--;
        }
      }
    }

    // The overlay goes to the screen graphics on every paint, drawn after the main network.
    if(selectionNetworkRoot != null) {
      getChannel().setSingleBufferGraphics(g);
      selectionNetworkRoot.draw();
    }

    // XOR with white means drawing the same rectangle twice restores the pixels, which the drag
    // code relies on for its live outline.
    if(brush != null && (brush.width > 0 || brush.height > 0)) {
      g.setXORMode(Color.white);
      g.drawRect(brush.x, brush.y, brush.width, brush.height);
    }
  }

  /** Enable or disable anti aliasing for this component.
   * @see java.awt.RenderingHints#KEY_ANTIALIASING
   */
  public void setAntiAliasingEnabled(boolean enable) {
    // Read on each paint; paintComponent resets it to false when the antialiasing property is set.
    antiAliasingEnabled = enable;
  }

  /** Returns true if anti aliasing is enabled for this component.
   * @see java.awt.RenderingHints#KEY_ANTIALIASING
   * @see #setAntiAliasingEnabled
   */
  public boolean isAntiAliasingEnabled() {
    return antiAliasingEnabled;
  }

  /** Enable or disable anti aliasing for text in this component.
   * @see java.awt.RenderingHints#KEY_TEXT_ANTIALIASING
   */
  public void setTextAntiAliasingEnabled(boolean enable) {
    // Text antialiasing is kept as a capability flag in the channel, not in a field of this
    // component.
    if(enable) {
      getChannel().glEnable(14);
    }
    else {
      getChannel().glDisable(14);
    }
  }

  /** Returns true if anti aliasing for text is enabled for this component.
   * @see java.awt.RenderingHints#KEY_TEXT_ANTIALIASING
   * @see #setTextAntiAliasingEnabled(boolean)
   */
  final public boolean isTextAntiAliasingEnabled() {
    return getChannel().glIsEnabled(14);
  }

  public Composite getComposite() {
      return composite;
  }

  /**
   * The channel belongs to networkRoot, so it is the one passed to or created by the constructor.
   */
  public Channel getChannel() {
      return networkRoot.getChannel();
  }

  public final NetworkRoot getNetworkRoot() {
      return networkRoot;
  }

  /**
   * Setting a model creates an empty brush and clearing it drops the brush; pick and _disableBrush
   * write into brush only after listSelectionModel is known to be non-null.
   */
  public void setSelectionModel(ListSelectionModel lsm) {
    listSelectionModel       = lsm;
    brush                    = listSelectionModel == null ? null : new java.awt.Rectangle();
  }

  public ListSelectionModel getSelectionModel() {
    return listSelectionModel;
  }

  /**
   * Creates the overlay root once, sharing the main channel; later calls return the existing root
   * and leave the selection model unchanged whatever lsm is.
   */
  public NetworkRoot createSelectionNetworkRoot(ListSelectionModel lsm) {
    if(selectionNetworkRoot == null) {
      setSelectionModel(lsm);
      setSelectionNetworkRoot(new NetworkRoot(getChannel()));
    }
    return selectionNetworkRoot;
  }

  /** Set this components selection NetworkRoot.
   * The selection NetworkRoot is drawn once for every component repaint.
   * Selections (for example, brushing) are visualized using this NetworkRoot.
   * @see NetworkRoot
   * @see #getSelectionNetworkRoot
   */
  public void setSelectionNetworkRoot(NetworkRoot nor) {
    selectionNetworkRoot     = nor;
  }

  /** Returns this components selection NetworkRoot.
   * @see #setSelectionNetworkRoot
   */
  public NetworkRoot getSelectionNetworkRoot() {
    return selectionNetworkRoot;
  }

  /**
   * Null restores the main root, so selectRoot stays non-null after this call.
   */
  public void setSelectRoot(NetworkRoot nor) {
    selectRoot = nor == null ? networkRoot : nor;
  }

  public NetworkRoot getSelectRoot() {
    return selectRoot;
  }

  /**
   * Reports the preferred size as the minimum, so layouts see no smaller acceptable size.
   */
  public Dimension getMinimumSize(){
    return getPreferredSize();
  }

  /**
   * Turns a hit into the subclass PickInfo by its value index; a null hit gives null.
   */
  public PickInfo createPickInfo(int x, int y, SelectResult sr) {
    if(sr != null) {
      return createPickInfo(x, y, sr.getValueIndex());
    }
    else {
      return null;
    }
  }

  /**
   * Subclasses map an observation index at the mouse position to the PickInfo sent with probe and
   * action events.
   */
  public abstract PickInfo createPickInfo(int x, int y, final int obsIndex);

  public void setValidSelectionArea(java.awt.Rectangle r) {
    validSelectionArea = r;
  }

  /** Returns the list of shapes that will be used to compute the
   * client side image map for this component.
   */
  public java.util.Vector computeImageMapInfoShapes() {
    // Filters the selectable shapes of selectRoot by the SelectInfo flag; returns null when
    // selectRoot reports no shapes, and an empty vector when none qualify.
    updateChannel();

    java.util.Vector result = null;
    java.util.Vector v      = selectRoot.computeSelectableShapes();
    if(v != null) {
      result                         = new java.util.Vector(v.size());
      for(int ii = 0; ii < v.size(); ii++) {
        SelectableShape selectableShape = (SelectableShape)v.get(ii);
        SelectResult sr                 = selectableShape.getSelectResult();
        Element element                 = sr.getElement();
        // Only shapes whose user data is a SelectInfo with IMAGE_MAP_INFO_ENABLED set go into the image map.
        if((element.getUserData() instanceof Util.SelectInfo) &&
           (((Util.SelectInfo)element.getUserData()).variant & Util.SelectInfo.IMAGE_MAP_INFO_ENABLED) > 0) {

          result.add(selectableShape);
        }
      }
    }
    else {
      // result is still null at this point.
      return result;
    }

    return result;
  }

  /**
   * Returns null when the element's user data is not a SelectInfo, including when it is null.
   */
  protected Util.SelectInfo getSelectInfo(SelectResult sr) {
    Util.SelectInfo result = null;
    if(sr.getElement().getUserData() instanceof Util.SelectInfo) {
      result = (Util.SelectInfo)sr.getElement().getUserData();
    }
    return result;
  }

  /**
   * Point pick around (x, y): for x=10, y=20 the search box starts at (9, 19) and is 3x3, covering
   * 9..11 and 19..21, and the closest hit is reported.
   */
  public PickInfo pick(int x, int y) {
    if(selectRoot != null) {
      updateChannel();
  
      SelectResult sr     = selectRoot.selectClosest(x-1, y-1, 3, 3);
      return createPickInfo(x, y, sr);
    }
    else {
      return null;
    }
  }

  /** Selects the selectable objects within the specified rectangle and returns
   * their SelectResult objects, or null if nothing was selected.
   */
  public java.util.Vector pick(int x, int y, int width, int height, boolean setBrush, boolean clear) {
    if(selectRoot !=null) {
      // Selection only happens with a model and a brush model that allows it; the repaint is
      // queued so the brush outline is redrawn.
      if(listSelectionModel != null && brushModel.isSelectionAllowed()) {
        repaint();
        if(setBrush) {
          brush.x      = x;
          brush.y      = y;
          brush.width  = width;
          brush.height = height;
        }
        // A brush with zero or negative width or height is stored but selects nothing, and null is
        // returned.
        if(width > 0 && height > 0) {
          java.util.Vector v              = null;
          SelectResult     sr             = null;
          boolean          selectionModified = false;

          updateChannel();

          // The rectangle is shrunk by one pixel on each side with a minimum size of 1: x=10,
          // width=20 gives x=11, width=18; width 2 or less gives width 1.
          v              = selectRoot.select(x+1, y+1, Math.max(1, width-2), Math.max(1, height-2), true, true);

          if(v != null && v.size() > 0) {
            for(int ii = 0, size = v.size(); ii < size; ii++) {
              sr               = (SelectResult)v.get(ii);
              Util.SelectInfo selectInfo    = getSelectInfo(sr);
              // Only hits whose SelectInfo has BRUSH_ENABLED set change the selection.
              if(selectInfo != null && (selectInfo.variant & Util.SelectInfo.BRUSH_ENABLED) > 0) {
                int obsIndex = sr.getValueIndex();
                // DataSource models record selections per variable, using variableName, else each
                // entry of variableNames, else the plain interval calls.
                if(listSelectionModel instanceof DataSource.DataSourceListSelectionModel) {
                  if(selectInfo.variableName != null) {
                    // With clear set, the first brush-enabled hit replaces the selection and later
                    // hits add to it: hits at 4 and 7 give set(4,4) then add(7,7), leaving {4, 7}.
                    if(clear && !selectionModified) {
                      ((DataSource.DataSourceListSelectionModel)listSelectionModel).setSelectionInterval(obsIndex, obsIndex, selectInfo.variableName);
                      selectionModified = true;
                    }
                    else {
                      ((DataSource.DataSourceListSelectionModel)listSelectionModel).addSelectionInterval(obsIndex, obsIndex, selectInfo.variableName);
                    }
                  }
                  else if(selectInfo.variableNames != null) {
                    // Every variable name receives the same observation index; only the first call
                    // under clear replaces the selection.
                    for(int jj = 0; jj < selectInfo.variableNames.length; jj++) {
                      if(clear && !selectionModified) {
                        ((DataSource.DataSourceListSelectionModel)listSelectionModel).setSelectionInterval(obsIndex, obsIndex, selectInfo.variableNames[jj]);
                        selectionModified = true;
                      }
                      else {
                        ((DataSource.DataSourceListSelectionModel)listSelectionModel).addSelectionInterval(obsIndex, obsIndex, selectInfo.variableNames[jj]);
                      }
                    }
                  }
                  else {
                    if(clear && !selectionModified) {
                      listSelectionModel.setSelectionInterval(obsIndex, obsIndex);
                      selectionModified = true;
                    }
                    else {
                      listSelectionModel.addSelectionInterval(obsIndex, obsIndex);
                    }
                  }
                }
                else {
                  if(clear && !selectionModified) {
                    listSelectionModel.setSelectionInterval(obsIndex, obsIndex);
                    selectionModified = true;
                  }
                  else {
                    listSelectionModel.addSelectionInterval(obsIndex, obsIndex);
                  }
                }
              }
            }
            // If hits existed but none was brush-enabled, clear still empties the selection.
            if(clear && !selectionModified) {
              listSelectionModel.clearSelection();
            }
            // Returns every hit found, including hits that did not change the selection.
            return v;
          }
          else if(clear) {
            // Nothing hit and clear set empties the selection; the method then returns null.
            listSelectionModel.clearSelection();
          }
        }
      }
    }
    return null;
  }

  /**
   * Resetting oldObsIndex makes the next hover over the same item fire a new event; the null-pick
   * event tells listeners the probe ended, and it is sent once per active probe.
   */
  private void _disableProbe() {
    if(probeActive) {
      oldObsIndex = -1;
      probeActive = false;
      if(probeListeners != null) {
        probeListeners.probeUpdate(new ProbeEvent(this, null));
      }
    }
  }

  /**
   * Collapses the brush, clears the selection when allowed, and repaints to remove the outline;
   * callers must have a selection model so brush is non-null.
   */
  private void _disableBrush() {
    brush.y = brush.x = brush.width = brush.height = 0;

    if(listSelectionModel != null && brushModel.isSelectionAllowed()) {
      listSelectionModel.clearSelection();
    }

    repaint();
  }

  /** Bounds of the brush while it is being drawn or moved. */
  java.awt.Rectangle brushBounds = new java.awt.Rectangle();

  /** Observation index of the last probe event, -1 if none. */
  protected int oldObsIndex = -1;

  /**
   * True only with a selection model, a brush model that allows selection, and button 1 in the
   * event modifiers.
   */
  private static boolean isSelecting(ListSelectionModel lsm, BrushModel model, java.awt.event.MouseEvent event) {
    if(lsm !=null && model.isSelectionAllowed() && (event.getModifiers() & java.awt.event.MouseEvent.BUTTON1_MASK) != 0) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Handles presses, releases, clicks and exits for one component by reaching into its fields
   * directly.
   */
  public static class Mouse extends java.awt.event.MouseAdapter {

    final NetworkComponent networkComponent;

    public Mouse(NetworkComponent component) {
      networkComponent   = component;
    }

    public void mouseExited(java.awt.event.MouseEvent event) {
      networkComponent._disableProbe();
    }

    /**
     * A press inside the existing brush starts a move from its current bounds; elsewhere it starts
     * a new selection with valueIsAdjusting true, and without Ctrl the old brush and selection are
     * discarded first.
     */
    public void mousePressed(java.awt.event.MouseEvent event) {
      networkComponent._disableProbe();

      if(isSelecting(networkComponent.listSelectionModel, networkComponent.brushModel, event)) {
        networkComponent.mouseX = event.getX();
        networkComponent.mouseY = event.getY();

        if(networkComponent.brush != null && networkComponent.brush.contains(networkComponent.mouseX, networkComponent.mouseY)) {
          networkComponent.pickMode                       = PICK_MODE_BRUSH_MOVE;
          networkComponent.brushBounds.x                  = networkComponent.brush.x;
          networkComponent.brushBounds.y                  = networkComponent.brush.y;
          networkComponent.brushBounds.width              = networkComponent.brush.width;
          networkComponent.brushBounds.height             = networkComponent.brush.height;
        }
        else {
          networkComponent.listSelectionModel.setValueIsAdjusting(true);

          if(!event.isControlDown()) {
            networkComponent._disableBrush();
          }

          // With select-on-grow, the press point is picked at once as a 1x1 area, replacing the
          // selection unless Ctrl is held.
          if(networkComponent.brushModel.isSelectOnGrow()
             && networkComponent.pickMode == PICK_MODE_DATA_TIP) {
            networkComponent.pick(event.getX(), event.getY(), 1, 1, false, !event.isControlDown());
          }
        }
      }
    }

    /**
     * Drops the drag graphics, then commits the final rectangle when it was not selected live
     * during the drag; a plain click without select-on-grow picks the release point instead.
     * pickMode returns to data tip for any button.
     */
    public void mouseReleased(java.awt.event.MouseEvent event) {
      if(networkComponent.mouseGraphics != null) {
        networkComponent.mouseGraphics.dispose();
        networkComponent.mouseGraphics = null;
      }

      if(isSelecting(networkComponent.listSelectionModel, networkComponent.brushModel, event)) {
        if((networkComponent.pickMode == PICK_MODE_BRUSH && !networkComponent.brushModel.isSelectOnGrow()) ||
           (networkComponent.pickMode == PICK_MODE_BRUSH_MOVE && !networkComponent.brushModel.isSelectOnMove()) ) {
          networkComponent.pick(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height, true, !event.isControlDown());
        }
        else if(!networkComponent.brushModel.isSelectOnGrow() && networkComponent.pickMode == PICK_MODE_DATA_TIP) {
          networkComponent.pick(event.getX(), event.getY(), 1, 1, false, !event.isControlDown());
        }
        networkComponent.listSelectionModel.setValueIsAdjusting(false);
      }
      networkComponent.pickMode = PICK_MODE_DATA_TIP;
    }

    /**
     * Only picks when action listeners exist, and sends no event when nothing is under the point.
     */
    public void mouseClicked(java.awt.event.MouseEvent event) {
      if(networkComponent.actionListeners != null) {
        PickInfo pickInfo = networkComponent.pick(event.getX(), event.getY());
        if(pickInfo != null) {
          pickInfo.setMouseEvent(event);
          networkComponent.actionListeners.actionPerformed(new GraphActionEvent(networkComponent, pickInfo));
        }
      }
    }
  }

  /**
   * Drives the cursor and probe events while hovering and grows or moves the brush while dragging,
   * writing into the component's shared fields.
   */
  public static class MouseMotion extends java.awt.event.MouseMotionAdapter {

    final NetworkComponent networkComponent;

    public MouseMotion(NetworkComponent component) {
      networkComponent    = component;
    }

    public void mouseExit(java.awt.event.MouseEvent event) {
      networkComponent._disableProbe();
    }

    /**
     * The move cursor is set on entering the brush and removed on leaving it, only on those
     * transitions.
     */
    public void mouseMoved(java.awt.event.MouseEvent event) {
      if(networkComponent.brush != null && networkComponent.brush.contains(event.getX(), event.getY())) {
        if(!networkComponent.moveCursorEnabled) {
          networkComponent.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
          networkComponent.moveCursorEnabled = true;
        }
      }
      else if(networkComponent.moveCursorEnabled) {
        networkComponent.setCursor(null);
        networkComponent.moveCursorEnabled = false;
      }

      // Probing runs only in data tip mode; a new event is sent only when the observation index
      // under the mouse changes, and a miss ends the probe.
      if(networkComponent.pickMode == PICK_MODE_DATA_TIP) {
        if(event != null) {
          PickInfo pickInfo = networkComponent.pick(event.getX(), event.getY());
          if(pickInfo!=null) {
            if(pickInfo.getObservationIndex() != networkComponent.oldObsIndex) {
              networkComponent.oldObsIndex          = pickInfo.getObservationIndex();
              pickInfo.setMouseEvent(event);
              networkComponent.probeActive          = true;

              networkComponent.probeListeners.probeUpdate(new ProbeEvent(networkComponent, pickInfo));
            }
            // Returns so the probe stays active while the mouse stays over an item.
            return;
          }
        }
        networkComponent._disableProbe();
      }
    }

    /**
     * The screen graphics are fetched once per drag in XOR mode, so drawing the old rectangle
     * again erases it before the new one is drawn.
     */
    public void mouseDragged(java.awt.event.MouseEvent event) {
      if(isSelecting(networkComponent.listSelectionModel, networkComponent.brushModel, event)) {
        int x = event.getX();
        int y = event.getY();

        if(networkComponent.mouseGraphics == null) {
          networkComponent.mouseGraphics = networkComponent.getGraphics();
          if(networkComponent.mouseGraphics != null) {
            networkComponent.mouseGraphics.setXORMode(Color.white);
          }
        }

        // Moves the brush by the mouse delta: mouseX 100 and x 105 give brushBounds.x -= -5, i.e.
        // +5.
        if(networkComponent.pickMode == PICK_MODE_BRUSH_MOVE) {
          if(!networkComponent.brushModel.isSelectOnMove() && networkComponent.mouseGraphics != null) {
            networkComponent.mouseGraphics.drawRect(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height);
          }

          networkComponent.brushBounds.x -= networkComponent.mouseX - x;
          networkComponent.brushBounds.y -= networkComponent.mouseY - y;

          networkComponent.mouseX         = x;
          networkComponent.mouseY         = y;

          // Far edges are clamped before near ones, so a brush larger than the area ends up
          // aligned to the area's left and top.
          if(networkComponent.validSelectionArea != null) {
            if(networkComponent.brushBounds.x + networkComponent.brushBounds.width > networkComponent.validSelectionArea.x+networkComponent.validSelectionArea.width) {
              networkComponent.brushBounds.x  = networkComponent.validSelectionArea.x+networkComponent.validSelectionArea.width-networkComponent.brushBounds.width;
            }

            if(networkComponent.brushBounds.y + networkComponent.brushBounds.height > networkComponent.validSelectionArea.y+networkComponent.validSelectionArea.height) {
              networkComponent.brushBounds.y  = networkComponent.validSelectionArea.y+networkComponent.validSelectionArea.height - networkComponent.brushBounds.height;
            }

            if(networkComponent.brushBounds.x < networkComponent.validSelectionArea.x) {
              networkComponent.brushBounds.x = networkComponent.validSelectionArea.x;
            }

            if(networkComponent.brushBounds.y < networkComponent.validSelectionArea.y) {
              networkComponent.brushBounds.y = networkComponent.validSelectionArea.y;
            }
          }

          // Select-on-move picks live with setBrush so the committed brush follows; otherwise only
          // the XOR outline is drawn.
          if(networkComponent.brushModel.isSelectOnMove()) {
            networkComponent.pick(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height, true, !event.isControlDown());
          }
          else if(networkComponent.mouseGraphics != null) {
            networkComponent.mouseGraphics.drawRect(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height);
          }
        }
        else {
          // Grow mode spans the press point, kept in mouseX/mouseY, and the current point: press
          // (50,40) and drag to (30,70) give x=30, y=40, width 20, height 30.
          networkComponent.pickMode                     = PICK_MODE_BRUSH;

          if(!networkComponent.brushModel.isSelectOnGrow() && networkComponent.mouseGraphics != null) {
            networkComponent.mouseGraphics.drawRect(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height);
          }

          networkComponent.brushBounds.x                = Math.min(x, networkComponent.mouseX);
          networkComponent.brushBounds.y                = Math.min(y, networkComponent.mouseY);

          // The origin is clamped first and the size is measured from the clamped origin, then the
          // far edge is clipped: area x=10, width=100 with a press at 5 and a drag to 120 gives
          // x=10, width 110, clipped to 100.
          if(networkComponent.validSelectionArea != null) {
            if(networkComponent.brushBounds.x < networkComponent.validSelectionArea.x) {
              networkComponent.brushBounds.x = networkComponent.validSelectionArea.x;
            }

            if(networkComponent.brushBounds.y < networkComponent.validSelectionArea.y) {
              networkComponent.brushBounds.y = networkComponent.validSelectionArea.y;
            }
          }

          networkComponent.brushBounds.width            = Math.max(x, networkComponent.mouseX) - networkComponent.brushBounds.x;
          networkComponent.brushBounds.height           = Math.max(y, networkComponent.mouseY) - networkComponent.brushBounds.y;

          if(networkComponent.validSelectionArea != null) {
            if(networkComponent.brushBounds.x + networkComponent.brushBounds.width > networkComponent.validSelectionArea.x+networkComponent.validSelectionArea.width) {
              networkComponent.brushBounds.width  = networkComponent.validSelectionArea.x+networkComponent.validSelectionArea.width-networkComponent.brushBounds.x;
            }

            if(networkComponent.brushBounds.y + networkComponent.brushBounds.height > networkComponent.validSelectionArea.y+networkComponent.validSelectionArea.height) {
              networkComponent.brushBounds.height  = networkComponent.validSelectionArea.y+networkComponent.validSelectionArea.height - networkComponent.brushBounds.y;
            }
          }

          // Select-on-grow picks live with setBrush; otherwise only the XOR outline is drawn and
          // the pick waits for the release.
          if(networkComponent.brushModel.isSelectOnGrow()) {
            networkComponent.pick(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height, true, !event.isControlDown());
          }
          else if(networkComponent.mouseGraphics != null) {
            networkComponent.mouseGraphics.drawRect(networkComponent.brushBounds.x, networkComponent.brushBounds.y, networkComponent.brushBounds.width, networkComponent.brushBounds.height);
          }
        }

        // Each drag event ends the adjusting phase, so listeners that wait for valueIsAdjusting
        // false see each intermediate selection.
        networkComponent.listSelectionModel.setValueIsAdjusting(false);
      }
    }
  }

  /** Returns the brush. May return null. */
  public java.awt.Rectangle getBrush() {
    // Returns the field itself, not a copy, so changes made by the caller alter what
    // paintComponentImpl draws.
    return brush;
  }
}
