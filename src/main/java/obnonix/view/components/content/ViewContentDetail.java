package obnonix.view.components.content;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Detail view laid out in a grid: a spacer at (0,0), and either head over table or the empty
 * placeholder in column 1.
 */
public class ViewContentDetail extends ViewTransparentPanel implements IViewItem,
		IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewContentDetail.class);

	boolean error_flag = false;

	String item_name = null;

	// configuration for this service
	IDataList config = null;

	// sub items
	ViewContentHead head = new ViewContentHead();
	ViewContentEmpty empty = new ViewContentEmpty();
	ViewContentScrollableTable table = new ViewContentScrollableTable();
	private static final long serialVersionUID = -1L;

	/**
	 * This field is shadowed by the local in setDataModel and is never assigned.
	 */
	IData oldModel;

	// the current data model
	IDataList model = null;

	/** a blank space */
	JLabel spacer = null;

	/**
	 * register service for children
	 * 
	 * @param baseName
	 *            name of current item
	 */
	@Override
	protected void registerChildren(String baseName) {
		SingletonIViewManager.registerView(baseName + ".head", head);
		SingletonIViewManager.registerView(baseName + ".empty", empty);
		SingletonIViewManager.registerView(baseName + ".table", table);
	}

	/**
	 * constraints
	 */
	GridBagConstraints gcs = new GridBagConstraints();

	public ViewContentDetail() {
		super();

		setLayout(new GridBagLayout());

		// a blank space
		spacer = new JLabel(" ");
		spacer.setOpaque(false);
		add(spacer, calcSpacer());
	}

	/**
	 * @see obnonix.view.IViewItem#container()
	 */
	public Container container() {
		return this;
	}

	/**
	 * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem,
	 *      java.lang.Object)
	 */
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
	}

	/**
	 * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * @see obnonix.view.IViewItem#setName(java.lang.String)
	 */
	public void setName(String name) {
		item_name = name;

		registerChildren(item_name);

		head.setName(getName() + "." + "head");
		empty.setName(getName() + "." + "empty");
		table.setName(getName() + "." + "table");
	}

	/**
	 * @see obnonix.view.IViewItem#getName()
	 */
	public String getName() {
		return item_name;
	}

	/**
	 * @see obnonix.view.IViewItem#setError(boolean)
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/**
	 * @see obnonix.view.IViewItem#setShow(boolean)
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setEnable(boolean)
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setItem(java.lang.String,
	 *      obnonix.data.IData)
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;

				// update all items
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	/**
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = config;
		}

		return result;

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * obnonix.view.IViewItem#setDataModel(obnonix.data.IDataList)
	 */
	public void setDataModel(IData data) {
		IData oldModel = this.model;

		// got a list?
		if (data != null && data instanceof IDataList) {
			// set as model
			this.model = (IDataList) data;

			// check if we have a headinfohash object
			IData headInfo = model.getData("headinfo");

			// do we have such a hash?
			if (headInfo != null && ((DataWrapper) headInfo).inner() != null) {

				// do we have to change anything?
				if (model != oldModel) {
					// clear all elements
					removeAll();

					// pass data on
					head.setDataModel(headInfo);
					table.setDataModel(model);

					// re-add with new constrains
					add(spacer, this.calcSpacer());
					add(head, this.calcHead());
					add(table, this.calcTable());

					// update whole view
					update();

					// dispose old detail model
					if (oldModel != null) {
						// The previous model is disposed only after the children have been
						// switched to the new one.
						oldModel.dispose();
					}
				}

			} else {
				// do we have to change anything?
				if (model != oldModel) {
					// clear all elements
					removeAll();

					// pass data on
					table.setDataModel(model);

					// re-add with new constrains
					add(spacer, this.calcSpacer());
					add(table, this.calcTable());

					// update whole view
					update();

					// dispose old detail model
					if (oldModel != null) {
						oldModel.dispose();
					}
				}

			}

		} else {
			// clear all elements
			removeAll();

			// pass data on
			empty.setDataModel(data);

			// re-add with new constrains
			add(spacer, this.calcSpacer());
			add(empty, this.calcEmpty());

			// save current model (clear resources)
			model = null;

			// dispose old detail model
			if (oldModel != null) {
				oldModel.dispose();
			}

			// update whole view
			update();
		}

		// force a garbage collection
		System.gc();
	}

	/**
	 * @see obnonix.view.IViewItem#getDataModel()
	 */
	public IData getDataModel() {
		return model;
	}

	/**
	 * @see obnonix.view.IViewItem#update()
	 */
	public void update() {
		super.updateUI();
	}

	/**
	 * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
	 */
	/** info text for what's this help */
	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * All calc methods mutate and return the same shared constraints object; this works because
	 * add copies the constraints immediately, so each must be called right before its add.
	 */
	public GridBagConstraints calcSpacer() {
		// this shall be (0, 0)
		gcs.gridx = 0;
		gcs.gridy = 0;

		// no resizing
		gcs.fill = GridBagConstraints.NONE;

		// this shall use no free space
		gcs.weightx = 0.0;
		gcs.weighty = 0.0;

		return gcs;
	}

	/**
	 * weightx 100 against the spacer's 0 gives column 1 all the extra width.
	 */
	public GridBagConstraints calcHead() {
		// this shall be (1, 0)
		gcs.gridx = 1;
		gcs.gridy = 0;

		// stretched horizontally
		gcs.fill = GridBagConstraints.HORIZONTAL;

		// this shall use all free horizontal space
		gcs.weightx = 100.0;
		gcs.weighty = 0.0;

		return gcs;
	}

	public GridBagConstraints calcTable() {
		// this shall be (1, 1)
		gcs.gridx = 1;
		gcs.gridy = 1;

		// with a rect shape
		gcs.fill = GridBagConstraints.BOTH;

		// this shall use all free space
		gcs.weightx = 100.0;
		gcs.weighty = 100.0;

		return gcs;
	}

	/**
	 * Same cell as the head; head and empty are never shown together.
	 */
	public GridBagConstraints calcEmpty() {
		// this shall be (1, 0)
		gcs.gridx = 1;
		gcs.gridy = 0;

		// with a rect shape
		gcs.fill = GridBagConstraints.BOTH;

		// this shall use all free space
		gcs.weightx = 100.0;
		gcs.weighty = 100.0;

		return gcs;
	}
}
