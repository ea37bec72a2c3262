package com.ralnoro.workspace.visuals;

import com.ralnoro.expressions.visuals.DataSourceNodeInterface;
import com.ralnoro.expressions.visuals.DataSourceTreeInterface;
import com.ralnoro.expressions.visuals.DataValuesInterface;
import com.ralnoro.expressions.visuals.DefaultFunctionTree;
import com.ralnoro.expressions.visuals.DistinctValuesInterface;
import com.ralnoro.expressions.visuals.ExpressionBuilderPanel;
import com.ralnoro.expressions.visuals.FormattedValuesInterface;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RowSelector;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.workspace.DBMSNamesPropertyHandler;
import com.ralnoro.workspace.ExpressionParser;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WsColumnMetadataUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Builds and manages the Expression Builder.
 * This tab panel contains an ExpressionBuilderPanel, an ArrayList of the referenced columns
 * for the expression, and an ArrayList of the referenced tables for the expression.
 * The columns and tables must be set before doDataExchange is called. <br>
 * The expression is held in the string variable <it>m_sExpression</it>.<br><br>
 * The constructor can be called with a variety of input parameters:
 * (1) one CMetadata argument; (2) a CMetadata and a boolean (meta, useSQLSyntax);
 * (3) a CMetadata and three booleans (meta, useSQLSyntax, m_bUseMetadata, m_bTokenizeExpression); 
 * (4) two ArrayLists and a boolean (m_Cols, m_Tables, useSQLSyntax); 
 * (5) one ArrayList argument (m_Cols); 
 * (6) one ArrayList (m_Cols) and one boolean (useSQLSyntax).
 * When called with a CMetadata argument the data source tree is populated from the 
 * ClassifierSources of a TransformationStep's ClassifierMap, or from the FeatureSources 
 * of a FeatureMap.
 * When called with a CMetadata argument and three booleans the last two set whether to use 
 * metadata or not, and whether to tokenize or not.
 * The default is that it does use metadata, but that it does not tokenize.
 * You pass in a false value to prevent using metadata for transformations that don't 
 * store their expressions in metadata.
 * When called with 2 arraylists (m_Cols, m_Tables, boolean) the tables decide whether 
 * names are quoted.
 * When called with ArrayList arguments, that data is used as is.
 **/
public class ExpressionBuilderTab extends WAPropertyTab {
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(ExpressionBuilderTab.class);
	protected ExpressionBuilderPanel m_builder;
//	the transformation whose expression is edited, null when built from lists
	protected AbstractTransformation m_Metadata;
//	the expression string to edit
	protected String m_sExpression;
//	an array of Column metadata for the referenced columns
	protected ArrayList m_Cols;
//	an array of DataTable metadata for the data sources
	protected ArrayList m_Tables;
//	specifies whether inserted column names are qualified with their table names
	protected boolean m_useSQLSyntax = false;
//	set to false if the transformation doesn't update the metadata
	protected boolean m_bUseMetadata = true;
//	set to true if the expression should be tokenized for ClassifierMaps
	protected boolean m_bTokenizeExpression = false;
//	this boolean allows the WHERE clause to inserted quoted names
	protected boolean m_bUseQuotes = false;
	protected boolean m_bAllowAutoGen;
//	the name of the column group node in the datasource tree
	protected String m_columnGroupNodeName;
		
	public ExpressionBuilderTab(CMetadata metadata) {
		super();
		// The cast requires the metadata to be an AbstractTransformation. The tree and exchange
		// logic then act only on TransformationStep and FeatureMap.
		m_Metadata = (AbstractTransformation)metadata;
		// initialize must run before layoutWidgets, which adds the panel it creates.
		initialize();
		layoutWidgets();
	}//end constructor
	public ExpressionBuilderTab(CMetadata metadata, boolean useSQLSyntax) {
		super();
		m_Metadata = (AbstractTransformation)metadata;
		setUseSQLSyntax(useSQLSyntax);
		initialize();
		layoutWidgets();
	}//end constructor
	public ExpressionBuilderTab(CMetadata metadata, boolean useSQLSyntax, boolean useMetadata, boolean tokenize) {
		super();
		m_Metadata = (AbstractTransformation)metadata;
		setUseSQLSyntax(useSQLSyntax);
		m_bUseMetadata = useMetadata;
		m_bTokenizeExpression = tokenize;
		initialize();
		layoutWidgets();
	}//end constructor
	public ExpressionBuilderTab(ArrayList Cols, ArrayList Tables, boolean useSQLSyntax){
		super();
		m_Metadata = null;
		m_Cols = Cols;
		m_Tables = Tables;
//		determine if quotes are needed: walk the tables
		boolean bQuotes = false;
		if(m_Tables != null){
//			check those tables
			DataTable t;
			// One table needing quotes turns quoting on for every inserted name. A table whose
			// check fails is treated as not needing quotes, and the walk goes on.
			for(int i = 0; i < m_Tables.size(); i++){
				t = (DataTable)m_Tables.get(i);
				try {
					if(DBMSNamesPropertyHandler.needQuotes(t)) bQuotes = true;
				} catch (MdException e) {
					MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
				} catch (RemoteException e) {
					Workspace.handleRemoteException(e);
				}
			}//end for each table
		}//end if we have tables
		// Quoting and syntax flags are set before the panel is built. The tree that reads them is
		// only created later, in doDataExchange.
		setUseQuotes(bQuotes);
		setUseSQLSyntax(useSQLSyntax);
		initialize();
		layoutWidgets();
	}//end constructor
//	this constructor doesn't use the Tables object
	public ExpressionBuilderTab(ArrayList Cols){
		super();
		m_Metadata = null;
		m_Cols = Cols;
		initialize();
		layoutWidgets();
	}//end constructor
	public ExpressionBuilderTab(ArrayList Cols, boolean useSQLSyntax){
		super();
		m_Metadata = null;
		m_Cols = Cols;
		setUseSQLSyntax(useSQLSyntax);
		initialize();
		layoutWidgets();
	}//end constructor
	/**
	 * Validate the data which is input into the dialog.
	 * Will not return until the validation is complete.
	 * @return <code>true</code> if successful
	 */
	public boolean validateData() {
		// A non-null message means the expression breaks the line-length limit. Returning false
		// keeps the tab from being saved.
		String sMessage = m_builder.validateLineLengths(false);
		if (sMessage != null) {
			MessageUtil.displayMessage(sMessage,0);
			return false;
		}
		return true;
	}//end validate data

	/**
	 * Save changes of a property tab or read them into the widgets.
	 * This performs the actual metadata setting.
	 * 
	 * <p>The current values of each of the property tab's contents should be copied into 
	 * the metadata object in <code>m_Metadata</code> when the second argument is <code>true</code>.
	 *
	 * <p>The current values of each of the property tab's contents should be copied from the 
	 * metadata object in <code>m_Metadata</code> when the second argument is <code>false</code>.
	 * Note that, to change the property tab's contents, it helps to first call 
	 * <code>setListeningForChanges(false)</code>.
	 * Note that, when changing the property tab's contents, 
	 * showing appearance correctly can require calls to <code>resetAppearance()</code>.
	 * 
	 * @param doWrite if <code>true</code> update the metadata in m_Metadata with the current value
	 * @return <code>boolean</code> true if successful.
	 * @throws com.ralnoro.metadata.remote.MdException 
	 * @throws java.rmi.RemoteException 
	 */
	public boolean doDataExchange(boolean doWrite) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		// The previous text is kept so that, for a TransformationStep, the metadata is written
		// only when the expression actually changed.
		String sOldExp = m_sExpression;
//		populate m_sExpression with the expression text
		m_sExpression = m_builder.getExpressionText();
		Object oParent = null;
		AssociationList pList;
		TextStore sourceCode;
		RowSelector rsMeta = null;
		ClassifierMap cmParent = null;
		// Each metadata type has its own storage. A TransformationStep keeps the text in a
		// RowSelector's TextStore on its ClassifierMap. A FeatureMap keeps it directly in its own
		// TextStore.
		if (m_Metadata instanceof TransformationStep) {
//			get the parent which is a classifier map
//			it should have only 1 index 0
			TransformationStep trans = (TransformationStep)m_Metadata;
			// Only the first ClassifierMap in the transformations list is used. The RowSelector
			// stays null until an expression has first been written.
			pList = trans.getTransformations();
			if(pList.size() > 0) {
				cmParent = (ClassifierMap) pList.get(0);
				rsMeta = cmParent.getAssociatedRowSelector();
			}
			if(doWrite){
//				if the old and the new ones are not identical
//				if we're not using metadata don't write to it
				if((m_bUseMetadata) && (m_sExpression.compareTo(sOldExp) != 0)){
//					if the expression isn't already there we need to create the metadata
//					ask the ClassifierMap
					if(rsMeta == null) {
//						create the RowSelector and the TextStore
						String strReposId = Workspace.getWorkspace().getDefaultRepository().getFQID().substring(9);
						// The repository ID is the default repository's fully qualified ID with
						// its first 9 characters removed.
						rsMeta = (RowSelector)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)((AbstractTransformation)m_Metadata).getObjectStore(),
								null,"Where Clause","RowSelector",strReposId);
//						put the new rsMeta in as a selector in the classifiermap
						cmParent.getAssociatedRowSelectors().add(rsMeta);
						sourceCode = (TextStore)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)((AbstractTransformation)m_Metadata).getObjectStore(), null,
								"Where Source","TextStore", strReposId);
//						delete all of the associated items then put in the new one
						rsMeta.getSourceCodes().flushAll();
						rsMeta.getSourceCodes().add(sourceCode);
					} else {
//						grab the textstore
						sourceCode = (TextStore)rsMeta.getSourceCode();
					}//end if no textstore
//					then before putting the expression text back into the textstore we might need to tokenize it
					if(m_bTokenizeExpression & !cmParent.getClassifierSources().isEmpty()){
						DataTable sourceTable = (DataTable)cmParent.getClassifierSources().get(0);
						boolean bQuotes = useQuotes();
						m_sExpression = ExpressionParser.tokenizeString(m_sExpression, sourceTable.getColumns(),
								cmParent, useQuotes(), bQuotes);
					}//end if we're tokenizing
					sourceCode.setStoredText(m_sExpression);
				}//end if we should write
			} else {
//				get the metadata from wherever it came
				setListeningForChanges(false);
				if(m_bUseMetadata) {
					// Quoting is re-evaluated from the first source on every read. Both the
					// detokenizing below and the insert names in the tree built afterwards depend
					// on it.
					if (!cmParent.getClassifierSources().isEmpty()) {
//						execute the rule again it is possible that the sources have changed
						setUseQuotes(DBMSNamesPropertyHandler.needQuotes((DataTable)cmParent.getClassifierSources().get(0)));
					}
					if(rsMeta != null){
						sourceCode = (TextStore)rsMeta.getSourceCode();
						m_sExpression = (String)sourceCode.getStoredText();
						if(m_bTokenizeExpression){
							m_sExpression = ExpressionParser.detokenizeString(m_sExpression,cmParent,useQuotes());
						}
						m_builder.setExpressionText(m_sExpression);
					}
				}//end if using metadata

				// The tree is built after the quoting flag is settled, because ColumnNode insert
				// names are quoted at construction time.
				MyDataSourceTree tree = new MyDataSourceTree(m_Metadata);
				m_builder.setDataSourceTreeModel(tree);
				setListeningForChanges(true);
			}//end if data from panel to metadata
		} else if(m_Metadata instanceof FeatureMap) {
//			need to deal with the source code for this thing
			FeatureMap fm = (FeatureMap)m_Metadata;
			sourceCode = (TextStore)fm.getSourceCode();
			// Unlike the TransformationStep path, the FeatureMap text is written on every save,
			// whether or not it changed.
			if(doWrite){
				if(sourceCode == null){
//					create a new source code here
					String strReposId = Workspace.getWorkspace().getDefaultRepository().getFQID().substring(9);
					sourceCode = (TextStore)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)((AbstractTransformation)m_Metadata).getObjectStore(), null,
							"FeatureMap Source","TextStore", strReposId);
					sourceCode.setStoredText(m_sExpression);
					fm.getSourceCodes().flushAll();
					fm.getSourceCodes().add(sourceCode);
				}else {
//					just put the text in
					sourceCode.setStoredText(m_sExpression);
				}
			} else {
//				don't have to worry about disabling the listener or anything
				MyDataSourceTree tree = new MyDataSourceTree(m_Metadata);
				m_builder.setDataSourceTreeModel(tree);
	//			let's see the expression from metadata
				if(sourceCode != null){
					m_sExpression = (String)sourceCode.getStoredText();
					m_builder.setExpressionText(m_sExpression);
				}
			}//end data from panel to metadata
		} else if(m_Metadata == null){
			// Without metadata there is nothing to write back. Only a read builds the tree, flat
			// when there are no tables and grouped otherwise.
			if(!doWrite){
				if(m_Tables == null){
					MyDataSourceTree tree = new MyDataSourceTree(m_Cols);
					m_builder.setDataSourceTreeModel(tree);
				} else {
					MyDataSourceTree tree = new MyDataSourceTree(m_Cols,m_Tables);
					m_builder.setDataSourceTreeModel(tree);
				}
			}
		}//end if transform else no metadata
		
		return true;
	}//end do data exchange

	/**
	 * initialize everything here
	 */
	protected void initialize() {
		m_builder = createExpressionPanel();
		// Lines are limited to 256 - 2 = 254 characters. validateData reports text that exceeds
		// this.
		m_builder.setMaximumLineLength(256 - 2);
		listenForDataChangesTo(m_builder.getExpressionTextPane());

		DefaultFunctionTree aNodeModel = new FunctionTree();
		m_builder.setFunctionListTreeModel(aNodeModel);
		setHelpTopic("about");
		setHelpProduct("expbuild");
		// This default label can be replaced with setColumnGroupNodeName, which must happen before
		// doDataExchange reads, because that is when the tree is built.
		m_columnGroupNodeName = bundle.getString("ExpressionBuilderTab.MappedColumnsNode.txt");
	}//end initialize

	protected ExpressionBuilderPanel createExpressionPanel(){
		return new ExpressionBuilderPanel();
	}
	
//	create the widgets and arrange them
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
		add(m_builder, gbc);
	}//end layout widgets

	/**
	 * Sets whether or not the contents of the property tab panel may be edited.
	 * Note that, when changing the property tab's contents, 
	 * showing appearance correctly can require calls to <code>resetAppearance()</code>.
	 * 
	 * @param bEditable value to set
	 * @see #resetAppearance()
	 */
	public void setEditable(boolean bEditable){
		super.setEditable(bEditable);
		m_builder.setReadOnly(!bEditable);
	}//end set editable
	
	/**
	 * If this property tab has any dialogs like buttons that put up child dialogs,
	 * the child dialogs must be closed.
	 * 
	 * @see WAPropertyTab#saveSettingsAndCleanUp()
	 */
	public void saveSettingsAndCleanUp() {
		super.saveSettingsAndCleanUp();
	} //end clean up

	public boolean useSQLSyntax(){
		return m_useSQLSyntax;
	}//end whether using SQL syntax
	public void setUseSQLSyntax(boolean useSQLSyntax){
		m_useSQLSyntax = useSQLSyntax;
	}//end set use SQL syntax
	
	public void setColumnGroupNodeName(String newColumnGroupNodeName){
		m_columnGroupNodeName = newColumnGroupNodeName;
	}//end set the group node name
	//	function tree class
	protected class FunctionTree extends DefaultFunctionTree {
		private static final long serialVersionUID = 1L;
//		override this to change each function tree's group node cell icon
        public TreeCellRenderer getJTreeCellRenderer(JTree getJTree) {
                // Every node of the function tree is drawn with this renderer.
                return new FunctionGroupRenderer();
            }
//		our private group node cell renderer
		protected class FunctionGroupRenderer extends DefaultTreeCellRenderer {
			private static final long serialVersionUID = 1L;
			public Component getTreeCellRendererComponent(JTree tree,
				    Object value, boolean sel, 
				    boolean expanded,
				    boolean leaf, int row,
				    boolean hasFocus) {
				
//				  group nodes show an open folder when selected, a closed one otherwise
				JLabel c = (JLabel)super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
						row, hasFocus);
				if(sel) c.setIcon(WorkspaceTree.getOpenedFolderIcon());
				else c.setIcon(WorkspaceTree.getClosedFolderIcon());
				return c;
			}
		}

	}//end function tree class
	
	public void setExpression(String s){
		m_builder.setExpressionText(s);
	}//end set expression
	public String getExpression(){
		// This reads the live panel text, so it includes edits not yet exchanged into
		// m_sExpression.
		return m_builder.getExpressionText();
	}//end get expression
	public boolean useQuotes(){
		return m_bUseQuotes;
	}//end useQuotes
	public void setUseQuotes(boolean ok){
		m_bUseQuotes = ok;
	}//set use quotes for expressions
//	wraps the name as a SAS name literal when quoting is on
	protected String quoteName(String s) {
		// With quoting on, a name such as ABC becomes 'ABC'n. With quoting off, names pass through
		// unchanged.
		if(useQuotes()){
			StringBuffer buf = new StringBuffer();
			buf.append("'");
			buf.append(s);
			buf.append("'n");
			return buf.toString();
		} else {
			return s;
		}//end if quotes
	}//end quote name
	
	class MyDataSourceTree extends DefaultTreeModel implements DataSourceTreeInterface {
		private static final long serialVersionUID = 1L;
		MyDataSourceTree(AbstractTransformation Trans){
			super(new DefaultMutableTreeNode());
			setRoot(buildRootNode(Trans));
		}//end constructor
		MyDataSourceTree(ArrayList Cols){
			super(new DefaultMutableTreeNode());
			setRoot(buildRootNode(Cols));
		}//end constructor
		MyDataSourceTree(ArrayList Cols, ArrayList Tables){
			super(new DefaultMutableTreeNode());
			setRoot(buildRootNode(Cols,Tables));
		}//end constructor
	
//		this builds the tree from a list of columns
		protected TreeNode buildRootNode(ArrayList Cols){
			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
			Column c;
			ColumnNode colnode;
			
			for(int i = 0; i < Cols.size(); i++){
				c = (Column)Cols.get(i);
				colnode = this.new ColumnNode(c);
				root.add(colnode);
			}//end adding columns
			return root;
		}//end buildRootNode1
//		give me a list of columns among those tables and the tables themselves for the datasource tree if you 
//		have them directly in an arraylist of dataTable objects
		protected TreeNode buildRootNode(ArrayList Cols, ArrayList Tables){
			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
			Column c;
			DataTable t;
			ColumnNode colnode;
			
//			add a group node for the columns that I know about
			DefaultMutableTreeNode m_ColumnGroupNode = new DefaultMutableTreeNode(m_columnGroupNodeName);
			for(int i = 0; i < Cols.size(); i++){
				c = (Column)Cols.get(i);
				// Group columns use the two-argument ColumnNode, so with SQL syntax they are
				// labelled by their qualified insert names.
				colnode = this.new ColumnNode(c,useSQLSyntax());
				m_ColumnGroupNode.add(colnode);
			}//end adding columns
			// The group node is added only when there is at least one column, so an empty list
			// leaves no empty folder.
			if(Cols.size() > 0) root.add(m_ColumnGroupNode);
				
			List Columns; 
//			now add the columns and this time add the tables as groups for the columns
			for(int i = 0; i < Tables.size(); i++){
				t = (DataTable)Tables.get(i);
				TableNode tableNode = this.new TableNode(t);
				root.add(tableNode);
				try {
					Columns = t.getColumns();
					for(int j = 0; j < Columns.size(); j++){
						c = (Column)Columns.get(j);
						colnode = this.new ColumnNode(c);
						tableNode.add(colnode);
					}//loop over columns in this table
				} catch (MdException e) {
					MessageUtil.displayMetadataExceptionMessage(e, "Reading");
					// A metadata error stops the walk and returns the tables added so far. A
					// remote error skips only the current table.
					return root;
				} catch (RemoteException e) {
					Workspace.handleRemoteException(e);
				}//end catch remote
			}//end for each table
			return root;
		}//end buildRootNode2
//		this builds the tree from just a CMetadata object
		protected TreeNode buildRootNode(CMetadata m){
			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
			Column c;
			AssociationList ClassifierSources;
			AssociationList cols;
			DataTable tableObj;
			Vector tables;
			DataTable t;
			try {
				// For a TransformationStep only DataTable classifier sources become table nodes,
				// and other source types are skipped. Every FeatureMap feature source is expected
				// to be a Column.
				if(m instanceof TransformationStep){
//					you just need the tables out of the classifier sources
					TransformationStep typed = (TransformationStep)m;
//					filter out the tables from the classifier sources
					tables = new Vector();
					AssociationList list = ((ClassifierMap)typed.getTransformations().get(0)).getClassifierSources();
//					walk the list and just get the datatables
					for(int j = 0; j < list.size(); j++){
						if(list.get(j) instanceof DataTable){
							tables.add(list.get(j));
						}
					}//end walking classifier sources
					tableObj = null;
					TableNode tableNode;
					for(int i = 0; i < tables.size(); i++){
						t = (DataTable)tables.get(i);
//						get the columns in that table
						cols = t.getColumns();
//						add a tablenode for that datatable
						tableNode = this.new TableNode(t);
						root.add(tableNode);
						for(int j = 0; j < cols.size(); j++){
							c = (Column)cols.get(j);
							ColumnNode colnode = this.new ColumnNode(c);
							tableNode.add(colnode);
						}//end adding columns
					}//end walking tables
				} else if(m instanceof FeatureMap){
					FeatureMap fm = (FeatureMap)m;
					ClassifierSources = (AssociationList)fm.getFeatureSources();
					for(int j = 0; j < ClassifierSources.size(); j++){
						c = (Column)ClassifierSources.get(j);
						ColumnNode colnode = this.new ColumnNode(c);
						root.add(colnode);
					}//walk the feature sources
				}//end if TransformationStep else FeatureMap
			} catch (MdException e) {
				// On either error the tree built up to that point is still returned.
				MessageUtil.displayMetadataExceptionMessage(e, "Reading");
			} catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}//end catch
			return root;
		}//end buildRootNode3 from CMetadata object
		public TreeCellRenderer getJTreeCellRenderer(JTree getJTree) {
            return new SourceNodeRenderer();
        }
//	   	our private source node cell renderer
		   protected class SourceNodeRenderer extends DefaultTreeCellRenderer {
			private static final long serialVersionUID = 1L;
			public SourceNodeRenderer() {
			   	super();
				setLeafIcon(WorkspaceTree.getDefaultLeafIcon());
				setOpenIcon(WorkspaceTree.getOpenedFolderIcon());
				setClosedIcon(WorkspaceTree.getClosedFolderIcon());   	
		   }//end constructor
		   public Component getTreeCellRendererComponent(
		   JTree tree,
		   Object value,
		   boolean sel,
		   boolean expanded,
		   boolean leaf,
		   int row,
		   boolean hasFocus) {
			   JLabel c;
			   Icon i = null;
			   c = (JLabel)super.getTreeCellRendererComponent(tree, value, sel, expanded,leaf ,row, hasFocus);
			   // Table and column nodes get icons for their metadata type. Other nodes, such as
			   // the column group node, keep the folder and leaf icons set in the constructor.
			   if(value instanceof TableNode) {
				   i = WAdminResource.getCMTypeIcon(((TableNode)value).getTable(), false);
			   } else if (value instanceof ColumnNode) {
				   i= WsColumnMetadataUtil.getColumnTypeIcon(((ColumnNode)value).getColumn());
			   }
			   if(i != null) c.setIcon(i);
			   return c;	   
		   }//end getTreeCellRenderer
		}//end cell renderer

		protected class TableNode extends DefaultMutableTreeNode implements DataSourceNodeInterface {
			private static final long serialVersionUID = 1L;
			private DataTable m_table;
			private String m_name;
			private String m_displayName;
			private String m_description;
			private String m_insertName;

			TableNode(DataTable meta) {
				super();
				DataTable t = meta;
				String name = "";
				try {
					// A PhysicalTable is labelled by its SAS table name, and any other DataTable
					// by its metadata name. The column nodes qualify their insert names the same
					// way.
					if(t instanceof PhysicalTable){
						name = ((PhysicalTable)t).getSASTableName();
					} else {
						name = t.getName();
					}
					m_description = t.getDesc();
				} catch (RemoteException e) {
					Workspace.handleRemoteException(e);
				}
				
				m_table = t;
				m_name = name;
				m_displayName = name;
				// Table nodes built from metadata have no insert name.
				m_insertName = null;
				setUserObject(name);
			}
			TableNode(DataTable meta, String name, String dispName, String desc, String insertName){
				super(dispName);
				m_table = meta;
				m_name = name;
				m_displayName = dispName;
				m_description = desc;
				m_insertName = insertName;
			}//end constructor for tables
			public DataTable getTable() {
				return m_table;
			}
			public String getName(){
				return m_name;
			}//end getName
			public String getDisplayName(){
				return m_displayName;
			}//end getDisplayName
			public String getDescription(){
				return m_description;
			}//end getDescription
			public String getToolTip(){
				return m_description;
			}//end getDescription for tool tip
			public String getInsertName(){
				return m_insertName;
			}//end getInsertName
			/**
			 * None of the node types supply data, distinct or formatted values.
			 */
			public DataValuesInterface getDataValuesInterface() {
				return null;
			}
			public DistinctValuesInterface getDistinctValuesInterface() {
				return null;
			}
			public FormattedValuesInterface getFormattedValuesInterface() {
				return null;
			}
		}//end table node class
		class ColumnNode extends DefaultMutableTreeNode implements DataSourceNodeInterface {
			private static final long serialVersionUID = 1L;
			private String m_name;
			private String m_displayName;
			private String m_description;
			private String m_insertName;
			private Column m_column;

			ColumnNode(String name, String dispName, String desc, String insertName){
				super(dispName);
				m_name = name;
				m_displayName = dispName;
				m_description = desc;
				m_insertName = insertName;
			}//end string constructor
			/**
			 * This constructor only relabels the node with its insert name. The qualification
			 * itself comes from the tab's useSQLSyntax() in the one-argument constructor.
			 */
			ColumnNode(Column column, boolean useSQLSyntax){
				this(column);
				if(useSQLSyntax){
					m_displayName = m_insertName;
					setUserObject(m_insertName);
				}//end is SQL syntax
			}//end constructor with use sql syntax
			ColumnNode(Column column){
				super();
				m_column = column;
				try {
					setUserObject(column.getName());
					m_name = column.getName();
					m_displayName = column.getName();
					m_description = column.getDesc();
					String qualifier;

					if(useSQLSyntax()){
						DataTable t = column.getTable();
						String tableName;
						if(t instanceof PhysicalTable){
							tableName = ((PhysicalTable)t).getSASTableName();
						} else {
							tableName = t.getName();
						}

						qualifier = quoteName(tableName);
						// The dot is added only after a non-blank qualifier. With SQL syntax and
						// quoting on, table T and column C give 'T'n.'C'n followed by a space.
						if(qualifier.trim().length() > 0) qualifier += ".";
					} else {
						qualifier = "";						
					}//end if use SQL syntax else not
					// The trailing space separates the inserted name from whatever is typed next.
					// Without SQL syntax and without quotes, column C gives "C ".
					m_insertName = qualifier + quoteName(column.getSASColumnName()) + " ";

				} catch (MdException e) {
				} catch (RemoteException e) {
					Workspace.handleRemoteException(e);
				}//end catch
			}
			public String getName(){
				return m_name;
			}//end getName
			public String getDisplayName(){
				return m_displayName;
			}//end getDisplayName
			public String getDescription(){
				return m_description;
			}//end getDescription
			public String getInsertName(){
				return m_insertName;
			}//end getInsertName
			public Column getColumn(){
				return m_column;
			}//end getColumn
			public String getToolTip(){
				return m_description;
			}//end getDescription for tool tip
			public DataValuesInterface getDataValuesInterface() {
				return null;
			}
			public DistinctValuesInterface getDistinctValuesInterface() {
				return null;
			}
			public FormattedValuesInterface getFormattedValuesInterface() {
				return null;
			}
		}//end column node class
	}//end MyDataSourceTree class
}//end expression builder class
