/*
 * Shows one row per DataReductionCycleItem of a DataReductionCycle: a boolean edit, an integer
 * time edit, two labels and a multi-line description, all named from the item key. An
 * InnerModelAndActionHelper per row, stored in m_lines by key, enables or disables the other
 * widgets of its row to follow the boolean. It also runs the "cmdChanging" command when the
 * boolean fires or a key is typed in the time edit. getDataModel copies each row back into its
 * item and returns the cycle. Helpers copy cmdChanging when setDataModel builds them, so
 * "cmdChanging" must be set before the data model.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.extend.DataReductionCycle;
import obnonix.data.extend.DataReductionCycleItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewMultilineLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.edits.ViewLineBoolean;
import obnonix.view.components.edits.ViewLineInt;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class ViewDataReductionPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewDataReductionPanel.class);
	
	boolean error_flag = false;
	String item_name = null;
	IData cmdChanging = null;
	IDataList config = null;
	
	private static final long serialVersionUID = -1;
	private DataReductionCycle m_model = null;
	/**
	 * Maps item key to its row helper. If two items share a key, the later row replaces the
	 * earlier one, and getDataModel then fills both items from that later row.
	 */
	private HashMap<String, InnerModelAndActionHelper> m_lines = null;

	
	/**
	 * Listens to one row; the constructor registers it on the boolean edit as action listener and
	 * on the time edit as key listener.
	 */
	class InnerModelAndActionHelper implements ActionListener, KeyListener {
		
		private String m_key = null;
		private ViewLineBoolean m_active = null;
		private ViewLineInt m_time = null;
		private ViewLabel m_first = null;
		private ViewLabel m_second = null;
		private ViewMultilineLabel m_description = null;
		private IData m_cmdChanging = null;
		
		public InnerModelAndActionHelper(String key, ViewLineBoolean active,
				ViewLineInt time, ViewLabel first, ViewLabel second,
				ViewMultilineLabel description, IData cmdChanging) {
			super();
			m_key = key;
			m_active = active;
			m_time = time;
			m_first = first;
			m_second = second;
			m_description = description;
			m_cmdChanging = cmdChanging;
			m_active.addActionListener(this);
			m_time.addKeyListener(this);
			// Applies the enable state once so a row whose item is inactive starts greyed out.
			doTheActivation();
		}

		public String getKey()
		{
			return m_key;
		}
		public boolean getActivated()
		{
			// Reads the current widget values, cast to the types setDataModel put into the edits.
			return ((DataBoolean)m_active.getDataModel()).getValue();
		}
		public int getTime()
		{
			return ((DataInt)m_time.getDataModel()).getValue();
		}

		/**
		 * Re-applies the enable state before running the command, so the row is updated when the
		 * command runs.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			doTheActivation();
	   	if ((m_cmdChanging != null) && (m_cmdChanging instanceof ICmd)) {
				SingletonICmdServer.doCmd((ICmd)m_cmdChanging);
			}
		}
		/**
		 * Every widget of the row except the boolean edit follows the boolean's value.
		 */
		private void doTheActivation()
		{
			boolean active = getActivated();
			m_time.setEnable(active);
			m_first.setEnable(active);
			m_second.setEnable(active);
			m_description.setEnable(active);
		}
		@Override
		public void keyTyped(KeyEvent e) {
	   	// Runs the command on every typed key, not only when editing ends.
	   	if ((m_cmdChanging != null) && (m_cmdChanging instanceof ICmd)) {
				SingletonICmdServer.doCmd((ICmd)m_cmdChanging);
			}
		}
		@Override
		public void keyPressed(KeyEvent e) {
		}
		@Override
		public void keyReleased(KeyEvent e) {
		}
		
	}
	
	/**
	 * No layout or rows exist until setDataModel is called.
	 */
	public ViewDataReductionPanel () {
		m_lines = new HashMap<String, InnerModelAndActionHelper>();
	}

	@Override
	protected void registerChildren(String baseName) {
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp (IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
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


	// model
	@Override
	public void setItem(String Name, IData Value) {
		// Both names are checked independently. update does nothing, so storing cmdChanging
		// affects only rows built afterwards.
		if (Name.equals("cmdChanging")) {
			try {
				cmdChanging = Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("cmdChanging")) {
			result = cmdChanging;
		}
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}
	
	@Override
	public void setDataModel(IData data) {
		// Clears the old rows first, so repeated calls do not stack rows. Null or a non-cycle
		// input leaves the panel empty and m_model at its previous value.
		m_lines.clear();
		removeAll();
		if ((data != null) && (data instanceof DataReductionCycle)) {
			m_model = (DataReductionCycle)data;
			Object arr[] = m_model.cycles().toArray();
			GridBagConstraints gcs = new GridBagConstraints();
			setLayout(new GridBagLayout());
			gcs.gridheight = 1;
			gcs.gridwidth = 1;
			gcs.weighty = 0;
			gcs.insets = new Insets(3, 5, 3, 5);
			gcs.anchor = GridBagConstraints.NORTH;
			gcs.fill = GridBagConstraints.HORIZONTAL;
			// Columns: 0 boolean, 1 time with 50 px extra width, 2 and 3 the labels, 4 the
			// description, whose weight of 100 gives it most of the spare width.
			for (int i = 0; i < arr.length; i++) {
				DataReductionCycleItem item = (DataReductionCycleItem)arr[i];
				ViewLineInt number = new ViewLineInt();
				ViewLineBoolean activ = new ViewLineBoolean();
				ViewMultilineLabel text = new ViewMultilineLabel();
				ViewLabel first = new ViewLabel("data_reduction." + item.key() + "_first");
				ViewLabel second = new ViewLabel("data_reduction." + item.key() + "_second");
				number.setDataModel(DataInt.create("data_reduction.time", item.time()));
				activ.setDataModel(DataBoolean.create("data_reduction.activated", item.activated()));
				text.setDataModel(new DataVoid("data_reduction." + item.key() + "_description"));
				// The helper receives the cmdChanging held at this moment.
				m_lines.put(item.key(), new InnerModelAndActionHelper(item.key(), activ, number, first, second, text, cmdChanging));
				gcs.gridy = i;
				gcs.gridx = 0;
				gcs.weightx = 1.0;
				gcs.ipadx = 0;
				add(activ, gcs);
				gcs.gridx = 1;
				gcs.weightx = 1.0;
				gcs.ipadx = 50;
				add(number, gcs);
				gcs.gridx = 2;
				gcs.weightx = 1.0;
				gcs.ipadx = 0;
				add(first, gcs);
				gcs.gridx = 3;
				gcs.weightx = 1.0;
				gcs.ipadx = 0;
				add(second, gcs);
				gcs.gridx = 4;
				gcs.weightx = 100.0;
				gcs.ipadx = 0;
				add(text, gcs);
			}
			// The spacer's large weighty pushes the rows to the top; row 100 stays below them only
			// while there are fewer than 100 items.
			gcs.gridy = 100;
			gcs.gridx = 0;
			gcs.weighty = 100.0;
			gcs.weightx = 100.0;
			add(SingletonIComponentFactory.createComponentSpacer("$Box"), gcs);
		}
		updateUI();
	}
	@Override
	public IData getDataModel() {
		// Writes the edits into the cycle's items in place, so the object given to setDataModel is
		// changed and returned.
		Object arr[] = m_model.cycles().toArray();
		for (int i = 0; i < arr.length; i++) {
			DataReductionCycleItem item = (DataReductionCycleItem)arr[i];
			InnerModelAndActionHelper helper = m_lines.get(item.key());
			item.setActivated(helper.getActivated());
			item.setTime(helper.getTime());
		}
		return m_model;
	}
	
	@Override
	public void update() {
	}
	
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

}
