/*
 * An undecorated help popup for one language key. The three-argument constructor reads the "label"
 * and "tooltip" texts of the "whatsthis" section through SingletonIDataLanguage. It shows them in
 * a read-only, word-wrapped text area styled like a tooltip, with its preferred size from
 * calcWrapHeight. It then packs and shows the dialog at the given point and disposes it when it
 * loses focus. The no-argument constructor builds an empty dialog that is used only through the
 * IViewItem methods, which store a name, an error flag and a config list.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.plaf.basic.BasicBorders;

import org.apache.log4j.Logger;

public class ViewWhatsThis extends JDialog implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewWhatsThis.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;


	private static final long serialVersionUID = -1;

	protected void registerChildren(String baseName) {
	}

	public ViewWhatsThis() {
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		this.setVisible(flag);
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	public void setItem(String Name, IData Value) {
		if(Name.equals("config")) {
			try {
				config = (IDataList)Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if(Name.equals("config")) {
			result = config;
		}
		return result;
	}

	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}

	public void update() {
	}


	public String getWhatsThisInfo() {
		return this.getName();
	}

	/**
	 * m_width is the total width in pixels that calcWrapHeight starts from before any word forces
	 * it wider.
	 */
	int m_columns = 30;
	int m_width = 300;
	public ViewWhatsThis(JFrame parent, Point point, String langkey ) {
		super(parent);

		String title = SingletonIDataLanguage.getNative("whatsthis", langkey, "label");
		String text = SingletonIDataLanguage.getNative("whatsthis", langkey, "tooltip");

		// The dialog must be focusable to gain the focus whose later loss disposes it; the text
		// area itself is made non-focusable below.
		setFocusable(true);
		setUndecorated(true);
		setLocation(point);


		JTextArea textArea = new JTextArea();
		LookAndFeel.installColorsAndFont(textArea, "ToolTip.background", "ToolTip.foreground", "ToolTip.font");
		LookAndFeel.installBorder(textArea, "ToolTip.border");
		textArea.setBorder(BorderFactory.createCompoundBorder(textArea.getBorder(), new BasicBorders.MarginBorder()));
		textArea.setText(title + "\n\n" + text);
		textArea.setEditable(false);
		textArea.setFocusable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setMargin(new Insets(5, 5, 5, 5));
		FontMetrics metrics = textArea.getFontMetrics(textArea.getFont());
		// Only the tooltip text is measured, not the title. With the 5-pixel insets set above,
		// marginHeight and marginWidth are both 10.
		textArea.setPreferredSize(calcWrapHeight(text, textArea.getFont(), metrics, textArea.getMargin().top+textArea.getMargin().bottom, textArea.getMargin().left + textArea.getMargin().right));
		this.getContentPane().add(textArea);
		textArea.doLayout();
		
		// pack sizes the dialog to the text area's computed preferred size before it becomes
		// visible.
		this.pack();
		// the popup closes itself as soon as it loses focus
		this.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				((JDialog)e.getSource()).dispose();
			}
			public void focusGained(FocusEvent e) { }
		});
		setVisible(true);
	}

	/**
	 * Estimates the size of the word-wrapped text by simulating line breaks with the font metrics.
	 * For example, with line height 16, text that wraps once and has no newlines gives 4 lines: 4
	 * * 16 + 10 = 74 pixels high and (300 - 10) + 10 = 300 wide.
	 */
	private Dimension calcWrapHeight(String text, Font font, FontMetrics metrics, int marginHeight, int marginWidth) {
		Dimension dim = new Dimension();
		int width = m_width- marginWidth;
		// The count starts at 3, matching the title line, the blank line and the first text line
		// that the constructor puts in the area.
		int height = 3;
		// Splitting on single whitespace characters means runs of spaces produce empty words of
		// width 0.
		String[] words = text.split("\\s");
		for(int i =0; i < words.length; i++) {
			if(metrics.stringWidth(words[i]) > width) {
				width = metrics.stringWidth(words[i]);
			}
		}
		int strLen = 0;
		for(int i =0; i < words.length; i++) {
			// A new line is counted when adding the next word would pass the width; the spaces
			// between words are not added to strLen.
			if(strLen + metrics.stringWidth(words[i])> width) {
				height++;
				strLen = 0;
			}
			strLen += metrics.stringWidth(words[i]);
		}
		if(height == 1) {
			width = metrics.stringWidth(text) + marginWidth;
		}
		int indexof = 0;
		// Every explicit newline in the text adds one more line on top of the wrapped lines.
		while (text.indexOf("\n", indexof) >= 0) {
			 indexof = text.indexOf("\n", indexof) +1;
			 height++;
		}
		
		dim.width = width + marginWidth;
		// One line's height is ascent plus descent plus leading, and the vertical margins are
		// added once.
		dim.height = height * (metrics.getDescent() + metrics.getAscent() + metrics.getLeading()) + marginHeight;
		return dim;
	}


}
