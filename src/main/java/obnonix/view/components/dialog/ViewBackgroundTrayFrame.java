/*
 * Provides a centred, undecorated window and a system tray icon for a background job. The
 * constructor applies the Hydro look and feel, builds the tray popup menu and only then creates
 * the tray icon, which needs that menu. setItem wires in shared state: "isTrayOpen" shows or hides
 * the window, and "progressValue" picks one of the tray images. The "cmdAbort" command runs from
 * the Exit menu item, and from window closing once "isFinished" is true. In every other case,
 * closing the window only hides it.
 */
package obnonix.view.components.dialog;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.SingletonIVersionInfo;
import obnonix.config.StaticConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIIconManager;
import obnonix.view.components.ui.HydroLookAndFeel;
import obnonix.view.components.ui.HydroRootPaneUI;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewBackgroundTrayFrame extends JFrame implements  IViewItem, IWhatsThisInfo {

    static Logger logger = LoggerMngr.getLogger(ViewBackgroundTrayFrame.class);
    boolean  error_flag             = false;
    String   item_name              = null;

    public static String MENU_ITEM_EXIT       = "exit";
    public static String MENU_ITEM_TASK_LIST  = "task_list";
    public static String MENU_ITEM_ABOUT      = "about";


    /**
     * These stay null until setItem supplies them; the close handler and the Exit item check for
     * null before use.
     */
    IDataBoolean isTrayOpen = null;
    IDataBoolean isFinished = null;
    IData cmdAbort = null;
    IDataInt progressValue = null;

    private static final long serialVersionUID = -1;

    SystemTray tray;
    TrayIcon trayIcon;

    /**
     * Eleven images indexed 0 to 10, chosen by progress in setItem. Toolkit.getImage resolves
     * these relative paths against the working directory and loads them lazily.
     */
    static final Image[] icons = new Image[] {
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg00.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg10.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg20.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg30.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg40.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg40.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg60.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg70.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg80.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg90.png"),
            Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg100.png")
    };

    protected PopupMenu m_menu;        // popup menu of the tray icon

    protected void registerChildren(String baseName) {
    }


    public ViewBackgroundTrayFrame () {



        // A look-and-feel failure is swallowed, so the frame is still built with the current one.
        try {  UIManager.setLookAndFeel( new HydroLookAndFeel()  ); } catch (Throwable e1) { }

        getRootPane().setUI ( new HydroRootPaneUI() );
        getRootPane().setBackground(UIManager.getColor("Panel.background"));
        getRootPane().setBorder(UIManager.getBorder("Dialog.border"));

        Component p = getContentPane();
        ((JPanel)p).setBorder(BorderFactory.createLineBorder(getRootPane().getBackground(), 10));

        setIconImage(((ImageIcon)SingletonIIconManager.getIcon(StaticConfigManager.loadVersion().tray_icon(),"tray")).getImage());

        // Closing is left entirely to the window listener below.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setTitle(SingletonIDataLanguage.getNative("background","prog_name","label"));

        setBounds(50,50,500,400);
        // The frame is undecorated, so the title bar and border come from the root pane UI set
        // above.
        getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        setUndecorated(true);
        // Dialog bewegen auf Mitte Screen

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 500x400 bounds: on a 1920x1080 screen the frame is placed at (710, 340).
        setLocation( (screenSize.width-getBounds().width)/2, (screenSize.height-getBounds().height)/2 );

        setResizable(false);

        addWindowListener(new WindowListener(){

            public void windowOpened(WindowEvent e) {}
            public void windowIconified(WindowEvent e) {}
            public void windowDeiconified(WindowEvent e) {}
            public void windowDeactivated(WindowEvent e) {}
            // The abort command runs only when isFinished is true and cmdAbort is an ICmd. In that
            // case the window is not hidden here; otherwise it is only hidden and the job goes on.
            public void windowClosing(WindowEvent e) { if (isFinished != null && isFinished.getValue() && cmdAbort != null && cmdAbort instanceof ICmd) {
                    SingletonICmdServer.doCmd((ICmd)cmdAbort);
                } else  setVisible(false);

            }
            public void windowClosed(WindowEvent e) {}
            public void windowActivated(WindowEvent e) {}
        });


        // SystemTray.getSystemTray throws UnsupportedOperationException on platforms without a
        // tray, and this constructor does not catch it.
        SystemTray tray = SystemTray.getSystemTray();
        createMenu();


        // m_menu must already exist here, which is why createMenu runs first.
        trayIcon =  new TrayIcon(icons[0], "Task List", m_menu);

        // Let the system resize the image if needed
        trayIcon.setImageAutoSize(true);

        // If adding to the tray fails, the stack trace is printed and the frame still works
        // without a tray icon. trayIcon stays non-null either way.
        try {
            tray.add(trayIcon);
        } catch (AWTException e1) {
            e1.printStackTrace();
        }

    }

    public Container container() {
        return this;
    }

    public void addComp(IViewItem obj, Object constaint) {
        getContentPane().add(obj.container(),constaint);
    }

    public void setLayoutMngr (LayoutManager mngr)
    {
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
        setVisible(flag);
    }

    public void setEnable(boolean flag) {
        setEnabled(flag);
    }

    /**
     * Each name is checked in turn, and unknown names are ignored. A failed cast is logged and
     * leaves the field unchanged.
     */
    public void setItem (String Name, IData Value) {
        if (Name.equals("isTrayOpen")) try {
            isTrayOpen = (IDataBoolean) Value;
            // Visibility follows the supplied value right away.
            this.setVisible(isTrayOpen.getValue());
        } catch (Throwable tr) { logger.error(tr);}

        if (Name.equals("isFinished")) try {
            isFinished = (IDataBoolean) Value;
        } catch (Throwable tr) { logger.error(tr);}

        if (Name.equals("cmdAbort")) try {
            // cmdAbort is stored as plain IData; whether it is an ICmd is checked only when it is
            // run.
            cmdAbort = Value;
            update();
        } catch (Throwable tr) { logger.error(tr);}

        if (Name.equals("progressValue")) try {
            progressValue = (IDataInt) Value;

            // The index is value / (icons.length-1), which is value / 10. For example, 57 gives 5
            // and 100 gives 10. A value of 150 gives 15, which is clamped to 10, and negative
            // values are clamped to 0.
            int iconIndex = 0;
            if (icons.length>1){
                iconIndex = progressValue.getValue() /(icons.length-1);
                if (iconIndex<0)
                    iconIndex = 0;
                if (iconIndex > icons.length-1)
                    iconIndex = icons.length-1;
            }
            trayIcon.setImage(icons[iconIndex]);
        } catch (Throwable tr) { logger.error(tr);}

    }

    /**
     * For "isTrayOpen" a new boolean is built from the current visibility, replacing the stored
     * one. This way the result reflects closes made through the window.
     */
    public IData getItem (String Name) {
        IData result = null;
        if (Name.equals("isTrayOpen")) {
            isTrayOpen = DataBoolean.create(isVisible());
            result = isTrayOpen;
        }
        if (Name.equals("isFinished")) {
            result = isFinished;
        }
        if (Name.equals("cmdAbort")) {
            result = cmdAbort;
        }
        if (Name.equals("progressValue")) {
            result = progressValue;
        }
        return result;
    }

    public void setDataModel(IData data)
    {
    }

    public IData getDataModel()
    {
        return null;
    }

    public void update() {

    }

    public String getWhatsThisInfo () {
        return getName();
    }


    /**
     * Menu labels come from the "background" language entries. The order is Exit, separator,
     * About, separator, Task List. The method always returns true.
     */
    private boolean createMenu() {

        // Create a pop-up menu components

        MenuItem itemTaskList = new MenuItem(SingletonIDataLanguage.getNative("background","menu_task_list","label"));
        // Reopens the window after it was hidden by a close.
        ActionListener taskListListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(true);
            }
        };

        itemTaskList.addActionListener(taskListListener);

        MenuItem itemExit = new MenuItem(SingletonIDataLanguage.getNative("background","menu_exit","label"));
        ActionListener exitListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Unlike window closing, Exit does not wait for isFinished. Without an ICmd it
                // only logs an error.
                if (cmdAbort != null && cmdAbort instanceof ICmd) {
                    SingletonICmdServer.doCmd((ICmd)cmdAbort);
                } else {
                    logger.error("No abort command is set!");
                }
            }
        };

        itemExit.addActionListener(exitListener);

        MenuItem itemAbout = new MenuItem(SingletonIDataLanguage.getNative("background","menu_about","label"));
        ActionListener aboutListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DataVoid v = new DataVoid("background.prog_name");
                v.setCalcTooltip(SingletonIVersionInfo.getProductname()+" "+SingletonIVersionInfo.getFullVersion());
                // Shows the product name and full version in an information dialog titled with the
                // program name.
                SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("background","prog_name","label"), SingletonIVersionInfo.getProductname()+" "+SingletonIVersionInfo.getFullVersion());
            }
        };

        itemAbout.addActionListener(aboutListener);



        // Add components to pop-up menu

        m_menu = new PopupMenu();
        m_menu.add(itemExit);
        m_menu.addSeparator();
        m_menu.add(itemAbout);
        m_menu.addSeparator();
        m_menu.add(itemTaskList);

        return true;
    }
}
