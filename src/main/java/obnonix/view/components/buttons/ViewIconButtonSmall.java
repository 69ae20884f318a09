/*
 * Compact icon button: setDataModel takes the model's 16-pixel icon and tooltip, clears any text
 * and, when the model is an ICmd, keeps it as the command that a click passes to
 * SingletonICmdServer.doCmd. Zero margin, zero icon-text gap and a border with no outer gap keep
 * it tight around the icon. The lowered bevel inside is painted only while an enabled button is
 * held down. Only the command is kept, so getDataModel and getWhatsThisInfo are both derived from
 * it.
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

public class ViewIconButtonSmall extends JButton implements IViewItem,
		IWhatsThisInfo {

	// logger
	static Logger logger = LoggerMngr.getLogger(ViewIconButtonSmall.class);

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

	boolean isDown = false;

	// semantic model
	ICmd cmd = null;

	public ViewIconButtonSmall() {
		initIconButton();
	}

	public ViewIconButtonSmall(String sematic) {
		// The model is applied before initIconButton, and this order does no harm because
		// initIconButton touches neither the icon, the tooltip nor the text.
		setDataModel(new DataVoid(sematic));
		initIconButton();
	}

	/**
	 * A model that is not an ICmd sets only the icon and tooltip, and the button then has no
	 * command to run.
	 */
	public ViewIconButtonSmall(IData model) {
		setDataModel(model);
		initIconButton();
	}

	public ViewIconButtonSmall(Icon icon) {
		initIconButton();
		this.setIcon(icon);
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

		this.setBorderPainted(false);
		// The border has the same layers as in ViewIconButton but a 0-pixel outer gap.
		// setBorderPainted(false) above hides the bevel while keeping its insets.
		this.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createEmptyBorder(0, 0, 0, 0), BorderFactory
				.createCompoundBorder(new HydroBevelBorder(BevelBorder.LOWERED),
						BorderFactory.createEmptyBorder(2, 2, 2, 2))));
		this.setMargin(new Insets(0, 0, 0, 0));
		this.setIconTextGap(0);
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
				// Presses on a disabled button leave isDown false, so no bevel appears even when
				// the pointer re-enters.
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
		// Only item_name is set; the Component name property stays unchanged.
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
		if (Name.equals("config")) {
			try {
				// A failed cast skips the assignment, so config keeps its old value and the error
				// is logged. update is empty, so storing is the only effect.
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
		if (data != null) {
			if (data instanceof ICmd)
				cmd = (ICmd) data;

			// The key is the icon name plus "16", so "save" becomes "save16", with "abort16"
			// passed as the second argument.
			Icon foreground = SingletonIIconManager.getIcon(data.icon() + "16",
					"abort16");
			if (foreground != null) {
				this.setIcon(foreground);
			}
			this.setToolTipText(data.tooltip());
			// Text is cleared so the button shows the icon alone, even if setText was called
			// earlier.
			this.setText(null);

			update();
		}
	}

	@Override
	public IData getDataModel() {
		IData result = null;

		// Non-null only when the stored command also implements IData.
		if (cmd instanceof IData) {
			result = (IData) cmd;
		}

		return result;
	}

	@Override
	public void update() {
	}

	// IWhatsThisInfo
	@Override
	public String getWhatsThisInfo() {
		// Returns null while cmd is null or is not also an IData.
		IData model = getDataModel();
		return (model != null) ? model.key() : null;
	}
}
