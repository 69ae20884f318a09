/*
 * Tree cell editor that adds only a class logger to Swing's DefaultTreeCellEditor, passing the
 * tree and renderer to it unchanged.
 */
package obnonix.view.components.editor;

import obnonix.helpers.LoggerMngr;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

public class ViewTreeEditor extends DefaultTreeCellEditor {
    static Logger logger = LoggerMngr.getLogger(ViewTreeEditor.class);

    public ViewTreeEditor(JTree tree, DefaultTreeCellRenderer renderer) {
        super(tree, renderer);
    }

}
