package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;

public interface PromotionComparisonNodeInterface extends
		ComparisonResultNodeInterface {

	/**
	 * The constants start at ON=1 and OFF=0, but both fields are mutable and shared by every use
	 * of the constant.
	 */
	public static enum ImportState {
		ON(1), OFF(0);

		private int state;
		private int importState;

		ImportState(int state) {
			this.state = state;
		}

		public void setState(int state) {
			this.state = state;
		}

		/**
		 * Package-private, so only code in this package can set importState.
		 */
		void setImportState(int state) {
			this.importState = state;
		}

		public int getImportState() {
			return this.importState;
		}

		public int getState() {
			return this.state;
		}
	}

	/**
	 * This method is used to find the import state of the comparison node.
	 * 
	 * @return The ImportState of the node
	 */
	ImportState getImportstate();

	/**
	 * Method to set the import state for the current node
	 * 
	 * @param state
	 */
	void setImportState(ImportState state);

	/**
	 * Method to determine whether currentnode is a import item or not
	 * 
	 * @return Boolean value which says whether the current node is an import
	 *         item
	 */
	boolean isImportItem();

	/**
	 * Method to update the state(automatic) of the current node and its
	 * corresponding ImportItem
	 */
	void updateState();

	/**
	 * This method can be used to retrieve the underlying ImportItem
	 * 
	 * @return The ImportItem associated with the current comaprison node
	 */
	public ImportItemInterface getImportItem();
}
