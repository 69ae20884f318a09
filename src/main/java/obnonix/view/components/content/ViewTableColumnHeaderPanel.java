/*
 * Header cell for one table column: a label on top, and below it a toolbar holding an optional
 * combo box, a spacer and a sort button. initHeaderPanel chooses the combo mode from the
 * configured target unit of unitSelect: a list of units, a list of numeratives when the target is
 * "no_unit", or no combo at all. The data model is a DataString with the column name; update turns
 * it into the item name and fetches label and tooltip text from SingletonIDataLanguage. Sort and
 * combo actions send a command through SingletonICmdServer. The command is taken from this panel's
 * items or, if none is set, from the nearest enclosing scrollable table.
 */
package obnonix.view.components.content;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdKeyValue;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewComboBox;
import obnonix.view.components.buttons.ViewIconButtonSmall;
import obnonix.view.components.ui.HydroTableHeaderUI;
import obnonix.view.components.wizard.ViewScrollableTable;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.PanelUI;

import org.apache.log4j.Logger;

public class ViewTableColumnHeaderPanel extends JPanel implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewTableColumnHeaderPanel.class); 
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IData cmdUnit = null;
	IData cmdNumerative = null;
	IData cmdSort = null;
			
	/**
	 * child Class Override for registration 
	 */
	protected void registerChildren(String baseName) {}

	private static final long serialVersionUID = -1L;
	
	/**
	 * Combo modes. initHeaderPanel chooses one, and doCombo reads it to decide which command to
	 * use and how to turn the selection into a value.
	 */
	public static final int COMBO_TYPE_NONE 	= 0;
	public static final int COMBO_TYPE_UNIT 	= 1;
	public static final int COMBO_TYPE_DEC_HEX	= 2;	
	int m_currentComboType = COMBO_TYPE_NONE;
	
	DataString model = null;
	
	JLabel label = null;
	
	ViewIconButtonSmall sortBtn = null;

	ViewComboBox unitCbBox = null;

	JToolBar toolBar;
	JLabel spacer = null;
	GridBagConstraints gbc = null;

	/**
	 * Last value sent by doCombo, so picking the same entry again sends nothing. initHeaderPanel
	 * seeds it with the target unit.
	 */
	String selectedItem = null;
	
	/**
	 * A single UI instance, reinstalled by updateUI and initHeaderPanel, so look-and-feel
	 * refreshes keep this header's appearance.
	 */
	PanelUI tableHeaderUI = new HydroTableHeaderUI();
	
	public ViewTableColumnHeaderPanel(String ordering, String unitSelect){
		super();
		initHeaderPanel(ordering, unitSelect);
	}

	/**
	 * Leaves the children unbuilt. update and doCombo rely on label and unitCbBox, which only
	 * initHeaderPanel creates.
	 */
	public ViewTableColumnHeaderPanel() {
		super();
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		add( obj.container(), constaint);
	}
	
	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout( mngr );
	}
	
	@Override
	public void setName(String name) {
		item_name = name;
		this.registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList)Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		} 
		if (Name.equals("cmdUnit")) {
			try {
				cmdUnit = Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		} 
		if (Name.equals("cmdNumerative")) {
			try {
				cmdNumerative = Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		} 
		if (Name.equals("cmdSort")) {
			try {
				cmdSort = Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		}
		
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("cmdUnit")) {
			result = cmdUnit;
		}
		if (Name.equals("cmdNumerative")) {
			result = cmdNumerative;
		}
		if (Name.equals("cmdSort")) {
			result = cmdSort;
		}
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		// Only a DataString is accepted; other data is ignored.
		if ( data instanceof DataString) {
			model = (DataString)data;
			update();
		}
	}

	@Override
	public IData getDataModel() {
		return model;
	}

	@Override
	public void update() {
		// A missing or empty column name leaves the panel untouched.
		if (( model == null) || ( model.value() == null ) || ( model.value().length() <= 0 ))
			return;
		// This compares String references, not contents. The label branch therefore runs whenever
		// the stored name is a different object, even with equal text. Only when it is the same
		// object is the combo selection refreshed instead.
		if ( getName() != model.value() ) {
			// setName also calls registerChildren with the new name.
			setName( model.value() );
			label.setText( SingletonIDataLanguage.getNative( "table", model.value(), "label" ) );
			label.setToolTipText( SingletonIDataLanguage.getNative( "table", model.value(), "tooltip" ) );
		}
		else {
			// Keeps the combo in step with the currently configured target unit. An empty target
			// leaves the selection as it is.
			String targetUnit = SingletonIConfigTypes.getTargetUnit(model.value());
			if (targetUnit.length() > 0) {
				unitCbBox.setSelectedItem(targetUnit);
			}
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}

    private void doSort( ActionEvent e ) {
    	// A cmdSort item set on this panel must be a CmdAktion and is sent as it is, without the
    	// column name.
    	CmdAktion cmd = (CmdAktion)cmdSort;
		if (cmd == null) {
			// Searches upward for the first ViewContentScrollableTable or ViewScrollableTable,
			// takes its cmdSort and sets this column's name as the query. If neither kind of
			// ancestor exists, cmd is still null when doCmd is called.
			for (Container parent = getParent(); parent != null; parent = parent.getParent() ) {
				if ( parent instanceof ViewContentScrollableTable ) {
					cmd = (CmdAktion)((ViewContentScrollableTable)parent).getItem("cmdSort");
					if (cmd == null) {
						logger.error("No valid sort cmd!");
						return;
					}
					cmd.setAbfrage(getName());
					break;
				} else if ( parent instanceof ViewScrollableTable ) {
					cmd = (CmdAktion)((ViewScrollableTable)parent).getItem("cmdSort");
					if (cmd == null) {
						logger.error("No valid sort cmd!");
						return;
					}
					cmd.setAbfrage(getName());
					break;
				}
			}
		}
		SingletonICmdServer.doCmd(cmd);
        // Reinstalls tableHeaderUI after the command has run.
        updateUI();
    }
	
    private void doCombo( ActionEvent e ) {
    	CmdKeyValue cmd = null;
	   	// Unit mode sends the selected text as the command value under the column name.
	   	if (m_currentComboType == COMBO_TYPE_UNIT) {
			cmd = (CmdKeyValue)cmdUnit;
			if (cmd == null) {
				// Unlike doSort, only a ViewContentScrollableTable ancestor is searched here.
				for (Container parent = getParent(); parent != null; parent = parent.getParent() ) {
					if ( parent instanceof ViewContentScrollableTable ) {
						cmd = (CmdKeyValue)((ViewContentScrollableTable)parent).getItem("cmdUnit");
						// If the enclosing table supplies no command, the selection is not sent.
						if (cmd != null)
							cmd.setCmdKey(getName());
						break;
					}
				}
			}
		 	JComboBox cbx = (JComboBox)e.getSource();
		   	if (cmd != null) {
		   		Object strSel = cbx.getSelectedItem();
		   		// A command is sent only when the selection changes. For example, with
		   		// selectedItem "A", picking "B" sends "B" and stores it; picking "B" again sends
		   		// nothing.
		   		if ((strSel != null) && (! strSel.toString().equals(selectedItem))) {
		   			cmd.setCmdValue(strSel.toString());
		   			selectedItem = strSel.toString();
		   			SingletonICmdServer.doCmd(cmd);
		   			updateUI();
		   		}
		   	}
	 	}
	   	else if (m_currentComboType == COMBO_TYPE_DEC_HEX){
			cmd = (CmdKeyValue)cmdNumerative;
			if (cmd == null) {
				for (Container parent = getParent(); parent != null; parent = parent.getParent() ) {
					if ( parent instanceof ViewContentScrollableTable ) {
						cmd = (CmdKeyValue)((ViewContentScrollableTable)parent).getItem("cmdNumerative");
						if (cmd != null)
							cmd.setCmdKey(getName());
						break;
					}
				}
			}
		 	JComboBox cbx = (JComboBox)e.getSource();
		   	if (cmd != null) {
		   		// The combo shows the keys of possibleNumeratives. The selected key is mapped to
		   		// its value, and that value is what gets compared, sent and stored.
		   		String strSel = SingletonIConfigTypes.possibleNumeratives().get(cbx.getSelectedItem());
		   		if ((strSel != null) && (! strSel.equals(selectedItem))) {
		   			cmd.setCmdValue(strSel.toString());
		   			selectedItem = strSel.toString();
		   			SingletonICmdServer.doCmd(cmd);
		   			updateUI();
		   		}
		   	}
	 	}
    }
	
	/**
	 * Every repaint request first runs update, so the label and combo follow the model; update
	 * returns at once while the model is empty.
	 */
	public void repaint() {
		update();
		super.repaint();
	}

	/**
	 * JPanel's constructor calls this before tableHeaderUI is initialised, so the first call
	 * installs null. initHeaderPanel installs the real UI later.
	 */
	public void updateUI() {
		setUI(tableHeaderUI);
	}

	/**
	 * Drops references to the commands, combo and toolbar parts. cmdNumerative, model, label and
	 * sortBtn are kept.
	 */
	public void dispose() {
		config = null;
		cmdUnit = null;
		cmdSort = null;
		unitCbBox = null;
    	toolBar = null;
		spacer = null;
		gbc = null;
	}
	
	private void initHeaderPanel(String ordering, String unitSelect) {
		setOpaque(true);
		setCursor(new Cursor( Cursor.DEFAULT_CURSOR));
		setLayout( new BorderLayout( 5, 0));
		Border border_outer = BorderFactory.createEmptyBorder(0, 0, 2, 0);
		// The inner matte border uses the look-and-feel's table header background color; the outer
		// empty border adds 2 pixels below.
		Border border_inner = BorderFactory.createMatteBorder(2, 2 ,2 ,2, UIManager.getColor("TableHeader.background"));
		setBorder(BorderFactory.createCompoundBorder(border_outer, border_inner));
		toolBar = new JToolBar(JToolBar.HORIZONTAL);
		toolBar.setFloatable(false);
		toolBar.setFocusable(false);
		toolBar.setLayout(new GridBagLayout());
		toolBar.setBorder(BorderFactory.createEmptyBorder());
		toolBar.setOpaque(false);

		spacer = new JLabel(""); // Platzhalter, wenn keine Auswahlbox angezeigt wird
		label = new JLabel("");
		label.setFocusable(false);
		label.setBorder(BorderFactory.createEmptyBorder());
		label.setHorizontalAlignment( SwingConstants.RIGHT);
		// Icon key: "button.sort" plus "." and the ordering when one is given. For example,
		// ordering "up" gives "button.sort.up" and "" gives "button.sort". A null ordering throws.
		sortBtn = new ViewIconButtonSmall("button.sort" + (ordering.length() == 0 ? "" : ("." + ordering)));
		sortBtn.setFocusable(false );
		sortBtn.setMargin( new Insets(0,0,0,0));
		sortBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					doSort( e );
				}
			}
		);

		unitCbBox = new ViewComboBox(DataString.create("button.unit", "")); 
		unitCbBox.setBorder(BorderFactory.createEmptyBorder());
		unitCbBox.setToolTipText(SingletonIDataLanguage.getNative("doUnit", "tooltip"));
		unitCbBox.setEditable(false);
		unitCbBox.addActionListener(
				new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							doCombo(e);
						}
				}
		);
		unitCbBox.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				// Repaints the whole root frame when the list closes, to redraw whatever the popup
				// covered.
				SingletonIViewManagerClient.getRootFrame().repaint();
			}
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			}
		});

		// Column 0 holds the combo, padded 20 pixels wider and anchored west without fill. Column
		// 1 holds the spacer, which fills its cell. Both have weightx 100 and share the spare
		// width.
		gbc = new GridBagConstraints();
		gbc.weightx = 100;
		gbc.weighty = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 20;		
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		toolBar.add(unitCbBox, gbc);
		gbc.ipadx = 0;		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 1;
		toolBar.add(spacer, gbc);
		// The sort button gets no extra width and keeps its natural size at the right.
		gbc.weightx = 0;
		gbc.gridx = 2;
		toolBar.add(sortBtn, gbc);
		// Added with the same constraints as the sort button, so it is placed in the same grid
		// cell 2.
		toolBar.add(new JLabel(" "),gbc);  // Platzhalter

		toolBar.doLayout();

		add( toolBar, BorderLayout.CENTER);
		add( label, BorderLayout.NORTH);
		setUI(tableHeaderUI);
		doLayout();
		invalidate();
		// An empty target unit means the column gets no combo box.
		String targetUnit = SingletonIConfigTypes.getTargetUnit(unitSelect);
		if (targetUnit.length() > 0) {
			// Unit mode is chosen only when the calculator offers at least one main unit for the
			// target.
			Vector cbModel = SingletonIUnitCalculator.possibleMainUnits(targetUnit);
			if ((cbModel != null ) && (cbModel.size() > 0)){
				m_currentComboType = COMBO_TYPE_UNIT;
				unitCbBox.removeAllItems();
				unitCbBox.setModel(new DefaultComboBoxModel(cbModel));
				unitCbBox.setName(unitSelect);
		    	unitCbBox.setSelectedItem(targetUnit);
		    	// Recording the preselected unit keeps a later pick of that same unit from sending
		    	// a command.
		    	selectedItem = targetUnit;
		    	unitCbBox.setVisible(true);
		    	spacer.setVisible(false);
			}
			else if (targetUnit.equals("no_unit")){
				m_currentComboType = COMBO_TYPE_DEC_HEX;
				unitCbBox.removeAllItems();
				HashMap<String, String> posN = SingletonIConfigTypes.possibleNumeratives();
				cbModel = new Vector();
				Iterator<String> iterator = posN.keySet().iterator();
				while(iterator.hasNext()) {
					String val = iterator.next();
					cbModel.add(val);
				}		
				unitCbBox.setModel(new DefaultComboBoxModel(cbModel));
				unitCbBox.setName(unitSelect);
		    	// Preselects the column's configured numerative. selectedItem is still seeded with
		    	// the target unit string, not with a numerative value.
		    	unitCbBox.setSelectedItem(SingletonIConfigTypes.getTargetNumerative(unitSelect));
		    	selectedItem = targetUnit;
		    	unitCbBox.setVisible(true);
		    	spacer.setVisible(false);
			}
			else {
				m_currentComboType = COMBO_TYPE_NONE;
				unitCbBox.setVisible(false);
				spacer.setVisible(true);
			}
		}
		else {
			m_currentComboType = COMBO_TYPE_NONE;
			unitCbBox.setVisible(false);
			spacer.setVisible(true);
		}
	}
}
