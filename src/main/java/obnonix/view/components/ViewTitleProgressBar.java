/*
 * Shows a centred title above a progress bar, with small labels as side margins. setItem stores
 * title, minimum and maximum values, and update forwards at most one pending value per call,
 * checking minimum, then maximum, then title, and clearing that field afterwards. Because setItem
 * calls update after every store, each value is usually forwarded at once. setDataModel passes
 * data straight to the progress bar, widens it when it is still narrow, and then calls update.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

public class ViewTitleProgressBar extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo 
{
	 static Logger logger = LoggerMngr.getLogger(ViewTitleProgressBar.class);
	 
	 boolean error_flag = false;
	 String item_name = null;
	 IDataList config = null;
	 IDataString title = null;
	 DataInt minimum = null;
	 DataInt maximum = null;
	 
	 private static final long serialVersionUID = -1L;


	 ViewProgressBar m_progrgessBar = null;
	 ViewPageDescription m_title = null ;
	 
	 
	@Override
	protected void registerChildren(String baseName) 
	 {
	 }

	 
	 public ViewTitleProgressBar()
	 {
		 super();

		 m_progrgessBar = new ViewProgressBar();
		 m_progrgessBar.setAlignmentX((float)0.5);
		 m_progrgessBar.setAlignmentY((float)0.5);
		 
		 
		 m_title = new ViewPageDescription();
		 m_title.setAlignmentX((float)0.5);
		 m_title.setAlignmentY((float)0.5);
		 m_title.setVerticalAlignment(SwingConstants.CENTER);
		 m_title.setHorizontalAlignment(SwingConstants.CENTER);
		 
		 
		 // BorderLayout with 20 pixel horizontal and vertical gaps between regions.
		 setLayout(new BorderLayout(20,20));
		 
		 add (new JLabel(" ") ,"North");
		 // BorderLayout keeps only the last component added to a region, so the title takes the
		 // North slot and the blank label added above it is not laid out.
		 add (m_title ,"North");
		 add (m_progrgessBar ,"Center");
		 add (new Label("   ") ,"West");
		 add (new Label("   ") ,"East");
	 }

	 
	 // make this containerable
	 public Container container(){
			return this;
		}
	 
	 
	 // allow to add comp
	 public void addComp(IViewItem obj, Object constaint) {
		add (obj.container() , constaint);
	 }
	 
	 // allow setting of a layoutmngr
	 public void setLayoutMngr(LayoutManager mngr) {
		 super.setLayout(mngr);
	 }


	 public void setName(String name){
		 // set the name and update register
		 item_name = name;
		 this.registerChildren(this.item_name);
	 }

	 
	 public String getName(){
		 return item_name;
	 }

	 public void setError(boolean flag){
		 error_flag = flag;
	 }
	 
	 public void setShow(boolean flag){
			 setVisible(flag);
	 }
	 
	 public void setEnable(boolean flag){
			 setEnabled(flag);
	 }
	 

	 /**
	  * Each recognised name casts its value and calls update. A value of the wrong type is logged
	  * and leaves the field unchanged, and unknown names are ignored.
	  */
	 public void setItem(String Name, IData Value) {
		 if ( Name.equals("config")==true )
		 {
			 try {
				 config = (IDataList) Value;
				 update();
			 }
			 catch (Throwable tr) {
				 logger.error(tr); 
			 }
		 }

		 if ( Name.equals("title")==true )
		 {
			 try {
				 title = (IDataString) Value;
				 update();
			 }
			 catch (Throwable tr) {
				 logger.error(tr); 
			 }
		 }
		 
		 if ( Name.equals("minimum")==true )
		 {
			 try {
				 minimum = (DataInt) Value;
				 update();
			 }
			 catch (Throwable tr) {
				 logger.error(tr); 
			 }
		 }

		 if ( Name.equals("maximum")==true )
		 {
			 try {
				 maximum = (DataInt) Value;
				 update();
			 }
			 catch (Throwable tr) {
				 logger.error(tr); 
			 }
		 }
		 
	 }

	 
	 /**
	  * Title, minimum and maximum are cleared once update forwards them, so they normally read
	  * back as null here.
	  */
	 public IData getItem(String Name) {
		 IData result = null;

		 if ( Name.equals("config")==true ) result= config;

		 if ( Name.equals("title")==true ) result= title;

		 if ( Name.equals("minimum")==true ) result= minimum;

		 if ( Name.equals("maximum")==true ) result= maximum;

		 return result;
	 }


	 public void setDataModel(IData data) {
		 
		 m_progrgessBar.setDataModel(data);
		 
		 // A bar narrower than 50 pixels, such as one with width 0 before layout, gets a preferred
		 // width equal to this panel's current width and keeps its own height.
		 if (m_progrgessBar.getWidth()<50)
		 {
			 
			 m_progrgessBar.setPreferredSize(new Dimension(
					 this.getWidth(),m_progrgessBar.getHeight()));
		 }

		 update();
	 }


	 public IData getDataModel() {
		 return m_progrgessBar.getDataModel();
	 }
	 
	 
	 /**
	  * The else-if chain forwards one pending value per call. For example, if minimum and title
	  * are both pending, only minimum goes now, and title waits for the next update.
	  */
	 public void update(){
	
		// defere events till else if, so only one event per call work
		 if (minimum != null)
		 {
			 m_progrgessBar.setItem("minimum", minimum);
			 minimum=null;
		 }
		 else if (maximum != null)
		 {
			 m_progrgessBar.setItem("maximum", maximum);
			 maximum=null;
		 }
		 else if (title != null)
		 {
			 m_title.setText(title.value());			 
			 title=null;
		 }

		 updateUI();
	 }
	 

	 public String getWhatsThisInfo() {
		 // no additionalinfo so only item name
		 return getName();
	 }
	 

}
