/*
 * Parses report XML from a stream and turns it into a Swing view made of charts, tables, images
 * and text labels, laid out in one column or on a grid. The constructor first moves the stream to
 * the first '<' and parses it as a report model. If that parse fails with an IOException, it
 * re-reads the text as a single XML table instead. Next, each data source becomes a table model or
 * an OLAP data set in the data list, and any OLAP source sets a flag that picks the chart
 * adapters. Last, it walks view, sections and bodies to build the components in elements,
 * attaching header and footer panels and grid cells as it goes, and then lays them out. The data
 * is read before the view so the OLAP flag is settled before any graph is adapted.
 */
package com.ralnoro.graphics.report.components;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphActionListener;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.treetable.SasCellRenderer;
import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.LineChartAdapter;
import com.ralnoro.graphics.report.adapters.LinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPPieChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPTileChartAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.graphics.report.adapters.RadarChartAdapter;
import com.ralnoro.graphics.report.adapters.ScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.TileChartAdapter;
import com.ralnoro.graphics.report.adapters.TreeTableAdapter;
import com.ralnoro.graphics.report.adapters.WaterfallChartAdapter;
import com.ralnoro.graphics.util.cell.LabelComponent;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.formats.Formats;
import com.ralnoro.report.models.graph.Box;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.HighLow;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.text.SASFormat;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import org.xml.sax.SAXException;

/**
 * All content is built once, in the constructor. The public methods only adjust the graphs already
 * built, register listeners, paint the view to a PNG file or build a separate printable copy of
 * the first table.
 */
public class ReportView extends javax.swing.JComponent {

	/**
	 * Title font and gap below the title, in pixels, for the plain XML table; the on-screen view
	 * and the printable copy both use them.
	 */
	private static final Font DEFAULT_TABLE_TITLE_FONT = new Font("Dialog", Font.BOLD, 16);
	private static final int TABLE_TITLE_SPACE = 10;

	private SASReport sasReport;

	/**
	 * Turned on only by readGriddedLayout, and only when both counts are positive. It never turns
	 * off again, and it switches layoutElements to placing components by grid cell.
	 */
	private boolean gridded = false;
	/**
	 * Models in the order they were read: the fallback XML table model, or one entry per embedded
	 * data set or per business query that could be resolved. createPrintableTable looks only at
	 * index 0.
	 */
	private ArrayList data;
	/**
	 * Components in the order they were built; without a grid, layoutElements adds them to this
	 * view in exactly this order.
	 */
	private ArrayList elements;
	/**
	 * Records the row and column given by a gridded constraint for each graph, image label or
	 * table.
	 */
	private GraphGrid grid = new GraphGrid();
	/**
	 * Holds the component most recently created by readGraph, readImage or readTable.
	 */
	private Object lastViewer = null;
	/**
	 * Replaced every time a header is read and never cleared, so a header keeps applying to later
	 * sections until another header replaces it; footerPanel behaves the same way.
	 */
	private JPanel headerPanel;
	private JPanel footerPanel;
	/**
	 * Shared by every LabelComponent that readSpan creates.
	 */
	private Channel channel = new Channel(this, 2);
	/**
	 * Set once any business query has OLAP structure. From then on every graph, including one over
	 * a relational query, goes through the OLAP adapters.
	 */
	private boolean olap;
	/**
	 * Set only on the fallback XML-table path; createPrintableTable reuses its column model.
	 */
	private TreeTable table;

	/**
	 * Passes a null session and a null locale; the format lookup then falls back to the default
	 * locale.
	 */
	public ReportView(InputStream is) throws SAXException {
		this(is, (Locale) null);
	}

	public ReportView(InputStream is, final java.util.Locale locale) throws SAXException {
		this(is, null, locale);
	}

	/**
	 * The string is wrapped in a stream that encodes it with the encoding named in its XML
	 * declaration. That stream supports mark and reset, so both the skip to the first '<' and the
	 * table fallback are available.
	 */
	public ReportView(final String xml) throws SAXException {
		this(new ReportViewInputStream(xml),(Locale) null);
	}

	public ReportView(final String xml, final java.util.Locale locale) throws SAXException {
		this(new ReportViewInputStream(xml), null, locale);
	}

	/**
	 * Uses the JVM default locale for column formats.
	 */
	public ReportView(InputStream is, SessionContextInterface session) throws SAXException {
		this(is, session, Locale.getDefault());
	}

	

	/**
	 * Main constructor that every other constructor delegates to. The stream must support mark for
	 * the leading text to be skipped and for the table fallback to work; without it a failed parse
	 * leaves the view empty. Business queries are resolved through the session, and the locale is
	 * used only for the column formats of the fallback table.
	 */
	@SuppressWarnings("unchecked")
	public ReportView(InputStream is, SessionContextInterface session, java.util.Locale locale) throws SAXException {
		elements = new ArrayList();
		data = new ArrayList();
		if (is.markSupported()) {
			int c;
			try {
				// Skips anything before the first '<' so the parser starts at markup. Each byte
				// that is not '<' moves the mark just past itself, so the reset below lands on the
				// '<' that ended the loop. A mark is also set before the first read, so a leading
				// '<' is kept as well.
				is.mark(Integer.MAX_VALUE);
				while ((c = is.read()) >= 0 && (char) c != '<') {
					is.mark(Integer.MAX_VALUE);
				}
				is.reset();
			} catch (IOException e2) {
				// If the scan fails, parsing starts from wherever the stream now stands.
				e2.printStackTrace();
			}
		}
		try {
			// A SAXException from this parse is not caught here and leaves the constructor.
			sasReport = (SASReport) XML.readReport(is);
		} catch (java.io.IOException e1) {
			// The fallback needs a mark, and reset goes back to the last mark set, which the scan
			// above left on the first '<'.
			if (is.markSupported()) {
				try {
					is.reset();
					// The remaining text is read again in full and parsed as one table, which
					// becomes both the only model and the only content apart from its title.
					XmlTableModel tableModel = new XmlTableModel(buildString(is));
					data.add(tableModel);
					// Create the table.
					TreeTable table = createTable(tableModel);
					// The table title comes from the model's "title" property and sits in its own
					// row above the table.
					JLabel jlabel = new JLabel((String)tableModel.getProperty("title"), JLabel.CENTER);
					jlabel.setFont(DEFAULT_TABLE_TITLE_FONT);
					jlabel.setBorder(BorderFactory.createEmptyBorder(0,0, TABLE_TITLE_SPACE, 0));
					elements.add(jlabel);
					elements.add(table);
					this.table = table;
					// One entry per column, indexed like the columns. A null entry leaves that
					// column with its default renderer.
					Vector formats = (Vector)tableModel.getProperty("columnFormats");
					TableColumnModel tableColumnModel = table.getColumnModel();
					for (int icf = 0; icf < formats.size(); icf++) {
						if (formats.get(icf) != null) {
							SasCellRenderer cellRenderer = new SasCellRenderer(newSASFormat((String)formats.get(icf), locale));
							// The Number class is loaded once and cached in a static field. For
							// example, a column whose class is Integer is assignable to Number, so
							// its cells are right-aligned.
							if ((numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass).isAssignableFrom(tableModel.getColumnClass(icf))) {
								cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
							}
							tableColumnModel.getColumn(icf).setCellRenderer(cellRenderer);
						}
					}
				} catch (java.io.IOException me) { 
					// Both the parse failure and the fallback failure are printed, and elements
					// stays empty.
					e1.printStackTrace();
					me.printStackTrace(); 
				}
			}
		}
		// Now read the IQData.
		if ((sasReport != null) && (sasReport.getData() != null) && (sasReport.getData().getIQDataList() != null)) {
			// Embedded data wins: a source's business queries are used only when it has no
			// embedded data sets.
			List iqDataList = sasReport.getData().getIQDataList();
			for (int i = 0; i < iqDataList.size(); i++) {
				IQData iqData = (IQData) iqDataList.get(i);
				if (iqData.getEmbeddedDataCount() > 0) {
					for (int j = 0; j < iqData.getEmbeddedDataCount(); j++) {
						data.add(new ReportViewTableModel(iqData.getEmbeddedData(j)));
					}
				} else {
					for (int j = 0; j < iqData.getBusinessQueryCount(); j++) {
						try {
							// A query that resolves to null or throws MetadataException adds no
							// model, so later models move down one index in the data list.
							BusinessQuery businessQuery = iqData.getBusinessQuery(j, session);
							if (businessQuery != null) {
								if (businessQuery.getBusinessModel().getStructure().isOLAP()) {
									data.add(new BusinessQueryToOLAPDataSetAdapter(businessQuery));
									olap = true;
								} else {
									BusinessQueryToTableModelAdapter businessQueryToTableModelAdapter = new BusinessQueryToTableModelAdapter(businessQuery);
									// Raw values are returned instead of formatted text, and the
									// true row count is worked out.
									businessQueryToTableModelAdapter.setFormattedDataReturned(false);
									businessQueryToTableModelAdapter.setTrueRowCountCalculated(true);
									data.add(businessQueryToTableModelAdapter);
								}
							}
						} catch (MetadataException e) {
						}
					}
				}
			}
		}
		// Read after the data so the olap flag is final before readGraph picks an adapter.
		if ((sasReport != null) && (sasReport.getView() != null)) {
			readView(sasReport.getView());
		}
		// Runs even when nothing was parsed; an empty elements list gives a layout with no rows.
		layoutElements();
	}

	/**
	 * Only graphs placed directly in elements are changed. Each one's model is fetched with a
	 * reflective getGraphModel call, and setAntialiasedText is called on it; a model that cannot
	 * be fetched is skipped.
	 */
	public void setGraphTextAntialiasing(boolean graphTextAntialiasing) {
		if (elements == null)
			return;
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i) instanceof Graph) {
				Object graphModel = invokeMethodOnObject("getGraphModel", elements.get(i), null);
				if (graphModel != null) {
					// The parameter type is given as the primitive boolean, because the lookup
					// from the argument's runtime class would search for a Boolean parameter
					// instead.
					invokeMethodOnObject("setAntialiasedText", graphModel, new Object[] { new Boolean(graphTextAntialiasing) }, new Class[] { Boolean.TYPE });
				}
			}
		}
	}

	/**
	 * Returns the field itself, so a caller's change to the list also changes what
	 * createPrintableTable finds at index 0.
	 */
	public List getModels() {
		return data;
	}

	public SASReport getSASReport() {
		return sasReport;
	}

	/**
	 * Works the dashboard-margin bit of each top-level graph's custom options through reflection.
	 * Passing true clears the bit and passing false sets it; for example, options 0 with false
	 * become exactly the bit's value.
	 */
	public void setGraphMarginEnabled(boolean graphMarginEnabled) {
		if (elements == null)
			return;
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i) instanceof Graph) {
				Object graphModel = invokeMethodOnObject("getGraphModel", elements.get(i), null);
				if (graphModel != null) {
					long customOptions = ((Long) invokeMethodOnObject("getCustomOptions", graphModel, null)).longValue();
					if (graphMarginEnabled) {
						customOptions &= ~GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED;
					} else {
						customOptions |= GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED;
					}
					// Given as the primitive long so that a setCustomOptions(long) method is
					// found.
					invokeMethodOnObject("setCustomOptions", graphModel, new Object[] { new Long(customOptions) }, new Class[] { Long.TYPE });
				}
			}
		}
	}

	/**
	 * Only graphs placed directly in elements get the listener.
	 */
	public void setGraphActionListener(GraphActionListener listener) {
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i) instanceof Graph)
				((Graph) elements.get(i)).addActionListener(listener);
		}
	}

	/**
	 * Renders the whole view off screen into an RGB image and writes it as PNG. If the view has
	 * never been sized, its preferred size is used instead, and that size must be positive in both
	 * directions for the image to be created.
	 */
	public synchronized void saveAsImage(String fileName) {
		Dimension size = getSize();
		if (size.width == 0) {
			size = getPreferredSize();
		}
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size.width, size.height, java.awt.image.BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics g = image.createGraphics();

		// Turn off the auto repaint for all the graphics
		setGraphAutoRepaintEnabled(this, false);
		// Creates the native peers so that layout and painting also work when the view has not
		// been shown on screen.
		addNotify();
		// The view is resized to the image, and validate then lays out the children at that size
		// before they are painted.
		setBounds(0, 0, image.getWidth(null), image.getHeight(null));
		validate();
		// Prepare the graphs to paint.
		prepareGraphsToPaint(this);

		paintAll(g);

		try {
			// The output is always PNG, whatever extension the file name has.
			File file = new File(fileName);
			javax.imageio.ImageIO.write(image, "png", file);
		} catch (java.io.IOException e) {
			// After a failed write only a message is printed, and the code still goes on to turn
			// automatic repaint back on.
			System.err.println("Error: Saving image to disk.");
		}
		// Turn on the auto repaint for all the graphics
		setGraphAutoRepaintEnabled(this, true);
	}

	/**
	 * Builds a separate panel holding a copy of the first table, with its header, ready to print.
	 * For the fallback XML table it makes a new tree table over the same model, shares the
	 * on-screen column model so renderers and widths carry over, and adds the title. For any other
	 * first model that is a TableModel it makes a plain JTable. Returns null otherwise, for
	 * example when the first model is an OLAP data set.
	 */
	public JPanel createPrintableTable() {
		JPanel printablePanel = new JPanel();
		JTable printableTable = null;
		int width = 0;
		printablePanel.setLayout(new BorderLayout());
		JPanel tablePanel = new JPanel();
		Dimension tableSize = null;
		// table is set only on the fallback path, where index 0 of data is always the XML table
		// model.
		if (table != null && data != null && data.get(0) instanceof XmlTableModel) {
			XmlTableModel tableModel = (XmlTableModel)data.get(0);
			
			printableTable = createTable(tableModel);
			printableTable.setColumnModel(table.getColumnModel());
			// The width is that of the on-screen table, so it is 0 if the view has not been laid
			// out yet.
			width = table.getSize().width;
			
			JLabel printableTableTitle = new JLabel((String)tableModel.getProperty("title"), JLabel.CENTER);
			printableTableTitle.setFont(DEFAULT_TABLE_TITLE_FONT);
			printableTableTitle.setBorder(BorderFactory.createEmptyBorder(0, 0, TABLE_TITLE_SPACE, 0));
			printablePanel.add(printableTableTitle, BorderLayout.NORTH);
		} else if (data != null && !data.isEmpty() && data.get(0) instanceof javax.swing.table.TableModel) {
			printableTable = new JTable((javax.swing.table.TableModel) data.get(0));
			width = printableTable.getPreferredSize().width;
		}
		if (printableTable != null) {
			tablePanel.setLayout(new BorderLayout());
			tablePanel.setBorder(new javax.swing.border.LineBorder(Color.black));
			printablePanel.add(tablePanel, BorderLayout.CENTER);
			tablePanel.add(printableTable.getTableHeader(), BorderLayout.NORTH);
			tablePanel.add(printableTable, BorderLayout.CENTER);
			// The panel gets peers, the chosen width and its preferred height, and is then
			// validated so it can be painted without being shown.
			printablePanel.addNotify();
			printablePanel.setSize(new Dimension(width, printablePanel.getPreferredSize().height));
			printablePanel.validate();
			return printablePanel;
		}
		return null;
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no try
	 * block.
	 */
	private static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

	/**
	 * Filled lazily on first use in the constructor and then reused by every instance.
	 */
	static Class numberClass;

	/**
	 * Shows the XML table model as a flat, read-only table: root row hidden, expanded one level
	 * and not drawn as a tree. Row colour lists and the header and table colours are taken from
	 * model properties, and any that are missing or empty are skipped. TreeTable is used as a
	 * JTable elsewhere, so layoutElements wraps it in a scroll pane.
	 */
	private TreeTable createTable(final XmlTableModel tableModel) {
		TreeTable table = new TreeTable(tableModel);
		table.setEditable(false);
		table.setRootVisible(false);
		table.expandToDepth(1, true);
		table.setDisplayedAsTree(false);
		Vector bgc = (Vector)tableModel.getProperty("rowBgColors");
		if (bgc != null && bgc.size() > 0) {
			table.setBackgroundArray((Color[])bgc.toArray(new Color[0]));
		}
		Vector  fgc = (Vector)tableModel.getProperty("rowFgColors");
		if (fgc != null && fgc.size() > 0) {
			table.setForegroundArray((Color[])fgc.toArray(new Color[0]));
		}
		Color hbgc = (Color)tableModel.getProperty("headingBgColor");
		if (hbgc != null) {
			table.getTableHeader().setBackground(hbgc);
		}
		Color hfgc = (Color)tableModel.getProperty("headingFgColor");
		if (hfgc != null) {
			table.getTableHeader().setForeground(hfgc);
		}
		Color tbgc = (Color)tableModel.getProperty("tableBgColor");
		if (tbgc != null) {
			table.setBackground(tbgc);
		}
		Color tfgc = (Color)tableModel.getProperty("tableFgColor");
		if (tfgc != null) {
			table.setForeground(tfgc);
		}
		return table;
	}

	/**
	 * Adds elements to this view. The grid path is used only when a positive grid layout was read
	 * and there are at least two elements; otherwise there is one column with one row per element.
	 */
	private void layoutElements() {
		if (gridded && elements != null && elements.size() > 1) {
			int numRows = grid.getRows();
			int numCols = grid.getColumns();
			// A count of -1 is worked out from the other one: with 5 elements and 2 columns, rows
			// become ceil(5 / 2) = 3.
			if (numRows == -1)
				numRows = (int) Math.ceil((double) elements.size() / numCols);
			if (numCols == -1)
				numCols = (int) Math.ceil((double) elements.size() / numRows);
			AutoSizingGridLayout layout = new AutoSizingGridLayout(numRows, numCols, 0, 0, true, true, true);
			this.setLayout(layout);
			// Cells are visited row by row with 1-based indexes. Each element whose recorded cell
			// matches is added, and several elements in the same cell are all added.
			for (int row = 1; row <= numRows; row++) {
				for (int column = 1; column <= numCols; column++) {
					boolean found = false;
					for (int i = 0; i < elements.size(); i++) {
						if (grid.getRow((JComponent) elements.get(i)) == row
								&& grid.getColumn((JComponent) elements.get(i)) == column) {
							found = true;
							if (elements.get(i) instanceof JTable)
								add(new JScrollPane((JComponent) elements.get(i)));
							else if (elements.get(i) != null)
								add((JComponent) elements.get(i));
						}
					}
					if (!found) {
						// An empty cell gets a blank label so that the components after it keep
						// their grid positions.
						JLabel space = new JLabel();
						add(space);
					}
				}
			}
		} else if (elements != null) {
			AutoSizingGridLayout layout = new AutoSizingGridLayout(elements.size(), 1, 0, 0, true, true, true);
			this.setLayout(layout);
			for (int i = 0; i < elements.size(); i++) {
				// Tables, including TreeTable, go inside a scroll pane so their headers are shown.
				if (elements.get(i) instanceof JTable) {
					add(new JScrollPane((JComponent) elements.get(i)));
				} else {
					add((JComponent) elements.get(i));
				}
			}
		}
	}

	/**
	 * Walks the component tree depth first. It stops at each Graph and does not look inside it.
	 */
	private void setGraphAutoRepaintEnabled(JComponent component, boolean enabled) {
		for (int i = 0; i < component.getComponentCount(); i++) {
			java.awt.Component current = component.getComponent(i);
			if (current instanceof Graph) {
				((Graph) current).setAutoRepaintEnabled(enabled);
			} else if (current instanceof JComponent) {
				setGraphAutoRepaintEnabled((JComponent) current, enabled);
			}
		}
	}

	/**
	 * Same walk as setGraphAutoRepaintEnabled, calling prepareToPaint on every graph it finds.
	 */
	private void prepareGraphsToPaint(JComponent component) {
		for (int i = 0; i < component.getComponentCount(); i++) {
			java.awt.Component current = component.getComponent(i);
			if (current instanceof Graph) {
				((Graph) current).prepareToPaint();
			} else if (current instanceof JComponent) {
				prepareGraphsToPaint((JComponent) current);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void readView(View view) {
		List children = view.getChildren();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Section)
				readSection((Section) children.get(i));
		}
	}

	@SuppressWarnings(value = { "unchecked" })
	private void readSection(Section section) {
		List children = section.getChildren();
		// The footer is read first: the body's graphs, tables and images take it as they are read,
		// and the section lists its footer after its body.
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Footer)
				readFooter((Footer) children.get(i));
		}
		// Nested sections, bodies and headers are handled in document order, so a header affects
		// only the bodies that come after it, including bodies in later sections.
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Section) {
				readSection((Section) children.get(i));
			} else if (children.get(i) instanceof Body) {
				readBody((Body) children.get(i));
			} else if (children.get(i) instanceof Header) {
				readHeader((Header) children.get(i));
			}
		}
	}

	@SuppressWarnings(value = { "unchecked" })
	private void readBody(Body body) {
		List children = body.getChildren();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof com.ralnoro.report.models.graph.Graph) {
				readGraph((com.ralnoro.report.models.graph.Graph) children.get(i));
			} else if (children.get(i) instanceof Image) {
				readImage((Image) children.get(i));
			} else if (children.get(i) instanceof Table) {
				readTable((Table) children.get(i));
			} else if (children.get(i) instanceof Text) {
				readText((Text) children.get(i));
			} else if (children.get(i) instanceof GriddedLayout) {
				readGriddedLayout((GriddedLayout) children.get(i));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void readGraph(com.ralnoro.report.models.graph.Graph reportGraph) {
		Graph bipGraph = null;

		Formats formats = reportGraph.getSASReport().getFormats();
		if (formats != null)
			formats.loadFormats();
		double wallTransparency = 0;
		List schemeList = reportGraph.getSASReport().getSchemes();
		if (schemeList != null && schemeList.size() > 0) {
			Scheme scheme = (Scheme) schemeList.get(0);
			if (scheme != null) {
				Style style = scheme.getEffectiveStyle("Graph");
				style = scheme.getStyle((String) scheme.getStyleNames().get(0));
				if (style != null) {
					// The property comes from the first style of the first scheme; a value that is
					// not a number makes parseDouble throw NumberFormatException.
					String wallTransparencyString = style.getProperty("wallTransparency");
					if (wallTransparencyString != null)
						wallTransparency = Double.parseDouble(style.getProperty("wallTransparency"));
				}
			}
		}
		if (olap) {
			if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.BAR) {
				bipGraph = OLAPBarChartAdapter.adapt(reportGraph);
			} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.PIE) {
				bipGraph = OLAPPieChartAdapter.adapt(reportGraph);
			} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.BARLINE) {
				bipGraph = OLAPBarLineChartAdapter.adapt(reportGraph);
			} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.LINE || reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.LINEPLOT) {
				bipGraph = createLineGraph(reportGraph);
			} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.PLOT) {
				bipGraph = OLAPScatterPlotAdapter.adapt(reportGraph);
			} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.RADAR) {
				// There is no OLAP radar chart adapter, so nothing is created.
			} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.TILE) {
				bipGraph = OLAPTileChartAdapter.adapt(reportGraph);
			} else if (reportGraph.getChartAreaList() != null && reportGraph.getChartAreaList().getChildren() != null) {
				for (int i = 0; i < reportGraph.getChartAreaList().getChildren().size(); i++) {
					ChartArea chartArea = (ChartArea) reportGraph.getChartAreaList().getChildren().get(i);
					if (chartArea != null && chartArea.getChartList() != null && chartArea.getChartList().getChildren() != null) {
						for (int j = 0; j < chartArea.getChartList().getChildren().size(); j++) {
							if (chartArea.getChartList().getChildren().get(j) instanceof HighLow) {
								bipGraph = OLAPScatterPlotAdapter.adapt(reportGraph);
								break;
							} else if (chartArea.getChartList().getChildren().get(j) instanceof Box) {
								bipGraph = OLAPScatterPlotAdapter.adapt(reportGraph);
								break;
							}
						}
					}
				}
			}
		} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.BAR) {
			bipGraph = BarChartAdapter.adapt(reportGraph);
		} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.PIE) {
			bipGraph = PieChartAdapter.adapt(reportGraph);
		} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.BARLINE) {
			bipGraph = BarLineChartAdapter.adapt(reportGraph);
		} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.LINE || reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.LINEPLOT) {
			bipGraph = createLineGraph(reportGraph);
		} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.PLOT) {
			bipGraph = ScatterPlotAdapter.adapt(reportGraph);
		} else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.RADAR) {
			bipGraph = RadarChartAdapter.adapt(reportGraph);
		}else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.TILE) {
			bipGraph = TileChartAdapter.adapt(reportGraph);
		}else if (reportGraph.getChartType() == com.ralnoro.report.models.graph.Graph.WATERFALL) {
			bipGraph = WaterfallChartAdapter.adapt(reportGraph);
		}else if (reportGraph.getChartAreaList() != null && reportGraph.getChartAreaList().getChildren() != null) {
			for (int i = 0; i < reportGraph.getChartAreaList().getChildren().size(); i++) {
				ChartArea chartArea = (ChartArea) reportGraph.getChartAreaList().getChildren().get(i);
				if (chartArea != null && chartArea.getChartList() != null && chartArea.getChartList().getChildren() != null) {
					for (int j = 0; j < chartArea.getChartList().getChildren().size(); j++) {
						if (chartArea.getChartList().getChildren().get(j) instanceof HighLow) {
							bipGraph = ScatterPlotAdapter.adapt(reportGraph);
							break;
						} else if (chartArea.getChartList().getChildren().get(j) instanceof Box) {
							bipGraph = ScatterPlotAdapter.adapt(reportGraph);
							break;
						}
					}
				}
			}
		}
		// A graph gets the header and footer panels attached to itself, whereas images and tables
		// get them as separate entries in elements.
		if (bipGraph != null) {
			elements.add(bipGraph);
			lastViewer = bipGraph;
			if (headerPanel != null)
				bipGraph.setHeader(headerPanel);
			if (footerPanel != null)
				bipGraph.setFooter(footerPanel);

		}
		ConstraintElement constraint = reportGraph.getConstraint();
		if (constraint != null && constraint instanceof GriddedConstraint) {
			grid.addCell(bipGraph, ((GriddedConstraint) constraint).getRow(), ((GriddedConstraint) constraint).getColumn());
		}
	}

	/**
	 * Decides between a line plot and a line chart. It looks at each Category role, finds the
	 * variable with that ID in the first embedded data set of the first data source, and uses a
	 * line plot only if that variable's type is Numeric. For example, a category variable of type
	 * Numeric gives LinePlotAdapter when olap is false. If nothing matches, including when the
	 * data comes from business queries, a line chart is used.
	 */
	private Graph createLineGraph(final com.ralnoro.report.models.graph.Graph reportGraph) {
		List roles = reportGraph.getRoles();
		for (int i = 0; i < roles.size(); i++) {
			Role role = (Role) roles.get(i);
			if ("Category".equalsIgnoreCase(role.getRoleType())) {
				if (reportGraph.getSASReport().getData() != null && reportGraph.getSASReport().getData().getIQDataList() != null
						&& reportGraph.getSASReport().getData().getIQDataList().size() > 0) {
					IQData iqData = (IQData) reportGraph.getSASReport().getData().getIQDataList().get(0);
					if (iqData.getEmbeddedDataCount() > 0) {
						if (iqData.getEmbeddedData(0).getVariables() != null) {
							List variableList = iqData.getEmbeddedData(0).getVariables().getVariableList();
							if (variableList != null) {
								for (int j = 0; j < variableList.size(); j++) {
									Variable variable = (Variable) variableList.get(j);
									if (variable != null) {
										if (variable.getName().equals((role.getVariableID()))) {
											if ("Numeric".equalsIgnoreCase(variable.getVariableType())) {
												if (olap) {
													return OLAPLinePlotAdapter.adapt(reportGraph);
												} else {
													return LinePlotAdapter.adapt(reportGraph);
												}
											} else {
												if (olap) {
													return OLAPLineChartAdapter.adapt(reportGraph);
												} else {
													return LineChartAdapter.adapt(reportGraph);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(olap){
			return OLAPLineChartAdapter.adapt(reportGraph);
		}else{
			return LineChartAdapter.adapt(reportGraph);
		}
	}

	/**
	 * Only positive row and column counts turn gridding on, but the dimensions are stored as
	 * given, so a later layout can change them after gridding is already on.
	 */
	private void readGriddedLayout(GriddedLayout griddedLayout) {
		if (griddedLayout.getRows() > 0 && griddedLayout.getColumns() > 0)
			gridded = true;
		grid.setDimensions(griddedLayout.getRows(), griddedLayout.getColumns());
	}

	/**
	 * Loads an image file named by the report model; if the file does not exist, nothing is added.
	 * The bytes are read in full and decoded by the default Toolkit.
	 */
	private void readImage(Image image) {
		ImageIcon imageIcon = null;
		InputStream is = null;
		try {
			is = new java.io.FileInputStream(image.getFile());
		} catch (FileNotFoundException fileNotFoundException) {
		}
		if (is != null) {
			java.awt.Image img = null;
			ByteArrayOutputStream baos;
			boolean sucess = true;
			if ((baos = new ByteArrayOutputStream()) != null) {
				int read;
				try {
					while ((read = is.read()) >= 0) {
						baos.write(read);
					}
					java.awt.Toolkit tk;
					if ((tk = java.awt.Toolkit.getDefaultToolkit()) == null)
						return;
					img = tk.createImage(baos.toByteArray());
				} catch (java.io.IOException iOException) {
					sucess = false;
				}
				if (sucess) {
					imageIcon = new ImageIcon(img);
					JLabel graphLabel = new JLabel();
					// ImageIcon waits for the image to load and reports a height of -1 when
					// decoding failed. In that case a 32 by 32 placeholder icon is shown, and the
					// label is sized to 640 by 480.
					if (imageIcon == null || imageIcon.getIconHeight() == -1) {
						imageIcon = new ImageIcon(Resources.getImage("Invalid.gif").getScaledInstance(32, 32, java.awt.Image.SCALE_SMOOTH));
						graphLabel.setSize(640, 480);
					}
					graphLabel.setIcon(imageIcon);
					// The header and footer panels become their own elements, placed just before
					// and after the image.
					if (headerPanel != null)
						elements.add(headerPanel);
					elements.add(graphLabel);
					if (footerPanel != null)
						elements.add(footerPanel);
					ConstraintElement constraint = image.getConstraint();
					if (constraint != null && constraint instanceof GriddedConstraint) {
						grid.addCell(graphLabel, ((GriddedConstraint) constraint).getRow(), ((GriddedConstraint) constraint).getColumn());
					}
					lastViewer = graphLabel;
				}
			}
		}
	}

	/**
	 * Adds the adapted table with the header and footer panels around it. If the adapter returns
	 * null, nothing is added.
	 */
	private void readTable(Table reportTable) {
		JComponent treeTable = TreeTableAdapter.adapt(reportTable);
		if (treeTable != null) {
			lastViewer = treeTable;
			if (headerPanel != null)
				elements.add(headerPanel);
			elements.add(treeTable);
			if (footerPanel != null)
				elements.add(footerPanel);
			ConstraintElement constraint = reportTable.getConstraint();
			if (constraint != null && constraint instanceof GriddedConstraint) {
				grid.addCell(treeTable, ((GriddedConstraint) constraint).getRow(), ((GriddedConstraint) constraint).getColumn());
			}
		}
	}

	/**
	 * Each Text child becomes a row of a one-column panel. Title styles are taken from a new
	 * BarChart's titles 1 to 4, and every text after the fourth keeps the style of title 4: for
	 * six texts that is 1, 2, 3, 4, 4, 4.
	 */
	private void readHeader(Header header) {
		List children = header.getChildren();
		headerPanel = new JPanel();
		headerPanel.setOpaque(false);
		headerPanel.setLayout(new GridLayout(0, 1));
		boolean moreRoom = false;
		int titleNumber = 1;
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Text) {
				moreRoom = readText((Text) children.get(i), headerPanel, new BarChart().getTitle(titleNumber).getTextStyle(), moreRoom);
				if (titleNumber < 4) {
					titleNumber++;
				}
			}
		}
	}

	/**
	 * Like readHeader, but every text uses the style of footnote 1.
	 */
	private void readFooter(Footer footer) {
		List children = footer.getChildren();
		footerPanel = new JPanel();
		footerPanel.setOpaque(false);
		footerPanel.setLayout(new java.awt.GridLayout(0, 1));
		boolean moreRoom = false;
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Text) {
				moreRoom = readText((Text) children.get(i), footerPanel, new BarChart().getFootnote1().getTextStyle(), moreRoom);
			}
		}
	}

	/**
	 * Only the first Span of the text is used. A span whose width is "50%" shares a row with the
	 * next half-width span: the first creates a two-cell panel and returns true, and the next goes
	 * into that panel and returns false. For example, three half-width texts give one row holding
	 * two of them and a second row holding the third. A full-width span always returns false.
	 */
	private boolean readText(Text text, javax.swing.JPanel textPanel, com.ralnoro.graphics.components.TextStyle textStyle, boolean moreRoom) {
		List children = text.getChildren();
		JPanel multiPanel = null;
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Span) {
				LabelComponent labelComponent = readSpan((Span) children.get(i), textStyle);
				if ("50%".equals(((Span) children.get(i)).getEffectiveStylePropertyValue("width"))) {
					if (moreRoom) {
						// This relies on the last component of the panel being the two-cell panel
						// from the previous call. That holds because every other branch returns
						// false.
						multiPanel = (JPanel) textPanel.getComponent(textPanel.getComponentCount() - 1);
						multiPanel.add(labelComponent);
						moreRoom = false;
					} else {
						multiPanel = new JPanel();
						multiPanel.setOpaque(false);
						multiPanel.setLayout(new GridLayout(1, 2, 0, 0));
						multiPanel.add(labelComponent);
						textPanel.add(multiPanel);
						moreRoom = true;
					}
				} else {
					textPanel.add(labelComponent);
					moreRoom = false;
				}
				break;
			}
		}
		// If the text has no Span, the incoming value is returned unchanged, so a pending
		// half-width row stays open.
		return moreRoom;
	}

	/**
	 * Builds a label from the first StringData only. A textAlign of "right" or "left" changes the
	 * justification; any other value keeps the style's own justification. Returns null when the
	 * span has no StringData.
	 */
	private LabelComponent readSpan(Span span, com.ralnoro.graphics.components.TextStyle textStyle) {
		List children = span.getChildren();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof StringData) {
				LabelComponent labelComponent = new LabelComponent(((StringData) children.get(i)).getText(), textStyle, channel);
				String alignment = span.getEffectiveStylePropertyValue("textAlign");
				if ("right".equals(alignment)) {
					labelComponent.getTextStyle().setJustification(SwingConstants.RIGHT);
				} else if ("left".equals(alignment)) {
					labelComponent.getTextStyle().setJustification(SwingConstants.LEFT);
				}
				return labelComponent;
			}
		}
		return null;
	}

	/**
	 * Used for text placed directly in a body. Every StringData of every Span becomes its own
	 * centred label in elements, and no header, footer or grid cell is applied.
	 */
	private void readText(Text text) {
		List children = text.getChildren();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Span) {
				readSpan((Span) children.get(i));
			}
		}
	}

	private void readSpan(Span span) {
		List children = span.getChildren();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof StringData) {
				elements.add(new JLabel(((StringData) children.get(i)).getText(), JLabel.CENTER));
			}
		}
	}

	/**
	 * Each byte becomes one char with the same value, so multi-byte characters are not decoded. An
	 * IOException ends the read, and the text read so far is returned.
	 */
	private String buildString(InputStream is) {
		StringBuffer buffer = new StringBuffer();
		int read;
		try {
			while ((read = is.read()) != -1) {
				buffer.append((char) read);
			}
		} catch (java.io.IOException e) {
		}
		return buffer.toString();
	}

	/**
	 * Returns null for a null name or one that is blank after trimming, and also when the lookup
	 * throws; the table cell renderer then gets a null format.
	 */
	private static SASFormat newSASFormat(String formatName, Locale locale) {
		SASFormat theSASFormat = null;
		// Check on the locale.
		if (locale == null) {
			locale = Locale.getDefault();
		}
		if (formatName != null) {
			formatName = formatName.trim();
			if (formatName.length() > 0) {
				try {
					theSASFormat = SASFormat.getInstance(formatName, locale);
				} catch (Exception e) {
					System.err.println(e.getMessage());
				}
			} // Ignore zero length format names.
		} // Ignore null format names.
		return theSASFormat;
	}

	/**
	 * Turns a string into bytes using the encoding named in its XML declaration, so that the
	 * parser decodes them back to the same text. For example, encoding="UTF-8" inside the
	 * declaration gives the substring UTF-8 between the quotes. Only double quotes are searched
	 * for; with no encoding found, or one that is not supported, the platform default charset is
	 * used.
	 */
	private static class ReportViewInputStream extends InputStream{
		ByteArrayInputStream delegate;
		public ReportViewInputStream(final String xml){
			try {
				int readMin = xml.indexOf("<?");
				if ( readMin != -1){
					// The first "?>" anywhere in the string must come after the first "<?" for the
					// declaration to be searched.
					int readMax = xml.indexOf("?>");
					if (readMax > readMin){
						int start = xml.indexOf("encoding", readMin);
						// The word "encoding" is used only if it lies inside the declaration.
						if (start == -1 || start > readMax) {
							// do nothing - encoding isn't specified
						} else {
							// see if the encoding is surrounded by quotes
							start = xml.indexOf("\"", start);
							if (start != -1) {
								int end = xml.indexOf("\"", start + 1);
								if (end != -1) {
									String encoding = xml.substring(start + 1, end);
									delegate = new ByteArrayInputStream(xml.getBytes(encoding));
									System.out.println(encoding);
								}
							}
						}
					}
				}
				if (delegate == null) {
	//				 we use the default encoding of the platform
					delegate = new ByteArrayInputStream(xml.getBytes());
				}
			} catch ( UnsupportedEncodingException e){
				delegate = new ByteArrayInputStream(xml.getBytes());
			}
		}
		
		public int avaliable(){
			return delegate.available();
		}

		public void close() throws IOException {
			delegate.close();
		}

		/**
		 * mark, reset and markSupported go to the byte-array stream, so the constructor's skip and
		 * fallback paths can use them.
		 */
		public void mark(int readAheadLimit){
			delegate.mark(readAheadLimit);
		}
		
		public int read() throws IOException {
			return delegate.read();
		}

		public int read(byte[] b) throws IOException {
			return delegate.read(b);
		}

		public int read(byte[] b, int off, int len) {
			return delegate.read(b, off, len);
		}
		
		public long skip(long n){
			return delegate.skip(n);
		}
		
		public boolean markSupported(){
			return delegate.markSupported();
		}
		
		public void reset(){
			delegate.reset();
		}
		
		public String toString(){
			return delegate.toString();
		}
		
	}
	
	
	/**
	 * Parameter types are taken from the runtime classes of the arguments, so they are always
	 * wrapper types. Methods with primitive parameters need the overload that takes explicit
	 * classes. Null args looks up a method with no parameters.
	 */
	private static Object invokeMethodOnObject(final String methodName, final Object object, final Object[] args) {
		Class[] classes = null;
		if (args != null) {
			classes = new Class[args.length];
			for (int i = 0; i < args.length; i++)
				classes[i] = args[i].getClass();
		}
		return invokeMethodOnObject(methodName, object, args, classes);
	}

	/**
	 * Only public methods are found. Every reflection failure, and any exception thrown by the
	 * called method, gives null, which cannot be told apart from a method that returned null.
	 */
	private static Object invokeMethodOnObject(final String methodName, final Object object, final Object[] args, final Class[] classes) {
		try {
			return object.getClass().getMethod(methodName, classes).invoke(object, args);
		} catch (IllegalArgumentException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

}
