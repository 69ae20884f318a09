/*
 * Turns a DataPrintLayout into JasperReports design bands, placing its groups of rows of cells as
 * static text elements on a grid. Column widths are header percentages of pageWidthSpace, and rows
 * advance by the layout's cell height. A new page-high band starts when the next row, or the next
 * whole group, would overflow pageHeightSpace. readText resolves cell text from the model, by
 * language lookup for labels and marked keys and by data value for edit cells. The
 * view-positioning methods only log an error.
 */
package obnonix.view.layout.impl;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataDiscrete;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataPrintLayout;
import obnonix.data.extend.DataPrintLayoutCell;
import obnonix.data.extend.DataPrintLayoutGroup;
import obnonix.data.extend.DataPrintLayoutHeader;
import obnonix.data.extend.DataPrintLayoutRow;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ILayouter;
import obnonix.view.IViewItem;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JasperDesign;

import org.apache.log4j.Logger;

/**
 * Creates a JasperReport with the given Layout used for normal view
 */
public class PrintLayouter implements ILayouter {
	
	static Logger logger = LoggerMngr.getLogger(PrintLayouter.class);

	public PrintLayouter(){
		
	}

	@Override
	public void createLayout(IDataList model, JComponent parent, IDataList config, String optional_group_name) {
		logger.error("PrintLayout isn't for positioning view items, use another Layout like the GridBagLayout or the MultilineLayout");	
	}

	@Override
	public void initLayout(JComponent parent, IDataList config) {
		logger.error("PrintLayout isn't for positioning view items, use another Layout like the GridBagLayout or the MultilineLayout");	
	}

	@Override
	public void insertItem(JComponent parent, IDataList config, IViewItem item) {
		logger.error("PrintLayout isn't for positioning view items, use another Layout like the GridBagLayout or the MultilineLayout");	
	}

	@Override
	public boolean isMyType(IDataList config) {
		if (config instanceof DataPrintLayout){
			return true;
		}else{
			return false;
		}
	}

	
	/**
	 * Returns null unless config is a DataPrintLayout. Every band is pageHeightSpace high and
	 * placement starts at y = cellHeight, so the top cell height of each band stays empty.
	 */
	@Override
	public JRBand[] createJasperReport(IDataList config, IDataList model, DataPrintSettings printSettings, int pageWidthSpace, int pageHeightSpace){
		
		if (isMyType(config) == true){
			Vector<JRBand> bands = new Vector<JRBand>();
			DataPrintLayout layout = (DataPrintLayout)config;
			int cellHeight = layout.cell_height();
			int y_pos = cellHeight;
			int x_pos = 0;
			
			//calculate cell_width
			Object[] headerArr = layout.header().toArray();
			int[] cell_widths = new int[headerArr.length];
			for (int i=0; i<headerArr.length; i++){
				// Header widths are percentages. With pageWidthSpace 500, a header width of 20
				// gives (500/100)*20 = 100, and the int cast drops any fraction.
				cell_widths[i] = (int)(((double)pageWidthSpace/(double)100)*((DataPrintLayoutHeader)headerArr[i]).width());
			}
			
			JRDesignBand band = new JRDesignBand();
			band.setHeight(pageHeightSpace);
			band.setSplitAllowed(true);
			bands.add(band);			
			
			Object[] groupArr = layout.group().toArray();
			for (int l=0; l<groupArr.length; l++){
				DataPrintLayoutGroup group = (DataPrintLayoutGroup)groupArr[l];
				
				Object[] rowArr = group.row().toArray();
				for (int i=0; i<rowArr.length; i++){
					x_pos = 0;
					DataPrintLayoutRow row = (DataPrintLayoutRow)rowArr[i];
					Object[] cellArr = row.cell().toArray();
					// j_helper tracks the header column a cell starts in, separately from the cell
					// index, because one cell can span several columns.
					int j_helper = 0;
					for (int j=0; j<cellArr.length; j++){
						DataPrintLayoutCell cell = (DataPrintLayoutCell)cellArr[j];
						int cellWidth = cell_widths[j_helper];
						int k;
						// Sums the spanned column widths, and j_helper then moves on by the span;
						// a colspan of 1 or less counts as one column. Example: widths
						// {100,150,50} with a first cell of colspan 2 give width 250, and the next
						// cell starts at column 2 with width 50. The spans in a row must fit
						// within the header's columns.
						for (k=1; k<cell.colspan(); k++){
							cellWidth = cellWidth + cell_widths[j_helper+k];
						}
						j_helper = j_helper + k;
						// Title, label and edit cells share the same positioning. Titles are bold
						// 10pt and edit cells get a black border. Cells of any other type add no
						// element but still use up their width.
						if (cell.type().equals("title")){
							JRDesignStaticText text = new JRDesignStaticText();
							text.setY(y_pos);
							text.setHeight(cellHeight);
							
							//cell_width beruecksichtigen
							if (x_pos > 0){
								text.setX(x_pos + 2);
								text.setWidth(cellWidth - 2);
							}else{
								text.setX(x_pos);
								text.setWidth(cellWidth);
							}
							
							text.setText(readText(model, cell.name(), cell.type()));
							text.setPadding(1);
							text.setBold(true);
							text.setFontSize(10);
							band.addElement(text);
						}else{
							if (cell.type().equals("label")){
								JRDesignStaticText text = new JRDesignStaticText();
								text.setY(y_pos);
								text.setHeight(cellHeight);
								
								//cell_width beruecksichtigen
								if (x_pos > 0){
									text.setX(x_pos + 2);
									text.setWidth(cellWidth - 2);
								}else{
									text.setX(x_pos);
									text.setWidth(cellWidth);
								}
								
								text.setText(readText(model, cell.name(), cell.type()));
								text.setPadding(2);
								band.addElement(text);
							}else{
								if (cell.type().equals("edit")){
									JRDesignStaticText text = new JRDesignStaticText();
									text.setY(y_pos);
									text.setHeight(cellHeight);
									
									//cell_width beruecksichtigen
									if (x_pos > 0){
										text.setX(x_pos + 2);
										text.setWidth(cellWidth - 2);
									}else{
										text.setX(x_pos);
										text.setWidth(cellWidth);
									}
									
									text.setText(readText(model, cell.name(), cell.type()));
									text.setBorder(new Byte("1"));
									text.setBorderColor(Color.BLACK);
									text.setPadding(2);
									band.addElement(text);
								}
							}
						}
						x_pos = x_pos + cellWidth;
					}
					y_pos = y_pos + cellHeight;
					// Starts a new band when one more row would cross pageHeightSpace and the
					// group still has rows. Example: with cellHeight 20 and pageHeightSpace 100,
					// rows sit at y 20, 40, 60 and 80. y is then 100, and 100+20 > 100, so the
					// next row starts a fresh band at y 20.
					if ((y_pos + cellHeight > pageHeightSpace) && (i+1 < rowArr.length)){
						band = new JRDesignBand();
						band.setHeight(pageHeightSpace);
						band.setSplitAllowed(true);
						bands.add(band);
						y_pos = cellHeight;
					}
				}
				
				//check, ob die nächste group komplett auf die Seite passt, sonst neue band
				if (groupArr.length > l+1){
					DataPrintLayoutGroup nextGroup = (DataPrintLayoutGroup)groupArr[l+1];;
					if (nextGroup != null){
						// A fresh band is never replaced. Example: at y 80, a next group of 2 rows
						// needs 40, and 80+40 > 100 starts a new band; a group taller than a page
						// then flows on by the row check above.
						if (y_pos > cellHeight){
							int groupCellHeight =  nextGroup.row().size()*cellHeight;
							if (y_pos + groupCellHeight > pageHeightSpace){
								band = new JRDesignBand();
								band.setHeight(pageHeightSpace);
								band.setSplitAllowed(true);
								bands.add(band);
								y_pos = cellHeight;
							}
						}
					}
				}
			}
			JRBand[] bandJRArr = new JRBand[bands.size()];
			Object[] bandArr = bands.toArray();
			for (int i=0; i<bandArr.length; i++){
				bandJRArr[i] = (JRBand)bandArr[i];
			}
			return bandJRArr;
		}
		return null;
	}
	/**
	 * Builds a static text tied to the given design at a fixed position and size.
	 */
	private JRDesignStaticText createStaticText(JasperDesign design, String text, int width, int height, int x, int y){
		JRDesignStaticText staticText = new JRDesignStaticText(design);
		staticText.setX(x);
		staticText.setY(y);
		staticText.setWidth(width);
		staticText.setHeight(height);
		staticText.setText(text);
		return staticText;
	}
	/**
	 * A key starting with the marker character is always read as a language label with the marker
	 * removed, whatever the cell type. This is how title cells get text, since besides it only
	 * "label" and "edit" types are handled and anything else returns the literal "unsupported!".
	 */
	private String readText(IDataList model, String key, String type){
		if (key.startsWith("\u00a7")){
			return SingletonIDataLanguage.getNative(model.key(), key.substring(1), "label");
		}else{
			if (type.equals("label")){
				return SingletonIDataLanguage.getNative(model.key(), key, "label");
			}else{
				if (type.equals("edit")){
					// Edit cells read the model field: times and dates below the fixed millisecond
					// threshold print as empty, discrete values are translated by the discrete
					// manager, and all other data print their value().
					IData data = model.getData(key);
					if (data instanceof DataTime){
						DataTime time = (DataTime)data;
						if (time.getValue().getTime() < 315360000000L){
							return "";
						}else{
							return data.value();
						}
					}else{
						if (data instanceof DataDate){
							DataDate time = (DataDate)data;
							if (time.getValue().getTime() < 315360000000L){
								return "";
							}else{
								return data.value();
							}
						}else{
							if (data instanceof IDataDiscrete){
								return SingletonIDiscreteMngr.getDiscreteTranslated((IDataDiscrete)data);
							}else{
								return data.value();
							}
						}
					}
				}else{
					return "unsupported!";
				}
			}
		}		
	}	
	
}
