/*
 * Provides a modal progress dialog with a description, a progress bar and an abort button, owned
 * by the application's root frame. initView builds the fixed-size layout and centers it once.
 * setDataModel feeds a DataInt into the title, the description and the bar, while setItem and
 * update push the min and max bounds to the bar. The isFinish flag reports the outcome through
 * getDataModel: hideProgressDialog sets it to true, and the abort path sets it to false.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewLayoutPanel;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewProgressBar;
import obnonix.view.components.buttons.ViewShadowButton;
import obnonix.view.components.ui.HydroRootPaneUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewProgressDialog extends JDialog implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewProgressDialog.class);

	boolean   error_flag = false;
	String    item_name = null;
	IDataList config = null;

	/**
	 * These bounds go to the progress bar as "minimum" and "maximum"; they stay null until setItem
	 * supplies them.
	 */
	IDataInt min = null;
	IDataInt max = null;

	private static final long serialVersionUID = -1L;
	
	protected void registerChildren(String baseName) {};

	ViewLayoutPanel m_viewPanel = null;
	ViewPageDescription m_viewLabel = null;
	ViewProgressBar m_viewProgress = null;
	ViewShadowButton m_viewButtonAbort = null;

	/**
	 * One constraints object is reused for each add; GridBagLayout keeps its own copy on add, so
	 * later changes do not move components already added.
	 */
	GridBagConstraints m_gridCS = null;

	DataInt m_model = null;
	
	/**
	 * It is volatile so that a write from one thread is seen by reads on another. It is true only
	 * after hideProgressDialog, and the abort path sets it to false.
	 */
	volatile boolean isFinish = false;
	
	public ViewProgressDialog() {
		// Owned by the root frame and modal, so setVisible(true) blocks the caller until the
		// dialog is hidden.
		super(SingletonIViewManagerClient.getRootFrame(), true);
		initView();
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#container()
	 */
	public Container container() {
		return this;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem, java.lang.Object)
	 */
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);		
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setName(java.lang.String)
	 */
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#getName()
	 */
	public String getName() {
		return item_name;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setError(boolean)
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setShow(boolean)
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setEnable(boolean)
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);		
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setItem(java.lang.String, obnonix.data.IData)
	 */
	public void setItem(String Name, IData Value) {
		// The three names are checked independently. Each recognised name triggers update, which
		// pushes min, max and the model to the bar; a failed cast is logged and leaves the field
		// unchanged.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			}catch(Throwable tr) {
				logger.error(tr);
			}
		}	
		if (Name.equals("min")) {
			try {
				min = (IDataInt) Value;
				update();
			}catch(Throwable tr) {
				logger.error(tr);
			}
		}	
		if (Name.equals("max")) {
			try {
				max = (IDataInt) Value;
				update();
			}catch(Throwable tr) {
				logger.error(tr);
			}
		}	
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		IData result = null;		
		if (Name.equals("config")) {
			result = config;
		}	
		if (Name.equals("min")) {
			result = min;
		}
		if (Name.equals("max")) {
			result = max;
		}
		return result;
	}

	@Override
	public void setDataModel(IData data) {
	    // Only a DataInt is accepted, and any other type is ignored. Its label becomes the title
	    // and its tooltip becomes the description text.
	    if(data instanceof DataInt) {
	        m_model = (DataInt)data;
	        setTitle(m_model.label());
	        
	        m_viewLabel.setText(m_model.tooltip());
	        
	        m_viewProgress.setDataModel(m_model);
	        repaint();
		}
	}

	@Override
	public IData getDataModel() {
	    // A new DataBoolean is built on each call, as a snapshot of isFinish.
	    return DataBoolean.create("isFinish", isFinish);
	}
	
	/*  (non-Javadoc)
	 * @see obnonix.view.IViewItem#update()
	 */
	public void  update() {
		// Values that are still null are passed to the bar as they are.
		m_viewProgress.setItem("minimum", min);
		m_viewProgress.setItem("maximum", max);
		m_viewProgress.setDataModel(m_model);
	};
	
	/* (non-Javadoc)
	 * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
	 */
	public String getWhatsThisInfo() {
		return getName();
	}
	
	    private void initView()
	    {
	    	
	    	getRootPane().setBorder(BorderFactory.createCompoundBorder(BorderFactory
	        		.createLineBorder(UIManager.getColor("dialogBorderInside")), BorderFactory.createLineBorder(UIManager.getColor("dialogBorderOutside"))));

	        Component p = getContentPane();
	        
	    	((JPanel)p).setBorder(BorderFactory.createLineBorder(p.getBackground(), 10));
	    	
	        getRootPane().setUI(new HydroRootPaneUI());
			// setUndecorated runs before pack() makes the dialog displayable, which the library
			// requires.
			setUndecorated(true);
	        getRootPane().setWindowDecorationStyle(JRootPane.FRAME);

	            // The root pane is pinned to 500x200, so pack() produces that size regardless of
	            // the content.
	            getRootPane().setMinimumSize(new Dimension(500, 200));
	            getRootPane().setMaximumSize(new Dimension(500, 200));
	            getRootPane().setPreferredSize(new Dimension(500, 200));
	            getRootPane().setSize(new Dimension(500, 200));

	        setTitle(SingletonIDataLanguage.getNative("wizard", "progress_dialog", "label"));
	        
	        getContentPane().setLayout(new BorderLayout());
	            
	        // The close box only hides the modal dialog and returns control to the caller.
	        setDefaultCloseOperation(HIDE_ON_CLOSE);
	            
	        addWindowListener(new WindowListener() {

	            public void windowDeactivated(WindowEvent e) {
	            }

	            public void windowActivated(WindowEvent e) {
	            }

	            public void windowDeiconified(WindowEvent e) {
	            }

	            public void windowIconified(WindowEvent e) {
	            }

	            // windowClosed fires after the dialog is disposed and marks the run as not
	            // finished.
	            public void windowClosed(WindowEvent e) {
	                abortDialog();
	            }

	            public void windowClosing(WindowEvent e) {
	            }

	            public void windowOpened(WindowEvent e) {
	            }
	        });
	        
	        m_viewPanel = new ViewLayoutPanel();
	        
	        // Label
	        m_viewLabel = new ViewPageDescription("wizard.progress_dialog");
	        
	        // Progress bar
	        m_viewProgress = new ViewProgressBar();
	        // min and max are still null at this point; setItem later pushes the real bounds
	        // through update.
	        m_viewProgress.setItem("minimum", min);
	        m_viewProgress.setItem("maximum", max); 
	        
	        // Abort button
	        m_viewButtonAbort = new ViewShadowButton("button.abort");
	        m_viewButtonAbort.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	// Hiding first ends the caller's modal wait, and then the run is marked as not
	            	// finished.
	            	setVisible(false);
	            	abortDialog();
	            }
	        });

	        // Row 0 spans both columns with fill BOTH, weightx 100, 1-pixel insets and 48 pixels
	        // of extra height for the description.
	        m_gridCS = new GridBagConstraints(0, 0, 2, 1, 100, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 48);

	        m_viewPanel.setLayout(new GridBagLayout());
	        getContentPane().add(m_viewPanel, BorderLayout.CENTER);
	        m_viewPanel.add(m_viewLabel, m_gridCS);
	        m_gridCS.ipady = 36;
	        m_gridCS.gridy = 1;
	        
	        m_viewPanel.add(m_viewProgress, m_gridCS);

	        // The abort button sits alone in row 2, column 1, at its natural size and aligned to
	        // the right.
	        m_gridCS.gridy = 2;
	        m_gridCS.gridx = 1;
	        m_gridCS.gridwidth = 1;
	        m_gridCS.weightx = 0;
	        m_gridCS.fill = GridBagConstraints.NONE;
	        m_gridCS.anchor = GridBagConstraints.EAST;

	        m_viewPanel.add(m_viewButtonAbort, m_gridCS);

	        pack();
	        // Centered after pack() so the real size is used. A null result leaves the default
	        // location.
	        Point position = calculatePosition(this);
	        if (position != null) {
	            setLocation(position);
	        }
	    }
	    
	    private Point calculatePosition( JDialog showingComponent ) {
			Component root = SingletonIViewManagerClient.getActiveFrame();
			if( root != null )
			{
			    Point point = root.getLocation();
				// A frame at (0,0) sized 1000x800 with the 500x200 dialog gives (250,300).
				// Negative results are used as they are, with no screen fallback.
				point.x = point.x + root.getWidth()/2 - showingComponent.getWidth()/2;
				point.y = point.y + root.getHeight()/2 - showingComponent.getHeight()/2;
				return point;
			}
			return null;
		}
	    
	    private void abortDialog() {
	        isFinish = false;
	    }
	    
	    public void hideProgressDialog() {
	        isFinish = true;
            // isFinish is set before hiding, so a caller released from the modal setVisible reads
            // true.
            super.setVisible(false);
        }
}
