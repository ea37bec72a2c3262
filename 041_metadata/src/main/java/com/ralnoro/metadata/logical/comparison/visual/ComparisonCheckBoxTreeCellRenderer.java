package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.images.IconFactory;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Cell renderer that shows a tri-state check box in front of the component supplied by the delegate renderer.
 * The check box state is taken from the ComparisonCheckBoxTreeManager.
 */
public class ComparisonCheckBoxTreeCellRenderer extends JPanel implements TreeCellRenderer {
	
	/** The tri-state checkbox enabled for this JTree*/
	private ComparisonTristateCheckBox checkBox;
	/** The delegate responsible for providing the JTree with a component to select*/
	private TreeCellRenderer delegate;
	/** The tree manager responsible for logic interaction*/
	private ComparisonCheckBoxTreeManager _treeManager;

	
	/**
	 * Constructs a tri-state checkbox renderer.
	 * @param delegate The delegate responsible for providing the JTree with a component to select
	 * @param manager The tree manager responsible for logic interaction
	 */
	public ComparisonCheckBoxTreeCellRenderer(TreeCellRenderer delegate, ComparisonCheckBoxTreeManager manager) {
		//intialize members
		checkBox = new ComparisonTristateCheckBox();
		this.delegate = delegate;
		this._treeManager = manager;
		//lay out the check box on the left of the cell
		setLayout(new BorderLayout());
		// Not opaque, so the tree background and the delegate's own painting show through the
		// panel.
		setOpaque(false);
		checkBox.setOpaque(false);
		add(checkBox, BorderLayout.WEST);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		
		// The delegate is configured first, so the icon set below overrides the icon it chose for
		// this row.
		Component renderer = delegate.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

		if (value instanceof ComparisonTreeNode) {
			
			ComparisonTreeNode ctn = (ComparisonTreeNode)value;


			// One check box serves every row, so its visibility must be set on each call;
			// otherwise a row would inherit the previous row's state.
			if (ctn.isCheckBoxVisible()){
				checkBox.setVisible(true);
				checkBox.setState(_treeManager.getSelectectionState(new TreePath(ctn.getPath())));
			} else {
				checkBox.setVisible(false);
			}

			if (renderer instanceof JLabel ) {

				Icon icon = ctn.getIcon();
				if (icon == null && !leaf) {
					//Non-leaf nodes without an icon of their own get the folder icon
					IconFactory iconFactory = _treeManager.getIconFactory();
					if (iconFactory != null) {
						int status = 0;
						icon = iconFactory.getFolderIcon(status);
					}
				}
				// When no icon was found, the label keeps the icon the delegate gave it.
				if (icon != null) {
					((JLabel)renderer).setIcon(icon);
				}
			}
		} 

		// One panel instance serves every row. The delegate's component is put back in the center
		// on each call, so the panel shows the component just configured for this row.
		this.add(renderer, BorderLayout.CENTER);
		return this;
	}
	
}
