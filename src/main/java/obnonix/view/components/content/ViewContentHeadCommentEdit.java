/*
 * Edits a comment list in place: each comment becomes a row of editor components for time, type,
 * user and text plus a delete button, with a create button below the rows. setDataModel copies the
 * model into these editors via buildView, and from then on the row list m_viewMapping, not the
 * model, is the working state; the delete and create buttons change that list and redraw only
 * innerPanel through reBuildView. getDataModel reads the editors back into a new DataCommentList,
 * validating each row and returning null when any required field is missing. Storage ids of loaded
 * comments are kept in m_sidMapping so they survive the round trip.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewToolBar;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;
import obnonix.view.components.edits.ViewLineDiscreteString;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.components.edits.ViewLineTime;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Time;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class ViewContentHeadCommentEdit extends ViewTransparentPanel implements IViewItem,IWhatsThisInfo{
    static Logger logger = LoggerMngr.getLogger(ViewContentHeadCommentEdit.class);

    boolean error_flag = false;
    String  item_name  = null;
    
    IDataList config = null;
    
    private static final long serialVersionUID = -1;
    
    DataCommentList m_model = null;
    
    ViewToolBar toolbar = new ViewToolBar();
    Vector<Component> viewButtons = new Vector<Component>();
    
    /**
     * One map per row, keyed "time", "type", "user" and "text"; its order is both the display
     * order and the order of the list built by readData.
     */
    Vector<HashMap<String,IViewItem>> m_viewMapping = new Vector<HashMap<String,IViewItem>>();
    /**
     * Storage id of each row loaded from the model, keyed by the row map itself; rows added later
     * have no entry here.
     */
    HashMap<HashMap<String,IViewItem>,Long>  m_sidMapping  = new HashMap<HashMap<String,IViewItem>,Long>();
    
    public ViewContentHeadCommentEdit()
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
     * Only "config" is handled; a failed cast leaves config unchanged and is only logged.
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
     * Values that are not a DataCommentList, null included, are ignored.
     */
    public void setDataModel(IData data)
    {
        if(data instanceof DataCommentList)
        {
            m_model = (DataCommentList)data;
            
            buildView();
        }
    }
    
    /**
     * When readData rejects the input it returns null, and the row grid is redrawn after readData
     * has set the error markers on the offending fields; the caller gets null in that case.
     */
    public IData getDataModel()
    {
        DataCommentList result = null;
        
        if((result = readData()) == null)
        {
            reBuildView();
        }
        
        return result;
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
     * Read Data from internal View Components
     */
    private DataCommentList readData()
    {
        // Builds a fresh list from the editors rather than changing m_model, so rejected input
        // never reaches the stored model.
        DataCommentList result = new DataCommentList("");
        
        // Iterate over all rows in m_viewMapping an get data
        
        boolean hasError = false;
        DataCommentTable  tmp;
        DataTime          time;
        DataStringDiscrete type;
        DataString        user;
        DataString        text;
        long              sid;
        
        for(HashMap<String,IViewItem> item : m_viewMapping)
        {
            // Each row's four models are read through the map keys set by buildView or
            // insertNewItem; the casts rely on the editor types created there.
            time = (DataTime)item.get("time").getDataModel();
            type = (DataStringDiscrete)item.get("type").getDataModel();
            user = (DataString)item.get("user").getDataModel();
            text = (DataString)item.get("text").getDataModel();
            
            // The bound is 10 × 365 days in milliseconds, 315,360,000,000 ms, so any time earlier
            // than that, such as 0, counts as a missing field. Each check either sets or clears
            // the error, so a corrected field loses its old marker on the next read.
            if(time.getValue().getTime() < ( 10*365*24*60*60*1000L) )
            {
                time.setError(WizardErrorFactory.createMissingField());
                hasError = true;
            }
            else
            {
                time.setError(null);
            }
                
            if(user.getValue().isEmpty())
            {
                user.setError(WizardErrorFactory.createMissingField());
                hasError = true;
            }
            else
            {
                user.setError(null);
            }
            
            if(text.getValue().isEmpty())
            {
                text.setError(WizardErrorFactory.createMissingField());
                hasError = true;
            }
            else
            {
                text.setError(null);
            }
            
            // Writing the models back into their editors lets each editor show the error state
            // just set or cleared.
            item.get("time").setDataModel(time);
            item.get("type").setDataModel(type);
            item.get("user").setDataModel(user);
            item.get("text").setDataModel(text);
            
            // Rows without a recorded storage id, such as those created by insertNewItem, get -1.
            sid = -1;
            if(m_sidMapping.containsKey(item))
            {
                sid = m_sidMapping.get(item);
            }
            
            tmp = new DataCommentTable("comment");
            tmp.setText(text.getValue());
            tmp.setUser(user.getValue());
            tmp.setType(type.getValue());
            tmp.setTime(new Time(time.getValue().getTime()));
            tmp.setStorage_id(sid);
            
            result.table_comments().addData(tmp);
        }
            
        // A single invalid row discards the whole list, so callers never receive a partial result.
        if(hasError)
        {
            result = null;
        }
        
        return result;
    }
    
    /**
     * Recreates all rows from the model and resets both mappings, so edits not yet read out
     * through getDataModel are lost. A null model leaves no rows, while an empty one gets one
     * blank row from insertNewItem.
     */
    private void buildView()
    {
        m_viewMapping.clear();
        m_sidMapping.clear();
        
        // Build Control
        toolbar.setFloatable(false);
        
        toolbar.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));
        toolbar.setOrientation(JToolBar.HORIZONTAL);
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setMargin(new Insets(0,0,0,0));
        
        toolbar.removeAll();
        
        Component but;
        for(Iterator<Component> iterator = viewButtons.iterator(); iterator.hasNext(); )
        {
            but = iterator.next();
            toolbar.add(but);
        }
    
        if(m_model != null && m_model.table_comments().size() > 0)
        {
            // Add table of comments
            Object[]       eleArr = m_model.table_comments().toArray();
            DataCommentTable  item;
            
            ViewLineTime          time;
            DataTime              time_data;
            
            ViewLineDiscreteString type;
            DataStringDiscrete    type_data;
            
            ViewLineString        user;
            ViewLineString        text;
            
            HashMap<String,IViewItem> innerMap;
            
            for(int i=0; i<eleArr.length; i++)
            {
                item     = (DataCommentTable)eleArr[i];
                
                innerMap = new HashMap<String,IViewItem>();
                
                time       = new ViewLineTime();
                time_data  = new DataTime("comment.time");
                time_data.setValue(new Time(item.time().getTime()));
                time.setDataModel(time_data);
                
                type       = new ViewLineDiscreteString();
                // Each type editor gets transByKeyOnly set to true before its model is set, the
                // same as in insertNewItem.
                type.setItem("transByKeyOnly",DataBoolean.create("transByKeyOnly",true));
                type_data  = new DataStringDiscrete("comment.type"); 
                type_data.setValue(item.type());
                type.setDataModel(type_data);
                
                user       = new ViewLineString();
                user.setDataModel(DataString.create("comment.user",item.user()));
                
                text       = new ViewLineString();
                text.setDataModel(DataString.create("comment.text",item.text()));
                
                innerMap.put("time",time);
                innerMap.put("type",type);
                innerMap.put("user",user);
                innerMap.put("text",text);
                
                m_viewMapping.add(innerMap);
                
                // The row map is the key, tying the loaded comment's storage id to its editors so
                // readData can find it again.
                m_sidMapping.put(innerMap,item.storage_id());
            }
        } else if(m_model != null)
        {
            insertNewItem();
        }
        
        // The panel uses BorderLayout: the row grid fills the centre and the toolbar of view
        // buttons sits to the east.
        setLayout(new BorderLayout());
        innerPanel.setLayout(new GridBagLayout());
        
        reBuildView();
        
        add(innerPanel, BorderLayout.CENTER);
        add(toolbar, BorderLayout.EAST);
    }
    
    /**
     * Holds the row grid; reBuildView clears and refills only this panel, so the toolbar is not
     * rebuilt on delete or create.
     */
    ViewTransparentPanel   innerPanel = new ViewTransparentPanel();
    
    /**
     * Lays out a five-column GridBagLayout: title across all columns in row 0, spacer in row 1,
     * headers in row 2, row i in grid row 3 + i with its delete button in column 4, then the
     * create button and a filler label. With two rows they take grid rows 3 and 4, the create
     * button row 5 and the filler row 6.
     */
    private void reBuildView()
    {
        innerPanel.removeAll();
        
        GridBagConstraints cs = new GridBagConstraints(0,0,5,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
                new Insets(2,4,2,4),0,0);
        
        // Insert Title
        ViewPageDescription label;
        label = new ViewPageDescription("comment.comments");
        innerPanel.add(label,cs);

        // Add empty label
        cs.gridy      = 1;
        innerPanel.add(new JLabel(" "),cs);

        
        if(m_viewMapping != null && m_viewMapping.size() > 0)
        {
            cs.gridwidth = 1;

            // Add Column Description
            cs.gridy      = 2;
            
            cs.insets     = new Insets(2,4,2,4);
            
            cs.gridx      = 0;
            // Weights 0.15, 0.15, 0.15 and 0.55 sum to 1.0; the delete column gets 0 so it keeps
            // its preferred width.
            cs.weightx    = 0.15;
            innerPanel.add(new ViewPageDescription("comment.time_short"),cs);
            
            cs.gridx      = 1;
            cs.weightx    = 0.15;
            innerPanel.add(new ViewPageDescription("comment.type_short"),cs);

            cs.gridx      = 2;
            cs.weightx    = 0.15;
            innerPanel.add(new ViewPageDescription("comment.user_short"),cs);

            cs.insets     = new Insets(2,4,2,0);
            cs.gridx      = 3;
            cs.weightx    = 0.55;
            innerPanel.add(new ViewPageDescription("comment.text_short"),cs);
            
            int i=0;
            
            ViewIconButtonSmall deleteButton;
            
            for(HashMap<String,IViewItem> mapping : m_viewMapping)
            {
                // Delete buttons are recreated on every redraw, each bound to its own row map.
                deleteButton   = new ViewIconButtonSmall("wizard.delete"); 
                
                deleteButton.addActionListener(new DeleteListener(mapping));
                
                cs.gridy      = 3 + i;
                
                cs.insets     = new Insets(2,4,2,4);

                cs.gridx      = 0;
                cs.weightx    = 0.15;
                innerPanel.add((Component)mapping.get("time"),cs);
                
                cs.gridx      = 1;
                cs.weightx    = 0.15;
                innerPanel.add((Component)mapping.get("type"),cs);
                
                cs.gridx      = 2;
                cs.weightx    = 0.15;
                innerPanel.add((Component)mapping.get("user"),cs);
                
                cs.insets     = new Insets(2,4,2,0);
                cs.gridx      = 3;
                cs.weightx    = 0.55;
                innerPanel.add((Component)mapping.get("text"),cs);
                
                cs.gridx      = 4;
                cs.weightx    = 0.00;
                cs.insets     = new Insets(2,2,2,25);
                innerPanel.add(deleteButton,cs);
                i++;
            }
            
            // Add create button
            ViewIconButtonSmall addButton;
            addButton   = new ViewIconButtonSmall("wizard.create"); 
            
            addButton.addActionListener(new CreateListener());
            // The create button reuses column 4, width 1 and the insets left from the last row, so
            // it lines up under the delete buttons.
            cs.gridy   = 3 + i;
            innerPanel.add(addButton, cs);
            
            // Add empty line to get free space under new comment line
            cs.gridy  = 4 + i;
            // The filler row takes all vertical weight, which keeps the rows at the top of the
            // panel instead of spreading them out.
            cs.weighty = 1.0;
            innerPanel.add(new JLabel(" "),cs);
        }
        else
        {
            // With no rows, a blank label covers columns 0 to 3 of row 2 and the create button
            // takes column 4 of the same row.
            cs.gridy      = 2;
            cs.gridx      = 0;
            cs.gridwidth  = 4;
            cs.weightx    = 1.0;
            cs.insets     = new Insets(2,4,2,4);
            innerPanel.add(new JLabel(" "),cs);

            cs.gridy      = 2;
            cs.gridx      = 4;
            cs.gridwidth  = 1;
            cs.weightx    = 0.0;
            cs.insets     = new Insets(2,2,2,25);
            
            // Add create button
            ViewIconButtonSmall addButton;
            addButton   = new ViewIconButtonSmall("wizard.create"); 
            
            addButton.addActionListener(new CreateListener());

            innerPanel.add(addButton, cs);
            
            // Add empty line to get free space under new comment line
            cs.gridy   = 3;
            cs.weighty = 1.0;
            innerPanel.add(new JLabel(" "),cs);
        }
        
        update();
        
        // Called after the children are swapped so the new grid is shown.
        innerPanel.updateUI();
    }
    
    public void addViewButton(Component button)
    {
        viewButtons.add(button);
    }
    
    /**
     * Removes its row from the row list, so readData no longer includes it, then redraws the grid.
     */
    private class DeleteListener implements ActionListener
    {
        HashMap<String,IViewItem> m_rowModel = null;
        
        public DeleteListener(HashMap<String,IViewItem> rowModel)
        {
            m_rowModel = rowModel;
        }

        public void actionPerformed(ActionEvent e)
        {
            m_viewMapping.remove(m_rowModel);
            
            reBuildView();
        }
    }
    
    /**
     * Appends a blank row and redraws; existing rows keep their editors and therefore keep input
     * not yet read out.
     */
    private class CreateListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            insertNewItem();
            
            reBuildView();
        }
    }

    /**
     * Builds a blank row: time set to the current moment, type with no value, and empty user and
     * text, which readData flags as missing until they are filled. No storage id is recorded, so
     * readData gives the row -1.
     */
    private void insertNewItem()
    {
        HashMap<String,IViewItem> mapping = new HashMap<String,IViewItem>();
        
        ViewLineTime          time;
        DataTime              time_data;
        
        ViewLineDiscreteString type;
        DataStringDiscrete    type_data;
        
        ViewLineString        user;
        ViewLineString        text;
        
        time       = new ViewLineTime();
        time_data  = new DataTime("comment.time");
        time_data.setValue(new Time((new GregorianCalendar()).getTimeInMillis()));
        time.setDataModel(time_data);
        
        type       = new ViewLineDiscreteString();
        type.setItem("transByKeyOnly",DataBoolean.create("transByKeyOnly",true));
        type_data  = new DataStringDiscrete("comment.type"); 
        type.setDataModel(type_data);
        
        user       = new ViewLineString();
        user.setDataModel(DataString.create("comment.user",""));
        
        text       = new ViewLineString();
        text.setDataModel(DataString.create("comment.text",""));
        
        mapping.put("time",time);
        mapping.put("type",type);
        mapping.put("user",user);
        mapping.put("text",text);
        
        m_viewMapping.add(mapping);
    }
}
