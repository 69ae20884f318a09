/*
 * A one-row panel that edits the type of a DataSQLFilterCompose: a label, a spacer, and a
 * discrete-string line editor. setDataModel keeps the filter object and loads its type into the
 * editor, wrapped as a DataStringDiscrete. getDataModel writes the editor's current value back
 * into that same filter object and returns it, so setDataModel has to be called first. Apart from
 * the data model, only the "config" item is stored.
 */
package obnonix.view.components.selection;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.edits.ViewLineDiscreteString;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import org.apache.log4j.Logger;

public class ViewSelectionCompose extends ViewTransparentPanel implements IViewItem,IWhatsThisInfo{
	static Logger logger = LoggerMngr.getLogger(ViewSelectionCompose.class);
	
	@Override
	protected void registerChildren(String baseName){
	}
	boolean error_flag=false;
	String item_name=null;
	IDataList config=null;
	
	private static final long serialVersionUID = -1L;
	

	DataSQLFilterCompose m_model=null;
	GridBagConstraints m_gcs = null;
	
	ViewLineDiscreteString m_viewCompose=null;
	public ViewSelectionCompose(){
		super();
		this.setLayout(new GridBagLayout());
	
		// One constraints object is reused for each add; GridBagLayout copies the constraints when
		// a component is added, so later changes to gridx or weightx affect only components added
		// afterwards.
		m_gcs = new GridBagConstraints(
				0, 0, //first, first row
                1,1, //1 cell horizont
                0.0,0.0,
                GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets(1, 1, 1, 1),0, 0);
		
		this.add(new ViewLabel("selection.compose"),m_gcs);
		
		m_gcs.gridx=1;
		this.add( SingletonIComponentFactory.createComponentSpacer("$Box"), m_gcs );
	
		m_gcs.gridx=2;
		// Only the editor has horizontal weight, so it takes all the extra width when the panel
		// grows.
		m_gcs.weightx=1.0;
		
		m_viewCompose = new ViewLineDiscreteString();
		m_viewCompose.setItem("transByKeyOnly", DataBoolean.create(true));
		this.add(m_viewCompose,m_gcs);
		m_viewCompose.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW");

	}


	@Override
	public Container container() {
		return this;
	}
	@Override
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(),constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);	
	}
	
	@Override
	public void setName(String name) {
		item_name=name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		this.error_flag=flag;
	}

	@Override
	public void setShow(boolean flag) {
			this.setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
			this.setEnabled(flag);
			this.m_viewCompose.setEnable(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// Names other than "config" are ignored. A value that is not an IDataList makes the cast
		// fail; the error is logged and config keeps its old value.
		if (Name.equals("config")){
			try{
				config=(IDataList)Value;
				update();
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		// Any name other than "config" returns null.
		IData result=null;				   
		if (Name.equals("config")){
			result=config;
		}
		return result;
	}


	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataSQLFilterCompose){
			m_model=(DataSQLFilterCompose)data;
			m_viewCompose.setDataModel(DataStringDiscrete.create("selection.compose",m_model.type()));
		}
	}
	
	@Override
	public IData getDataModel() {
		// m_model is set only by setDataModel; if that has not been called yet, this line throws a
		// NullPointerException.
		m_model.setType(m_viewCompose.getDataModel().value());
		return m_model;
	}

	@Override
	public void update() {
	}

	@Override
	public String getWhatsThisInfo() {
		return this.getName();
	}


}
