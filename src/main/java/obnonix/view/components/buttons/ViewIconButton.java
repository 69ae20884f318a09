/*
 * Icon button: setDataModel takes the model's 24-pixel icon and tooltip and, when the model is an
 * ICmd, keeps it as the command that a click hands to SingletonICmdServer.doCmd. A lowered bevel
 * border is reserved around the icon but painted only while the mouse is held down on an enabled
 * button. The command is the only model state kept, so getDataModel and getWhatsThisInfo both
 * derive from it, and update does nothing.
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
import obnonix.view.components.border.HydroBevelBorder;

import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;

public class ViewIconButton extends JButton implements IViewItem,
		IWhatsThisInfo {

	// logger
	static Logger logger = LoggerMngr.getLogger(ViewIconButton.class);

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
	 * Set only when the press lands on an enabled button and cleared on release; while it is true,
	 * mouseEntered paints the border again.
	 */
	boolean isDown = false;

	// semantic model
	ICmd cmd = null;

	public ViewIconButton() {
		// With this constructor cmd stays null, so clicks do nothing and getWhatsThisInfo returns
		// null until an ICmd model is set.
		initIconButton();
	}

	public ViewIconButton(String sematic) {
		initIconButton();
		setDataModel(new DataVoid(sematic));
	}

	/**
	 * Only sets the icon; no command is attached, so clicks do nothing until setDataModel receives
	 * an ICmd.
	 */
	public ViewIconButton(Icon icon) {
		initIconButton();
		setIcon(icon);
	}

	private void initIconButton() {
		this.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if ((cmd != null) && (cmd instanceof ICmd)) {
					SingletonICmdServer.doCmd(cmd);
				}
			}
		});

		// With painting off, the border's insets still count in layout, so the button keeps its
		// size when mousePressed turns the bevel on.
		this.setBorderPainted(false);
		// The border has an outer 2-pixel gap, then the lowered bevel, then another 2-pixel gap
		// around the content.
		this.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createEmptyBorder(2, 2, 2, 2),
				BorderFactory.createCompoundBorder(
						new HydroBevelBorder(BevelBorder.LOWERED),
						BorderFactory.createEmptyBorder(2, 2, 2, 2))));
		this.setMargin(new Insets(1, 1, 1, 1));
		this.setFocusPainted(false);
		this.setOpaque(false);
		this.setVerticalTextPosition(SwingConstants.BOTTOM);
		this.setHorizontalTextPosition(SwingConstants.CENTER);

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
				// A disabled button neither shows the bevel nor sets isDown, so mouseEntered can't
				// show it either.
				if (isEnabled()) {
					setBorderPainted(true);
					isDown = true;
				}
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
		item_name = name;
		registerChildren(item_name);
		// The name is also stored as the Component name, besides item_name, which getName returns.
		super.setName(name);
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
		if (Name.equals("config")) {
			try {
				// A value that is not an IDataList fails the cast before the assignment; the
				// exception is logged and config keeps its old value. update is empty here, so
				// storing is the only effect.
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
		// A null model is ignored. A non-ICmd model changes the icon and tooltip but leaves the
		// previous command in place.
		if (data != null) {
			if (data instanceof ICmd)
				cmd = (ICmd) data;

			Icon foreground = SingletonIIconManager.getIcon(
					data.icon() + "24", "abort24");
			// If getIcon returns null, the current icon stays, for example one set by the Icon
			// constructor.
			if (foreground != null) {
				this.setIcon(foreground);
			}
			this.setToolTipText(data.tooltip());

			update();
		}
	}

	@Override
	public IData getDataModel() {
		// Only the command is stored, so a model that was not an ICmd is never returned here.
		if (cmd instanceof IData)
			return ((IData) cmd);

		return null;
	}

	@Override
	public void update() {
	}

	// IWhatsThisInfo
	@Override
	public String getWhatsThisInfo() {
		// Returns null while cmd is null, and throws ClassCastException if the command is
		// not also an IData.
		if (cmd == null)
			return null;
		return (((IData) cmd).key());
	}
}
