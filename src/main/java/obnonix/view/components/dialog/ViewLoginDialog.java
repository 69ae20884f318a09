/*
 * Shows an undecorated modal login dialog with three layers: a logo image painted by LoginPanelUI,
 * a translucent white box over it, and username and password fields laid out on top with
 * GridBagLayout. Pressing Enter in either field hides the dialog only when both fields hold text.
 * Closing the window instead sets the model to null. getDataModel copies the field values into the
 * DataUser model, so a caller shows the dialog, waits for it to hide, and treats a null result as
 * a cancelled login.
 */
package obnonix.view.components.dialog;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataUser;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIIconManager;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.edits.ViewLinePassword;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.components.ui.HydroPanelUI;
import obnonix.view.components.ui.HydroRootPaneUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;

import org.apache.log4j.Logger;

public class ViewLoginDialog extends javax.swing.JDialog implements IViewItem, IWhatsThisInfo {
        static Logger logger =
                LoggerMngr.getLogger(ViewLoginDialog.class);

        boolean error_flag = false;
        String item_name=null;
        IDataList config = null;

        private static final long serialVersionUID = -1L;

        JDialog self;
        /**
         * Becomes null when the window is closed, and getDataModel then returns that null;
         * setDataModel replaces it again.
         */
        DataUser model = new DataUser("user");
        ViewLineString username_text;
        ViewLinePassword password_text;
        
        protected void registerChildren(String baseName) {
        }

        /** Creates new form ViewLoginDialog */
        public ViewLoginDialog() {
                // Modal on an empty owner frame, so setVisible(true) blocks the caller until Enter
                // or a close hides the dialog.
                super(new ViewEmptyFrame(), true);                
                self = this;
                setResizable(false);
                setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
                setTitle(SingletonIDataLanguage.getNative("dialog", "login", "label"));
                getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
                // setUndecorated has to come before pack, which makes the dialog displayable;
                // calling it afterwards throws IllegalComponentStateException.
                setUndecorated(true);
                getRootPane().setUI(new HydroRootPaneUI());


                getContentPane().setLayout(new BorderLayout());              
                JPanel panel = new JPanel();
                LoginPanelUI ui = new LoginPanelUI(BasicConfigManager.loadLogo().logo());
                panel.setUI(ui);
                getContentPane().add(panel, BorderLayout.CENTER);
                                
                Icon icon = SingletonIIconManager.getIcon(BasicConfigManager.loadLogo().logo(), "abort");
                JLabel  labelImage =  new JLabel(icon,JLabel.CENTER);                              

		// This size is provisional, because pack below resizes the dialog to its preferred size,
		// which LoginPanelUI takes from the logo image.
		setSize(new Dimension(icon.getIconWidth() + 10, icon.getIconHeight() + 10));
		labelImage.setIconTextGap(0);
                
                JPanel iFrame = new JPanel();
                iFrame.setOpaque(true);
                iFrame.setBackground(new Color(0, 0, 0, 128));
                
                iFrame.setLayout(new GridBagLayout());

                GridBagConstraints gcs = new GridBagConstraints();
		gcs.insets = new Insets(10, 2, 10, 2);

                // Each label and its field share one DataString object until setDataModel rebinds
                // the fields to the DataUser's own objects; the labels stay bound to these.
                DataString username = DataString.create("dialog.username", "");
                DataString password = DataString.create("dialog.password", "");

                ViewLabel username_label = new ViewLabel();
                username_label.setDataModel(username);
                username_label.setIconTextGap(0);                
                // Grid indices 10, 15 and 20 only set relative order, since empty columns and rows
                // take no space, so they act as columns 0 to 2 and rows 0 to 1.
                gcs.gridx = 10;
		gcs.gridy = 10;                
                gcs.weightx = 0.0;
                gcs.anchor = GridBagConstraints.EAST;
                gcs.fill = GridBagConstraints.NONE;          
                iFrame.add(username_label, gcs);                                
                // Only the username row has a spacer, but GridBagLayout sizes the column for both
                // rows, so the password field still lines up under the username field.
                JComponent spacer = SingletonIComponentFactory.createComponentSpacer("$Box");
                gcs.gridx = 15;
		gcs.gridy = 10;                
                gcs.weightx = 0.0;
                gcs.anchor = GridBagConstraints.EAST;
                gcs.fill = GridBagConstraints.NONE;          
                iFrame.add(spacer, gcs);                                
                
                username_text = new ViewLineString();                
                username_text.setDataModel(username);
                gcs.gridx = 20;
		gcs.gridy = 10;                
                // Only the field column takes extra width, so the labels keep their preferred size
                // and sit right-aligned against the fields.
                gcs.weightx = 0.3;
                gcs.anchor = GridBagConstraints.EAST;
                gcs.fill = GridBagConstraints.BOTH;                
                iFrame.add(username_text, gcs);

                ViewLabel password_label = new ViewLabel();
                password_label.setDataModel(password);
                password_label.setIconTextGap(0);                
                gcs.gridx = 10;
		gcs.gridy = 20;                
                gcs.weightx = 0.0;
                gcs.anchor = GridBagConstraints.EAST;
                gcs.fill = GridBagConstraints.NONE;          
                iFrame.add(password_label, gcs);
                
                password_text = new ViewLinePassword();
                password_text.setDataModel(password);
                gcs.gridx = 20;
		gcs.gridy = 20;                
                gcs.weightx = 0.3;
                gcs.anchor = GridBagConstraints.EAST;
                gcs.fill = GridBagConstraints.BOTH;                
                iFrame.add(password_text, gcs);
                
                
                // Being non-opaque, the panel no longer fills its translucent background, so the
                // logo and white box painted by LoginPanelUI show through behind the fields.
                iFrame.setOpaque(false);
                panel.setLayout(new BorderLayout());
                panel.add(iFrame, BorderLayout.CENTER);
                
                
                KeyListener keyListener = new KeyListener() {
                    @Override
                    public void keyTyped(KeyEvent e) { 
                    }

                    @Override
                    public void keyReleased(KeyEvent e) {
                        // Reads the fields' currently bound models, so Enter with either field
                        // empty leaves the dialog open and a blank login cannot close it this way.
                        if((e.getKeyChar() == KeyEvent.VK_ENTER || e.getKeyChar() == '\n') &&
                                !username_text.getDataModel().value().equals("") &&
                                !password_text.getDataModel().value().equals("")) {
                            // Hiding leaves model set, so the blocked caller resumes and
                            // getDataModel returns the entered values.
                            self.setVisible(false);
                        }
                    }

                    @Override
                    public void keyPressed(KeyEvent e) { }
                };
                username_text.addKeyListener(keyListener);
                password_text.addKeyListener(keyListener);
                
                
                addWindowListener(new WindowListener() {
                        @Override
                        public void windowOpened(WindowEvent e) {
                        }

                        @Override
                        public void windowIconified(WindowEvent e) {
                        }

                        @Override
                        public void windowDeiconified(WindowEvent e) {
                        }

                        @Override
                        public void windowDeactivated(WindowEvent e) {
                        }

                        @Override
                        public void windowClosing(WindowEvent e) {
                            // The default close operation only hides the dialog; clearing model
                            // here is what makes getDataModel return null for a closed,
                            // unconfirmed dialog.
                            model = null;
                        }

                        @Override
                        public void windowClosed(WindowEvent e) {
                        }

                        @Override
                        public void windowActivated(WindowEvent e) {
                        }
                        
                });

                // The dialog's size comes from this pack; the empty border set afterwards pushes
                // the fields inward from the panel edges.
                pack();

		//empty border around the input fields
		iFrame.setBorder(BorderFactory.createEmptyBorder(125, 200, 100, 200));
		
                //center screen
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Centres on the screen with integer division; a 1920x1080 screen and a 600x400
                // dialog give (660, 340).
                setLocation((screenSize.width - getBounds().width) / 2, (screenSize.height - getBounds().height) / 2);
        }

        // Container
        @Override
        public Container container() {
                return this;
        }

        @Override
        public void addComp(IViewItem obj, Object constaint) {
                add(obj.container(), constaint);
        }

        @Override
        public void setLayoutMngr(LayoutManager mngr) {
                super.setLayout(mngr);
        }

        // NamedObj
        @Override
        public void setName(String name) {
                item_name = name;
                registerChildren(item_name);
        }

        @Override
        public String getName() {
                return item_name;
        }

        // Enable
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

        // IIFace
        @Override
        public void setItem(String Name, IData Value) {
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

                if (Name.equals("config")) {
                        result = config;
                }

                return result;
        }

        @Override
        public void setDataModel(IData data) {
                // Any other type, including null, gets a fresh DataUser, so model is never left
                // null here and both fields always get new bindings.
                if (data instanceof DataUser) {
                        model = (DataUser) data;
                } else {
                        model = new DataUser("user");
                }
                username_text.setDataModel(model.getObjUsername());
                password_text.setDataModel(model.getObjPassword());
        }

        @Override
        public IData getDataModel() {
                if(model != null) {
                    // Copies the fields' current text into the model before returning it; after a
                    // window close model is null and null is returned as it is.
                    model.setUsername(username_text.getDataModel().value());
                    model.setPassword(password_text.getDataModel().value());
                }
                return model;
        }

        // AComponent
        @Override
        public void update() {
                // nothing to do
        }

        // IWhatsThisInfo
        @Override
        public String getWhatsThisInfo() {
                return getName();
        }
        
        /**
         * Paints the logo image at its natural size with a translucent white box as the backdrop
         * for the input fields, and reports the image size as the panel's preferred size.
         */
        public class LoginPanelUI extends HydroPanelUI {
		ImageIcon m_icon = null;
		int m_innerWidth = 411;
		int m_innerHeight = 121;
		
		public LoginPanelUI(String icon) {
			// The icon manager has to return an ImageIcon for this name; any other Icon type fails
			// this cast when the UI is constructed.
			m_icon = (ImageIcon)SingletonIIconManager.getIcon(icon, "abort");
		}

        @Override
		public void update(Graphics g, JComponent c) {
			// Resizing the component to the image on every paint keeps the drawn image and the
			// panel the same size.
			c.setSize(new Dimension(m_icon.getIconWidth(), m_icon.getIconHeight()));
			g.drawImage(m_icon.getImage(), 0, 0, null);

			//inner frame paint			
			int x = (m_icon.getIconWidth() - m_innerWidth)/2;
			// The box is centred horizontally and sits 10 pixels below the vertical centre; for a
			// 600x400 image, x = (600-411)/2 = 94 and y = (400-121)/2 + 10 = 149.
			int y = (m_icon.getIconHeight() - m_innerHeight)/2 + 10;
			g.setColor(new Color(255, 255, 255, 200));
			g.fillRect(x,y, m_innerWidth, m_innerHeight);
		    
			//paint children
			paint(g, c);
		}
		
       

        @Override
        public Dimension getPreferredSize(JComponent c) {
        	// Tied to the image alone, so the dialog's packed size follows the logo and ignores
        	// the child fields and their border.
        	int width = m_icon.getIconWidth();
        	int height = m_icon.getIconHeight();

            return new Dimension(width, height);
        }
		
        
		
        }



}
