/*
 * Shows a read-only list of comments from a DataCommentList as a grid of labels: a title row with
 * a toolbar of caller-supplied buttons, then a header row and one row per comment giving time,
 * type, user and text. setDataModel stores the model and rebuilds the whole panel through
 * buildView, so buttons given to addViewButton only appear after the next model is set. The config
 * item is stored and handed back, but update does nothing with it, and getDataModel returns the
 * stored model as it is.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewToolBar;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class ViewContentHeadComment extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo{
    static Logger logger = LoggerMngr.getLogger(ViewContentHeadComment.class);

    boolean error_flag = false;
    String  item_name  = null;
    
    IDataList config = null;
    
    private static final long serialVersionUID = -1;
    
    DataCommentList m_model = null;
    
    ViewToolBar toolbar = new ViewToolBar();
    /**
     * Buttons collected by addViewButton; buildView copies them into the toolbar in insertion
     * order each time it runs.
     */
    Vector<Component> viewButtons = new Vector<Component>();
    
    public ViewContentHeadComment()
    {
    }
    
    protected void registerChildren(String baseName) {
    }

    public Container container() 
    {
        return this;
    }

    /**
     * Add new IViewItem (delegation for Item)
     */
    public void addComp(IViewItem obj, Object constaint)
    {
        add(obj.container(), constaint);
    }
    
    /**
     * Set new layout manager (delegation for Item)
     */
    public void setLayoutMngr(LayoutManager mngr)
    {
        super.setLayout(mngr);
    }
    
    public void setName(String name)
    {
        item_name = name;
        registerChildren(item_name);
    }

    public String getName()
    {
        return item_name;
    }

    public void setError(boolean flag)
    {
        error_flag = flag;
    }

    public void setShow(boolean flag)
    {
        this.setVisible(flag);
    }

    public void setEnable(boolean flag)
    {
        this.setEnabled(flag);
    }

    /**
     * Only the name "config" is handled and other names are ignored. If Value is not an IDataList
     * the cast throws before the assignment, so config keeps its old value and the error is only
     * logged.
     */
    public void setItem(String Name, IData Value)
    {
        if(Name.equals("config"))
        { 
            try 
            {
                config = (IDataList)Value;
            
                update();
            } catch (Throwable tr)
            {
                logger.error(tr);
            }
        }
    }
    
    public IData getItem(String Name)
    {   
        IData result = null;
        
        if(Name.equals("config"))
        {
            result = config;
        }
        
        return result;
    }
    
    /**
     * Anything that is not a DataCommentList, null included, is ignored and leaves the current
     * view as it is.
     */
    public void setDataModel(IData data)
    {
        if(data instanceof DataCommentList)
        {
            m_model = (DataCommentList)data;
            
            buildView();
        }
    }
    
    public IData getDataModel()
    {
        return readData();
    }

    public void update()
    {
        
    }
    
    public String getWhatsThisInfo()
    {
        return getName();
    }
    
    /******************************************************************************************************************
     *
     * Intern Methods
     *
     ******************************************************************************************************************/  
    
    /**
     * Return the current data model
     */
    private DataCommentList readData()
    {
        return m_model;
    }
    
    /**
     * Lays out a four-column GridBagLayout: the title spans columns 0 to 2 beside the toolbar in
     * column 3, row 1 holds a blank spacer, row 2 the column headers, and comment i sits in row 3
     * + i, so the third comment lands in row 5. The column weights 0.07, 0.07, 0.26 and 0.60 add
     * up to 1.0, which splits spare width between the columns in that ratio.
     */
    private void buildView()
    {
        // Build view controller
        removeAll();
        
        // Build Control
        toolbar.setFloatable(false);
        
        toolbar.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));
        toolbar.setOrientation(JToolBar.HORIZONTAL);
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setMargin(new Insets(0,0,0,0));
        
        // Emptying the toolbar and re-adding every stored button makes the toolbar match
        // viewButtons after each rebuild.
        toolbar.removeAll();
        
        Component but;
        for(Iterator<Component> iterator = viewButtons.iterator(); iterator.hasNext(); )
        {
            but = iterator.next();
            toolbar.add(but);
        }
        
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createEmptyBorder());
        
        GridBagConstraints cs = new GridBagConstraints(0,0,3,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
                new Insets(0,0,0,0),0,0);
        
        ViewPageDescription label;
        // Insert Title
        label = new ViewPageDescription("comment.comments");
        add(label,cs);

        // Insert View Controller
        cs.gridx      = 3;
        cs.weightx    = 0.0;
        cs.weighty    = 0.0;
        cs.insets     = new Insets(0,0,0,0);
        // gridwidth is reset here, so the toolbar and all later cells take one column each until
        // the empty-model branch widens it again.
        cs.gridwidth  = 1;
        cs.anchor     = GridBagConstraints.NORTHEAST;
        add(toolbar,cs);
        
        cs.anchor     = GridBagConstraints.WEST;
        
        cs.gridx      = 1;
        cs.gridy      = 1;
        add(new JLabel(" "),cs);

        
        // With no model or an empty comment table, the header row is skipped and one translated
        // no-comments label spanning all four columns takes row 2.
        if(m_model != null && m_model.table_comments().size() > 0)
        {
            // Add Column Description
            cs.gridy      = 2;
            
            cs.insets     = new Insets(2,4,2,4);
            
            cs.gridx      = 0;
            cs.weightx    = 0.07;
            add(new ViewPageDescription("comment.time_short"),cs);
            
            cs.gridx      = 1;
            cs.weightx    = 0.07;
            add(new ViewPageDescription("comment.type_short"),cs);

            cs.gridx      = 2;
            cs.weightx    = 0.26;
            add(new ViewPageDescription("comment.user_short"),cs);

            // The last column drops the right inset so the text can run to the panel edge.
            cs.insets     = new Insets(2,4,2,0);
            cs.gridx      = 3;
            cs.weightx    = 0.60;
            add(new ViewPageDescription("comment.text_short"),cs);
         
            
            JLabel time;
            JLabel type;
            JLabel user;
            JLabel text;
            
            // Add table of comments
            Object[]       eleArr = m_model.table_comments().toArray();
            DataCommentTable  item;
            GregorianCalendar cal;
            
            cs.gridwidth = 1;
            for(int i=0; i<eleArr.length; i++)
            {
                item     = (DataCommentTable)eleArr[i];
                // A fresh calendar per row is set to the comment's millisecond time and then
                // formatted with the "table00" pattern key.
                cal      = new GregorianCalendar();
                cal.setTimeInMillis(item.time().getTime());
                time     = new JLabel(SingletonIUnitCalculator.formatedDateTime(cal,"table00"));
                // The type is lowercased with Locale.ENGLISH so the lookup key does not depend on
                // the default locale; a type of "NOTE", for example, gives the key "type_note".
                type     = new JLabel(SingletonIDataLanguage.getNative("comment","type_"+item.type().toLowerCase(Locale.ENGLISH),"label"));
                user     = new JLabel(item.user());
                text     = new JLabel(item.text());
                
                cs.gridy      = 3 + i;
                
                cs.insets     = new Insets(2,4,2,4);

                cs.gridx      = 0;
                cs.weightx    = 0.07;
                add(time,cs);
                
                cs.gridx      = 1;
                cs.weightx    = 0.07;
                add(type,cs);
                
                cs.gridx      = 2;
                cs.weightx    = 0.26;
                add(user,cs);
                
                cs.insets     = new Insets(2,4,2,0);
                cs.gridx      = 3;
                cs.weightx    = 0.60;
                add(text,cs);
            }
        } 
        else
        {  
            cs.gridy      = 2;
            cs.gridx      = 0;
            cs.gridwidth  = 4;
            cs.weightx    = 1.0;
            add(new JLabel(SingletonIDataLanguage.getNative("comment","no_comments","label")),cs);
        }
        
    }

    public void addViewButton(Component button)
    {
        viewButtons.add(button);
    }
}
