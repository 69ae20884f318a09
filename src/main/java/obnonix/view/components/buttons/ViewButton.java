/*
 * Swing button bound to an IData model. setDataModel stores the model, keeps it as the click
 * command when it is also an ICmd, and calls update to copy its 24-pixel icon, label and tooltip
 * onto the button. A click passes that command to SingletonICmdServer.doCmd. A mouse listener
 * shows the border only while the button is held down, and the IViewItem methods forward naming,
 * visibility, enabling and a single "config" item.
 */
package obnonix.view.components.buttons;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

public class ViewButton extends JButton implements IViewItem, IWhatsThisInfo {
	// logger
	static Logger logger = LoggerMngr.getLogger(ViewButton.class);

	boolean error_flag = false;

	String item_name = null;

	IDataList config = null;

	/**
	 * Hook for subclasses to register nested components under the given
	 * base name.
	 */
	protected void registerChildren(String baseName) {
	}

	private static final long serialVersionUID = -1L;

	/**
	 * True between mousePressed and mouseReleased. mouseEntered reads it to show the border again
	 * when the pointer comes back in while the button is still held.
	 */
	boolean isDown = false;

	// semantic model
	ICmd model;

	IData data_model;

	// factory default constructor
	public ViewButton() {
		initButton();
	}

	// constructors
	public ViewButton(String semantic) {
		initButton();
		setDataModel(new DataVoid(semantic));
	}

	private void initButton() {
		this.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (model != null) {
					if (model instanceof ICmd) {
						SingletonICmdServer.doCmd(model);
					}
				}
			}
		});

		// The border starts hidden and is shown only while pressed, so the button looks flat at
		// rest.
		this.setBorderPainted(false);
		this.setMargin(new Insets(2, 2, 2, 2));
		this.setFocusPainted(true);
		this.setOpaque(false);
		this.setVerticalTextPosition(SwingConstants.CENTER);
		this.setHorizontalTextPosition(SwingConstants.RIGHT);

		this.addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				if (isDown) {
					setBorderPainted(true);
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
				setBorderPainted(false);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				setBorderPainted(true);
				isDown = true;
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				setBorderPainted(false);
				isDown = false;
			}
		});
	}

	// IViewItem interfaces ... description, model, event assocations
	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
	}

	/**
	 * Sets a new layout manager.
	 * 
	 * @param mngr
	 *            a new layout manager
	 */
	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(String name) {
		// getName returns this field; the Component name property is not set here.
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
		this.setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// Only the "config" key is handled and other names are ignored. A null name throws
		// NullPointerException.
		if (Name.equals("config")) {
			// If Value is not an IDataList the cast fails before the assignment, so config keeps
			// its old value and the error is only logged.
			try {
				this.config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config"))
			result = config;

		return result;
	}

	@Override
	public void setDataModel(IData data) {
		this.data_model = data;
		// When data is not an ICmd, model keeps whatever command it held before.
		if (data instanceof ICmd)
			this.model = (ICmd) data;

		update();
	}

	@Override
	public IData getDataModel() {
		IData result = null;
		result = data_model;
		return (result);
	}

	@Override
	public void update() {
		if (data_model != null) {
			// The icon key is the model's icon name plus "24", so "save" becomes "save24";
			// "abort24" is passed as the second argument to getIcon.
			this.setIcon(SingletonIIconManager.getIcon(
					data_model.icon() + "24", "abort24"));
			this.setText(data_model.label());
			this.setToolTipText(data_model.tooltip());
		}
	}

	// IWhatsThisInfo
	@Override
	public String getWhatsThisInfo() {
		// Reports the name given to setName, which is null until one is set.
		return getName();
	}
}
