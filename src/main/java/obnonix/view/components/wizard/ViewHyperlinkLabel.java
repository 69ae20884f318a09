/*
 * Bold label with a hand cursor that shows the model's label as text and its tooltip as the
 * tooltip. A click opens the tooltip text in the browser through BrowserLauncher, but only when
 * the label is not empty. Until setDataModel runs, the model is a DataString built from "unknown".
 */
package obnonix.view.components.wizard;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.BrowserLauncher;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ViewHyperlinkLabel extends JLabel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewHyperlinkLabel.class);
	
	boolean error_flag = false;
	String item_name = null;
	IData model = new DataString("unknown");

	private static final long serialVersionUID = -1;
	
	protected void registerChildren(String baseName)  {
	}

	public ViewHyperlinkLabel () {
		super();
		addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
			}
			@Override
			public void mousePressed(MouseEvent e) {
			}
			@Override
			public void mouseExited(MouseEvent e) {
			}
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				// the tooltip carries the link target
				if ((model != null) && !model.label().isEmpty()) {
					try {
						// A failure to open the browser is logged and the click otherwise has no
						// effect.
						BrowserLauncher.openURL(model.tooltip());
					} catch (Exception ex) {
						logger.error("Cannot open browser.");
					}					
				}
			}
		});
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setFont(getFont().deriveFont(Font.BOLD));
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
	}

	@Override
	public IData getItem(String Name) {
		return null;
	}

	boolean isError() {
		// Combines the error flag with the model's own check.
		return ((model == null) | error_flag | !model.check());
	}
	
	@Override
	public void update() {
		setText(TypeHelper.String2String(model.label()));
		setToolTipText(TypeHelper.String2String(model.tooltip()));
	}

	@Override
	public void setDataModel(IData data) {
		// Null fails the instanceof test, so it is ignored and the previous model and text remain.
		if (data instanceof IData) {
			model = data;
			update();
		}
	}
	@Override
	public IData getDataModel() {
		return model;
	}
	
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}
}
