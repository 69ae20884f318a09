/*
 * Flat labelled button whose border switches from a drop-shadow frame at rest to a shifted frame
 * while pressed. setDataModel stores the model, and when it is an ICmd it also becomes the command
 * a click passes to SingletonICmdServer.doCmd. update loads the 16-pixel icon, builds a faded copy
 * for the disabled state, and copies the label and tooltip. Because the button is not opaque,
 * paintComponent fills the area inside the current border with the "bright" UI colour before the
 * look and feel paints over it.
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
import obnonix.view.components.border.HydroShadowBorder;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.ColorModel;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

/**
 * Flat button with a shadow border that shifts while pressed.
 */
public class ViewShadowButton extends JButton implements IViewItem,
		IWhatsThisInfo {

	// logger
	static Logger logger = LoggerMngr.getLogger(ViewShadowButton.class);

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
	 * Set on a press over an enabled button and cleared on release. While it is true, leaving and
	 * re-entering swap the border between normal and pressed.
	 */
	boolean isDown = false;

	// semantic model
	ICmd model;

	IData data_model;

	// factory default constructor
	public ViewShadowButton() {
		initButton();
	}

	// constructors
	public ViewShadowButton(String semantic) {
		initButton();
		setDataModel(new DataVoid(semantic));
	}

	public ViewShadowButton(IData data) {
		initButton();
		setDataModel(data);
	}
	
	ImageIcon image = null;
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
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				setBorder(m_normBorder);
				isDown = false;
			}

			@Override
			public void mousePressed(MouseEvent e) {
				if (isEnabled()) {
					setBorder(m_pressedBorder);
					isDown = true;
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				if (isEnabled() && isDown) {
					setBorder(m_pressedBorder);
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
				if (isEnabled() && isDown) {
					setBorder(m_normBorder);
				}
			}
		});

		// m_normBorder is already set here, because field initialisers run before the constructor
		// body even though the fields are declared further down.
		this.setBorder(m_normBorder);
		this.setMargin(new Insets(2, 2, 2, 2));
		this.setFocusPainted(false);
		this.setBackground(UIManager.getColor("bright"));
		// Since the button is not opaque, the look and feel skips its own background fill, and
		// paintComponent paints the "bright" area instead.
		this.setOpaque(false);

		this.setVerticalTextPosition(SwingConstants.CENTER);
		this.setHorizontalTextPosition(SwingConstants.RIGHT);
		this.setHorizontalAlignment(SwingConstants.LEFT);
		this.setVerticalAlignment(SwingConstants.BOTTOM);

		this.setPreferredSize(new Dimension(120, 30));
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
		// When data is not an ICmd, model keeps its previous command.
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
			// The icon from getIcon must be an ImageIcon, since it is cast and its image is read
			// for the disabled copy.
			image = (ImageIcon)SingletonIIconManager.getIcon(
					data_model.icon() + "16", "abort16");
			this.setIcon(image);
			
			// Make the disabled icon
		      AlphaFilter filter = new AlphaFilter(70);
		      // With alpha 70 each pixel's opacity is scaled to 70/255 of its value, so the
		      // disabled icon is the same picture, mostly transparent.
		      ImageProducer prod = new FilteredImageSource(image.getImage()
		          .getSource(), filter);
		      Image grayImage = Toolkit.getDefaultToolkit()
		          .createImage(prod);
		      setDisabledIcon(new ImageIcon(grayImage));
			
			this.setText(data_model.label());
			this.setToolTipText(data_model.tooltip());
		}
	}

	// IWhatsThisInfo
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * Declared before the other two borders because both wrap it: a 2-pixel line in the
	 * "borderDefault" colour plus a 1-pixel gap.
	 */
	Border m_innerBorder = BorderFactory.createCompoundBorder(BorderFactory
			.createLineBorder(UIManager.getColor("borderDefault"), 2),
			BorderFactory.createEmptyBorder(1, 1, 1, 1));

	/**
	 * An outer gap of 4 top, 2 left, 2 bottom and 4 right pushes the frame down and to the left
	 * while pressed.
	 */
	Border m_pressedBorder = BorderFactory.createCompoundBorder(BorderFactory
			.createEmptyBorder(4, 2, 2, 4), m_innerBorder);

	Border m_normBorder = BorderFactory.createCompoundBorder(
			new HydroShadowBorder(), m_innerBorder);
	
	
	@Override
	protected void paintComponent(Graphics g) {
		
		Color oldColor = g.getColor();
		Border b = getBorder();
		// At the preferred 120x30 size with the pressed border, the insets are top 7, left 5,
		// bottom 5 and right 7. The fill then starts at (3, 5) and is 111 by 21 pixels, reaching 2
		// pixels into the border at top and left and 1 pixel at right and bottom.
		Insets in = b.getBorderInsets(this);
		
		g.setColor(UIManager.getColor("bright"));
		g.fillRect(in.left - 2, in.top - 2,
				getWidth() - in.right - in.left + 3, getHeight() - in.top - in.bottom + 3);
		
		g.setColor(oldColor);
		
		// ui.update is called directly on a copy of the Graphics. Because the button is not
		// opaque, it paints no background over the fill above.
		if (ui != null) {
			Graphics scratchGraphics = (g == null) ? null : g .create();
			 try {
				 ui.update(scratchGraphics, this);
				 } finally {
				 scratchGraphics.dispose();
				 }
		}
	}
	
	
	  /**
	   * Keeps each pixel's colour bits and scales only its alpha channel by alphaval/255.
	   */
	  class AlphaFilter extends RGBImageFilter {
		    ColorModel origmodel;

		    ColorModel newmodel;

		    int alphaval;

		    public AlphaFilter(int alpha) {
		      alphaval = alpha;
		      // filterRGB ignores x and y, so the filter may be applied once to a colour palette
		      // instead of to each pixel.
		      canFilterIndexColorModel = true;
		    }

		    /**
		     * With alphaval 70, an opaque pixel (alpha 255) becomes 255*70/255 = 70, and alpha 128
		     * becomes 8960/255 = 35 after integer division.
		     */
		    @Override
		    public int filterRGB(int x, int y, int rgb) {
		      // Current alpha of this pixel
		      int alpha = ((rgb >> 24) & 0xff);

		      // Scale the alpha by alphaval / 255
		      alpha = (alpha * alphaval) / 255;

		      // Combine the new alpha with the colour bits
		      return ((rgb & 0xFFFFFF) | (alpha << 24));
		    }
		  }
}
