/*
 * Builds JasperReports design objects (fields, parameters, bands, expressions, text, lines,
 * images, rectangles, frames) for report layouts assembled in code. The constructor stores the
 * target JasperDesign and reads the standard font family from the UI configuration. Every static
 * and text field then uses that font at size 8. Visual elements are constructed against the stored
 * design, and createExpression is shared by subreport parameters and text fields. Adding elements
 * to bands is left to the caller.
 */
package obnonix.print.impl.helpers;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.extend.DataUIFont;
import obnonix.helpers.LoggerMngr;

import java.awt.Color;
import java.awt.Image;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRGraphicElement;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JRDesignFrame;
import net.sf.jasperreports.engine.design.JRDesignImage;
import net.sf.jasperreports.engine.design.JRDesignLine;
import net.sf.jasperreports.engine.design.JRDesignParameter;
import net.sf.jasperreports.engine.design.JRDesignRectangle;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignSubreportParameter;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JasperDesign;

import org.apache.log4j.Logger;

public class JasperFactory {
	static Logger logger = LoggerMngr.getLogger(JasperFactory.class);
	private JasperDesign m_design;
	/**
	 * Font family for every static and text field built here; it stays SansSerif unless the
	 * constructor's configuration lookup succeeds.
	 */
	private String m_defaultFont = "SansSerif";
    
	public JasperFactory(JasperDesign design) {
        m_design = design;
        try {
	        // Reads the stdFont entry of the groups list from the UI configuration; any exception
	        // on the way (missing entry, wrong type, null) is caught below and keeps the SansSerif
	        // default.
	        IDataList idl = (IDataList) BasicConfigManager.loadHydroUI().getData("groups");
	        DataUIFont defaultFont = (DataUIFont)idl.getData("stdFont");
	        String family = defaultFont.family();
	        m_defaultFont = family;
        }catch (Exception e) {}
	}

    /**
     * type is a fully qualified class name such as java.lang.String, and name is the key that data
     * sources receive through JRField.getName().
     */
    public JRField createField(String type, String name) {
    	JRDesignField field = new JRDesignField();
    	field.setName(name);
    	field.setValueClassName(type);
    	return field;
    }

    public JRDesignParameter createParameter(String type, String name) {
    	JRDesignParameter parameter = new JRDesignParameter();
    	parameter.setName(name);
    	parameter.setValueClassName(type);
    	return parameter;
    }

    /**
     * Binds the subreport parameter paramName to an expression whose text is varName unchanged, so
     * varName must already be valid expression syntax.
     */
    public JRDesignSubreportParameter createSubParameter(String type, String varName, String paramName) {
		JRDesignSubreportParameter subParameter = new JRDesignSubreportParameter();
		subParameter.setName(paramName);
		subParameter.setExpression(createExpression(type,varName));
		return subParameter;
    }

    public JRBand createBand(int height) {
    	JRDesignBand band = new JRDesignBand();
    	band.setHeight(height);
    	// Lets the band's content break across a page boundary instead of being moved whole to the
    	// next page.
    	band.setSplitAllowed(true);
    	return band;
    }

	/**
	 * Arguments come as width, height, x, y, unlike createLine and createImage, which take x and y
	 * first.
	 */
	public JRDesignStaticText createStaticText(String text, int width, int height, int x, int y) {
		JRDesignStaticText staticText = new JRDesignStaticText(m_design);
		staticText.setX(x);
		staticText.setY(y);
		staticText.setWidth(width);
		staticText.setHeight(height);
		staticText.setText(text);
        staticText.setFontName(m_defaultFont);
		staticText.setFontSize(8);
		return staticText;
	}

	/**
	 * The variable string becomes the expression text unchanged and is evaluated as type; font and
	 * size match createStaticText.
	 */
	public JRDesignTextField createVariableFullText(String variable,int width, int height, int x, int y, String type) {
		JRDesignTextField textField = new JRDesignTextField(m_design);
		textField.setX(x);
		textField.setY(y);
		textField.setWidth(width);
		textField.setHeight(height);
        textField.setFontName(m_defaultFont);
		textField.setFontSize(8);
		textField.setExpression(createExpression(type,variable));
		return textField;
	}

	public JRDesignLine createLine(int x, int y, int width, int height, Color color) {
		JRDesignLine line = new JRDesignLine(m_design);
		line.setX(x);
		line.setY(y);
		line.setWidth(width);
		line.setHeight(height);
		line.setForecolor(color);
		line.setPen(JRGraphicElement.PEN_1_POINT );
		return line;
	}
	
	public JRDesignImage createImage(int x, int y, int width, int height, String name) {
		JRDesignImage image = new JRDesignImage(m_design);
		image.setX(x);
		image.setY(y);
		image.setWidth(width);
		image.setHeight(height);
		image.setKey(name);

		// Transparent mode lets whatever lies beneath the image show through.
		image.setMode(JRElement.MODE_TRANSPARENT);
		JRDesignExpression imageExpression = new JRDesignExpression();
		imageExpression.setValueClassName(Image.class.getName());
	    // The image is read from the report parameter named after the key, so a parameter of that
	    // name with type java.awt.Image must be declared, for example via createParameter.
	    imageExpression.setText("$P{" + name + "}");
		image.setExpression(imageExpression);
		return image;
	}


    public JRExpression createExpression(String type, String name) {
        JRDesignExpression expression = new JRDesignExpression();
        expression.setValueClassName(type);
        expression.setText(name);
        return expression;
    }

    public JRDesignRectangle createRectangle(int width, int height, int x, int y) {
    	JRDesignRectangle rect = new JRDesignRectangle(m_design);
        rect.setWidth(width);
        rect.setHeight(height);
        rect.setX(x);
        rect.setY(y);
        rect.setForecolor( Color.BLACK );
        rect.setPen( JRGraphicElement.PEN_1_POINT );
        return rect;
    }

    /**
     * rechnet MM in 1/72 Zoll (Pt) um
     * 
     * @param mm Millimeter
     * @return Punkte
     */
    public int convertMMtoPT(float mm) {
    	// 2.834646 is 72/25.4 points per millimetre; for example 10 mm gives 28.35, which rounds
    	// to 28.
    	return Math.round(mm * 2.834646f);
    }
    
	public JRDesignFrame createFrame(int width, int height, int x, int y) {
		JRDesignFrame frame = new JRDesignFrame(m_design);
		frame.setX(x);
		frame.setY(y);
		frame.setWidth(width);
		frame.setHeight(height);
		return frame;
	}

}
