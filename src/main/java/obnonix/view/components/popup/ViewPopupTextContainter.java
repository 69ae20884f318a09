/*
 * Renders a function description as a bold title followed by plain body text, both looked up in
 * the language table by the data model's key. A private BasicPanelUI installed in the constructor
 * works in two steps. First, getPreferredSize fetches the strings, splits them into trimmed
 * non-blank lines and records the widest line. Then paint draws those stored lines. Because paint
 * shows only what the last getPreferredSize call stored, the size must be recomputed after a model
 * change before the new text appears.
 */
package obnonix.view.components.popup;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicPanelUI;

import org.apache.log4j.Logger;

public class ViewPopupTextContainter extends ViewTransparentPanel implements IViewItem,IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger( ViewPopupTextContainter.class );
	
	boolean error_flag = false;
	String  item_name = null;

	private static final long serialVersionUID = -1L;
	
	/**
	 * While null, getTitle and getText return null and the component sizes to an empty block.
	 */
	IData 		m_model = null;
	
	@Override
	protected void registerChildren( String baseName )
	{
	}
	
	public ViewPopupTextContainter()
	{
		super();
		setUI( new PopupTextPanelUI() );
	}

	@Override
	public Container container() 
	{
		return this;
	}
	
	@Override
	public void addComp( IViewItem obj , Object constaint )
	{
		add( obj.container() , constaint );
	}
	
	@Override
	public void setLayoutMngr( LayoutManager mngr )
	{
		super.setLayout( mngr );
	}

	@Override
	public void setName(String name) 
	{
		item_name = name;
		registerChildren( item_name );
	}

	@Override
	public String getName() 
	{
		return item_name;
	}

	@Override
	public void setError( boolean flag ) 
	{
		error_flag = flag;
	}
	
	@Override
	public void setShow( boolean flag ) 
	{
	    setVisible( flag );
	}

	@Override
	public void setEnable( boolean flag ) 
	{
		setEnabled( flag );
	}

	@Override
	public void setItem( String Name, IData Value) 
	{
	}

	@Override
	public IData getItem(String Name) 
	{
		return null;
	}

	@Override
	public void setDataModel(IData data) 
	{
		m_model = data;
	}

	@Override
	public IData getDataModel() 
	{
		return m_model;
	}

	@Override
	public void update() 
	{
	}
	
	@Override
	public String getWhatsThisInfo() 
	{
		return getName();
	}
	
	public String getTitle()
	{
		if( m_model != null )
		{
			return SingletonIDataLanguage.getNative( "v_function_description" , m_model.key() , "label" );
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Joins the "usage" label and the key's tooltip with one space, e.g. "Usage:" and "f(x)" give
	 * "Usage: f(x)"; line breaks inside the tooltip later become separate lines.
	 */
	public String getText()
	{
		if( m_model != null )
		{
			StringBuffer buf = new StringBuffer("");
			buf.append( SingletonIDataLanguage.getNative( "v_function_description" , "usage" , "label" ) );
			buf.append( " " );
			buf.append( SingletonIDataLanguage.getNative( "v_function_description" , m_model.key() , "tooltip" ) );
			return buf.toString();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * One instance per component, since it holds the split lines and widest width shared between
	 * getPreferredSize and paint.
	 */
	private class PopupTextPanelUI extends BasicPanelUI
	{
		private String[] m_title = null;
		private String[] m_text = null;
		private int		 m_maxWidth = 0;

		public PopupTextPanelUI() 
		{
		}

		public void paint(Graphics g, JComponent c) 
		{
			FontMetrics titleMetrics = Toolkit.getDefaultToolkit().getFontMetrics( c.getFont().deriveFont(Font.BOLD) );
			FontMetrics textMetrics = Toolkit.getDefaultToolkit().getFontMetrics( c.getFont().deriveFont(Font.PLAIN) );
			
			// draw background
			Dimension size = c.getSize();
			g.setColor( c.getBackground() );
			g.fillRect( 0 , 0 , size.width , size.height );
    		g.setColor(c.getForeground());
    		g.setFont(g.getFont().deriveFont(Font.BOLD));
    		int lastHeight = 0;
    		if( m_title != null )
    		{
    			for( int i=0; i<m_title.length; i++ )
    			{
        			// Title baselines step by the bold line height minus 2, e.g. height 15 gives
        			// 13 and 28; lastHeight keeps the last one so body lines start below it, or at
        			// 0 with no title.
        			lastHeight = titleMetrics.getHeight() * (i+1)-2;
    				g.drawString(m_title[i] , 3 , lastHeight );
    			}
    		}
    		
    		// text between '<' and '>' is drawn in italics
    		g.setFont(g.getFont().deriveFont(Font.PLAIN));
    		if( m_text != null )
    		{
    			for( int i=0; i<m_text.length; i++ )
    			{
    				String str = m_text[i];
    				int xPos = 3;
    				
    				for( int j=0; j<str.length(); j++ )
    				{
    					// Draws one character at a time so the font can change mid-line: '>' turns
    					// italics off before it is drawn and '<' turns them on after, so both
    					// brackets stay plain and only the text between them is italic.
    					String s = str.substring( j , j+1 );
    					
    					if( s.equals(">") )
    					{
    						g.setFont(g.getFont().deriveFont(Font.PLAIN));
    					}
    					g.drawString( s , xPos, textMetrics.getHeight() * (i+1)-2 + lastHeight );
    					// Advances by the width in the current graphics font, so italic characters
    					// move the pen by their own width.
    					xPos += g.getFontMetrics().stringWidth(s);
                    	if( s.equals("<") )
                    	{
                    		g.setFont(g.getFont().deriveFont(Font.ITALIC));
                    	}
    				}
    			}
    		}
    		g.setFont(g.getFont().deriveFont(Font.PLAIN));
		}

		public Dimension getPreferredSize(JComponent c) 
		{
			FontMetrics titleMetrics = Toolkit.getDefaultToolkit().getFontMetrics( c.getFont().deriveFont(Font.BOLD) );
			FontMetrics textMetrics = Toolkit.getDefaultToolkit().getFontMetrics( c.getFont().deriveFont(Font.PLAIN) );
			
			String title = ((ViewPopupTextContainter)c).getTitle();
			String text = ((ViewPopupTextContainter)c).getText();
			
			if( title == null ) 
				title = "";
			if( text == null ) 
				text = "";
			
			// read lines into array 
			m_maxWidth = 0;
			int titleLines = 0;
			{
				Vector<String> titleV = readLines( title , titleMetrics );
				titleLines = titleV.size();
				if( titleLines >= 1 )
				{
					m_title = new String[titleLines];
					int i=0;
	            	for (Enumeration<String> e = titleV.elements() ; e.hasMoreElements() ;) 
	            	{
	        			m_title[i] = e.nextElement();
	        			i++;
	            	}
				}
				else
				{
					m_title = null;
					// With no title lines the array is cleared but one line of height is still
					// reserved, and the same happens for the text; with no model the size is 6
					// wide and two bold line heights plus 3 high.
					titleLines = 1;
				}
			}

			int height = titleMetrics.getHeight() * titleLines;
			{
				Vector<String> textV = readLines( text , textMetrics );
				int textLines = textV.size();
				if( textLines >= 1 )
				{
					m_text = new String[textLines];
					int i=0;
	            	for (Enumeration<String> e = textV.elements() ; e.hasMoreElements() ;) 
	            	{
	        			m_text[i] = e.nextElement();
	        			i++;
	            	}
	            	
				}
				else
				{
					m_text = null;
					textLines = 1;
				}
				height += titleMetrics.getHeight() * textLines;
			}

			// Adds 3 pixels on each side to match the x offset of 3 used in paint, plus 3 below.
			return new Dimension(m_maxWidth+6, height+3);
		} 

		private Vector<String> readLines(String text,FontMetrics metrics)
		{
			BufferedReader br = new BufferedReader(new StringReader(text));
			Vector<String> v = new Vector<String>();
        	try 
        	{
				for (String line; (line = br.readLine()) != null; ) 
				{
	        		// Width is measured on the untrimmed line, blank lines included, before only
	        		// the trimmed non-blank line is kept.
	        		int width = SwingUtilities.computeStringWidth(metrics, line);
	        		m_maxWidth  = (m_maxWidth<width)?width:m_maxWidth;
	        		if( !line.trim().isEmpty() )
	        		{
	        			v.addElement(line.trim());
	        		}
				}
			} 
        	catch (IOException ex) 
			{
				// Reading from a string does not normally fail; if it does, the trace is printed
				// and the lines gathered so far are returned.
				ex.printStackTrace();
			}
			return v;
		}
	};
};
