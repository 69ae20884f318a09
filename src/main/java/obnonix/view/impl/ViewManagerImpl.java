/*
 * Keeps a name-to-view map and forwards calls such as update, error state, enabling, data model
 * and member access to the view registered under a name. Most forwarding methods catch any
 * Throwable and look the name up again to log either "not found" or the failure itself. Also
 * locates the application's root frame and the currently active window, falling back to a
 * ViewEmptyFrame.
 */
package obnonix.view.impl;

import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IViewManagerClient;
import obnonix.view.components.ViewMain;
import obnonix.view.components.dialog.ViewEmptyFrame;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class ViewManagerImpl implements IViewManagerClient{

	static Logger		logger	= LoggerMngr.getLogger( ViewManagerImpl.class );
	/**
	 * Registering an existing name replaces the earlier view.
	 */
	private HashMap		map		= new HashMap();

	public void registerView( String name, IViewItem item ){
		map.put( name, item );
	}

	public boolean hasView( String name ){
		if( getView( name ) != null )
			return true;
		else
			return false;
	}

	public void update( String name ){
		try{
			getView( name ).update();
		}catch( Throwable tr ){
			// The second lookup tells an unregistered name apart from a failure inside the view.
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
		}
	}

	/**
	 * No catch here: an unknown name throws NullPointerException to the caller. The view is
	 * updated after its visibility changes.
	 */
	public void showView( String name, boolean show ){
		IViewItem it = (IViewItem)map.get( name );
		it.container().setVisible( show );
		it.update();
	}

	public void errorView( String name, boolean flag ){
		try{
			getView( name ).setError( flag );
		}catch( Throwable tr ){
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
		}
	}

	public void enableView( final String name, final boolean flag ){
		try{
			final IViewItem viewItem = getView( name );
			final boolean enabledFlag = flag;
			// On the event thread the change is applied at once; otherwise it is queued, so
			// failures inside setEnable, including a null view for an unknown name, surface on the
			// event thread and are not logged here.
			if( SwingUtilities.isEventDispatchThread() ){
				viewItem.setEnable( enabledFlag );
			}else{
				Runnable r = new Runnable(){

					public void run(){
						viewItem.setEnable( enabledFlag );
					}
				};
				SwingUtilities.invokeLater( r );
			}
		}catch( Throwable tr ){
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
		}
	}

	public IData getModel( String name ){
		try{
			return getView( name ).getDataModel();
		}catch( Throwable tr ){
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
			// Null means either an unknown name or a failure in the view.
			return null;
		}
	}

	public void setModel( String name, IData model ){
		try{
			getView( name ).setDataModel( model );
		}catch( Throwable tr ){
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
		}
	}

	public IViewItem getView( String name ){
		return (IViewItem)map.get( name );
	}

	public IData getViewMember( String name, String item ){
		try{
			return getView( name ).getItem( item );
		}catch( Throwable tr ){
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
			return null;
		}
	}

	public void setViewMember( String name, String item, IData model ){
		try{
			getView( name ).setItem( item, model );
		}catch( Throwable tr ){
			if( getView( name ) == null )
				logger.error( "view model: name: \"" + name + "\" not  found" );
			else
				logger.error( tr );
		}
	}

	/**
	 * Starts from the first frame only if it is a JFrame, then prefers a ViewMain whose
	 * "isTheRealMainFrame" item is true. If the first frame is not a JFrame, no ViewMain is
	 * searched for and a new ViewEmptyFrame is returned.
	 */
	public JFrame getRootFrame(){
		Frame[] frames = JFrame.getFrames();
		JFrame rootFrame = null;
		if( frames.length > 0 && frames[ 0 ] instanceof JFrame ){
			rootFrame = (JFrame)frames[ 0 ];

			for( int i = 0; i < frames.length; i++ ){
				if( frames[ i ] instanceof ViewMain ){
					ViewMain mainFrame = (ViewMain)frames[ i ];
					if( mainFrame.getItem( "isTheRealMainFrame" ) != null && ( (DataBoolean)mainFrame.getItem( "isTheRealMainFrame" ) ).getValue() ){
						rootFrame = mainFrame;
						break;
					}
				}
			}
		}
		if( rootFrame == null )
			return new ViewEmptyFrame();
		else
			return rootFrame;
	}

	/**
	 * Tries, in order: the focused window or its nearest visible Window ancestor, an active
	 * visible window owned by any frame, an active visible frame, and finally the first frame.
	 * With no frames at all, the indexing throws and a new ViewEmptyFrame is returned.
	 */
	public Window getActiveFrame(){
		try{
			Window window = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
			while( window != null ){
				if( window.isVisible() )
					return window;
				else if( window.getParent() instanceof Window )
					window = (Window)window.getParent();
				else
					window = null;
			}

			Frame[] frames = JFrame.getFrames();
			for( int j = 0; j < frames.length; j++ ){
				Window[] windows = frames[ j ].getOwnedWindows();
				for( int i = 0; i < windows.length; i++ ){
					if( windows[ i ].isActive() && windows[ i ].isVisible() )
						return windows[ i ];
				}
			}
			for( int i = 0; i < frames.length; i++ )
				if( frames[ i ].isActive() && frames[ i ].isVisible() )
					return frames[ i ];
			return Frame.getFrames()[ 0 ];
		}catch( Exception e ){
			return new ViewEmptyFrame();
		}
	}

}
