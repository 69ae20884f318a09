/*
 * Offers a modeless search box over a tree: a caption, a text field and a search button laid out
 * in a grid. Pressing the button looks up the typed text in the tree model set through
 * setDataModel. It first tries an exact label match anywhere in the model, and otherwise a prefix
 * match over the JTree's visible rows. It then expands and selects the resulting path in the JTree
 * set through setTree. Both setDataModel and setTree must be called before the button does
 * anything; the other IViewItem methods only keep a name, an error flag and the "find" item.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewLayoutPanel;
import obnonix.view.components.buttons.ViewIconButton;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.models.ViewHydroTreeItemModel;
import obnonix.view.models.ViewHydroTreeModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.plaf.metal.MetalRootPaneUI;
import javax.swing.text.Position;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public class ViewSearchDialog extends JDialog implements IViewItem,IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewSearchDialog.class);
	boolean error_flag = false;
	String item_name = null;
	DataString find = null;
	private static final long serialVersionUID = -1L;
	ViewLabel title = new ViewLabel();
	ViewIconButton findBtn = null;
	ViewLineString findEdit = new ViewLineString();
	ViewLayoutPanel panel = new ViewLayoutPanel();
	ViewHydroTreeModel model = null;
	JTree tree = null;

	protected void registerChildren(String parent_name) {
	}

	public ViewSearchDialog() {
		super(SingletonIViewManagerClient.getRootFrame());

		// Installs the Metal root pane UI on this dialog whatever look and feel is current.
		getRootPane().setUI(new MetalRootPaneUI());

		setTitle(SingletonIDataLanguage.getNative("button", "search", "label"));
		// The root pane gets 300 by 100 as its minimum, maximum and preferred size, so pack below
		// sizes the dialog around exactly that.
		getRootPane().setMinimumSize(new Dimension(300, 100));
		getRootPane().setMaximumSize(new Dimension(300, 100));
		getRootPane().setPreferredSize(new Dimension(300, 100));
		getRootPane().setSize(new Dimension(300, 100));
		getContentPane().setLayout(new BorderLayout());
		this.panel.setLayout(new GridBagLayout());
		getContentPane().add(this.panel, BorderLayout.CENTER);
		// The 20-pixel line border is drawn in the content pane's own background colour, so it
		// reads as blank padding around the grid.
		this.panel.setBorder(BorderFactory.createLineBorder(
				getContentPane().getBackground(), 20));

		findBtn = new ViewIconButton("button.search");
		title.setDataModel(new DataString("button.search"));
		findEdit.setDataModel(new DataString("button.search"));
		// One constraints object is reused for all three cells, so each add keeps every field not
		// reset before it. Row 0 holds the caption across both columns. Row 1 puts the text field
		// in column 0, taking all spare width, and the button in column 1 at its natural size.
		GridBagConstraints cs = new GridBagConstraints();
		cs.gridx = 0;
		cs.gridy = 0;
		cs.gridwidth = 2;
		cs.weightx = 100;
		cs.fill = GridBagConstraints.BOTH;
		this.panel.add(title, cs);
		cs.gridy = 1;
		cs.gridwidth = 1;
		this.panel.add(findEdit, cs);
		cs.gridx = 1;
		cs.weightx = 0;
		cs.fill = GridBagConstraints.NONE;
		this.panel.add(findBtn, cs);

		pack();

		findBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				if (model != null) {
					final String strFind = findEdit.getText();
					// An empty field leaves the tree untouched.
					if (strFind.length() > 0) {
						TreeNode root = (TreeNode) model.getRoot();
						// An exact label match anywhere in the model wins. Only when none exists
						// does getNextMatch look, from row 0 forward, for a visible row whose text
						// starts with the input.
						TreeNode f = findNode(root, strFind);
						TreePath path = (f != null) ? pathTo(f) : tree.getNextMatch(strFind, 0,
								Position.Bias.Forward);
						// no visible row matches: select the parent of the found node instead
						if((path == null)&&(f != null)) {
							f = f.getParent();
							final ViewHydroTreeItemModel item=(ViewHydroTreeItemModel)f;
							path = tree.getNextMatch(item.label(), 0,Position.Bias.Forward);
						}
						model.nodeChanged(f);
						// tree is used here on every non-empty search, so setTree must have been
						// called whenever a model is set.
						tree.expandPath(path);
						tree.setSelectionPath(path);
					}
				}
			}
		});
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(final IViewItem obj, final Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(final LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(final String name) {
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(final boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(final boolean flag) {
		setVisible(flag);
	}
	@Override
	public void setEnable(final boolean flag) {
		setEnabled(flag);
	}

	@Override
	public void setItem(final String Name, final IData Value) {
		if (Name.equals("find")) {
			try {
				// A Value that is not a DataString fails the cast, which is logged, and find keeps
				// its previous value; other names are ignored.
				find = (DataString) Value;
				update(); // update view
			} catch (final Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(final String Name) {
		IData result = null;
		if (Name.equals("find")) {
			result = find;
		}
		return result;
	}

	public ViewSearchDialog(Frame frame) {
	}

	@Override
	public void setDataModel(final IData data) {
		// Unlike setItem, a wrong data type here is not caught, and the ClassCastException reaches
		// the caller.
		model = (ViewHydroTreeModel) data;
	}

	@Override
	public IData getDataModel() {
		return model;
	}
	@Override
	public void update() {

	}

	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * Searches depth-first in pre-order and returns the first node whose label equals s exactly;
	 * every node visited must be a ViewHydroTreeItemModel. With root A whose children are B
	 * (holding C) and then C, searching C returns the C under B, because B's subtree is finished
	 * before its later sibling.
	 */
	TreeNode findNode(final TreeNode node, final String s) {
		final ViewHydroTreeItemModel n = (ViewHydroTreeItemModel) node;
		final String label = n.label();
		if ((label != null) && (label.equals(s)))
			return n;
		for (final Enumeration e = n.children(); e.hasMoreElements();) {
			final TreeNode o = (TreeNode) e.nextElement();
			final TreeNode f = findNode(o, s);
			if (f != null)
				return f;
		}
		return null;
	}

	public void setTree(final JTree t) {
		tree = t;
	}

	/**
	 * Walks parent links up to the root and prepends each node, so the array runs root first: C
	 * under B under A yields [A, B, C].
	 */
	private TreePath pathTo(final TreeNode node) {
		final LinkedList<Object> nodes = new LinkedList<Object>();
		for (TreeNode t = node; t != null; t = t.getParent())
			nodes.addFirst(t);
		return new TreePath(nodes.toArray());
	}

}
