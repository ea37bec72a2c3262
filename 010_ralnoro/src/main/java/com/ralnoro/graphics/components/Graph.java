/*
 * Hosts a chart inside a ChartContainer, together with stacked title and footnote labels, a
 * painted background and logo, and a floating data tip, and keeps them in step with a GraphModel,
 * a data model and a selection model. Property changes from the note models and other contained
 * models come in through one shared listener, pass an event gate counter, and are handled by
 * doPropertyChange before Swing listeners see them. Data and selection model events reach the
 * subclass through applyDataModel and selectionChanged. Probe and action events from a Matrix
 * chart are re-fired to listeners registered on this component. applyGraphStyle and
 * applyColorScheme close the gate, change many models, then fire one refresh event with an empty
 * name.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.util.cell.ChartContainer;
import com.ralnoro.graphics.util.cell.EventMulticaster;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.gl.Channel;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Abstract base for the chart components. Subclasses supply the chart through setGraph and the
 * model through setGraphModel, and implement the data, selection and painting hooks.
 * applyGraphModel and the style methods dereference graphModel without a check, so a model must be
 * set before a "graphModel" or "" event reaches doPropertyChange.
 */
public abstract class Graph extends JComponent
{

    /**
     * Prefix passed with "sampleData.txt" to the string resource lookup for the design-time sample
     * footnote.
     */
    public static final String RB_KEY = "Graph.";

    /**
     * Registered on a Matrix chart in setGraph; it re-fires each probe event to the listeners
     * added through addProbeListener.
     */
    private final transient ProbeListener probeListenerTunnel = new ProbeListenerTunnel();
    /**
     * Created during field initialisation, before the constructor body runs, and holds a
     * back-reference to this Graph so its probe listener can reach the chart container and graph
     * model.
     */
    private final transient MyDataTipPanel myDataTipPanel = new MyDataTipPanel(this);
    /**
     * Registered on a Matrix chart in setGraph to relay chart actions to the listeners added
     * through addActionListener.
     */
    private final transient GraphActionListener actionListenerTunnel = new GraphActionListenerTunnel();
    /**
     * Tracks the models stored under "title1".."title4", "footnote1", "footnote2" and any other
     * name passed to the ModelBase overload of firePropertyChange, so their changes surface as
     * Graph property changes.
     */
    private final transient ContainedModelSupport containedModelSupport = new ContainedModelSupport();
    /**
     * Nesting counter for suppressing events. Property changes are delivered only while it is 0.
     * disablePropertyChange adds one, and enablePropertyChange takes one away but never goes below
     * 0. Events raised while it is non-zero are dropped, not queued.
     */
    private transient int eventGate = 0;

    // Chart Components
    protected transient ChartContainer chartContainer;
    /**
     * Chart shown in the centre of chartContainer. When it is a Matrix, it also receives the graph
     * model, the display policy and this Graph's probe and action tunnels.
     */
    private transient javax.swing.JComponent graph;
    /**
     * Optional replacement for titleContainer. While null, the built-in title panel is shown.
     */
    private transient javax.swing.JComponent header;
    /**
     * Optional replacement for footnoteContainer. While null, the built-in footnote panel is
     * shown.
     */
    private transient javax.swing.JComponent footer;
    /**
     * Title models for positions 1 to 4, stored at index position - 1. The constructor fills every
     * slot, and setTitle rejects null, so slots are never null.
     */
    private final transient NoteModel[] titles = new NoteModel[4];
    /**
     * Footnote models for positions 1 and 2, stored at index position - 1 and filled in the
     * constructor like titles.
     */
    private final transient NoteModel[] footnotes = new NoteModel[2];
    /**
     * Labels created lazily by _setNote. A null slot means no label has been built for that
     * position yet.
     */
    private final transient NoteLabel[] titleComponents = new NoteLabel[titles.length];

    // +1 for internal footnote
    private final transient NoteLabel[] footnoteComponents = new NoteLabel[footnotes.length + 1];
    /**
     * Both note panels use GridBagLayout, and _setNote puts each label in row gridy = position, so
     * labels stack in position order whatever order they were created in.
     */
    protected transient javax.swing.JComponent titleContainer;
    protected transient javax.swing.JComponent footnoteContainer;

    // For auto-generated internal footnotes
    private transient NoteModel internalFootnote;
    /**
     * Accepts only 10000 or 10001, as enforced by setDisplayPolicy. The value 10000 turns on
     * fit-to-screen in a Matrix chart.
     */
    private transient int displayPolicy = 10000;
    /**
     * The data and selection models this Graph currently listens to. updateDataModelListeners
     * compares new models against these to unregister the old listener before registering on the
     * new model.
     */
    private transient java.lang.Object currentModel = null;
    private transient java.lang.Object currentSelectionModel = null;

    /**
     * Read once per instance. When true, data model changes skip listener updates and
     * applyDataModel, and the sample-data footnote is shown.
     */
    protected final transient boolean designTime = Util.isDesignTime();

    /**
     * Returned by getDefaultWidth and getDefaultHeight; nothing in this class changes them.
     */
    private static int DEFAULT_WIDTH = 320;
    private static int DEFAULT_HEIGHT = 240;

    private transient GraphModel graphModel;
    /**
     * One shared instance for all graphs, built in the static initialiser. getDefaultGraphStyle
     * returns this same object, so changes made through it reach every Graph.
     */
    private static transient GraphStyle defaultGraphStyle;
    /**
     * One-pixel thickness assigned to every line style of the default style.
     */
    private static final com.ralnoro.measures.BaseLength DEFAULT_LINE_THICKNESS = new com.ralnoro.measures.BaseLength(1.0D, "px");

    /**
     * Only stored and returned here.
     */
    private SwingActionProvider actionProvider;

    /**
     * Created in the constructor and passed to every NoteLabel through getChannel.
     */
    private final Channel channel;

    /**
     * Any contents change hides the data tip, then asks the subclass to re-read the data through
     * applyDataModel.
     */
    private final ContentsChangedListener contentsChangedListener = new ContentsChangedListener()
    {
        public void contentsChanged(ContentsChangedEvent e)
        {
            doApplyDataModel();
        }
    };

    /**
     * Every table event, whatever its type or row range, leads to the same full re-apply as a
     * contents change.
     */
    private final TableModelListener tableModelListener = new TableModelListener()
    {

        public void tableChanged(javax.swing.event.TableModelEvent e)
        {
            doApplyDataModel();
        }

    };

    /**
     * Events with getValueIsAdjusting true are skipped, so a drag that extends a selection calls
     * selectionChanged once, when the drag ends.
     */
    private final ListSelectionListener listSelectionListener = new ListSelectionListener()
    {

        public void valueChanged(ListSelectionEvent e)
        {
            if (!e.getValueIsAdjusting())
                selectionChanged();
        }
    };

    /**
     * Values copied from the last applied GraphStyle or ColorScheme and returned by the matching
     * getters.
     */
    private transient int appliedGraphStyleName;
    private transient int appliedGraphStyleModified; // -1 for false, 0 for unknown, and 1 for true
    private transient int appliedColorSchemeName;

    /**
     * Builds the shared default style: walls filled with solid opaque RGB 242,242,223, every
     * marker style given interpolation 40002, and every line style given line style 30001 with the
     * one-pixel thickness.
     */
    static
    {
        // Default Graph Style
        defaultGraphStyle = new GraphStyle(GraphStyle.STYLE_CONVENTION);
        defaultGraphStyle.getWallFillStyle().setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
        defaultGraphStyle.getWallFillStyle().setSolidFillColor(new java.awt.Color(242, 242, 223, 255));
        MarkerStyle[] ms = defaultGraphStyle.getDataElementStyles().getMarkerStyles();

        for (int ii = 0; ii < ms.length; ii++)
            ms[ii].setInterpolation(40002);
        StrokeLineStyle[] sls = defaultGraphStyle.getDataElementStyles().getLineStyles();

        for (int ii = 0; ii < sls.length; ii++)
        {
            sls[ii].setSASGraphLineStyle(30001);
            sls[ii].setThickness(DEFAULT_LINE_THICKNESS);
        }
    }

    /**
     * These getters return the same listener instances that addToListenerList and
     * removeFromListenerList use, so removal matches by identity.
     */
    protected ListSelectionListener getListSelectionListener()
    {
        return listSelectionListener;
    }

    protected javax.swing.event.TableModelListener getTableModelListener()
    {
        return tableModelListener;
    }

    protected ContentsChangedListener getContentsChangedListener()
    {
        return contentsChangedListener;
    }

    /**
     * Type checks run in a fixed order, and only the first match gets a listener. A model that is
     * both a ContentsChangedSource and a TableModel is heard only as a contents source. Null and
     * other types are ignored because instanceof is false for them.
     */
    private void addToListenerList(java.lang.Object model)
    {
        if (model instanceof ContentsChangedSource)
        {
            ContentsChangedSource ccs = (ContentsChangedSource) model;
            ccs.addContentsChangedListener(contentsChangedListener);
        }
        else
        {
            if (model instanceof TableModel)
            {
                TableModel tm = (TableModel) model;
                tm.addTableModelListener(tableModelListener);
            }
            else
            {
                if (model instanceof ListSelectionModel)
                {
                    ListSelectionModel lsm = (ListSelectionModel) model;
                    lsm.addListSelectionListener(listSelectionListener);
                }
            }
        }
    }

    /**
     * Uses the same type precedence as addToListenerList, so the listener removed is the one that
     * was added for that model.
     */
    private void removeFromListenerList(java.lang.Object model)
    {
        if (model instanceof ContentsChangedSource)
        {
            ContentsChangedSource ccs = (ContentsChangedSource) model;
            ccs.removeContentsChangedListener(contentsChangedListener);
        }
        else
        {
            if (model instanceof TableModel)
            {
                TableModel tm = (TableModel) model;
                tm.removeTableModelListener(tableModelListener);
            }
            else
            {
                if (model instanceof ListSelectionModel)
                {
                    ListSelectionModel lsm = (ListSelectionModel) model;
                    lsm.removeListSelectionListener(listSelectionListener);
                }
            }
        }
    }

    public void setActionProvider(SwingActionProvider actionProvider)
    {
        this.actionProvider = actionProvider;
    }

    public SwingActionProvider getActionProvider()
    {
        return actionProvider;
    }

    protected final GraphStyle getDefaultGraphStyle()
    {
        return defaultGraphStyle;
    }

    /**
     * Label bound to one NoteModel that rebuilds its text and style whenever that model fires any
     * property change.
     */
    private static final class NoteLabel extends com.ralnoro.graphics.util.cell.LabelComponent
    {

        private NoteModel noteModel;
        /**
         * Every property of the note, not just text, triggers a full refresh with relayout and
         * repaint.
         */
        private final java.beans.PropertyChangeListener noteModelListener = new PropertyChangeListener()
        {

            public void propertyChange(java.beans.PropertyChangeEvent evt)
            {
                _refresh();
            }

        };

        public NoteLabel(NoteModel newNoteModel, Channel channel)
        {
            // The super constructor gets the model's text and style, or nulls when no model is
            // given.
            super(newNoteModel != null ? newNoteModel.getText() : null, newNoteModel != null ? newNoteModel.getTextStyle() : null, channel);
            setOpaque(false);
            setDoubleBuffered(false);
            noteModel = newNoteModel;

            // A null model is replaced by a blank NoteModel, and _update then copies that blank
            // model's text and style onto the label. The listener is attached in both cases.
            if (noteModel == null)
            {
                noteModel = new NoteModel();
                _update();
            }
            noteModel.addPropertyChangeListener(noteModelListener);
        }

        public void setNoteModel(NoteModel newNoteModel)
        {
            // Null or the already bound model is ignored. Otherwise the listener moves from the
            // old model to the new one, so the old model no longer drives this label.
            if (newNoteModel != null && newNoteModel != noteModel)
            {
                noteModel.removePropertyChangeListener(noteModelListener);
                noteModel = newNoteModel;
                noteModel.addPropertyChangeListener(noteModelListener);
                _refresh();
            }
        }

        public NoteModel getNoteModel()
        {
            return noteModel;
        }

        /**
         * Copies text and style from the model and only invalidates. Callers that need layout and
         * paint use _refresh, or batch the calls as _updateNoteLabels does.
         */
        private void _update()
        {
            setLabel(noteModel.getText());
            setTextStyle(noteModel.getTextStyle());
            invalidate();
        }

        final void _refresh()
        {
            _update();
            revalidate();
            repaint();
        }

    }

    /**
     * Maps property names to ModelBase instances and attaches one shared listener to each. Any
     * change in a model is re-fired as a Graph property change named after its key, with null as
     * old value and the model as new value.
     */
    private final class ContainedModelSupport
    {

        ContainedModelSupport()
        {
        }

        private final Hashtable containedModels = new Hashtable();
        private final PropertyChangeListener containedModelPropertyChangeListener = new PropertyChangeListener()
        {

            public void propertyChange(java.beans.PropertyChangeEvent e)
            {

                // While applyGraphStyle or applyColorScheme holds the gate, changes from contained
                // models are dropped here and replaced by the single "" event those methods fire.
                if (eventGate == 0)
                {

                    // Propagate contained model property change events without an oldValue
                    for (Enumeration keys = containedModels.keys(); keys.hasMoreElements();)
                    {
                        // Every key is checked against the event source by identity, so a model
                        // stored under two names fires once per name.
                        String propertyName = (String) keys.nextElement();
                        ModelBase model = (ModelBase) containedModels.get(propertyName);

                        if (e.getSource() == model)
                        {

                            if ("graphModel".equals(propertyName))
                            {

                                // Anti-aliasing and displayMissing changes on the graph model do
                                // not count as edits to the applied style.
                                if (!"antialiasedGraphics".equals(e.getPropertyName()) && !"antialiasedText".equals(e.getPropertyName()) && !"displayMissing".equals(e.getPropertyName()))
                                    appliedGraphStyleModified++;
                            }
                            else
                            {

                                // On title and footnote models, any change except "text" counts as
                                // a style edit. Keys other than "graphModel", "title*" and
                                // "footnote*" never count.
                                if ((propertyName.startsWith("title") || propertyName.startsWith("footnote")) && !"text".equals(e.getPropertyName()))
                                    appliedGraphStyleModified++;
                            }
                            // Because getSource is typed Object, this call resolves to the Object
                            // overload. The event goes straight to doPropertyChange and Swing
                            // listeners without re-putting the model in the map.
                            firePropertyChange(propertyName, null, e.getSource());
                        }
                    }
                }
            }

        };

        public final void put(String property, ModelBase containedModel)
        {

            if (property != null)
            {
                // A null model removes the key. Otherwise put replaces the entry. Either way, the
                // returned previous model loses the listener and the new one gains it, so putting
                // the same model again leaves exactly one registration.
                ModelBase oldContainedModel = (ModelBase) (containedModel == null ? containedModels.remove(property) : containedModels.put(property, containedModel));

                if (oldContainedModel != null)
                    oldContainedModel.removePropertyChangeListener(containedModelPropertyChangeListener);

                if (containedModel != null)
                    containedModel.addPropertyChangeListener(containedModelPropertyChangeListener);
            }
        }

        /**
         * Drops the entry and detaches the shared listener. Unknown names and null are ignored.
         */
        public final void remove(String property)
        {

            if (property != null)
            {
                ModelBase containedModel = (ModelBase) containedModels.remove(property);

                if (containedModel != null)
                    containedModel.removePropertyChangeListener(containedModelPropertyChangeListener);
            }
        }

    }

    protected final void enablePropertyChange()
    {
        // The floor at 0 means extra enable calls cannot push the gate negative. A later disable
        // still needs its own matching enable.
        eventGate = Math.max(0, eventGate - 1);
    }

    protected final void disablePropertyChange()
    {
        // Every call must be paired with enablePropertyChange, or all later Graph property events
        // stay suppressed.
        eventGate++;
    }

    /**
     * Overload for contained models. The map entry is updated even while the gate is closed, so
     * listener registration stays current while events are suppressed.
     */
    protected void firePropertyChange(String propertyName, com.ralnoro.graphics.components.ModelBase oldProperty, com.ralnoro.graphics.components.ModelBase newProperty)
    {

        // Passing the same instance as old and new does nothing, which also stops setTitle from
        // re-firing when handed the model it already holds.
        if (oldProperty == newProperty)
            return;

        if (propertyName != null)
        {

            // An empty name is the whole-graph refresh signal used by the style methods and is
            // never stored as a contained model.
            if (!"".equals(propertyName))
                containedModelSupport.put(propertyName, newProperty); // Listener is added if newProperty is not null
            firePropertyChange(propertyName, (java.lang.Object) oldProperty, (java.lang.Object) newProperty);
        }
    }

    /**
     * Gated delivery used by the ModelBase overload and by the contained-model listener. The check
     * is by identity, so equal but distinct values still fire. Int-valued calls such as
     * "displayPolicy" resolve to JComponent's int overload and skip both the gate and
     * doPropertyChange.
     */
    protected final void firePropertyChange(String propertyName, java.lang.Object oldProperty, java.lang.Object newProperty)
    {

        if (oldProperty == newProperty)
            return;

        if (eventGate == 0)
        {
            // doPropertyChange runs first so this Graph's labels and chart are updated before
            // outside listeners react.
            doPropertyChange(propertyName, oldProperty, newProperty); // Hack: Let the Graph Component handle its own stuff
            super.firePropertyChange(propertyName, oldProperty, newProperty);
        }
    }

    /**
     * Routes an accepted property change to the internal update it needs. A null name does
     * nothing, and names such as "title5" or "footnote3" match no branch.
     */
    protected void doPropertyChange(String propertyName, java.lang.Object oldProperty, java.lang.Object newProperty)
    {

        if (propertyName != null)
        {

            // "" comes from applyGraphStyle or applyColorScheme. Because note events were
            // suppressed there, labels are refreshed in bulk and the graph model is re-applied.
            if ("".equals(propertyName))
            {
                // After applyGraphStyle sets -1 for an unmodified style, this step brings the
                // counter to 0, which still reads as not modified.
                appliedGraphStyleModified++; // Set to true if anything in container is touched
                doApplyGraphModel();
                _updateNoteLabels();
            }
            else
            {

                if ("graphModel".equals(propertyName))
                {
                    doApplyGraphModel();
                }
                else
                {

                    if ("dataModel".equals(propertyName) || "locale".equals(propertyName))
                    {

                        // At design time, data and locale changes neither re-register listeners
                        // nor re-read data.
                        if (!designTime)
                        {

                            // With no graph model, or without the custom option that disables data
                            // update events, listeners are re-registered through the subclass. The
                            // data is re-applied either way.
                            if (graphModel == null || !graphModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_DATA_UPDATE_EVENTS_DISABLED))
                                updateDataModelListeners();
                            doApplyDataModel();
                        }
                    }
                    else
                    {

                        if (propertyName.startsWith("title"))
                        {

                            // Exact name comparison, so "title1" updates the label at position 1
                            // only, and the label picks up the model currently stored in titles.
                            for (int ii = 1; ii <= titles.length; ii++)
                            {

                                if (("title" + ii).equals(propertyName))
                                    _setNote(titleContainer, titleComponents, getTitle(ii), ii);
                            }
                        }
                        else
                        {

                            if (propertyName.startsWith("footnote"))
                            {

                                for (int ii = 1; ii <= footnotes.length; ii++)
                                {

                                    if (("footnote" + ii).equals(propertyName))
                                        _setNote(footnoteContainer, footnoteComponents, getFootnote(ii), ii);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Setup order matters: the channel exists before any NoteLabel is built, and both note panels
     * are installed in chartContainer before the design-time footnote is placed. Each default note
     * model is registered with containedModelSupport, so editing one fires "titleN" or
     * "footnoteN", and that creates its label even without a setTitle call.
     */
    public Graph()
    {

        channel = new Channel(this, 2);
        com.ralnoro.graphics.util.cell.Util.updateChannel(channel, 1, 1);
        this.setOpaque(false);
        chartContainer = new ChartContainer();
        titleContainer = new JPanel();
        titleContainer.setOpaque(false);
        titleContainer.setLayout(new GridBagLayout());
        chartContainer.setTitle(titleContainer);
        footnoteContainer = new JPanel();
        footnoteContainer.setOpaque(false);
        footnoteContainer.setLayout(new GridBagLayout());
        chartContainer.setFootnote(footnoteContainer);
        // No data tip is shown until MyProbeListener installs the panel on the first probe update
        // with pick info.
        chartContainer.setDataTip(null);
        setLayout(new java.awt.BorderLayout());
        add(chartContainer, java.awt.BorderLayout.CENTER);

        // Initialize NoteModel holders and Container for footnotes and titles
        for (int ii = 0; ii < titles.length; ii++)
        {
            titles[ii] = new NoteModel();
            containedModelSupport.put(("title" + (ii + 1)), titles[ii]);
        }

        for (int ii = 0; ii < footnotes.length; ii++)
        {
            footnotes[ii] = new NoteModel();
            containedModelSupport.put(("footnote" + (ii + 1)), footnotes[ii]);
        }

        // Footnote is a design time only footnote.
        if (designTime)
        {
            // Design-time sample footnote: plain 10-point font, black, justification 4, placed at
            // position footnotes.length, which is the footnote 2 row.
            internalFootnote = new NoteModel(RB.getStringResource(RB_KEY, "sampleData.txt"));
            internalFootnote.getTextStyle().setFont(new java.awt.Font(RB.getStringResource("fontHelvetica.lcl"), 0, 10));
            internalFootnote.getTextStyle().setColor(java.awt.Color.black);
            internalFootnote.getTextStyle().setJustification(4);
            _setNote(footnoteContainer, footnoteComponents, internalFootnote, footnotes.length);
        }
    }

    public static int getDefaultWidth()
    {
        return DEFAULT_WIDTH;
    }

    public static int getDefaultHeight()
    {
        return DEFAULT_HEIGHT;
    }

    public abstract void prepareToPaint();

    public abstract void setAutoRepaintEnabled(boolean enabled);

    public abstract boolean isAutoRepaintEnabled();

    /**
     * Writes the colour into the graph model's background fill as a solid fill instead of calling
     * JComponent's setter, so the Swing "background" property is untouched. It does nothing when
     * the model or the colour is null.
     */
    public void setBackground(java.awt.Color c)
    {

        if (graphModel != null && c != null)
        {
            graphModel.getBackgroundFillStyle().setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
            graphModel.getBackgroundFillStyle().setSolidFillColor(c);
        }
    }

    /**
     * Returns the fill's solid colour even when the fill type is gradient or image.
     */
    public java.awt.Color getBackground()
    {
        return graphModel != null ? graphModel.getBackgroundFillStyle().getSolidFillColor() : super.getBackground();
    }

    /** The graph model of the graph (subclasses return their own model type). */
    public GraphModel getGraphModel()
    {
        return graphModel;
    }

    /**
     * Only stores the model and passes it to a Matrix chart. No property event is fired and
     * applyGraphModel is not called here.
     */
    protected void setGraphModel(GraphModel newGraphModel) throws java.lang.IllegalArgumentException
    {

        if (newGraphModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        graphModel = newGraphModel;

        if (graph instanceof Matrix)
            ((Matrix) graph).setGraphModel(graphModel);
    }

    /**
     * Copies graph model settings onto the parts this class owns. The data tip is visible only
     * when both the tip model and its text style are visible. A MyBackground is installed once and
     * re-configured on every call.
     */
    protected void applyGraphModel()
    {

        // DataTipModel
        myDataTipPanel.setVisible(graphModel.getDataTipModel().isVisible() && graphModel.getDataTipModel().getTextStyle().isVisible());

        // Background
        if (!(chartContainer.getGraphBackground() instanceof MyBackground)) // Hack: Purposely add a background that can be removed rather than using the standard setBackground
            chartContainer.setGraphBackground(new MyBackground(this));
        MyBackground myBackground = (MyBackground) chartContainer.getGraphBackground();
        myBackground.setFillStyle(graphModel.getBackgroundFillStyle());
        myBackground.setLogo(graphModel.getLogo());
        myBackground.setLogoJustification(graphModel.getLogoJustification());
        _applyAntialiasedTextOnNoteLabels();
    }

    /**
     * modelUpdate runs first so a data tip showing old values is removed before the model is
     * re-applied.
     */
    private void doApplyGraphModel()
    {
        modelUpdate();
        applyGraphModel();
    }

    /**
     * Called after every data or table model change and after "dataModel" or "locale" changes
     * outside design time.
     */
    protected abstract void applyDataModel();

    /**
     * Same order as doApplyGraphModel: the tip is removed, then the subclass re-reads the data.
     */
    private void doApplyDataModel()
    {
        modelUpdate();
        applyDataModel();
    }

    private void modelUpdate()
    {

        if (myDataTipPanel != null)
            myDataTipPanel.detatch();
    }

    /**
     * Called from the selection listener once a selection change is no longer adjusting.
     */
    protected abstract void selectionChanged();

    /**
     * Subclasses are expected to call the two-argument form below with their current data and
     * selection models.
     */
    protected abstract void updateDataModelListeners();

    /**
     * Moves the listeners only when a model's identity changes. Passing the same models again adds
     * no second registration, and a null model just removes the old listener. Example: data model
     * A to B unregisters A, registers B, and records B.
     */
    protected void updateDataModelListeners(java.lang.Object newModel, java.lang.Object newSelectionModel)
    {

        if (currentModel != newModel)
        {
            removeFromListenerList(currentModel);
            addToListenerList(newModel);
            currentModel = newModel;
        }

        if (currentSelectionModel != newSelectionModel)
        {
            removeFromListenerList(currentSelectionModel);
            addToListenerList(newSelectionModel);
            currentSelectionModel = newSelectionModel;
        }
    }

    private void _setNote(JComponent container, NoteLabel[] components, NoteModel noteModel, int position)
    {

        // Bad arguments are ignored silently. Valid positions run from 1 to components.length,
        // which is 5 for titles' array of 4 plus one? No: 4 for titles and 3 for footnotes,
        // counting the internal slot.
        if (container == null || components == null || noteModel == null || position < 1 || position > components.length)
            return;
        int index = position - 1;
        NoteLabel noteLabel = components[index];

        // The first call for a position builds the label and adds it to the panel. Later calls
        // only rebind it to the given model.
        if (noteLabel == null)
        {
            noteLabel = new NoteLabel(noteModel, getChannel());
            components[index] = noteLabel;
            // Text anti-aliasing follows the graph model, or defaults to on when no model has been
            // set yet.
            noteLabel.setTextAntiAliasingEnabled(graphModel != null ? graphModel.isAntialiasedText() : true);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 1;
            // Row index equals the position, so title 3 sits below titles 1 and 2 even when it is
            // created first.
            constraints.gridy = position;
            constraints.gridwidth = 1;
            constraints.gridheight = 1;
            constraints.weightx = 1;
            constraints.weighty = 0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.anchor = GridBagConstraints.CENTER;
            container.add(noteLabel, constraints);
            revalidate();
        }
        else
            noteLabel.setNoteModel(noteModel);

        // Outside design time, a first title whose trimmed text equals "showBuildDate" in any
        // letter case adds the package implementation version as footnote position 3.
        if (!designTime && container == titleContainer && position == 1)
        { // A first title of "showBuildDate" adds the build date as an internal footnote

            String text = noteModel.getText();

            if (text != null && "showBuildDate".equalsIgnoreCase(text.trim()))
                _buildDatehack();
        }
    }

    /**
     * Copies current model values into every existing label without a model event. Used after the
     * "" refresh, whose note changes were suppressed at their source.
     */
    private void _updateNoteLabels()
    {

        for (int ii = 0; ii < titleComponents.length; ii++)
        {

            if (titleComponents[ii] != null)
                titleComponents[ii]._update();
        }

        for (int ii = 0; ii < footnoteComponents.length; ii++)
        {

            if (footnoteComponents[ii] != null)
                footnoteComponents[ii]._update();
        }
    }

    /**
     * Touches only labels whose anti-aliasing setting differs from the model, so an unchanged
     * setting causes no relayout or repaint.
     */
    private void _applyAntialiasedTextOnNoteLabels()
    {
        boolean isAntialiasedText = graphModel.isAntialiasedText();

        for (int ii = 0; ii < titleComponents.length; ii++)
        {

            if (titleComponents[ii] != null && isAntialiasedText != titleComponents[ii].isTextAntiAliasingEnabled())
            {
                titleComponents[ii].setTextAntiAliasingEnabled(isAntialiasedText);
                titleComponents[ii].invalidate();
                titleComponents[ii].revalidate();
                titleComponents[ii].repaint();
            }
        }

        for (int ii = 0; ii < footnoteComponents.length; ii++)
        {

            if (footnoteComponents[ii] != null && isAntialiasedText != footnoteComponents[ii].isTextAntiAliasingEnabled())
            {
                footnoteComponents[ii].setTextAntiAliasingEnabled(isAntialiasedText);
                footnoteComponents[ii].invalidate();
                footnoteComponents[ii].revalidate();
                footnoteComponents[ii].repaint();
            }
        }
    }

    /**
     * Paints only when the installed background is a MyBackground. Any other background set on
     * chartContainer is not painted here.
     */
    protected void paintBackground(java.awt.Graphics g, java.awt.Rectangle bounds, java.awt.Insets insets)
    {
        JComponent bg = chartContainer.getGraphBackground();
        if (bg instanceof MyBackground)
        {
            MyBackground mybg = (MyBackground) bg;
            mybg.paintBackground(g, bounds, insets);
        }
    }

    /**
     * Paints the graph model's background fill and then its logo. The fill style and logo are set
     * by applyGraphModel.
     */
    private static final class MyBackground extends javax.swing.JComponent
    {

        /**
         * Reused holder that receives the fill style's image on each paint.
         */
        private final ImageIcon imageIcon;
        private FillStyle fillStyle;
        private ImageIcon logo;
        private int logoJustification;
        final Graph graph;

        public MyBackground(Graph graph)
        {
            this.graph = graph;
            imageIcon = new ImageIcon();
            super.setOpaque(false);
        }

        public void setFillStyle(FillStyle newFillStyle)
        {
            fillStyle = newFillStyle;
        }

        public FillStyle getFillStyle()
        {
            return fillStyle;
        }

        public void setLogo(ImageIcon newLogo)
        {
            logo = newLogo;
        }

        public ImageIcon getLogo()
        {
            return logo;
        }

        public void setLogoJustification(int justification)
        {
            logoJustification = justification;
        }

        public int getLogoJustification()
        {
            return logoJustification;
        }

        protected void paintComponent(Graphics g)
        {

            if (g != null)
            {
                super.paintComponent(g);
                // Only the width and height of the bounds are used for sizing. The drawing origin
                // stays at 0,0.
                Rectangle r = getBounds();
                Insets insets = getInsets();
                if (r != null && insets != null)
                    paintBackground(g, r, insets);
            }
        }

        /**
         * Draws the fill first and the logo on top. Colour fills cover r.width + 1 by r.height + 1
         * from 0,0, so there is no gap at the right or bottom edge.
         */
        public void paintBackground(java.awt.Graphics g, java.awt.Rectangle r, java.awt.Insets insets)
        {

            // Fill
            if (g != null && r != null && insets != null)
            {

                if (fillStyle != null && fillStyle.isVisible())
                {

                    // Image fill types
                    if (fillStyle.getFillType() == FillStyle.FILL_TYPE_IMAGE || fillStyle.getFillType() == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND || fillStyle.getFillType() == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND)
                    {

                        // An image fill type with no image draws no image, but the blend layers
                        // below are still applied.
                        if (fillStyle.getImageIcon() != null)
                        {
                            imageIcon.setImage(fillStyle.getImageIcon().getImage());
                            int iw = imageIcon.getIconWidth();
                            int ih = imageIcon.getIconHeight();
                            // Inner size after insets, used for image count and placement.
                            int xs = r.width - (insets.left + insets.right);
                            int ys = r.height - (insets.top + insets.bottom);

                            if (fillStyle.getImageFill() == FillStyle.IMAGE_FILL_TILE) // tile
                            {
                                // One extra column and row cover any remainder. Example: xs = 300,
                                // iw = 64 gives 300/64 + 1 = 5 columns covering 320 pixels,
                                // starting at the left inset.
                                int xc = xs / iw + 1;
                                int yc = ys / ih + 1;

                                for (int ii = 0; ii < yc; ii++)
                                {

                                    for (int jj = 0; jj < xc; jj++)
                                        imageIcon.paintIcon(this, g, insets.left + iw * jj, insets.top + ih * ii);
                                }
                            }
                            else
                            {

                                // Stretch scales the image to the inner size but draws from 0,0,
                                // not from the insets.
                                if (fillStyle.getImageFill() == FillStyle.IMAGE_FILL_STRETCH) // stretch
                                    g.drawImage(imageIcon.getImage(), 0, 0, xs, ys, this);
                                else
                                {
                                    // Positioned modes fill the area with the image fill colour,
                                    // then draw the image unscaled at x, y. Modes that leave y at
                                    // 0 place the image at the top, and unknown modes place it at
                                    // 0,0.
                                    int x = 0, y = 0;

                                    switch (fillStyle.getImageFill())
                                    {

                                        case FillStyle.IMAGE_FILL_POINT: // explicit position
                                            x = fillStyle.getX();
                                            y = fillStyle.getY();
                                            break;

                                        case FillStyle.IMAGE_FILL_CENTER: // center
                                            // Rounds the half offset. Example: xs = 300, iw = 101
                                            // gives (199 / 2) + 0.5 = 100, so x = 100.
                                            x = (int) ((xs - iw) / 2D + .5D);
                                            y = (int) ((ys - ih) / 2D + .5D);
                                            break;

                                        case FillStyle.IMAGE_FILL_TOP: // top center
                                            x = (int) ((xs - iw) / 2D + .5D);
                                            break;

                                        case FillStyle.IMAGE_FILL_TOP_RIGHT: // top right
                                            x = xs - iw;
                                            break;

                                        case FillStyle.IMAGE_FILL_BOTTOM: // bottom center
                                            x = (int) ((xs - iw) / 2D + .5D);
                                            y = ys - ih;
                                            break;

                                        case FillStyle.IMAGE_FILL_BOTTOM_LEFT: // bottom left
                                            y = ys - ih;
                                            break;

                                        case FillStyle.IMAGE_FILL_BOTTOM_RIGHT: // bottom right
                                            x = xs - iw;
                                            y = ys - ih;
                                            break;

                                        default:
                                            break;
                                    }
                                    g.setColor(fillStyle.getImageFillColor());
                                    g.fillRect(0, 0, r.width + 1, r.height + 1);
                                    g.drawImage(imageIcon.getImage(), x, y, iw, ih, this);
                                }
                            }
                        }

                        // FILL_TYPE_IMAGE_COLOR_BLEND and FILL_TYPE_IMAGE_GRADIENT_BLEND lay a further layer over the area whether or not an
                        // image was drawn.
                        if (fillStyle.getFillType() == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND)
                        {
                            // This colour is used only for FILL_TYPE_IMAGE_COLOR_BLEND.
                            java.awt.Color c = fillStyle.getSolidBlendColor();

                            // Only a fully opaque blend colour is lowered to alpha 100. Example:
                            // (255, 0, 0, 255) becomes (255, 0, 0, 100), so the image shows
                            // through. A colour that already has transparency is used as given.
                            if (c.getAlpha() == 255) // Hard coded transparency factor
                                c = new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), 100);
                            g.setColor(c);
                            g.fillRect(0, 0, r.width + 1, r.height + 1);
                        }
                        else
                        {

                            if (fillStyle.getFillType() == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND)
                            {
                                // The blend gradient gets the same alpha treatment as the colour
                                // blend, applied in _newGradientPaint.
                                Paint paint = _newGradientPaint(fillStyle, r, true);
                                ((Graphics2D) g).setPaint(paint);
                                g.fillRect(0, 0, r.width + 1, r.height + 1);
                            }
                        }
                    }
                    else
                    {

                        // Fill types that are neither image, solid nor gradient paint no fill, but
                        // the logo is still drawn.
                        if (fillStyle.getFillType() == FillStyle.FILL_TYPE_SOLID_COLOR) // solid
                        {
                            g.setColor(fillStyle.getSolidFillColor());
                            g.fillRect(0, 0, r.width + 1, r.height + 1);
                        }
                        else
                        {

                            if (fillStyle.getFillType() == FillStyle.FILL_TYPE_GRADIENT) // gradient
                            {
                                ((Graphics2D) g).setPaint(_newGradientPaint(fillStyle, r, false));
                                g.fillRect(0, 0, r.width + 1, r.height + 1);
                            }
                        }
                    }
                }

                // Logo
                if (logo != null)
                {
                    // The logo is placed within the inner size but from a 0,0 origin, like the
                    // positioned image modes.
                    int iw = logo.getIconWidth();
                    int ih = logo.getIconHeight();
                    int xs = r.width - (insets.left + insets.right);
                    int ys = r.height - (insets.top + insets.bottom);
                    int x = 0, y = 0;

                    switch (logoJustification)
                    {

                        case 2:
                        case 20206: // top right
                            x = xs - iw;
                            break;

                        case 4:
                        case 20209: // bottom right
                            x = xs - iw;
                            y = ys - ih;
                            break;

                        case 6:
                        case 20208: // bottom left
                            y = ys - ih;
                            break;

                        // Justifications other than the listed pairs put the logo at the top-left
                        // corner.
                        default:
                            break;
                    }
                    g.drawImage(logo.getImage(), x, y, iw, ih, this);
                }
            }
        }

        /**
         * Builds a two-colour gradient spanning the full component. Blend mode uses the blend
         * colours, and plain mode uses the fill colours.
         */
        private java.awt.Paint _newGradientPaint(FillStyle fillStyle, java.awt.Rectangle r, boolean blend)
        {
            int x1 = 0;
            int y1 = 0;
            int x2 = 0;
            int y2 = 0;
            java.awt.Color color1 = null;
            java.awt.Color color2 = null;

            if (blend)
            {
                color1 = fillStyle.getGradientBlendBeginColor();
                color2 = fillStyle.getGradientBlendEndColor();

                // Both ends are lowered to alpha 100 only when both are opaque. If either already
                // has transparency, both colours are kept unchanged.
                if (color1.getAlpha() == 255 && color2.getAlpha() == 255) // Hard coded transparency factor
                {
                    color1 = new java.awt.Color(color1.getRed(), color1.getGreen(), color1.getBlue(), 100);
                    color2 = new java.awt.Color(color2.getRed(), color2.getGreen(), color2.getBlue(), 100);
                }
            }
            else
            {
                color1 = fillStyle.getGradientFillBeginColor();
                color2 = fillStyle.getGradientFillEndColor();
            }

            // The endpoints span the full component size. GRADIENT_FILL_LEFT_TO_RIGHT runs from
            // (0,0) to (w,0), GRADIENT_FILL_DIAGONAL_UP from (0,h) to (w,0), GRADIENT_FILL_DIAGONAL_DOWN
            // from (w,h) to (0,0), and any other value from (0,h) to (0,0).
            switch (fillStyle.getGradientFill())
            {

                case FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT:
                    x2 = r.width;
                    break;

                case FillStyle.GRADIENT_FILL_DIAGONAL_UP:
                    y1 = r.height;
                    x2 = r.width;
                    break;

                case FillStyle.GRADIENT_FILL_DIAGONAL_DOWN:
                    y1 = r.height;
                    x1 = r.width;
                    break;

                default:
                    y1 = r.height;
                    break;
            }
            return new java.awt.GradientPaint(x1, y1, color1, x2, y2, color2);
        }
    }

    /**
     * Only 10000 and 10001 are accepted, and any other value throws. Setting the current value
     * does nothing. A Matrix chart gets fit-to-screen on for 10000 and off for 10001, is rebuilt,
     * and is laid out again.
     */
    public final void setDisplayPolicy(int newDisplayPolicy) throws java.lang.IllegalArgumentException
    {

        switch (newDisplayPolicy)
        {

            case 10000:
            case 10001:

                if (newDisplayPolicy != displayPolicy)
                {
                    int oldDisplayPolicy = displayPolicy;
                    displayPolicy = newDisplayPolicy;

                    if (graph instanceof Matrix)
                    {
                        ((Matrix) graph).setFitToScreen(displayPolicy == 10000);
                        ((Matrix) graph).reconstruct();
                        revalidate();
                        repaint();
                    }
                    // Resolves to JComponent's int overload, so this event is neither gated nor
                    // seen by doPropertyChange.
                    firePropertyChange("displayPolicy", oldDisplayPolicy, newDisplayPolicy);
                }
                break;

            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }

    public final int getDisplayPolicy()
    {
        return displayPolicy;
    }

    /**
     * Swaps the chart shown in the centre. An outgoing Matrix loses both probe listeners and the
     * action tunnel, and its model is cleared. An incoming Matrix is hooked up and given the
     * current graphModel, which is null if setGraphModel has not run yet.
     */
    protected void setGraph(javax.swing.JComponent newGraph)
    {

        if (newGraph != graph)
        {

            if (graph instanceof Matrix)
            {
                Matrix matrix = (Matrix) graph;
                matrix.removeProbeListener(probeListenerTunnel);
                // The data tip listener is the same instance each time, so this removal matches
                // the earlier add.
                matrix.removeProbeListener(_getInternalProbeListener());
                matrix.removeActionListener(actionListenerTunnel);
                matrix.setGraphModel(null);
            }
            graph = newGraph;
            chartContainer.setChart(graph);

            if (graph instanceof Matrix)
            {
                Matrix matrix = (Matrix) graph;
                matrix.addProbeListener(probeListenerTunnel);
                matrix.addProbeListener(_getInternalProbeListener());
                matrix.addActionListener(actionListenerTunnel);
                matrix.setGraphModel(graphModel);
            }
        }
    }

    protected javax.swing.JComponent getGraph()
    {
        return graph;
    }

    /**
     * A null header puts the built-in titleContainer back. The title labels inside it keep their
     * state while hidden.
     */
    public final void setHeader(javax.swing.JComponent newHeader)
    {

        if (newHeader != header)
        {
            javax.swing.JComponent oldHeader = header;
            header = newHeader;
            chartContainer.setTitle(header != null ? header : titleContainer);

            if (oldHeader != newHeader)
                firePropertyChange("header", oldHeader, newHeader);
        }
    }

    public final javax.swing.JComponent getHeader()
    {
        return header;
    }

    /**
     * A null footer puts the built-in footnoteContainer back, including the internal footnote row.
     */
    public final void setFooter(javax.swing.JComponent newFooter)
    {

        if (newFooter != footer)
        {
            javax.swing.JComponent oldFooter = footer;
            footer = newFooter;
            chartContainer.setFootnote(footer != null ? footer : footnoteContainer);

            if (oldFooter != newFooter)
                firePropertyChange("footer", oldFooter, newFooter);
        }
    }

    public final javax.swing.JComponent getFooter()
    {
        return footer;
    }

    // the class of listeners supported by this event source
    protected transient ProbeListener probeListeners;

    /**
     * Null is ignored. The multicaster chain stays null until the first listener is added, and the
     * tunnel checks for that before firing.
     */
    public final void addProbeListener(ProbeListener l)
    {

        if (l != null)
            probeListeners = EventMulticaster.addProbeListener(probeListeners, l);
    }

    public final void removeProbeListener(ProbeListener l)
    {

        if (l != null)
            probeListeners = EventMulticaster.removeProbeListener(probeListeners, l);
    }

    /**
     * Re-fires chart probe events to this Graph's listeners as a new ProbeEvent whose source is
     * this tunnel object, carrying only the pick info.
     */
    private final class ProbeListenerTunnel implements ProbeListener
    {

        ProbeListenerTunnel()
        {
        }

        public void probeUpdate(ProbeEvent e)
        {

            if (probeListeners != null)
                probeListeners.probeUpdate(new ProbeEvent(this, e.getPickInfo()));
        }

    }

    /**
     * Multicaster chain of action listeners, null while none are registered.
     */
    private GraphActionListener actionListeners;

    public void addActionListener(GraphActionListener l)
    {

        if (l != null)
            actionListeners = EventMulticaster.addActionListener(actionListeners, l);
    }

    public void removeActionListener(GraphActionListener l)
    {

        if (l != null)
            actionListeners = EventMulticaster.removeActionListener(actionListeners, l);
    }

    /**
     * Re-fires chart actions as a new GraphActionEvent whose source is this tunnel object,
     * carrying only the pick info.
     */
    private final class GraphActionListenerTunnel implements GraphActionListener
    {

        GraphActionListenerTunnel()
        {
        }

        public void actionPerformed(GraphActionEvent e)
        {

            if (actionListeners != null)
                actionListeners.actionPerformed(new GraphActionEvent(this, e.getPickInfo()));
        }
    }

    /**
     * Returns the data tip panel's single listener instance, so setGraph can add and remove it
     * symmetrically.
     */
    private ProbeListener _getInternalProbeListener()
    {
        return myDataTipPanel.probeListener;
    }

    /**
     * Overlay that draws the data tip. chartContainer shows it only while it is set as the
     * container's data tip. Both print methods are empty, so the tip is left out of printed
     * output.
     */
    private static final class MyDataTipPanel extends JComponent
    {

        public final ProbeListener probeListener;
        /**
         * One probe reused for every tip. Its viewport follows this panel's bounds.
         */
        final com.ralnoro.graphics.util.gtk.Probe cachedprobe;
        com.ralnoro.graphics.util.gtk.Probe activeProbe;
        int probeX;
        int probeY;
        int adjProbeX;
        int adjProbeY;
        final Graph graph;

        public MyDataTipPanel(Graph graph)
        {
            this.graph = graph;
            probeListener = new MyProbeListener();
            cachedprobe = new com.ralnoro.graphics.util.gtk.Probe();
        }

        /**
         * Keeps the probe's viewport equal to the panel's bounds on every resize or move.
         */
        public void setBounds(int x, int y, int w, int h)
        {
            super.setBounds(x, y, w, h);
            cachedprobe.setViewport(x, y, w, h);
        }

        /**
         * Draws nothing while no probe is active, for example right after detatch.
         */
        public void paintComponent(java.awt.Graphics g)
        {

            if (activeProbe != null)
                activeProbe.draw(g, 0, 0, 0);
        }

        public void printComponent(java.awt.Graphics g)
        {
        }

        public void print(java.awt.Graphics g)
        {
        }

        /**
         * Removes the tip from the container and drops the active probe. Both model re-apply paths
         * call this first.
         */
        private void detatch()
        {
            graph.chartContainer.setDataTip(null);
            activeProbe = null;
        }

        class MyProbeListener implements ProbeListener
        {

            /**
             * Shows, fills and positions the tip for update events, and hides it otherwise.
             */
            public void probeUpdate(ProbeEvent e)
            {

                // While applyGraphModel keeps the panel hidden, every probe event is ignored,
                // including hide events.
                if (MyDataTipPanel.this.isVisible())
                {
                    DataTipModel dataTipModel = graph.graphModel.getDataTipModel();
                    PickInfo pickInfo = e.getPickInfo();

                    // An UPDATE event with pick info shows or moves the tip. Any other event, or one
                    // without pick info, hides it and repaints the area it covered.
                    if (e.getID() == ProbeEvent.UPDATE && pickInfo != null)
                    {
                        activeProbe = cachedprobe;
                        graph.chartContainer.setDataTip(graph.myDataTipPanel); // Flag for the ChartContainer
                        activeProbe.setFont(dataTipModel.getTextStyle().getFont());
                        activeProbe.setForegroundColor(dataTipModel.getTextStyle().getColor());
                        activeProbe.setBackgroundColor(dataTipModel.getBackgroundColor());
                        // The panel is opaque only when the tip background has full alpha, so a
                        // translucent background lets the chart show through.
                        graph.myDataTipPanel.setOpaque(activeProbe.getBackgroundColor().getAlpha() == 255);
                        int visibleEntries = 0;
                        Vector[] labelValueCollection = pickInfo.getLabelValueCollection();

                        if (labelValueCollection != null)
                        {
                            // Previous strings are cleared only when a collection is present. A
                            // null collection keeps the old strings and position and just
                            // repaints.
                            activeProbe.removeAll();

                            for (int ii = 0; ii < labelValueCollection.length; ii++)
                            {
                                Vector labelValues = labelValueCollection[ii];

                                if (labelValues != null)
                                {
                                    int size = labelValues.size();

                                    for (int jj = 0; jj < size; jj++)
                                    {
                                        Hashtable labelValue = (Hashtable) labelValues.elementAt(jj);

                                        if (labelValue != null)
                                        {
                                            String label = (String) labelValue.get(PickInfo.LABEL);
                                            String value = (String) labelValue.get(PickInfo.VALUE);
                                            Boolean visible = (Boolean) labelValue.get(PickInfo.VISIBLE);

                                            // An entry with no VISIBLE flag counts as visible.
                                            if (visible == null || visible.booleanValue())
                                            {
                                                activeProbe.addString(label, value);
                                                visibleEntries++;
                                            }
                                        }
                                    }
                                }
                            }

                            // With no visible entries the method returns before positioning and
                            // repainting.
                            if (visibleEntries == 0)
                                return;
                            // Converts the pick point into the panel's parent's coordinates by
                            // adding the bounds offsets of the source and each of its ancestors,
                            // then subtracting those of the parent and its ancestors. Example:
                            // pick (10, 5) in a source at (20, 30), inside the parent at (100,
                            // 50), gives (130, 85) minus (100, 50), which is (30, 35). A
                            // non-Component source leaves the previous coordinates.
                            MouseEvent me = pickInfo.getMouseEvent();
                            Object source = me.getSource();

                            if (source instanceof java.awt.Component)
                            {
                                probeX = pickInfo.getX();
                                probeY = pickInfo.getY();

                                for (Component child = (Component) source; child != null; child = child.getParent())
                                {
                                    java.awt.Rectangle b = child.getBounds();
                                    probeX += b.x;
                                    probeY += b.y;
                                }

                                for (Component parent = MyDataTipPanel.this.getParent(); parent != null; parent = parent.getParent())
                                {
                                    java.awt.Rectangle b = parent.getBounds();
                                    probeX -= b.x;
                                    probeY -= b.y;
                                }
                            }
                            // The tip's size comes from the probe's strings and font, and is used
                            // both for justification and for the panel bounds.
                            java.awt.Dimension d = activeProbe.getPreferredSize(MyDataTipPanel.this.getGraphics(), 0);

                            // Justification 2 keeps the tip's left edge at the point, 4 puts its
                            // right edge there, and any other value centres it.
                            switch (dataTipModel.getHorizontalJustification())
                            {

                                case 2:
                                    // do nothing
                                    break;

                                case 4:
                                    probeX -= d.width;
                                    break;

                                default:
                                    probeX -= d.width / 2;
                                    break;
                            }
                            // The tip sits above the point by its height plus the vertical offset,
                            // and the horizontal offset moves it left. The compound assignment
                            // truncates the pixel magnitudes to int. Example: point (40, 40), size
                            // 60 by 20, centred, vertical offset 5 gives x = 10 and y = 15.
                            probeY -= d.height + dataTipModel.getVerticalOffset().getMagnitude("px");
                            probeX -= dataTipModel.getHorizontalOffset().getMagnitude("px");
                            java.awt.Rectangle b = MyDataTipPanel.this.getParent().getBounds();

                            // Clamped at the top only. There is no bottom clamp.
                            if (probeY < 0)
                                probeY = 0;

                            // The right-edge clamp runs before the left-edge clamp, so a tip wider
                            // than the parent ends up at x = 0.
                            if (probeX + d.width > b.width)
                                probeX = b.width - d.width;

                            if (probeX < 0)
                                probeX = 0;
                            MyDataTipPanel.this.setBounds(probeX, probeY, d.width, d.height);
                        }
                        MyDataTipPanel.this.repaint();
                    }
                    else
                    {
                        // The old bounds are read before detatch so exactly the area the tip
                        // covered is repainted.
                        java.awt.Rectangle b = MyDataTipPanel.this.getBounds();
                        detatch();
                        graph.chartContainer.repaint(b.x, b.y, b.width, b.height);
                    }
                }
            }

        } // End Inner Class

    }

    /**
     * Replaces the title model at a position from 1 to 4. A null model or an out-of-range position
     * throws, with a formatted range message for the latter. The label is rebound first, then the
     * ModelBase event moves the shared listener from the old model to the new one and re-runs
     * _setNote through doPropertyChange.
     */
    public final void setTitle(NoteModel newNoteModel, int position) throws java.lang.IllegalArgumentException
    {

        if (newNoteModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        if (position < 1 || position > titles.length)
        {
            String message = com.ralnoro.text.Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"),
                                                         new Integer(1).toString(), new Integer(titles.length).toString());
            throw new IllegalArgumentException(message);
        }
        else
        {
            // Positions are 1-based, so title 1 is stored at index 0.
            int index = position - 1;
            NoteModel oldValue = titles[index];
            titles[index] = newNoteModel;
            _setNote(titleContainer, titleComponents, newNoteModel, position);
            firePropertyChange(("title" + position), oldValue, newNoteModel);
        }
    }

    /**
     * An out-of-range position throws without a message, unlike setTitle.
     */
    public final NoteModel getTitle(int position) throws java.lang.IllegalArgumentException
    {

        if (position < 1 || position > titles.length)
            throw new IllegalArgumentException();
        return titles[position - 1];
    }

    /**
     * Bean-style accessors for each fixed position.
     */
    public final void setTitle1(NoteModel newNoteModel) throws java.lang.IllegalArgumentException
    {
        setTitle(newNoteModel, 1);
    }

    public final NoteModel getTitle1()
    {
        return getTitle(1);
    }

    public final void setTitle2(NoteModel newNoteModel) throws java.lang.IllegalArgumentException
    {
        setTitle(newNoteModel, 2);
    }

    public final NoteModel getTitle2()
    {
        return getTitle(2);
    }

    public final void setTitle3(NoteModel newNoteModel) throws java.lang.IllegalArgumentException
    {
        setTitle(newNoteModel, 3);
    }

    public final NoteModel getTitle3()
    {
        return getTitle(3);
    }

    public final void setTitle4(NoteModel newNoteModel) throws java.lang.IllegalArgumentException
    {
        setTitle(newNoteModel, 4);
    }

    public final NoteModel getTitle4()
    {
        return getTitle(4);
    }

    /**
     * Replaces footnote 1 or 2. Position 3, the internal footnote row, is not reachable through
     * this method.
     */
    public final void setFootnote(NoteModel newNoteModel, int position) throws java.lang.IllegalArgumentException
    {

        if (newNoteModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        if (position < 1 || position > footnotes.length)
        {
            String message = com.ralnoro.text.Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"),
                                                         new Integer(1).toString(), new Integer(footnotes.length).toString());
            throw new IllegalArgumentException(message);
        }
        else
        {
            int index = position - 1;
            NoteModel oldValue = footnotes[index];
            footnotes[index] = newNoteModel;
            // Rebinding happens before the event, so listeners see the label already showing the
            // new model.
            _setNote(footnoteContainer, footnoteComponents, newNoteModel, position);
            firePropertyChange(("footnote" + position), oldValue, newNoteModel);
        }
    }

    /**
     * An out-of-range position throws without a message.
     */
    public final NoteModel getFootnote(int position) throws java.lang.IllegalArgumentException
    {

        if (position < 1 || position > footnotes.length)
            throw new IllegalArgumentException();
        return footnotes[position - 1];
    }

    public final void setFootnote1(NoteModel newNoteModel) throws java.lang.IllegalArgumentException
    {
        setFootnote(newNoteModel, 1);
    }

    public final NoteModel getFootnote1()
    {
        return getFootnote(1);
    }

    public final void setFootnote2(NoteModel newNoteModel) throws java.lang.IllegalArgumentException
    {
        setFootnote(newNoteModel, 2);
    }

    public final NoteModel getFootnote2()
    {
        return getFootnote(2);
    }

    public final int getAppliedGraphStyleName()
    {
        return appliedGraphStyleName;
    }

    /**
     * True only while the counter is above 0, so both -1 and 0 read as not modified.
     */
    public final boolean isAppliedGraphStyleModified()
    {

        if (appliedGraphStyleModified > 0)
            return true;
        return false;
    }

    public final int getAppliedColorSchemeName()
    {
        return appliedColorSchemeName;
    }

    /**
     * Applies a whole style in one batch. The Graph gate is closed so graph model changes raise no
     * events, and each note model's own events are suppressed at the source. After the gate
     * reopens, one "" event re-applies the graph model and refreshes the labels. graphModel must
     * be non-null. A null style does nothing.
     */
    public void applyGraphStyle(GraphStyle graphStyle)
    {

        if (graphStyle == null)
            return;
        disablePropertyChange();

        // The following properties are applied directly to the graph component
        appliedGraphStyleName = graphStyle.getName();
        // Combined with the "" event fired at the end: an unmodified style ends at -1 + 1 = 0,
        // which reads false, and a modified style ends at 1 + 1 = 2, which reads true.
        appliedGraphStyleModified = graphStyle.isModified() ? 1 : -1;
        appliedColorSchemeName = graphStyle.getAppliedColorSchemeName();

        // Suppress note change events while the styles are applied
        titles[0].disablePropertyChange();
        // Every note model's disable call is matched by an enable call below.
        titles[1].disablePropertyChange();
        titles[2].disablePropertyChange();
        titles[3].disablePropertyChange();
        footnotes[0].disablePropertyChange();
        footnotes[1].disablePropertyChange();

        // Titles
        titles[0].getTextStyle().apply(graphStyle.getTitle1TextStyle());
        titles[1].getTextStyle().apply(graphStyle.getTitle2TextStyle());
        titles[2].getTextStyle().apply(graphStyle.getTitle3TextStyle());
        titles[3].getTextStyle().apply(graphStyle.getTitle4TextStyle());

        // Footnotes
        footnotes[0].getTextStyle().apply(graphStyle.getFootnote1TextStyle());
        footnotes[1].getTextStyle().apply(graphStyle.getFootnote2TextStyle());

        // Re-enable property changes (see above)
        titles[0].enablePropertyChange();
        titles[1].enablePropertyChange();
        titles[2].enablePropertyChange();
        titles[3].enablePropertyChange();
        footnotes[0].enablePropertyChange();
        footnotes[1].enablePropertyChange();

        // Apply contained models of the graph model
        graphModel.getDataElementStyles().apply(graphStyle.getDataElementStyles());
        // These go through the graph model's own style objects, and the Graph gate keeps their
        // change events from reaching the contained-model listener's re-fire.
        graphModel.getBackgroundFillStyle().apply(graphStyle.getBackgroundFillStyle());
        graphModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
        graphModel.getDataTipModel().getTextStyle().apply(graphStyle.getDataTipTextStyle());
        graphModel.getDataTipModel().setBackgroundColor(graphStyle.getDataTipBackgroundColor());

        // Brush
        java.awt.Color selectionColor = graphStyle.getSelectionColor();

        // A null selection colour leaves the brush's current colour in place.
        if (selectionColor != null)
            graphModel.getBrushModel().setSelectionColor(selectionColor);
        java.awt.Color selectionAccentColor = graphStyle.getSelectionAccentColor();

        if (selectionAccentColor != null)
            graphModel.getBrushModel().setSelectionAccentColor(selectionAccentColor);

        // The gate reopens before the refresh event, otherwise firePropertyChange would drop it.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    /**
     * Applies a possibly partial scheme in the same batched way as applyGraphStyle. Each null part
     * leaves the current value in place. A null scheme does nothing.
     */
    public void applyColorScheme(ColorScheme scheme)
    {

        if (scheme == null)
            return;
        disablePropertyChange();

        // The following properties are applied directly to the graph component
        appliedColorSchemeName = scheme.getName();
        // A colour scheme always marks the style as modified. After the "" refresh event the
        // counter reads 2.
        appliedGraphStyleModified = 1;
        java.awt.Color tfc = scheme.getTitleFootnoteColor(); // Note: ColorSchemes can be partial (e.g. nil)
        java.awt.Color fc = scheme.getFrameColor();
        java.awt.Color sc = scheme.getShadowColor();

        // Suppress note change events while the colors are applied
        titles[0].disablePropertyChange();
        titles[1].disablePropertyChange();
        titles[2].disablePropertyChange();
        titles[3].disablePropertyChange();
        footnotes[0].disablePropertyChange();
        footnotes[1].disablePropertyChange();

        // Also colours the internal design-time footnote, which is not one of the six stored note
        // models.
        if (tfc != null)
        {
            titles[0].getTextStyle().setColor(tfc);
            titles[1].getTextStyle().setColor(tfc);
            titles[2].getTextStyle().setColor(tfc);
            titles[3].getTextStyle().setColor(tfc);
            footnotes[0].getTextStyle().setColor(tfc);
            footnotes[1].getTextStyle().setColor(tfc);

            if (designTime && internalFootnote != null)
                internalFootnote.getTextStyle().setColor(tfc);
        }

        if (sc != null)
        {
            titles[0].getTextStyle().getShadowStyle().setColor(sc);
            titles[1].getTextStyle().getShadowStyle().setColor(sc);
            titles[2].getTextStyle().getShadowStyle().setColor(sc);
            titles[3].getTextStyle().getShadowStyle().setColor(sc);
            footnotes[0].getTextStyle().getShadowStyle().setColor(sc);
            footnotes[1].getTextStyle().getShadowStyle().setColor(sc);

            if (designTime && internalFootnote != null)
                internalFootnote.getTextStyle().getShadowStyle().setColor(sc);
        }

        // Apply contained models of the graph model
        if (scheme.getDataElementColors() != null)
            graphModel.getDataElementStyles().applyDataElementColors(scheme.getDataElementColors());

        // Only the solid fill colour changes. The fill type is kept, so the colour shows only when
        // the fill is solid.
        if (scheme.getBackgroundColor() != null)
            graphModel.getBackgroundFillStyle().setSolidFillColor(scheme.getBackgroundColor());

        if (fc != null)
            graphModel.getFrameLineStyle().setColor(fc);

        // Re-enable property changes (see above)
        titles[0].enablePropertyChange();
        titles[1].enablePropertyChange();
        titles[2].enablePropertyChange();
        titles[3].enablePropertyChange();
        footnotes[0].enablePropertyChange();
        footnotes[1].enablePropertyChange();

        // Brush
        java.awt.Color selectionColor = scheme.getSelectionColor();

        if (selectionColor != null)
            graphModel.getBrushModel().setSelectionColor(selectionColor);
        java.awt.Color selectionAccentColor = scheme.getSelectionAccentColor();

        if (selectionAccentColor != null)
            graphModel.getBrushModel().setSelectionAccentColor(selectionAccentColor);

        // Reopening before the final event lets the single refresh through.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    protected Channel getChannel()
    {
        return channel;
    }

    /**
     * Adds the package implementation version, read from the JAR manifest, as an internal footnote
     * at position 3. Nothing is added when the package or the attribute is missing.
     */
    private void _buildDatehack()
    {
        java.lang.Package p = getClass().getPackage();
        String buildDate = p != null ? p.getImplementationVersion() : null;

        if (buildDate != null)
        {
            // A new model on each call. An existing label in slot 3 is rebound to it rather than
            // rebuilt.
            internalFootnote = new NoteModel(buildDate);
            // Justification 2 is used for this footnote.
            internalFootnote.getTextStyle().setJustification(2);
            _setNote(footnoteContainer, footnoteComponents, internalFootnote, footnotes.length + 1); // +1 for the internal footnote
        }
    }

}
