/*
 * Forwards each mouse click on a table header to the TreeTable, which sorts on the clicked column.
 */
package com.ralnoro.graphics.components.treetable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SortHeaderMouseListener extends MouseAdapter {
final TreeTable table;
SortHeaderMouseListener(TreeTable table) {
    this.table = table;
}
public void mouseClicked(MouseEvent e) {
    table.sortOnClickedColumn(e);
}
}
